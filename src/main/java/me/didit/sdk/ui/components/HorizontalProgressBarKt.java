/*
 * Draws a thin horizontal progress bar for a 1-based step counter on a Compose canvas.
 * HorizontalProgressBar first uses the composer to decide whether the call can be skipped. It then
 * turns currentStep and totalSteps into a fraction that points at the middle of the current step,
 * and remembers a drawing lambda keyed on the two colors and that fraction. The lambda paints a
 * track and then a filled part on top, both with the same rounded corners. A restarter registered
 * at the end lets the runtime call the function again.
 */
package me.didit.sdk.ui.components;

import F0.Modifier;

import K0.CornerRadiusKt;
import K0.Size;

import L0.Color;

import N0.DrawScope;

import P7.Unit;

import androidx.compose.foundation.layout.SizeKt;

import b0.CanvasKt;

import e8.Function1;
import e8.Function2;

import f8.Intrinsics;
import f8.Lambda;

import l8.RangesKt;

import me.didit.sdk.ui.theme.ThemeManager;

import t0.Composer;
import t0.ComposerKt;
import t0.RecomposeScopeImplKt;
import t0.ScopeUpdateScope;

import u1.Dp;

public final class HorizontalProgressBarKt {
    /**
     * changed holds three bits per parameter: 0xe for currentStep, 0x70 for totalSteps and 0x380
     * for modifier. defaults bits 1, 2 and 4 mark the same parameters as left out; a left-out
     * modifier falls back to Modifier.Companion.
     */
    public static final void HorizontalProgressBar(int currentStep, int totalSteps, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1073767521);
        int dirty;
        // A left-out parameter counts as static (6). Otherwise, when the caller's bits say
        // nothing, the composer is asked, and the result is recorded as 4 for changed or 2 for
        // same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(currentStep) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(totalSteps) ? 32 : 16;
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
        // 146 (0x92) is the value 2 in each of the three groups, meaning every parameter is known
        // unchanged. When skipping is also allowed, the body is skipped and the previous output
        // stays.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip check, so a skipped call never replaces the
            // modifier.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1073767521, dirty, -1,
                        "me.didit.sdk.ui.components.HorizontalProgressBar (HorizontalProgressBar.kt:27)");
            }
            // Steps are 1-based; progress points at the middle of the current step's slot
            float progress;
            // With totalSteps 4 and currentStep 2, stepFraction is 0.25 and progress is 0.375.
            // totalSteps of 0 or below gives 0, and currentStep 0 gives a negative value that the
            // draw lambda treats like 0.
            if (totalSteps > 0) {
                float stepFraction = 1.0F / totalSteps;
                progress = (currentStep - 1) * stepFraction + stepFraction / 2;
            } else {
                progress = 0.0F;
            }
            ThemeManager manager = ThemeManager.INSTANCE;
            // The track color is derived from onBackground through Color.q with 0.2, while the
            // fill uses onBackground unchanged.
            long trackColor = Color.q(manager.getOnBackground_0d7_KjU(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
            long onBackground_0d7_KjU = manager.getOnBackground_0d7_KjU();
            Modifier canvasModifier = SizeKt.i(SizeKt.fillMaxWidth$default(actualModifier, 0.0F, 1, null), Dp.l(4));
            restartComposer.startReplaceableGroup(776698610);
            // The non-short-circuit | makes every changed call run, which keeps the composer's
            // slot reads the same on each pass.
            boolean inputsChanged = restartComposer.changed(trackColor) | restartComposer.changed(progress)
                    | restartComposer.changed(onBackground_0d7_KjU);
            Object drawBlock = restartComposer.rememberedValue();
            // A new lambda is built only when an input changed or when nothing is remembered yet
            // (the Empty marker); otherwise the stored instance is reused.
            if (inputsChanged || drawBlock == Composer.Companion.getEmpty()) {
                final class ProgressBarDrawing extends Lambda implements Function1 {
                    final long trackColor;
                    final float progress;
                    final long progressColor;

                    @Override
                    public Object invoke(Object drawScope) {
                        invoke((DrawScope) drawScope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope drawScope) {
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        // Both track and fill use this one radius, so their ends match.
                        float cornerPx = drawScope.h1(Dp.l(4));
                        long cornerRadius = CornerRadiusKt.CornerRadius(cornerPx, cornerPx);
                        // The track is drawn first over drawScope.d(), so the fill drawn
                        // afterwards sits on top of it.
                        DrawScope.a0(drawScope, trackColor, 0L, drawScope.d(), cornerRadius, null, 0.0F, null, 0, 242,
                                null);
                        // Zero or negative progress draws no fill. Size.i of drawScope.d() is
                        // scaled by progress coerced into 0..1, so 200 at 0.375 gives 75, and a
                        // value above 1 counts as 1. Size.g keeps the other dimension from the
                        // canvas.
                        if (progress > 0.0F) {
                            float width = Size.i(drawScope.d()) * RangesKt.coerceIn(progress, 0.0F, 1.0F);
                            DrawScope.a0(drawScope, progressColor, 0L, K0.SizeKt.Size(width, Size.g(drawScope.d())),
                                    cornerRadius, null, 0.0F, null, 0, 242, null);
                        }
                    }

                    public ProgressBarDrawing(long trackColor, float progress, long progressColor) {
                        super(1);
                        this.trackColor = trackColor;
                        this.progress = progress;
                        this.progressColor = progressColor;
                    }
                }
                drawBlock = new ProgressBarDrawing(trackColor, progress, onBackground_0d7_KjU);
                restartComposer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            // Closes the remember group before Canvas is emitted.
            restartComposer.endReplaceableGroup();
            CanvasKt.Canvas(canvasModifier, onDraw, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures the call's arguments for a later re-run, with actualModifier in place of a
            // left-out modifier.
            final class HorizontalProgressBarRestarter extends Lambda implements Function2 {
                final int currentStep;
                final int totalSteps;
                final Modifier modifier;
                final int changed;
                final int defaults;

                public HorizontalProgressBarRestarter(int currentStep, int totalSteps, Modifier modifier, int changed,
                        int defaults) {
                    super(2);
                    this.currentStep = currentStep;
                    this.totalSteps = totalSteps;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // changed | 1 forces the re-run to recompose, and defaults is passed on
                    // unchanged.
                    HorizontalProgressBarKt.HorizontalProgressBar(currentStep, totalSteps, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new HorizontalProgressBarRestarter(currentStep, totalSteps, actualModifier,
                    changed, defaults));
        }
    }
}
