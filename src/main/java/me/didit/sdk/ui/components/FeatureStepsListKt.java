/*
 * Draws a numbered list of steps beside a vertical progress bar, with the Compose layout nodes
 * emitted by hand through composer calls. FeatureStepsList turns the step count and current index
 * into a progress fraction and a bar height. It then emits a row node that holds the bar and a
 * column node, and adds one FeatureStepRow per feature into that column. Every start call on the
 * composer needs its matching end call in reverse order. After the restart group closes, a
 * restarter is registered so the runtime can call the function again with the same arguments.
 */
package me.didit.sdk.ui.components;

import F0.Alignment;
import F0.Modifier;

import P7.Unit;

import Q7.CollectionsKt;

import Y0.LayoutKt;
import Y0.MeasurePolicy;

import a1.ComposeUiNode;

import androidx.compose.foundation.layout.PaddingKt;

import e0.Arrangement;
import e0.ColumnKt;
import e0.ColumnScopeInstance;
import e0.RowKt;
import e0.RowScopeInstance;

import e8.Function0;
import e8.Function2;
import e8.Function3;

import f8.Intrinsics;
import f8.Lambda;

import java.util.List;

import me.didit.sdk.ui.flow.FeatureType;
import me.didit.sdk.ui.theme.DiditDimensions;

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

public final class FeatureStepsListKt {
    /**
     * defaults is a bitmask of parameters the caller left out: bit 4 resets isBig to false and bit
     * 8 swaps modifier for Modifier.Companion. features must be non-null and currentIndex is
     * 0-based. No changed-flag check is made, so the body runs on every call.
     */
    public static final void FeatureStepsList(List<? extends FeatureType> features, int currentIndex, boolean isBig,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(features, "features");
        Composer restartComposer = composer.startRestartGroup(-889115578);
        // Boxed zero passed as the flags argument to both materializer calls below.
        Integer zero = 0;
        if ((defaults & 4) != 0) {
            isBig = false;
        }
        Modifier actualModifier;
        if ((defaults & 8) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-889115578, changed, -1,
                    "me.didit.sdk.ui.components.FeatureStepsList (FeatureStepsList.kt:30)");
        }
        // Progress points at the middle of the current step's slot
        float progress;
        // An empty list yields progress 0, so the division below never runs with a zero size.
        if (features.isEmpty()) {
            progress = 0.0F;
        } else {
            // With 4 features and currentIndex 1, stepFraction is 0.25 and progress is 0.25 +
            // 0.125 = 0.375, the middle of the second slot. currentIndex is not bounded here, so
            // an index past the end gives a value above 1.
            float stepFraction = 1.0F / features.size();
            progress = currentIndex * stepFraction + stepFraction / 2;
        }
        // Height scales with the list: 56 per step when big and 44 otherwise, so 4 big steps give
        // 224.
        float barHeight = Dp.l(features.size() * (isBig ? 56 : 44));
        DiditDimensions dimensions = DiditDimensions.INSTANCE;
        Modifier rowModifier = PaddingKt.j(PaddingKt.j(actualModifier, dimensions.getSpacingLG_D9Ej5fM(), 0.0F, 2, null),
                0.0F, dimensions.getSpacingSM_D9Ej5fM(), 1, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The gap between the bar and the column uses the large spacing, while the column's own
        // gap (set further down) depends on isBig.
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.l(dimensions.getSpacingLG_D9Ej5fM());
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignment.i();
        // Group keys are fixed constants that the runtime matches between passes, so they must
        // stay the same for this position.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 rowConstructor = node.a();
        Function3 rowContent = LayoutKt.materializerOf(rowModifier);
        // The node calls below need an Applier; without one, invalidApplier is called before
        // anything is emitted.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On the first composition the node is built with the constructor; on later passes the
        // existing node is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.b(rowUpdater, rowMeasurePolicy, node.c());
        Updater.b(rowUpdater, rowLocalMap, node.e());
        Function2 setRowKeyHash = node.b();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged pass skips the setter.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        // Runs the materializer for rowModifier before any child of the row is emitted.
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, zero);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The bar is the row's first child and receives the progress and barHeight computed above.
        VerticalProgressBarKt.VerticalProgressBar_UuyPYSY(progress, null, barHeight, 0.0F, restartComposer, 0, 10);
        // Gap between step rows: large spacing for big rows, medium otherwise.
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.l(
                isBig ? dimensions.getSpacingLG_D9Ej5fM() : dimensions.getSpacingMD_D9Ej5fM());
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion columnModifier = Modifier.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.h(),
                restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 columnConstructor = node.a();
        Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.b(columnUpdater, columnMeasurePolicy, node.c());
        Updater.b(columnUpdater, columnLocalMap, node.e());
        Function2 setColumnKeyHash = node.b();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, zero);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Group wrapping the loop, closed by the first endReplaceableGroup after it.
        restartComposer.startReplaceableGroup(-1429567813);
        int index = 0;
        // Each feature gets a 1-based step number and is marked reached when its index is at or
        // before currentIndex. With currentIndex 1, the first two rows are reached.
        for (Object feature : features) {
            int stepNumber = index + 1;
            // A negative index means the int counter wrapped around, which throwIndexOverflow
            // reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FeatureStepRowKt.FeatureStepRow((FeatureType) feature, stepNumber, index <= currentIndex, isBig, null,
                    (t0.l_2) restartComposer, changed << 3 & 0x1c00, 16);
            index = stepNumber;
        }
        // Closes in reverse of the opening order: loop group, column content group, column node,
        // the two column layout groups, row content group, row node, then the two row layout
        // groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to register; otherwise the restarter is stored so
        // the runtime can run this function again.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures the call's arguments. It stores actualModifier, so a defaulted modifier
            // comes back as Modifier.Companion.
            final class FeatureStepsListRestarter extends Lambda implements Function2 {
                final List<? extends FeatureType> features;
                final int currentIndex;
                final boolean isBig;
                final Modifier modifier;
                final int changed;
                final int defaults;

                public FeatureStepsListRestarter(List<? extends FeatureType> features, int currentIndex,
                        boolean isBig, Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.features = features;
                    this.currentIndex = currentIndex;
                    this.isBig = isBig;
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
                    // changed | 1 sets the force bit so the re-run does not treat its inputs as
                    // unchanged, and defaults is passed on so that left-out parameters keep their
                    // defaults.
                    FeatureStepsListKt.FeatureStepsList(features, currentIndex, isBig, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new FeatureStepsListRestarter(features, currentIndex, isBig, actualModifier,
                    changed, defaults));
        }
    }
}
