/*
 * Draws a vertical progress bar on a Compose canvas: a rounded track fills the whole sized area,
 * and over it a rounded gradient fill grows downward from the top in proportion to progress. The
 * function first folds per-parameter change bits into a mask and skips when nothing changed.
 * Otherwise it resolves defaults from DiditDimensions and colours from ThemeManager, and caches
 * the draw lambda in the composer's remembered slot. Finally it registers a restart lambda that
 * calls itself again with the same arguments.
 */
package me.didit.sdk.ui.components;

import F0.Modifier;

import K0.CornerRadiusKt;
import K0.Offset;
import K0.Size;

import L0.Brush;
import L0.Color;

import P7.Unit;

import Q7.CollectionsKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import b0.CanvasKt;

import f8.Intrinsics;

import l8.RangesKt;

import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.ThemeManager;

import N0.DrawScope;

import t0.Composer;
import t0.ComposerKt;
import t0.ScopeUpdateScope;

import e8.Function1;
import e8.Function2;

public final class VerticalProgressBarKt {
    /**
     * i holds the caller's change bits, three per parameter in the order progress, modifier,
     * height, width; i2 is a default mask whose bits 2, 4 and 8 mean modifier, height and width
     * were omitted.
     */
    public static final void VerticalProgressBar_UuyPYSY(
            final float progress,
            Modifier modifier,
            float height,
            float width,
            Composer composer,
            int i,
            int i2
    ) {
        final float height2;
        final float width2;
        Composer composer2;
        Modifier modifier2;
        Composer composer3 = composer.startRestartGroup(-764077765);
        int dirty;
        // A defaulted parameter gets the static slot value (6, shifted per slot). Otherwise,
        // unless the caller already filled that slot, the composer is asked: 4 means changed and 2
        // unchanged, e.g. a new progress puts 4 in bits 0 to 2.
        int i3 = i2 & 1;
        if (i3 != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = i | (composer3.changed(progress) ? 4 : 2);
        } else {
            dirty = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            dirty |= composer3.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= composer3.changed(height) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            dirty |= 3072;
        } else if ((i & 7168) == 0) {
            dirty |= composer3.changed(width) ? 2048 : 1024;
        }
        // 5851 keeps the low two bits of each of the four slots plus bit 12. Equality with 1170 (2
        // + 16 + 128 + 1024) means every parameter reported unchanged, so the previous output is
        // reused and no lambda is rebuilt.
        if ((dirty & 5851) == 1170 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            height2 = height;
            width2 = width;
            composer2 = composer3;
        } else {
            // Defaults are resolved only on this path; the skip branch keeps the incoming height
            // and width.
            modifier2 = i4 != 0 ? Modifier.Companion : modifier2;
            height2 = i5 != 0 ? DiditDimensions.INSTANCE.getProgressBarHeight_D9Ej5fM() : height;
            width2 = i6 != 0 ? DiditDimensions.INSTANCE.getProgressBarWidth_D9Ej5fM() : width;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -764077765,
                        dirty,
                        -1,
                        "me.didit.sdk.ui.components.VerticalProgressBar (VerticalProgressBar.kt:32)"
                );
            }
            ThemeManager themeManager = ThemeManager.INSTANCE;
            // The track is the theme surface at 30% alpha; the fill runs from the button colour to
            // the same colour at 80% alpha.
            final long copy = Color.copy$default(themeManager.getSurface2_0d7_KjU(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
            final long button1_0d7_KjU = themeManager.getButton1_0d7_KjU();
            final long copy2 = Color.copy$default(themeManager.getButton1_0d7_KjU(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
            Modifier widthModifier = SizeKt.width(modifier2, width2);
            Modifier sizeModifier = SizeKt.height(widthModifier, height2);
            
            composer3.startReplaceableGroup(1017132565);
            // Bitwise | instead of || makes every changed() call run each time, which keeps the
            // composer's stored comparison values in step; (dirty & 14) == 4 means progress
            // changed.
            boolean drawInputsChanged = ((dirty & 14) == 4)
                    | composer3.changed(copy)
                    | composer3.changed(button1_0d7_KjU)
                    | composer3.changed(copy2);
            
            Object rememberedValue = composer3.rememberedValue();
            // The lambda captures progress and the three colours, so it is rebuilt when any of
            // them changes; a stale cached lambda would keep drawing old values.
            if (drawInputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1<DrawScope, Unit>() {
                    @Override public Unit invoke(DrawScope Canvas) {
                        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                        // Half the bar width gives fully rounded ends
                        float f = 2;
                        long cornerRadius = CornerRadiusKt.CornerRadius(Size.getWidth(Canvas.getSize()) / f, Size.getWidth(Canvas.getSize()) / f);
                        long trackColor = copy;
                        DrawScope.drawRoundRect$default(
                                Canvas,
                                trackColor,
                                0L,
                                Canvas.getSize(),
                                cornerRadius,
                                null,
                                0.0f,
                                null,
                                0,
                                242,
                                null
                        );
                        // Zero, negative or NaN progress draws only the track. Values above 1 are
                        // clamped, so the fill never exceeds the canvas.
                        if (progress > 0.0f) {
                            float height3 = Size.getHeight(Canvas.getSize());
                            float coerceIn = RangesKt.coerceIn(progress, 0.0f, 1.0f);
                            // Example: a 200 px tall canvas at progress 0.25 gives a 50 px fill
                            // from the top-left corner, with the gradient spanning just those 50
                            // px.
                            float progressHeight = height3 * coerceIn;
                            DrawScope.drawRoundRect$default(
                                    Canvas,
                                    Brush.Companion.verticalGradient$default(
                                            Brush.Companion,
                                            CollectionsKt.listOf(Color.box(button1_0d7_KjU), Color.box(copy2)),
                                            0.0f,
                                            progressHeight,
                                            0,
                                            8,
                                            null
                                    ),
                                    Offset.Companion.getZero(),
                                    K0.SizeKt.Size(Size.getWidth(Canvas.getSize()), progressHeight),
                                    cornerRadius,
                                    0.0f,
                                    null,
                                    null,
                                    0,
                                    240,
                                    null
                            );
                        }
                        return Unit.INSTANCE;
                    }
                };
                composer3.updateRememberedValue(rememberedValue);
            }
            
            Function1<DrawScope, Unit> function1 = (Function1<DrawScope, Unit>) rememberedValue;
            composer3.endReplaceableGroup();
            CanvasKt.Canvas(sizeModifier, function1, composer3, 0);
            composer2 = composer3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        
        // When a restart scope is returned, the lambda lets the runtime recompose only this bar,
        // passing the resolved height and width with the original default mask.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            final int i8 = i2;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }
                
                public final void invoke(Composer composerx, int iX) {
                    VerticalProgressBarKt.VerticalProgressBar_UuyPYSY(
                            progress,
                            modifier4,
                            height2,
                            width2,
                            composerx,
                            RecomposeScopeImplKt.updateChangedFlags(i | 1),
                            i8
                    );
                }
            });
        }
    }
}
