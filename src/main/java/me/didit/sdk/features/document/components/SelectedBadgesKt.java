/*
 * Shows a user's chosen country or document type as a labelled badge. Three public entry points
 * feed one shared private layout, SelectedInfoBadge: the country badge, the document badge and the
 * proof-of-address (POA) document badge. Each entry point resolves a caption string resource, a
 * title and a 24-unit icon lambda (a remote flag, or a tinted drawable). SelectedInfoBadge lays
 * these out as a column that holds a row. Every function follows the Compose restart-group
 * protocol: it packs per-parameter change states into a "dirty" bitmask, skips its body when
 * nothing changed, and registers a lambda that re-invokes itself with the same arguments on
 * recomposition.
 */
package me.didit.sdk.features.document.components;

import B0.ComposableLambdaKt;

import F0.Alignment;
import F0.Modifier;

import I0.ClipKt;

import P7.Unit;

import Y0.LayoutKt;
import Y0.MeasurePolicy;

import a1.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e_2;

import e0.Arrangement;
import e0.ColumnKt;
import e0.ColumnScopeInstance;
import e0.O_2;
import e0.RowKt;
import e0.RowScopeInstance;
import e0.SpacerKt;
import e0.l_2;

import e8.Function0;
import e8.Function2;
import e8.Function3;

import f1.PainterResources_androidKt;
import f1.StringResources_androidKt;

import f8.Intrinsics;

import i0.g_2;

import java.util.Locale;

import me.didit.sdk.R;
import me.didit.sdk.models.Country;
import me.didit.sdk.models.DocumentType;
import me.didit.sdk.models.session.POADocumentType;
import me.didit.sdk.ui.components.RemoteFlagViewKt;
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
import t0.F0_2;
import t0.ScopeUpdateScope;
import t0.SkippableUpdater;
import t0.Updater;

import u1.h_2;

/**
 * Holds only stateless static composables; all state lives in the Composer passed to each call.
 */
public final class SelectedBadgesKt {
    // Uppercase caption above a rounded row that holds the icon and the title.
    private static final void SelectedInfoBadge(final String label, final String title, final Function2 icon, Modifier modifier, Composer composer, final int changed, final int defaults) {
        // Per-parameter change bitmask in 3-bit slots above bit 0: label is bits 1-3 (mask 14),
        // title bits 4-6 (112), icon bits 7-9 (896), modifier bits 10-12 (7168).
        int dirty;
        Modifier modifier2;
        // The restart group key must stay unique and fixed so the runtime can match this call site
        // across recompositions.
        Composer composerStartRestartGroup = composer.startRestartGroup(1675397294);
        int labelDefault = defaults & 1;
        // A defaulted label gets slot value 6 (static), so it is never compared.
        if (labelDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        // The icon is compared by instance identity, not equals, because it is a lambda.
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(icon) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        // Skips only when every slot is same or static and bit 0 (forced) is clear. For example,
        // four "same" slots give 2|16|128|1024 = 1170, which equals the masked value, so the body
        // is skipped if the composer allows it.
        if ((dirtyFlags & 5851) != 1170 || !composerStartRestartGroup.getSkipping()) {
            // Bit 8 of defaults means the caller omitted the modifier, so the empty
            // Modifier.Companion is used.
            Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1675397294, dirtyFlags, -1, "me.didit.sdk.features.document.components.SelectedInfoBadge (SelectedBadges.kt:43)");
            }
            Alignment.Companion companion = Alignment.Companion;
            // Every startReplaceableGroup and startReusableNode opened below must be closed in
            // exact reverse order at the end of this branch, or the slot table is corrupted.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.e(), companion.h(), composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and the local map are captured before the node starts so they can be
            // written into the new or reused layout node.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(SizeKt.d(modifier3, 0.0f, 1, null));
            // Nodes can only be emitted into a UI-node applier; any other applier is reported
            // through invalidApplier before any node is touched.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a fresh layout node is created; on later passes the existing
            // node at this position is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Measure policy and composition locals are written through the updater, which only
            // applies a setter when its value differs.
            Composer columnUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(columnUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(columnUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is re-applied only when inserting or when the remembered hash changed,
            // which avoids a redundant node update on every recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the column modifier (derived from the caller's modifier) to the node just
            // emitted.
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            // Content group for the column's children; it closes at the third-from-last
            // endReplaceableGroup.
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Locale.ROOT keeps the uppercasing independent of the device language, so a Turkish
            // locale cannot turn "i" into a dotted capital. Flags are 0 because the uppercased
            // string is a new value each time.
            TextKt.b(label.toUpperCase(Locale.ROOT), null, ThemeManager.INSTANCE.getSurface1_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getSmallCaption(), composerStartRestartGroup, 0, 0, 65530);
            Modifier.Companion companion3 = Modifier.Companion;
            DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
            SpacerKt.Spacer(SizeKt.i(companion3, diditDimensions.getSpacingXS_D9Ej5fM()), composerStartRestartGroup, 6);
            ThemeManager themeManager = ThemeManager.INSTANCE;
            // The row's modifier is built in the column scope and styled with theme surface2, the
            // button radius, and LG/MD spacing from DiditDimensions.
            Modifier rowModifier = e_2.i(BackgroundKt.d(ClipKt.clip(l_2.c(columnScope, SizeKt.h(companion3, 0.0f, 1, null), 1.0f, false, 2, null), g_2.c(themeManager.getRadiusButton_D9Ej5fM())), themeManager.getSurface2_0d7_KjU(), null, 2, null), diditDimensions.getSpacingLG_D9Ej5fM(), diditDimensions.getSpacingMD_D9Ej5fM());
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // The second row node repeats the same emit sequence as the column, with its own key
            // hash and local map.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.d(), companion.g(), composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Records the resolved modifier so the restart lambda re-invokes with it rather than
            // with a null default.
            modifier2 = modifier3;
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(rowUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Shifting the dirty mask right by 6 moves the icon slot (bits 7-9) into the lambda's
            // first slot (bits 1-3), so the icon can skip on its own.
            icon.invoke(composerStartRestartGroup, Integer.valueOf((dirtyFlags >> 6) & 14));
            SpacerKt.Spacer(SizeKt.l(companion3, diditDimensions.getSpacingMD_D9Ej5fM()), composerStartRestartGroup, 6);
            // Shifting right by 3 moves the title slot (bits 4-6) into Text's first-parameter
            // slot, passing on whether the title changed.
            TextKt.b(title, O_2.b(rowScope, companion3, 1.0f, false, 2, null), themeManager.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composerStartRestartGroup, (dirtyFlags >> 3) & 14, 0, 65528);
            // Closes, innermost first: row content, row node, two row groups, column content,
            // column node, two column groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted subtree is left as is and the original
            // modifier is kept for the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        final Modifier modifier4 = modifier2;
        // The result is null when the body read no observable state, in which case no restart
        // lambda is needed.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Bit 0 is set on changed before it goes through F0_2.a, so the restarted call
                    // recomposes its body rather than skipping again.
                    SelectedBadgesKt.SelectedInfoBadge(label, title, icon, modifier4, composer2, F0_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Country variant: caption from document_country_label, title from the country's name, icon a
     * remote flag loaded from the country code.
     */
    public static final void SelectedCountryBadge(final Country country, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        // Kotlin's non-null contract is checked before any group is opened, so a null country
        // fails fast.
        Intrinsics.checkNotNullParameter(country, "country");
        Composer composerStartRestartGroup = composer.startRestartGroup(306919558);
        // Slot layout: country is bits 1-3 and modifier bits 4-6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(country) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // With two slots the skip mask is 91 and "all same" is 2|16 = 18.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(306919558, dirty, -1, "me.didit.sdk.features.document.components.SelectedCountryBadge (SelectedBadges.kt:92)");
            }
            // Shifting left by 6 moves the modifier slot (bits 4-6) to SelectedInfoBadge's
            // modifier slot (bits 10-12). For example, "same" 16 becomes 1024, and OR-ing with 384
            // gives 1408. The 384 marks the icon slot static because composableLambda returns a
            // remembered lambda. Caption and title slots stay 0, so SelectedInfoBadge compares
            // them itself.
            int shiftedDirty = dirty << 6;
            // The lambda key and the tracked flag let the runtime reuse one lambda instance and
            // update the captured country in place.
            SelectedInfoBadge(StringResources_androidKt.stringResource(R.string.document_country_label, composerStartRestartGroup, 0), country.getName(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -735145773, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Bits 0 and 3 clear with bit 1 set means the lambda was not forced and
                    // nothing it reads changed, so it can skip.
                    if ((flags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-735145773, flags, -1, "me.didit.sdk.features.document.components.SelectedCountryBadge.<anonymous> (SelectedBadges.kt:97)");
                    }
                    // The flag is drawn from the country's code, not its name. Bit 2 of the
                    // defaults argument leaves the flag view's second parameter at its default.
                    RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(country.getCode(), 0.0f, SizeKt.l(Modifier.Companion, h_2.l(24)), (t0.l_2) composer2, 384, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), modifier3, composerStartRestartGroup, (shiftedDirty & 7168) | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier3;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        final Modifier modifier4 = modifier2;
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Re-invokes with the original defaults mask, so omitted arguments are
                    // resolved the same way on restart.
                    SelectedBadgesKt.SelectedCountryBadge(country, modifier4, composer2, F0_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Document variant: caption from document_type_label, title and icon resolved from the
     * resource ids that DocumentType supplies.
     */
    public static final void SelectedDocumentBadge(final DocumentType documentType, String countryCode, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        // Fails fast on a null documentType before the restart group opens.
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2041500149);
        // Slot layout: documentType is bits 1-3, countryCode bits 4-6 and modifier bits 7-9. Only
        // the documentType and modifier slots are filled here.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(documentType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier2 is set on every branch so the skip path already holds the caller's modifier
        // when the restart lambda captures it.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            modifier2 = modifier;
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The mask 651 covers only the documentType and modifier slots and the forced bit; "both
        // same" is 2|128 = 130.
        if ((dirty & 651) != 130 || !composerStartRestartGroup.getSkipping()) {
            // Bit value 2 of defaults means countryCode was omitted, and it resolves to null here.
            if ((defaults & 2) != 0) {
                countryCode = null;
            }
            Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2041500149, dirty, -1, "me.didit.sdk.features.document.components.SelectedDocumentBadge (SelectedBadges.kt:119)");
            }
            // Shifting left by 3 moves the modifier slot (bits 7-9) to SelectedInfoBadge's bits
            // 10-12. For example, "different" 256 becomes 2048.
            int shiftedDirty = dirty << 3;
            SelectedInfoBadge(StringResources_androidKt.stringResource(R.string.document_type_label, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(documentType.getStringResId(), composerStartRestartGroup, 0), ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1515354846, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    if ((flags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1515354846, flags, -1, "me.didit.sdk.features.document.components.SelectedDocumentBadge.<anonymous> (SelectedBadges.kt:124)");
                    }
                    // The icon is painted from the type's drawable in the theme's pill-text
                    // colour. A null content description keeps screen readers from announcing it,
                    // because the title already names the type.
                    IconKt.a(PainterResources_androidKt.painterResource(documentType.getIconResId(), composer2, 0), null, SizeKt.l(Modifier.Companion, h_2.l(24)), ThemeManager.INSTANCE.getPillText_0d7_KjU(), composer2, 440, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), modifier3, composerStartRestartGroup, 384 | (shiftedDirty & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier3;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The resolved country code is captured so the restart call passes the same value back.
        final String currentCountryCode = countryCode;
        final Modifier modifier4 = modifier2;
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    SelectedBadgesKt.SelectedDocumentBadge(documentType, currentCountryCode, modifier4, composer2, F0_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * POA variant: shares the document-type caption but takes its title from the POA type's
     * display-name resource.
     */
    public static final void SelectedPoaDocumentBadge(final POADocumentType documentType, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        // Fails fast on a null POA type before any composition work.
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Composer composerStartRestartGroup = composer.startRestartGroup(-646900340);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(documentType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Two slots (type bits 1-3, modifier bits 4-6), so the skip test is the same 91/18 check
        // as the country badge.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-646900340, dirty, -1, "me.didit.sdk.features.document.components.SelectedPoaDocumentBadge (SelectedBadges.kt:144)");
            }
            // Shifting left by 6 aligns the modifier slot with SelectedInfoBadge's bits 10-12; the
            // icon slot is again marked static with 384.
            int shiftedDirty = dirty << 6;
            // The title resolves from getDisplayNameResId, while the document badge uses
            // getStringResId.
            SelectedInfoBadge(StringResources_androidKt.stringResource(R.string.document_type_label, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(documentType.getDisplayNameResId(), composerStartRestartGroup, 0), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1501994407, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    if ((flags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1501994407, flags, -1, "me.didit.sdk.features.document.components.SelectedPoaDocumentBadge.<anonymous> (SelectedBadges.kt:149)");
                    }
                    // Draws the same drawable-plus-tint icon as the document badge, using the POA
                    // type's own icon resource.
                    IconKt.a(PainterResources_androidKt.painterResource(documentType.getIconResId(), composer2, 0), null, SizeKt.l(Modifier.Companion, h_2.l(24)), ThemeManager.INSTANCE.getPillText_0d7_KjU(), composer2, 440, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), modifier3, composerStartRestartGroup, (shiftedDirty & 7168) | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier3;
        } else {
            // Skipped: the caller's modifier is kept unchanged for the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        final Modifier modifier4 = modifier2;
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Restart re-enters with bit 0 of changed set and the original defaults, so
                    // the body recomposes.
                    SelectedBadgesKt.SelectedPoaDocumentBadge(documentType, modifier4, composer2, F0_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
