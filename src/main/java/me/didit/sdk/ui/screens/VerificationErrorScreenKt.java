/*
 * Draws the verification error screen from an ErrorConfig: a logo, a centered error block and a
 * bottom block. The error block holds a tinted scan-frame icon, a close icon, a title and a
 * description; the bottom block holds an optional "Try Again" button, a "Cancel" button and a
 * powered-by footer. VerificationErrorScreen is the public entry and hands ScreenContainerContent
 * to ScreenContainer, which lays out AppLogo, a box holding ErrorIndicator (which calls
 * ScanFrameWithErrorIcon), then BottomSection. Each of the four static functions folds its
 * arguments into a dirty bitmask, then either runs its body or calls restartComposer.I(). It then
 * registers with updateScope a local class that calls the same function again with the stored
 * arguments.
 */
package me.didit.sdk.ui.screens;

import F0.b_2;
import F0.g_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import e0.T_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.p_2;
import e8.q_2;

import f1.c_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.components.AppLogoKt;
import me.didit.sdk.ui.components.PoweredByViewKt;
import me.didit.sdk.ui.components.PrimaryButtonKt;
import me.didit.sdk.ui.components.ScreenContainerKt;
import me.didit.sdk.ui.components.SecondaryButtonKt;
import me.didit.sdk.ui.flow.ErrorConfig;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import t1.j_2;

import u1.h_2;

/**
 * Only VerificationErrorScreen is public; ScreenContainerContent calls ErrorIndicator and
 * BottomSection, and ErrorIndicator calls ScanFrameWithErrorIcon.
 */
public final class VerificationErrorScreenKt {
    /**
     * Takes no data of its own, so changed is its only input to the run-or-skip decision; both
     * icons share errorColor and are stacked in one box aligned by b_2.a.d().
     */
    private static final void ScanFrameWithErrorIcon(l_2 composer, final int changed) {
        l_2 restartComposer = composer.h(-722979863);
        if (changed != 0 || !restartComposer.i()) {
            if (o_2.G()) {
                // o_2.S runs only while o_2.G() is true and is paired with o_2.R at the end of the
                // body under the same test, so the two calls stay matched.
                o_2.S(-722979863, changed, -1, "me.didit.sdk.ui.screens.ScanFrameWithErrorIcon (VerificationErrorScreen.kt:118)");
            }
            long errorColor = DiditColors.INSTANCE.getError_0d7_KjU();
            g_2.a_2 modifierCompanion = g_2.a_5;
            b_2 centerAlignment = b_2.a.d();
            g_2 sizeModifier = f_2.l(modifierCompanion, h_2.l(100));
            restartComposer.z(733328855);
            D_2 measurePolicy = e0.e_2.g(centerAlignment, false, restartComposer, 6);
            restartComposer.z(-1323940314);
            int compositeKeyHash = i_2.a(restartComposer, 0);
            w_2 localMap = restartComposer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeFactory = nodeCompanion.a();
            q_2 skippableContent = v_2.a(sizeModifier);
            // When restartComposer.j() is not a t0.e_2, i_2.c() is called before any node work
            // starts.
            if (!(restartComposer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            restartComposer.F();
            // Chooses between m(nodeFactory), with the factory taken from nodeCompanion.a(), and
            // p(), depending on what e() returns.
            if (restartComposer.e()) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.p();
            }
            l_2 updater = v1_2.a(restartComposer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // compositeKeyHash is written only when updater.e() is true or the value from
            // updater.A() differs from it, so an unchanged hash causes no write.
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            // skippableContent, built from sizeModifier by v_2.a, is invoked before either icon is
            // emitted.
            skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            g_2 iconModifier = f_2.l(modifierCompanion, h_2.l(100));
            // The frame icon passes null as its description and the close icon passes "Error"; the
            // close icon's size value is h_2.l(50) against h_2.l(100) for the frame, so it sits
            // within the frame at half the value.
            r0.p_2.a(c_2.d(R.drawable.ic_scan_frame, restartComposer, 0), null, iconModifier, errorColor, restartComposer, 3512, 0);
            r0.p_2.a(c_2.d(R.drawable.ic_close, restartComposer, 0), "Error", f_2.l(modifierCompanion, h_2.l(50)), errorColor, restartComposer, 3512, 0);
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            // Reached only when changed is 0 and restartComposer.i() returned true; none of the
            // body above runs.
            restartComposer.I();
        }
        // When k() returns null nothing is registered, so no later re-run of this function is set
        // up.
        P0_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            // Re-runs this composable when its scope is invalidated
            final class ScanFrameContent extends f8.q_2 implements p_2 {
                /**
                 * Keeps changed as first received, so every re-run starts from the same flags.
                 */
                final int changed;

                ScanFrameContent(int changed) {
                    super(2);
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((l_2) composer, ((Number) flags).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int flags) {
                    // The flags argument is ignored; the value handed to F0_2.a is the stored
                    // changed with bit 1 ORed in, so it has that bit set even if the first call
                    // passed 0.
                    VerificationErrorScreenKt.ScanFrameWithErrorIcon(composer, F0_2.a(this.changed | 1));
                }
            }
            updateScope.a(new ScanFrameContent(changed));
        }
    }

    /**
     * Lays out a column spaced by spacingXL and aligned by b_2.a.f(): ScanFrameWithErrorIcon, then
     * the title in the primary color and title typography, then the description in the secondary
     * color and body typography. errorConfig is its only data and owns one three-bit slot in
     * dirty.
     */
    private static final void ErrorIndicator(final ErrorConfig errorConfig, l_2 composer, final int changed) {
        int dirty;
        l_2 restartComposer = composer.h(1418631393);
        // Bits under mask 14 describe errorConfig; when the caller left them 0, Q(errorConfig)
        // fills them, giving 4 for true and 2 for false. Example: changed 0 with Q false gives
        // dirty 2, and 2 & 11 = 2, so the body is skipped only if i() also returns true; Q true
        // gives dirty 4, 4 & 11 = 0, and the body runs.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(errorConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !restartComposer.i()) {
            if (o_2.G()) {
                o_2.S(1418631393, dirty, -1, "me.didit.sdk.ui.screens.ErrorIndicator (VerificationErrorScreen.kt:86)");
            }
            b_2.b_3 horizontalAlignment = b_2.a.f();
            e0.b_2.e_2 verticalArrangement = e0.b_2.a.l(DiditDimensions.INSTANCE.getSpacingXL_D9Ej5fM());
            restartComposer.z(-483455358);
            g_2.a_2 modifierCompanion = g_2.a_5;
            D_2 measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.z(-1323940314);
            int compositeKeyHash = i_2.a(restartComposer, 0);
            w_2 localMap = restartComposer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeFactory = nodeCompanion.a();
            q_2 skippableContent = v_2.a(modifierCompanion);
            if (!(restartComposer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.p();
            }
            l_2 updater = v1_2.a(restartComposer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            m_2 columnScope = m_2.a;
            ScanFrameWithErrorIcon(restartComposer, 0);
            Q_2.b(errorConfig.getTitle(), null, ThemeManager.INSTANCE.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getTitle(), restartComposer, 0, 0, 65018);
            // descriptionModifier applies spacingMD through e_2.j to the description only; the
            // title passes null as its modifier, and both texts pass the same j_2.h(j_2.b.a())
            // value in the same position.
            g_2 descriptionModifier = e_2.j(modifierCompanion, DiditDimensions.INSTANCE.getSpacingMD_D9Ej5fM(), 0.0f, 2, null);
            Q_2.b(errorConfig.getDescription(), descriptionModifier, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), restartComposer, 48, 0, 65016);
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            restartComposer.I();
        }
        // ErrorIndicatorContent keeps errorConfig and changed, so a re-run calls ErrorIndicator
        // with the same config.
        P0_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            final class ErrorIndicatorContent extends f8.q_2 implements p_2 {
                final ErrorConfig errorConfig;
                final int changed;

                ErrorIndicatorContent(ErrorConfig errorConfig, int changed) {
                    super(2);
                    this.errorConfig = errorConfig;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((l_2) composer, ((Number) flags).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int flags) {
                    VerificationErrorScreenKt.ErrorIndicator(this.errorConfig, composer, F0_2.a(this.changed | 1));
                }
            }
            updateScope.a(new ErrorIndicatorContent(errorConfig, changed));
        }
    }

    /**
     * Renders a full-width padded column spaced by spacingMD: a "Try Again" PrimaryButton only
     * when errorConfig.isRetryable() is true, then a "Cancel" SecondaryButton, a block sized by
     * spacingSM, and PoweredByView. Each of its three parameters owns a three-bit slot in dirty:
     * errorConfig under mask 14, onRetry under 112 and onExit under 896.
     */
    private static final void BottomSection(final ErrorConfig errorConfig, final a_2 onRetry, final a_2 onExit, l_2 composer, final int changed) {
        int dirty;
        l_2 restartComposer = composer.h(1925119730);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(errorConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callbacks are checked with C rather than Q; true sets the middle bit of the slot (32
        // or 256) and false the low bit (16 or 128).
        if ((changed & 112) == 0) {
            dirty |= restartComposer.C(onRetry) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.C(onExit) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !restartComposer.i()) {
            if (o_2.G()) {
                o_2.S(1925119730, dirty, -1, "me.didit.sdk.ui.screens.BottomSection (VerificationErrorScreen.kt:151)");
            }
            g_2.a_2 modifierCompanion = g_2.a_5;
            g_2 fullWidthModifier = f_2.h(modifierCompanion, 0.0f, 1, null);
            DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
            // Full width comes from f_2.h, then spacingLG is applied twice: once through e_2.j and
            // once as the fourth value of e_2.l.
            g_2 paddedModifier = e_2.l(e_2.j(fullWidthModifier, diditDimensions.getSpacingLG_D9Ej5fM(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, diditDimensions.getSpacingLG_D9Ej5fM(), 7, null);
            b_2.b_3 horizontalAlignment = b_2.a.f();
            e0.b_2.e_2 verticalArrangement = e0.b_2.a.l(diditDimensions.getSpacingMD_D9Ej5fM());
            restartComposer.z(-483455358);
            D_2 measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.z(-1323940314);
            int compositeKeyHash = i_2.a(restartComposer, 0);
            w_2 localMap = restartComposer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeFactory = nodeCompanion.a();
            q_2 skippableContent = v_2.a(paddedModifier);
            if (!(restartComposer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.p();
            }
            l_2 updater = v1_2.a(restartComposer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            m_2 columnScope = m_2.a;
            restartComposer.z(1447329722);
            // The retry button is only shown for retryable errors
            if (errorConfig.isRetryable()) {
                // (dirty & 112) | 6 forwards onRetry's slot in place, because onRetry is the
                // button's second argument just as it is this function's second; the label is a
                // literal string, not a resource.
                PrimaryButtonKt.PrimaryButton("Try Again", (e8.Function0) onRetry, null, false, false, restartComposer, (dirty & 112) | 6, 28);
            }
            restartComposer.P();
            // onExit's slot sits at 128 to 512 but onExit is the button's second argument, so
            // dirty >> 3 moves it to 16 to 64; for example, a true C(onExit) gives 256, which
            // becomes 32.
            SecondaryButtonKt.SecondaryButton("Cancel", onExit, null, false, false, restartComposer, ((dirty >> 3) & 112) | 6, 28);
            // T_2.a with a modifier from f_2.i and spacingSM is emitted between the Cancel button
            // and PoweredByView.
            T_2.a(f_2.i(modifierCompanion, DiditDimensions.INSTANCE.getSpacingSM_D9Ej5fM()), restartComposer, 6);
            PoweredByViewKt.PoweredByView(null, restartComposer, 0, 1);
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            restartComposer.I();
        }
        // BottomSectionContent keeps the config and both callbacks, so a re-run passes the same
        // onRetry and onExit.
        P0_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            final class BottomSectionContent extends f8.q_2 implements p_2 {
                final ErrorConfig errorConfig;
                final int changed;
                final a_2 onExit;
                final a_2 onRetry;

                BottomSectionContent(ErrorConfig errorConfig, a_2 onRetry, a_2 onExit, int changed) {
                    super(2);
                    this.errorConfig = errorConfig;
                    this.onRetry = onRetry;
                    this.onExit = onExit;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((l_2) composer, ((Number) flags).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int flags) {
                    VerificationErrorScreenKt.BottomSection(this.errorConfig, this.onRetry, this.onExit, composer, F0_2.a(this.changed | 1));
                }
            }
            updateScope.a(new BottomSectionContent(errorConfig, onRetry, onExit, changed));
        }
    }

    /**
     * errorConfig, onRetry and onExit are passed with their names to f8.p_2.f before any other
     * work; modifier is optional, and bit 8 of defaults marks it as not supplied.
     */
    public static final void VerificationErrorScreen(final ErrorConfig errorConfig, final a_2 onRetry, final a_2 onExit, g_2 modifier, l_2 composer, final int changed, final int defaults) {
        int dirty;
        g_2 currentModifier;
        f8.p_2.f(errorConfig, "errorConfig");
        f8.p_2.f(onRetry, "onRetry");
        f8.p_2.f(onExit, "onExit");
        l_2 restartComposer = composer.h(1819005690);
        // A set bit in defaults puts fixed bits into that slot (6, 48, 384 or 3072) without
        // calling Q or C; otherwise the helpers' check runs whenever the caller left the slot 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(errorConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.C(onRetry) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.C(onExit) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 7168) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.Q(currentModifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 5851 is 731 plus the modifier slot's bits 1024 and 4096, and 1170 is 146 plus 1024. A
        // defaulted modifier sets 3072, of which 5851 keeps only 1024, so it counts like an
        // unchanged one; Q(modifier) true gives 2048, which masks to 0 and forces the body.
        if ((dirty & 5851) != 1170 || !restartComposer.i()) {
            if (defaultModifier != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(1819005690, dirty, -1, "me.didit.sdk.ui.screens.VerificationErrorScreen (VerificationErrorScreen.kt:47)");
            }
            // Content handed to ScreenContainer; its scope parameter, named ScreenContainer, is
            // used for the logo's and the box's modifiers, and it places AppLogo, then a box
            // holding ErrorIndicator, then BottomSection.
            final class ScreenContainerContent extends f8.q_2 implements q_2 {
                final ErrorConfig errorConfig;
                final a_2 onExit;
                final a_2 onRetry;

                ScreenContainerContent(ErrorConfig errorConfig, a_2 onRetry, a_2 onExit) {
                    super(3);
                    this.errorConfig = errorConfig;
                    this.onRetry = onRetry;
                    this.onExit = onExit;
                }

                @Override
                public Object invoke(Object scope, Object composer, Object flags) {
                    invoke((e0.l_2) scope, (l_2) composer, ((Number) flags).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(e0.l_2 ScreenContainer, l_2 composer, int changed) {
                    f8.p_2.f(ScreenContainer, "$this$ScreenContainer");
                    // The scope owns the slot under mask 14; 91 and 18 follow the same scheme as
                    // the other functions, with 18 being 2 + 16.
                    if ((changed & 14) == 0) {
                        changed |= composer.Q(ScreenContainer) ? 4 : 2;
                    }
                    if ((changed & 91) != 18 || !composer.i()) {
                        if (o_2.G()) {
                            o_2.S(-1891831917, changed, -1, "me.didit.sdk.ui.screens.VerificationErrorScreen.<anonymous> (VerificationErrorScreen.kt:52)");
                        }
                        // The logo's modifier comes from ScreenContainer.b with b_2.a.f(), the
                        // value the columns use for alignment, plus spacingXL as the second value
                        // of e_2.l; the logo's height is logoHeightLarge.
                        AppLogoKt.AppLogo_rAjV9yQ(e_2.l(ScreenContainer.b(g_2.a_5, b_2.a.f()), 0.0f, DiditDimensions.INSTANCE.getSpacingXL_D9Ej5fM(), 0.0f, 0.0f, 13, null), DiditDimensions.INSTANCE.getLogoHeightLarge_D9Ej5fM(), composer, 48, 0);
                        g_2.a_2 modifierCompanion = g_2.a_5;
                        // contentModifier is built through e0.l_2.c on the ScreenContainer scope
                        // with 1.0f and then f_2.h, and only the box holding ErrorIndicator uses
                        // it.
                        g_2 contentModifier = f_2.h(e0.l_2.c(ScreenContainer, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null);
                        b_2 centerAlignment = b_2.a.d();
                        final ErrorConfig errorConfig = this.errorConfig;
                        composer.z(733328855);
                        D_2 measurePolicy = e0.e_2.g(centerAlignment, false, composer, 6);
                        composer.z(-1323940314);
                        int compositeKeyHash = i_2.a(composer, 0);
                        w_2 localMap = composer.o();
                        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
                        a_2 nodeFactory = nodeCompanion.a();
                        q_2 skippableContent = v_2.a(contentModifier);
                        if (!(composer.j() instanceof t0.e_2)) {
                            i_2.c();
                        }
                        composer.F();
                        if (composer.e()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.p();
                        }
                        l_2 updater = v1_2.a(composer);
                        v1_2.b(updater, measurePolicy, nodeCompanion.c());
                        v1_2.b(updater, localMap, nodeCompanion.e());
                        p_2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                            updater.q(compositeKeyHash);
                            updater.H(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                        composer.z(2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        VerificationErrorScreenKt.ErrorIndicator(errorConfig, composer, 0);
                        composer.P();
                        composer.t();
                        composer.P();
                        composer.P();
                        VerificationErrorScreenKt.BottomSection(this.errorConfig, this.onRetry, this.onExit, composer, 0);
                        if (o_2.G()) {
                            o_2.R();
                        }
                    } else {
                        composer.I();
                    }
                }
            }
            // The key -1891831917 given to B0.c_2.b matches the one ScreenContainerContent passes
            // to o_2.S. ((dirty >> 9) & 14) | 48 moves the modifier slot from 1024..4096 down to
            // 2..8, since modifier is ScreenContainer's first argument; for example, 2048 becomes
            // 4.
            ScreenContainerKt.ScreenContainer(currentModifier, B0.c_2.b(restartComposer, -1891831917, true, new ScreenContainerContent(errorConfig, onRetry, onExit)), restartComposer, ((dirty >> 9) & 14) | 48, 0);
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            restartComposer.I();
            currentModifier = modifier;
        }
        P0_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            // defaults is stored and passed on unchanged, while changed gets bit 1 ORed in and
            // goes through F0_2.a.
            final class VerificationErrorScreenContent extends f8.q_2 implements p_2 {
                final ErrorConfig errorConfig;
                final int changed;
                final int defaults;
                final g_2 modifier;
                final a_2 onExit;
                final a_2 onRetry;

                VerificationErrorScreenContent(ErrorConfig errorConfig, a_2 onRetry, a_2 onExit, g_2 modifier, int changed, int defaults) {
                    super(2);
                    this.errorConfig = errorConfig;
                    this.onRetry = onRetry;
                    this.onExit = onExit;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((l_2) composer, ((Number) flags).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int flags) {
                    VerificationErrorScreenKt.VerificationErrorScreen(this.errorConfig, this.onRetry, this.onExit, this.modifier, composer, F0_2.a(this.changed | 1), this.defaults);
                }
            }
            updateScope.a(new VerificationErrorScreenContent(errorConfig, onRetry, onExit, currentModifier, changed, defaults));
        }
    }
}
