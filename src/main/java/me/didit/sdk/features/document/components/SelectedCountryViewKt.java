/*
 * Draws a country picker field: an uppercased caption label stacked above a rounded, themed row,
 * inside a column built from the caller's modifier. The row shows the country's remote flag and
 * name, or a localized prompt when no country is given, and optionally a trailing 24 dp icon. The
 * row gets onClick and showDropdownIndicator. The body builds the column node, then the nested row
 * node, opening Compose groups and nodes in strict order and closing them in exact reverse. A
 * restart lambda registered at the end lets the runtime re-run the call with the same arguments.
 */
package me.didit.sdk.features.document.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import me.didit.sdk.R;
import me.didit.sdk.models.Country;
import me.didit.sdk.ui.components.RemoteFlagViewKt;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

public final class SelectedCountryViewKt {

    public static final void SelectedCountryView(
            Country country,
            boolean showDropdownIndicator,
            Modifier modifier,
            Function0<Unit> onClick,
            Composer composer,
            int changed,
            int defaults
    ) {
        // Holds the modifier actually used; it is replaced by Modifier.Companion only when the
        // caller left it defaulted and the body runs.
        Modifier modifier2;
        int dirty = changed;
        // Only onClick is null-checked; country may be null and selects the prompt branch below.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-789006231);
        // Compose change-tracking bits for each parameter
        int countryDefault = defaults & 1;
        // Each parameter owns a three-bit slot: 2 means same, 4 means different, 6 means defaulted
        // and treated as static; a slot the caller already filled in changed is not rechecked.
        if (countryDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(country) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(showDropdownIndicator) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 896) == 0) {
                dirty |= restartComposer.changed(modifier2) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 5851 keeps bit 0 and the low and high bits of each slot but drops the different
        // bits, so the body is skipped only when every slot reads same or static. Example: all
        // four same gives 2+16+128+1024=1170 and skips; a changed country puts 4 in its slot,
        // which the mask drops, leaving 1168, so the body runs.
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            // Defaults are resolved only on this path, so a skipped call never needs them.
            if ((defaults & 2) != 0) {
                showDropdownIndicator = true;
            }
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-789006231, dirty, -1, "me.didit.sdk.features.document.components.SelectedCountryView (SelectedCountryView.kt:51)");
            }
            ThemeManager themeManager = ThemeManager.INSTANCE;
            // One shape is reused for clipping and background below so both follow the theme's
            // button radius.
            RoundedCornerShape shape = RoundedCornerShapeKt.c(themeManager.getRadiusButton_D9Ej5fM());
            Modifier columnModifier = SizeKt.h(modifier2,
                    0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
            // The column's children are spaced by the theme's SM dimension.
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.l(diditDimensions.getSpacingSM_D9Ej5fM());
            Alignment.Companion companion = Alignment.Companion;
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.h(),
                    restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.a(columnModifier);
            // Fails fast when the current applier is not an Applier, before any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new layout node is created on first composition; on later passes the existing one
            // is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, avoiding redundant node updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Applies the column modifier to the node just opened; it must run after the node
            // exists and before the children.
            columnMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Locale.ROOT keeps the uppercasing independent of the device locale, so
            // language-specific case rules do not change the label.
            String upperCase = StringResources_androidKt.stringResource(R.string.document_country_label, restartComposer,
                    0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            DiditTypography diditTypography = DiditTypography.INSTANCE;
            Q_2.b(upperCase, null, themeManager.getSurface1_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    TextStyle.c(diditTypography.getCaption(), 0L, 0L, FontWeight.Companion.b(),
                            null, null, null, null, TextUnitKt.d(0.5d), null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null,
                            0, 0, null, 16777083, null), restartComposer, 0, 0, 65530);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row only reacts to clicks while the dropdown indicator is shown
            Modifier rowModifier = PaddingKt.i(ClickableKt.e(BackgroundKt.c(ClipKt.clip(SizeKt.h(modifierCompanion,
                    0.0f, 1, null), shape), themeManager.getSurface2_0d7_KjU(), shape), showDropdownIndicator, null, null, onClick, 6, null),
                    diditDimensions.getSpacingMD_D9Ej5fM(), diditDimensions.getSpacingSM_D9Ej5fM());
            restartComposer.startReplaceableGroup(693286680);
            // The row uses its own measure policy with the same theme and node companion as the
            // column.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.d(), companion.g(), restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            // The materializer captures rowModifier, so the clip, background, click and padding
            // apply to the whole row.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.a(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The two branches open groups with different keys so the runtime can tell the flag
            // layout from the prompt layout when country switches between null and non-null.
            if (country != null) {
                restartComposer.startReplaceableGroup(-1142493667);
                RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(country.getCode(), Dp.constructor_impl(24),
                        null, (t0.l_2) restartComposer, 48, 4);
                // Fixed MD spacing separates the 24 dp flag from the name.
                SpacerKt.Spacer(SizeKt.n(modifierCompanion, diditDimensions.getSpacingMD_D9Ej5fM()),
                        restartComposer, 6);
                // Weight 1 lets the name take all leftover row width, which keeps the optional
                // icon at the row's end.
                Q_2.b(country.getName(), RowScope.weight$default(rowScope, modifierCompanion,
                        1.0f, false, 2, null), themeManager.getPillText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        diditTypography.getBody(), restartComposer, 0, 0, 65528);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1142493115);
                // The prompt uses the Surface1 color while a chosen name uses PillText, so an
                // empty choice reads differently.
                Q_2.b(StringResources_androidKt.stringResource(R.string.document_select_country,
                        restartComposer, 0), RowScope.weight$default(rowScope, modifierCompanion, 1.0f,
                        false, 2, null), themeManager.getSurface1_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        diditTypography.getBody(), restartComposer, 0, 0, 65528);
                restartComposer.endReplaceableGroup();
            }
            // This group is opened even when the icon is hidden so the group structure stays the
            // same whichever way the flag is set.
            restartComposer.startReplaceableGroup(644101401);
            if (showDropdownIndicator) {
                // The icon is sized 24 dp, tinted Gray400 and labelled "Select country".
                r0.p_2.b(o0.g_2.a(Icons.INSTANCE.getDefault()), "Select country", SizeKt.l(modifierCompanion, Dp.constructor_impl(24)), DiditColors.INSTANCE.getGray400_0d7_KjU(), restartComposer, 3504, 0);
            }
            // Closes everything in reverse order: icon group, row content group, row node, row's
            // two outer groups, column content group, column node, column's two outer groups; a
            // missing or swapped end corrupts the slot table.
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
        } else {
            // Nothing changed, so the runtime keeps the previous output for this whole group.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means no restart is registered and the function is only re-run when its
        // caller recomposes.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Effectively final copies are needed because showDropdownIndicator and modifier2 may
            // have been reassigned above and Java lambdas cannot capture them directly.
            final Country capturedCountry = country;
            final boolean capturedShowDropdownIndicator = showDropdownIndicator;
            final Modifier capturedModifier = modifier2;
            final Function0<Unit> capturedOnClick = onClick;
            // Lets the runtime restart this function on recomposition
            scopeUpdateScope.updateScope((nextComposer, unusedFlags) -> {
                // Passing the original defaults mask lets the restarted call resolve defaulted
                // parameters again; changed | 1 sets bit 0, which the skip mask at the top
                // includes.
                SelectedCountryView(capturedCountry, capturedShowDropdownIndicator, capturedModifier, capturedOnClick,
                        nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

}
