/*
 * Renders a full-width button that shows either its text or a small spinner. PrimaryButton uses
 * the composer to decide whether it can skip, then applies defaults: enabled true, loading false
 * and an empty modifier. It builds a Button that reacts to clicks only when enabled and not
 * loading, at half alpha when disabled. The label comes from a composable lambda that picks
 * between the spinner and the text each time it runs. A restarter registered at the end lets the
 * runtime call PrimaryButton again.
 */
package me.didit.sdk.ui.components;

import B0.ComposableLambdaKt;

import F0.Modifier;

import I0.AlphaKt;

import P7.Unit;

import androidx.compose.foundation.layout.SizeKt;

import e0.RowScope;

import e8.Function0;
import e8.Function2;
import e8.Function3;

import f8.Intrinsics;
import f8.Lambda;

import i0.RoundedCornerShapeKt;

import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.ButtonDefaults;
import r0.ButtonKt;
import r0.ProgressIndicatorKt;
import r0.TextKt;

import t0.Composer;
import t0.ComposerKt;
import t0.RecomposeScopeImplKt;
import t0.ScopeUpdateScope;

import u1.Dp;

public final class PrimaryButtonKt {
    /**
     * text and onClick must be non-null. changed holds three bits per parameter in the order text,
     * onClick, modifier, enabled, loading (0xe up to 0xe000), and defaults bits 1, 2, 4, 8 and 16
     * mark the same parameters as left out.
     */
    public static final void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            boolean loading, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1208474374);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // onClick is a function object and is compared with changedInstance, so a caller
            // passing a new lambda on each call makes it report changed.
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(loading) ? 16384 : 8192;
        }
        // 0xb6db keeps the low two bits of each of the five groups, and 9362 (0x2492) is the value
        // 2 in each, meaning all five parameters are known unchanged.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip check, so a skipped call leaves them
            // untouched.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1208474374, dirty, -1,
                        "me.didit.sdk.ui.components.PrimaryButton (PrimaryButton.kt:37)");
            }
            // The button only reacts to clicks while enabled and not loading
            boolean clickable = enabled && !loading;
            // Alpha depends only on enabled: 1 when enabled and 0.5 otherwise, whatever loading
            // is. The buttonHeight dimension goes to SizeKt.i.
            Modifier buttonModifier = AlphaKt.alpha(SizeKt.i(SizeKt.fillMaxWidth$default(actualModifier, 0.0F, 1, null),
                    DiditDimensions.INSTANCE.getButtonHeight_D9Ej5fM()), enabled ? 1.0F : 0.5F);
            ThemeManager manager = ThemeManager.INSTANCE;
            // Button label lambda holding the loading flag and text from this call.
            final class PrimaryButtonContent extends Lambda implements Function3 {
                final boolean loading;
                final String text;

                @Override
                public Object invoke(Object rowScope, Object composer, Object flags) {
                    invoke((RowScope) rowScope, (Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope rowScope, Composer composer, int flags) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // When flags & 0x51 equals 16 and the composer allows skipping, the label
                    // keeps its previous output.
                    if ((flags & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1950737674, flags, -1,
                                    "me.didit.sdk.ui.components.PrimaryButton.<anonymous> (PrimaryButton.kt:55)");
                        }
                        // Each branch has its own group key, so switching between spinner and text
                        // replaces the content instead of reusing the other branch's slots.
                        if (loading) {
                            composer.startReplaceableGroup(-1942273741);
                            // The spinner is tinted with buttonText1, the same color handed to the
                            // button colors below, and gets the fixed values 24 and 2.5.
                            ProgressIndicatorKt.a(SizeKt.l(Modifier.Companion, Dp.l(24)),
                                    ThemeManager.INSTANCE.getButtonText1_0d7_KjU(), Dp.l((float) 2.5), 0L, 0, composer,
                                    390, 24);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1942273535);
                            TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    DiditTypography.INSTANCE.getButton(), composer, 0, 0, 65534);
                            composer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public PrimaryButtonContent(boolean loading, String text) {
                    super(3);
                    this.loading = loading;
                    this.text = text;
                }
            }
            // Button receives clickable rather than enabled, so loading blocks clicks without
            // touching the alpha set above. dirty >> 3 & 0xe moves onClick's bits into Button's
            // first slot, and 0x30000000 sits in the group of its tenth argument, the content
            // lambda.
            ButtonKt.Button(onClick, buttonModifier, clickable, RoundedCornerShapeKt.c(manager.getRadiusButton_D9Ej5fM()),
                    ButtonDefaults.INSTANCE.b(manager.getButton1_0d7_KjU(), manager.getButtonText1_0d7_KjU(),
                    manager.getButton1_0d7_KjU(), manager.getButtonText1_0d7_KjU(), restartComposer,
                    ButtonDefaults.$stable << 12, 0), null, null, null, null,
                    ComposableLambdaKt.composableLambda(restartComposer, -1950737674, true,
                    new PrimaryButtonContent(loading, text)), restartComposer, dirty >> 3 & 0xe | 0x30000000, 480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures all five arguments, using actualModifier in place of a left-out modifier,
            // so the runtime can repeat the call.
            final class PrimaryButtonRestarter extends Lambda implements Function2 {
                final String text;
                final Function0 onClick;
                final Modifier modifier;
                final boolean enabled;
                final boolean loading;
                final int changed;
                final int defaults;

                public PrimaryButtonRestarter(String text, Function0 onClick, Modifier modifier, boolean enabled,
                        boolean loading, int changed, int defaults) {
                    super(2);
                    this.text = text;
                    this.onClick = onClick;
                    this.modifier = modifier;
                    this.enabled = enabled;
                    this.loading = loading;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // changed | 1 forces the re-run to recompose, and defaults makes the left-out
                    // parameters take their defaults again.
                    PrimaryButtonKt.PrimaryButton(text, onClick, modifier, enabled, loading, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new PrimaryButtonRestarter(text, onClick, actualModifier, enabled, loading,
                    changed, defaults));
        }
    }
}
