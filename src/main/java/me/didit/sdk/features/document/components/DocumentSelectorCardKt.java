/*
 * Draws a tappable document option: a row holding the document type's icon, its localized name and
 * a round selection marker, painted in the theme's surface2 color inside a rounded shape whose
 * radius comes from the theme. DocumentSelectorCard builds the row and hands its isSelected bits,
 * shifted into place, to RadioIndicator. RadioIndicator draws an 18 dp ring and, when selected, a
 * 10 dp filled dot. Each function builds a bit field named dirty from changed and defaults, may
 * skip drawing, and registers a restart object that calls it again with the values it settled on.
 */
package me.didit.sdk.features.document.components;

import F0.Alignment;
import F0.Modifier;

import I0.ClipKt;

import O0.Painter;

import P7.Unit;

import Y0.LayoutKt;
import Y0.MeasurePolicy;

import a1.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b0.BorderKt;

import e0.Arrangement;
import e0.BoxKt;
import e0.RowKt;
import e0.RowScope;
import e0.RowScopeInstance;
import e0.SpacerKt;

import e8.Function0;
import e8.Function2;
import e8.Function3;

import f1.PainterResources_androidKt;
import f1.StringResources_androidKt;

import f8.Intrinsics;
import f8.Lambda;

import i0.RoundedCornerShape;
import i0.RoundedCornerShapeKt;

import i1.TextStyle;

import me.didit.sdk.models.DocumentType;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.IconKt;
import r0.TextKt;

import t0.Applier;
import t0.ComposablesKt;
import t0.Composer;
import t0.ComposerKt;
import t0.CompositionLocalMap;
import t0.RecomposeScopeImplKt;
import t0.ScopeUpdateScope;
import t0.SkippableUpdater;
import t0.Updater;

import u1.Dp;

public final class DocumentSelectorCardKt {
    /**
     * documentType supplies the icon and label resources, and onClick goes to the ClickableKt
     * call. Value 4 in defaults turns countryCode into null, and value 8 turns modifier into
     * Modifier.Companion. Values 1, 2 and 0x10 only set dirty bits, because those parameters have
     * no substitute value.
     */
    public static final void DocumentSelectorCard(DocumentType documentType, boolean isSelected, String countryCode,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.f(documentType, "documentType");
        Intrinsics.f(onClick, "onClick");
        Composer restartComposer = composer.h(-710158821);
        int dirty;
        // Each parameter owns a field of dirty: documentType 0xe, isSelected 0x70, modifier 0x1c00
        // and onClick 0xe000. If defaults marks the parameter, its field gets the high pattern (6,
        // 0x30, 0xc00 or 0x6000). If changed leaves the field empty, the probe result picks
        // between two values, such as 4 or 2 here. Otherwise the bits in changed are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(documentType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.a(isSelected) ? 32 : 16;
        }
        // Kept in a local because it is read twice: once for dirty, and again on the drawing path
        // to swap in Modifier.Companion.
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        // modifier2 holds the caller's modifier in all three branches; only the later default
        // check replaces it.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0x1c00) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.Q(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.C(onClick) ? 16384 : 8192;
        }
        String countryCode2;
        // 9234 is 2 + 16 + 1024 + 8192, the lower probe result for each of the four fields.
        // Drawing is skipped only when every field holds that value, the other bits of 0xb45b are
        // clear and restartComposer.i() returns true. In that case countryCode is passed on as
        // given.
        if ((0xb45b & dirty) == 9234 && restartComposer.i()) {
            restartComposer.I();
            countryCode2 = countryCode;
        } else {
            // Defaults are resolved only on the drawing path; the skip path above keeps the raw
            // arguments.
            countryCode2 = (defaults & 4) != 0 ? null : countryCode;
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Uses the same key, -710158821, that was passed to h at the start of the method,
            // together with the final dirty bits.
            if (ComposerKt.G()) {
                ComposerKt.S(-710158821, dirty, -1,
                        "me.didit.sdk.features.document.components.DocumentSelectorCard (DocumentSelectorCard.kt:50)");
            }
            ThemeManager themeManager = ThemeManager.INSTANCE;
            // One shape built from the theme's button radius is passed to both the ClipKt and
            // BackgroundKt calls, so the clip and the surface2 fill share the same corners.
            RoundedCornerShape shape = RoundedCornerShapeKt.c(themeManager.getRadiusButton_D9Ej5fM());
            // The chain starts from modifier2, so links supplied by the caller come before the
            // size, clip, background and clickable links added here.
            Modifier clickableModifier = ClickableKt.e(BackgroundKt.c(ClipKt.a(SizeKt.h(modifier2, 0.0F, 1, null), shape),
                    themeManager.getSurface2_0d7_KjU(), shape), false, null, null, onClick, 7, null);
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            // The padding call wraps the finished clickable chain, using spacingLG and spacingMD
            // from DiditDimensions, so it is the last link in paddedModifier.
            Modifier paddedModifier = PaddingKt.i(clickableModifier, dimensions.getSpacingLG_D9Ej5fM(),
                    dimensions.getSpacingMD_D9Ej5fM());
            Alignment.Vertical verticalAlignment = Alignment.Companion.g();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.d();
            restartComposer.z(693286680);
            // The row's measure policy is built from the arrangement and alignment just chosen,
            // with the constant 54 as its flag argument.
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.z(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.o();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            // The materializer is built from paddedModifier and is invoked only after the node's
            // measure policy and locals have been written.
            Function3 materializer = LayoutKt.a(paddedModifier);
            if (!(restartComposer.j() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(constructor);
            } else {
                restartComposer.p();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            // The composite key hash is written only when e() is true or the stored value from A()
            // differs from it, so an unchanged hash causes no write.
            if (updater.e() || !Intrinsics.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
                updater.q(Integer.valueOf(compositeKeyHash));
                updater.H(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon comes from documentType's icon resource. It is drawn at 18 dp with a null
            // description and tinted pillText, the same color the label uses.
            Painter icon = PainterResources_androidKt.d(documentType.getIconResId(), restartComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            IconKt.a(icon, null, SizeKt.l(companion, Dp.l(18)), themeManager.getPillText_0d7_KjU(), restartComposer, 440, 0);
            // A spacer of spacingMD separates the icon from the label.
            SpacerKt.a(SizeKt.n(companion, dimensions.getSpacingMD_D9Ej5fM()), restartComposer, 6);
            String label = StringResources_androidKt.a(documentType.getStringResId(), restartComposer, 0);
            TextStyle body = DiditTypography.INSTANCE.getBody();
            long textColor = themeManager.getPillText_0d7_KjU();
            // The label's modifier goes through RowScope.b with factor 1.0, and the text uses the
            // body style from DiditTypography.
            TextKt.b(label, RowScope.b(rowScope, companion, 1.0F, false, 2, null), textColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, body, restartComposer, 0, 0, 65528);
            // dirty >> 3 & 0xe moves isSelected's field from 0x70 down to 0xe, the field
            // RadioIndicator reads for its first argument, so 32 becomes 4 and 16 becomes 2.
            // defaults value 2 marks the modifier as defaulted, so RadioIndicator uses
            // Modifier.Companion.
            RadioIndicator(isSelected, null, restartComposer, dirty >> 3 & 0xe, 2);
            // These closing calls mirror, in reverse, the three keyed z calls that opened the row,
            // so adding or removing an opening call means changing this sequence as well.
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // A restart is registered only when k() returns a scope; on a null scope the card is not
        // re-invoked this way.
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            // Re-invokes the card with the same arguments when its scope is recomposed.
            final class DocumentSelectorCardRestart extends Lambda implements Function2 {
                /**
                 * The restart holds the resolved countryCode and modifier, but the original
                 * changed and defaults bits.
                 */
                final DocumentType documentType;
                final boolean isSelected;
                final String countryCode;
                final Modifier modifier;
                final Function0 onClick;
                final int changed;
                final int defaults;

                public DocumentSelectorCardRestart(DocumentType documentType, boolean isSelected, String countryCode,
                        Modifier modifier, Function0 onClick, int changed, int defaults) {
                    super(2);
                    this.documentType = documentType;
                    this.isSelected = isSelected;
                    this.countryCode = countryCode;
                    this.modifier = modifier;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // changed | 1 sets the lowest bit before it passes through
                    // RecomposeScopeImplKt.a. defaults is passed unchanged, so defaulted
                    // parameters are resolved again on every call.
                    DocumentSelectorCardKt.DocumentSelectorCard(this.documentType, this.isSelected, this.countryCode,
                            this.modifier, this.onClick, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                }
            }
            // On the skip path countryCode2 and modifier2 are the raw arguments; on the drawing
            // path they are the values after defaults were applied.
            scope.a(new DocumentSelectorCardRestart(documentType, isSelected, countryCode2, modifier2, onClick, changed,
                    defaults));
        }
    }

    /**
     * isSelected chooses both the ring color and whether the inner dot is drawn. The caller passes
     * the dirty bits in changed, using field 0xe for isSelected and 0x70 for modifier.
     */
    private static final void RadioIndicator(final boolean isSelected, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Composer restartComposer = composer.h(-965427639);
        // Uses the same field scheme as the card: field 14 with default pattern 6, and field 112
        // with default pattern 48.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.a(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(modifier) ? 32 : 16;
        }
        // 91 is 0x5b and 18 is 2 + 16. The marker is drawn unless both fields hold their lower
        // probe result, the other masked bits are clear and i() returns true.
        if ((dirty & 91) != 18 || !restartComposer.i()) {
            modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.G()) {
                ComposerKt.S(-965427639, dirty, -1, "me.didit.sdk.features.document.components.RadioIndicator (DocumentSelectorCard.kt:96)");
            }
            // A selected marker uses the theme's panel color, the same color as the inner dot; an
            // unselected one uses gray400.
            long borderColor = isSelected ? ThemeManager.INSTANCE.getPanel_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU();
            float borderWidth = 2;
            // The marker is an 18 dp square with a 2 dp border in borderColor. The border uses the
            // shape from RoundedCornerShapeKt.f(), which the dot also uses.
            Modifier borderModifier = BorderKt.f(SizeKt.l(modifier2, Dp.l(18)), Dp.l(borderWidth), borderColor, RoundedCornerShapeKt.f());
            Alignment contentAlignment = Alignment.Companion.d();
            restartComposer.z(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(contentAlignment, false, restartComposer, 6);
            restartComposer.z(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.o();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.a();
            Function3 materializer = LayoutKt.a(borderModifier);
            if (!(restartComposer.j() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(constructor);
            } else {
                restartComposer.p();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, localMap, companion.e());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.e() || !Intrinsics.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
                updater.q(Integer.valueOf(compositeKeyHash));
                updater.H(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // This group opens before the conditional dot and is closed by the first P after it,
            // whether or not the dot is drawn.
            restartComposer.z(-353185085);
            // The dot is a 10 dp box filled with the panel color in the same shape as the ring.
            if (isSelected) {
                BoxKt.a(BackgroundKt.c(SizeKt.l(Modifier.Companion, Dp.l(10)), ThemeManager.INSTANCE.getPanel_0d7_KjU(), RoundedCornerShapeKt.f()), restartComposer, 0);
            }
            restartComposer.P();
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            // On the skip path the modifier is kept exactly as passed, and the restart receives it
            // unchanged.
            restartComposer.I();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            // Re-invokes the indicator with the same arguments when its scope is recomposed.
            final class RadioIndicatorRestart extends Lambda implements Function2 {
                final boolean isSelected;
                final Modifier modifier;
                final int changed;
                final int defaults;

                public RadioIndicatorRestart(boolean isSelected, Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.isSelected = isSelected;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    DocumentSelectorCardKt.RadioIndicator(this.isSelected, this.modifier, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                }
            }
            // The restart receives the resolved modifier and the caller's original changed and
            // defaults bits.
            scope.a(new RadioIndicatorRestart(isSelected, modifier2, changed, defaults));
        }
    }
}
