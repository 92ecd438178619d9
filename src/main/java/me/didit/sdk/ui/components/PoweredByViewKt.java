/*
 * Lays out a full-width row holding the common_powered_by string as caption text in the theme's
 * secondary color, followed by AppLogoSmall. PoweredByView takes only a modifier, so its skip
 * check looks at a single group of changed bits. When the body runs, it emits the row node by hand
 * through the composer and then adds the row's two children. A restarter registered at the end
 * lets the runtime call it again.
 */
package me.didit.sdk.ui.components;

import F0.Alignment;
import F0.Modifier;

import P7.Unit;

import Y0.LayoutKt;
import Y0.MeasurePolicy;

import a1.ComposeUiNode;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e0.Arrangement;
import e0.RowKt;
import e0.RowScopeInstance;

import e8.Function0;
import e8.Function2;
import e8.Function3;

import f1.StringResources_androidKt;

import f8.Intrinsics;
import f8.Lambda;

import i1.TextStyle;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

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

public final class PoweredByViewKt {
    /**
     * Bit 1 in defaults marks modifier as left out, and Modifier.Companion is then used in its
     * place.
     */
    public static final void PoweredByView(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(683900651);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier actualModifier;
        // A left-out modifier counts as static (6); otherwise the composer is asked only when the
        // caller's 0xe bits carry no information.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // (dirty & 0xb) == 2 means the modifier is known unchanged. The body is then skipped, but
        // endRestartGroup and the restarter registration below still run.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(683900651, dirty, -1,
                        "me.didit.sdk.ui.components.PoweredByView (PoweredByView.kt:25)");
            }
            Modifier fullWidthModifier = SizeKt.fillMaxWidth$default(actualModifier, 0.0F, 1, null);
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            Modifier rowModifier = PaddingKt.j(fullWidthModifier, 0.0F, dimensions.getSpacingSM_D9Ej5fM(), 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacingSM_D9Ej5fM = dimensions.getSpacingSM_D9Ej5fM();
            Alignment.Companion alignment = Alignment.Companion;
            // The gap between text and logo is the small spacing, passed together with
            // alignment.f().
            Arrangement.Horizontal rowArrangement = arrangement.m(spacingSM_D9Ej5fM, alignment.f());
            Alignment.Vertical rowAlignment = alignment.g();
            // Fixed group keys let the runtime match this row between passes.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeConstructor = node.a();
            Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            // Emitting the node needs an Applier; without one, invalidApplier is called first.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The node is created on the first composition and reused on later passes.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            // The key hash is set only when inserting or when it differs from the remembered
            // value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The row modifier's materializer runs before the children are emitted.
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text is resolved from resources through the composer each time the body runs.
            String poweredByText = StringResources_androidKt.stringResource(R.string.common_powered_by,
                    restartComposer, 0);
            TextStyle caption = DiditTypography.INSTANCE.getCaption();
            long secondary_0d7_KjU = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
            // 65530 has only the 1 and 4 bits clear, so the text and the secondary color are used
            // as given.
            TextKt.b(poweredByText, null, secondary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, caption, restartComposer, 0, 0, 65530);
            // The logo follows the text in the row; defaults 1 leaves its first argument at its
            // default.
            AppLogoKt.AppLogoSmall(null, (t0.l_2) restartComposer, 0, 1);
            // Closes the row content group, the node and the two layout groups in reverse of their
            // opening order.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures the modifier and flags so the runtime can repeat this call.
            final class PoweredByViewRestarter extends Lambda implements Function2 {
                final Modifier modifier;
                final int changed;
                final int defaults;

                public PoweredByViewRestarter(Modifier modifier, int changed, int defaults) {
                    super(2);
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
                    // changed | 1 forces the re-run, and defaults keeps a left-out modifier
                    // defaulted.
                    PoweredByViewKt.PoweredByView(modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new PoweredByViewRestarter(actualModifier, changed, defaults));
        }
    }
}
