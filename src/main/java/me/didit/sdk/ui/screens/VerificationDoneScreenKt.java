/*
 * Renders the last screen of a session. It shows a logo, then a status block centered in the
 * remaining height, then a bottom section whose primary button is given onDone.
 * VerificationDoneScreen places these inside ScreenContainer. StatusIndicator picks a title and
 * description from the SessionStatus and stacks them under ScanFrameWithIcon, which draws a
 * 100-unit frame with a 50-unit icon from getIconRes, both tinted with the status's result color.
 * Each composable builds a dirty bitmask from its changed and defaults flags, may skip its body,
 * and then registers a lambda that calls itself again with the same arguments.
 */
package me.didit.sdk.ui.screens;

import F0.b_2;
import F0.g_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.p_2;
import e8.q_2;

import f1.c_2;

import i1.F_2;

import me.didit.sdk.R;
import me.didit.sdk.models.SessionStatus;
import me.didit.sdk.ui.components.AppLogoKt;
import me.didit.sdk.ui.components.ButtonSeparatorKt;
import me.didit.sdk.ui.components.PoweredByViewKt;
import me.didit.sdk.ui.components.PrimaryButtonKt;
import me.didit.sdk.ui.components.ScreenContainerKt;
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

public final class VerificationDoneScreenKt {
    /**
     * status and onDone are required and are checked for null first. modifier may be left out
     * through bit 4 of defaults. changed packs one three-bit slot per parameter: status in mask
     * 14, onDone in mask 112, modifier in mask 896.
     */
    public static final void VerificationDoneScreen(final SessionStatus status, final a_2 onDone, g_2 modifier, l_2 parentComposer, final int changed, final int defaults) {
        f8.p_2.f(status, "status");
        f8.p_2.f(onDone, "onDone");
        l_2 composer = parentComposer.h(2018626644);
        int dirty;
        // When defaults bit 1 is set, the status slot is forced to 6 without querying the
        // composer. Otherwise the composer is queried only if the caller left the slot at 0, and
        // the result stores 4 or 2 there.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.Q(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule one slot higher, so every value is shifted left by 3: 48 is 6<<3, and 32 or 16
        // are 4<<3 or 2<<3.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.C(onDone) ? 32 : 16;
        }
        // Kept separately because it is tested twice. Here it sets the flag, and later it
        // substitutes g_2.a_5 for modifier only when the body actually runs.
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.Q(modifier) ? 256 : 128;
        }
        // 731 masks the low two bits of each slot. 146 is 2 + 16 + 128, so the body is skipped
        // only when all three slots hold the value 2 and composer.i() also returns true. A single
        // slot holding 4, for example 4 + 16 + 128 = 148, forces the body to run.
        if ((dirty & 731) == 146 && composer.i()) {
            composer.I();
        } else {
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(2018626644, dirty, -1, "me.didit.sdk.ui.screens.VerificationDoneScreen (VerificationDoneScreen.kt:46)");
            }
            // dirty >> 6 & 14 moves the modifier slot into ScreenContainer's first slot, and 48
            // fills its second slot. For example, a modifier slot of 256 becomes 4, and 4 | 48 =
            // 52.
            ScreenContainerKt.ScreenContainer(modifier, B0.c_2.b(composer, 1476928557, true, new q_2() {
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((e0.l_2) o, (l_2) o1, ((Number) o2).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(e0.l_2 scope, l_2 contentComposer, int contentChanged) {
                    f8.p_2.f(scope, "$this$ScreenContainer");
                    // Same pattern as the outer function, applied to the scope parameter. 91 masks
                    // the scope slot and the next slot, and 18 is 2 + 16.
                    if ((contentChanged & 14) == 0) {
                        contentChanged |= contentComposer.Q(scope) ? 4 : 2;
                    }
                    if ((contentChanged & 91) == 18 && contentComposer.i()) {
                        contentComposer.I();
                        return;
                    }
                    if (o_2.G()) {
                        o_2.S(1476928557, contentChanged, -1, "me.didit.sdk.ui.screens.VerificationDoneScreen.<anonymous> (VerificationDoneScreen.kt:51)");
                    }
                    DiditDimensions dimensions = DiditDimensions.INSTANCE;
                    float logoHeightLarge_D9Ej5fM = dimensions.getLogoHeightLarge_D9Ej5fM();
                    g_2.a_2 companion = g_2.a_5;
                    b_2.a_2 alignments = b_2.a;
                    // The logo is aligned within scope using alignments.f(). The mask 13 (1 + 4 +
                    // 8) marks the first, third and fourth floats as defaults, so only the second
                    // float, spacingXL, is applied.
                    AppLogoKt.AppLogo_rAjV9yQ(e_2.l(scope.b(companion, alignments.f()), 0.0f, dimensions.getSpacingXL_D9Ej5fM(), 0.0f, 0.0f, 13, null), logoHeightLarge_D9Ej5fM, contentComposer, 48, 0);
                    // Box filling the remaining height, centering the status indicator
                    g_2 boxModifier = f_2.h(e0.l_2.c(scope, companion, 1.0f, false, 2, null), 0.0f, 1, null);
                    // The alignment from d() is what positions the status block inside the box.
                    b_2 contentAlignment = alignments.d();
                    // The three z calls opened here are balanced by three P calls after the box
                    // content, and F is balanced by t. Any edit to the box body should keep those
                    // counts matched.
                    contentComposer.z(733328855);
                    D_2 measurePolicy = e0.e_2.g(contentAlignment, false, contentComposer, 6);
                    contentComposer.z(-1323940314);
                    int compositeKeyHash = i_2.a(contentComposer, 0);
                    w_2 localMap = contentComposer.o();
                    a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
                    a_2 nodeConstructor = nodeCompanion.a();
                    q_2 materializer = v_2.a(boxModifier);
                    if (!(contentComposer.j() instanceof t0.e_2)) {
                        i_2.c();
                    }
                    contentComposer.F();
                    if (contentComposer.e()) {
                        contentComposer.m(nodeConstructor);
                    } else {
                        contentComposer.p();
                    }
                    l_2 updater = v1_2.a(contentComposer);
                    v1_2.b(updater, measurePolicy, nodeCompanion.c());
                    v1_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setKeyHash = nodeCompanion.b();
                    // The composite key hash is written only when updater.e() is true or the
                    // stored value from A() differs from it. An unchanged node therefore skips the
                    // write.
                    if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                        updater.q(compositeKeyHash);
                        updater.H(compositeKeyHash, setKeyHash);
                    }
                    materializer.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // StatusIndicator is the box's only child, so the status block sits inside the
                    // box.
                    VerificationDoneScreenKt.StatusIndicator(status, contentComposer, 0);
                    contentComposer.P();
                    contentComposer.t();
                    contentComposer.P();
                    contentComposer.P();
                    // BottomSection is called after the box is closed, so it is placed below the
                    // box in the container's layout, not inside it.
                    VerificationDoneScreenKt.BottomSection(onDone, contentComposer, 0);
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }), composer, dirty >> 6 & 14 | 48, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Holds modifier after any default substitution so the restart lambda can capture it,
        // since a captured variable must be effectively final. If the body was skipped, this is
        // still the caller's value.
        final g_2 finalModifier = modifier;
        P0_2 restartScope = composer.k();
        // When k() returns null, no restart lambda is registered.
        if (restartScope != null) {
            restartScope.a(new p_2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 nextComposer, int nextChanged) {
                    // Restarts with the same arguments and defaults. changed | 1 sets bit 1 before
                    // the value is passed through F0_2.a.
                    VerificationDoneScreenKt.VerificationDoneScreen(status, onDone, finalModifier, nextComposer, F0_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Uses the same slot scheme with a single parameter. Here 11 masks the status slot, and a
     * value of 2 combined with i() skips the body.
     */
    private static final void StatusIndicator(final SessionStatus sessionStatus, l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.h(1215266275);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.Q(sessionStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.i()) {
            composer.I();
        } else {
            if (o_2.G()) {
                o_2.S(1215266275, dirty, -1, "me.didit.sdk.ui.screens.StatusIndicator (VerificationDoneScreen.kt:81)");
            }
            // Title and description for the session outcome
            P7.k_2 texts;
            // APPROVED and DECLINED each get their own texts. EXPIRED, ABANDONED and KYC_EXPIRED
            // share the expired texts. Every other status, such as IN_REVIEW or NOT_STARTED, falls
            // to the pending texts. Each branch wraps its lookups between a z call with its own
            // key and a P call.
            switch (sessionStatus) {
                case APPROVED:
                    composer.z(1905728055);
                    texts = new P7.k_2(f1.f_2.a(R.string.done_approved_title, composer, 0), f1.f_2.a(R.string.done_approved_description, composer, 0));
                    composer.P();
                    break;
                case DECLINED:
                    composer.z(1905728226);
                    texts = new P7.k_2(f1.f_2.a(R.string.done_declined_title, composer, 0), f1.f_2.a(R.string.done_declined_description, composer, 0));
                    composer.P();
                    break;
                case EXPIRED:
                case ABANDONED:
                case KYC_EXPIRED:
                    composer.z(1905728448);
                    texts = new P7.k_2(f1.f_2.a(R.string.done_expired_title, composer, 0), f1.f_2.a(R.string.done_expired_description, composer, 0));
                    composer.P();
                    break;
                default:
                    composer.z(1905728599);
                    texts = new P7.k_2(f1.f_2.a(R.string.done_pending_title, composer, 0), f1.f_2.a(R.string.done_pending_description, composer, 0));
                    composer.P();
                    break;
            }
            // a() returns the title and b() returns the description, in the order the pair was
            // built.
            String titleText = (String) texts.a();
            String descriptionText = (String) texts.b();
            b_2.b_3 horizontalAlignment = b_2.a.f();
            e0.b_2 arrangement = e0.b_2.a;
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            // The children of the column are separated by spacingXL and centered horizontally by
            // f().
            e0.b_2.e_2 verticalArrangement = arrangement.l(dimensions.getSpacingXL_D9Ej5fM());
            composer.z(-483455358);
            g_2.a_2 companion = g_2.a_5;
            D_2 measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.z(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.a(companion);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(nodeConstructor);
            } else {
                composer.p();
            }
            l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            m_2 columnScope = m_2.a;
            // dirty & 14 passes this function's status slot straight through, because
            // ScanFrameWithIcon receives the same status as its first parameter.
            VerificationDoneScreenKt.ScanFrameWithIcon(sessionStatus, composer, dirty & 14);
            DiditTypography typography = DiditTypography.INSTANCE;
            F_2 title = typography.getTitle();
            ThemeManager manager = ThemeManager.INSTANCE;
            long primary_0d7_KjU = manager.getPrimary_0d7_KjU();
            j_2.a_2 textAlign = j_2.b;
            // The title uses the theme's primary color, the title typography, and centered text
            // alignment.
            Q_2.b(titleText, null, primary_0d7_KjU, 0L, null, null, null, 0L, null, j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, title, composer, 0, 0, 65018);
            F_2 body = typography.getBody();
            long secondary_0d7_KjU = manager.getSecondary_0d7_KjU();
            int center = textAlign.a();
            // The description is inset by spacingMD, and mask 2 leaves the second float at its
            // default. It uses the secondary color, so it is visually weaker than the title. Flag
            // 48 accompanies the modifier that is passed here, unlike the title call, which passes
            // null.
            Q_2.b(descriptionText, e_2.j(companion, dimensions.getSpacingMD_D9Ej5fM(), 0.0f, 2, null), secondary_0d7_KjU, 0L, null, null, null, 0L, null, j_2.h(center), 0L, 0, false, 0, 0, null, body, composer, 48, 0, 65016);
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 restartScope = composer.k();
        if (restartScope != null) {
            restartScope.a(new p_2() {
                public final void invoke(l_2 nextComposer, int nextChanged) {
                    VerificationDoneScreenKt.StatusIndicator(sessionStatus, nextComposer, F0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return P7.v_2.a;
                }
            });
        }
    }

    /**
     * Draws the graphic above the texts. Both layers use the color from getResultColor, so one
     * status yields a single tint.
     */
    private static final void ScanFrameWithIcon(final SessionStatus sessionStatus, l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.h(-1678913771);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.Q(sessionStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.i()) {
            composer.I();
        } else {
            if (o_2.G()) {
                o_2.S(-1678913771, dirty, -1, "me.didit.sdk.ui.screens.ScanFrameWithIcon (VerificationDoneScreen.kt:133)");
            }
            long resultColor_0d7_KjU = sessionStatus.getResultColor_0d7_KjU();
            b_2 contentAlignment = b_2.a.d();
            g_2.a_2 companion = g_2.a_5;
            // The box and the frame share this 100-unit size. The icon uses 50, half of it, and
            // the box's d() alignment centers the icon over the frame.
            float frameSize = 100;
            g_2 boxModifier = f_2.l(companion, h_2.l(frameSize));
            composer.z(733328855);
            D_2 measurePolicy = e0.e_2.g(contentAlignment, false, composer, 6);
            composer.z(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.a(boxModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(nodeConstructor);
            } else {
                composer.p();
            }
            l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Scan frame with the status icon drawn on top, both tinted with the result color
            r0.p_2.a(c_2.d(R.drawable.ic_scan_frame, composer, 0), null, f_2.l(companion, h_2.l(frameSize)), resultColor_0d7_KjU, composer, 440, 0);
            // The icon layer is given the status's display text, while the frame layer receives
            // null.
            r0.p_2.a(c_2.d(getIconRes(sessionStatus), composer, 0), sessionStatus.getDisplayText(), f_2.l(companion, h_2.l(50)), resultColor_0d7_KjU, composer, 392, 0);
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 restartScope = composer.k();
        if (restartScope != null) {
            restartScope.a(new p_2() {
                public final void invoke(l_2 nextComposer, int nextChanged) {
                    VerificationDoneScreenKt.ScanFrameWithIcon(sessionStatus, nextComposer, F0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return P7.v_2.a;
                }
            });
        }
    }

    /**
     * APPROVED maps to the check icon. The four ended-without-approval statuses map to the close
     * icon, and the five statuses still under way map to the clock icon. Any other SessionStatus
     * value reaches the default and throws P7.i_2, so a newly added status must be placed in one
     * of these groups.
     */
    private static final int getIconRes(SessionStatus sessionStatus) {
        switch (sessionStatus) {
            case APPROVED:
                return R.drawable.ic_check;
            case DECLINED:
            case EXPIRED:
            case ABANDONED:
            case KYC_EXPIRED:
                return R.drawable.ic_close;
            case IN_REVIEW:
            case PRE_REVIEW:
            case IN_PROGRESS:
            case NOT_STARTED:
            case RESUBMITTED:
                return R.drawable.ic_clock;
            default:
                throw new P7.i_2();
        }
    }

    /**
     * Takes only the button callback. Its slot is filled from C(onDone) rather than Q, and the
     * skip test is the same 11/2 check used by the other helpers.
     */
    private static final void BottomSection(final a_2 onDone, l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.h(2130333392);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.C(onDone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.i()) {
            composer.I();
        } else {
            if (o_2.G()) {
                o_2.S(2130333392, dirty, -1, "me.didit.sdk.ui.screens.BottomSection (VerificationDoneScreen.kt:162)");
            }
            g_2 fillWidth = f_2.h(g_2.a_5, 0.0f, 1, null);
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            // Fills the width, insets both sides by spacingLG (mask 2 leaves the second float at
            // its default), then adds spacingLG below. Mask 7 marks the first three floats as
            // defaults, so only the fourth is applied.
            g_2 columnModifier = e_2.l(e_2.j(fillWidth, dimensions.getSpacingLG_D9Ej5fM(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, dimensions.getSpacingLG_D9Ej5fM(), 7, null);
            b_2.b_3 horizontalAlignment = b_2.a.f();
            // The separator, the button and the powered-by view are spaced spacingMD apart and
            // centered horizontally.
            e0.b_2.e_2 verticalArrangement = e0.b_2.a.l(dimensions.getSpacingMD_D9Ej5fM());
            composer.z(-483455358);
            D_2 measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.z(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeConstructor = nodeCompanion.a();
            q_2 materializer = v_2.a(columnModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(nodeConstructor);
            } else {
                composer.p();
            }
            l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            m_2 columnScope = m_2.a;
            ButtonSeparatorKt.ButtonSeparator(composer, 0);
            // dirty << 3 & 112 moves the onDone slot into the button's second slot, for example 4
            // becomes 32. Mask 28 (4 + 8 + 16) marks the third to fifth arguments as defaults.
            PrimaryButtonKt.PrimaryButton(f1.f_2.a(R.string.done_continue, composer, 0), (e8.Function0) onDone, null, false, false, composer, dirty << 3 & 112, 28);
            // Passes null as the first argument, and mask 1 marks that argument as defaulted.
            PoweredByViewKt.PoweredByView(null, composer, 0, 1);
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 restartScope = composer.k();
        if (restartScope != null) {
            restartScope.a(new p_2() {
                public final void invoke(l_2 nextComposer, int nextChanged) {
                    // Re-invokes BottomSection with the same onDone, setting bit 1 of changed
                    // before the value goes through F0_2.a.
                    VerificationDoneScreenKt.BottomSection(onDone, nextComposer, F0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return P7.v_2.a;
                }
            });
        }
    }
}
