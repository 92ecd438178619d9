/*
 * Renders a single-choice question as a full-width vertical list of tappable cards, one per
 * choice, each showing the choice label beside a radio-style marker drawn by RadioIndicator.
 * Selection is not stored here: a card counts as selected when its choice value equals
 * selectedValue, and a tap only reports that value through onValueChange, so the caller must pass
 * the new value back in for the highlight to move. When the selected choice requires text input, a
 * text field bound to additionalText and onAdditionalTextChange appears under that card. Both
 * composables register restart lambdas so Compose can rerun them with the same arguments.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import B0.ComposableLambdaKt;

import F0.Alignment;
import F0.Modifier;

import L0.Color;

import P7.Unit;

import Y0.MeasurePolicy;

import a1.ComposeUiNode;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.LayoutKt;

import b0.BorderStroke;
import b0.BorderStrokeKt;

import e0.Arrangement;
import e0.BoxKt;
import e0.ColumnKt;
import e0.ColumnScopeInstance;
import e0.RowKt;
import e0.RowScope;
import e0.RowScopeInstance;
import e0.SpacerKt;

import e8.Function0;
import e8.Function1;
import e8.Function2;
import e8.Function3;

import f8.Intrinsics;
import f8.Lambda;

import i0.RoundedCornerShape;
import i0.RoundedCornerShapeKt;

import i1.TextStyle;

import java.util.List;

import me.didit.sdk.models.session.QuestionnaireChoice;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.SurfaceKt;
import r0.TextFieldColors;
import r0.TextFieldDefaults;
import r0.TextFieldKt;
import r0.TextKt;

import t0.Applier;
import t0.ComposablesKt;
import t0.Composer;
import t0.ComposerKt;
import t0.CompositionLocalMap;
import t0.ScopeUpdateScope;
import t0.SkippableUpdater;
import t0.Updater;

import u1.Dp;

/**
 * Holds the two composables as static methods and keeps no state of its own; every piece of state
 * comes in through parameters.
 */
public final class QuestionnaireSingleChoiceKt {

    /**
     * Draws one card per entry of question.getChoices() inside a full-width Column, in list order.
     * The changed argument is Compose's bitmask of per-parameter change flags: bit 0 is a force
     * bit, then each parameter has a three-bit slot, so question uses bits 1–3, selectedValue bits
     * 4–6, additionalText bits 7–9, onValueChange bits 10–12 and onAdditionalTextChange bits
     * 13–15. Those slots are read below to decide whether the cached click handler can be reused
     * and to forward change information to the text field.
     */
    public static final void QuestionnaireSingleChoice(final QuestionnaireQuestion question, final String selectedValue, final String additionalText, final Function1<? super String, Unit> onValueChange, final Function1<? super String, Unit> onAdditionalTextChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(selectedValue, "selectedValue");
        Intrinsics.checkNotNullParameter(additionalText, "additionalText");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onAdditionalTextChange, "onAdditionalTextChange");
        // Opens the restart group that is closed by endRestartGroup near the end. Every start call
        // between them must be matched by an end call in reverse order, or the composer's slot
        // table is corrupted.
        Composer composerStartRestartGroup = composer.startRestartGroup(-430999804);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-430999804, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireSingleChoice (QuestionnaireSingleChoice.kt:45)");
        }
        // Makes the outer Column span the parent's full width; its height follows the cards it
        // contains.
        Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // Stacks the children from the top and aligns them to the start edge.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierFillMaxWidth);
        // Guards that the composer is driving a UI-node applier before a layout node is created or
        // reused.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        // On the first composition a new layout node is created; on later passes the existing node
        // is reused and only updated.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer composerUpdater = Updater.constructorImpl(composerStartRestartGroup);
        Updater.setImpl(composerUpdater, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.setImpl(composerUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs, so unchanged recompositions skip this step.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the fillMaxWidth modifier to the Column node through the materializer.
        function3MaterializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        List<QuestionnaireChoice> choices = question.getChoices();
        composerStartRestartGroup.startReplaceableGroup(-414004414);
        // A null choice list leaves the Column empty. No cards are drawn and no text field
        // appears.
        if (choices != null) {
            for (final QuestionnaireChoice questionnaireChoice : choices) {
                // Selection is a plain equality test on the value string. If two choices share a
                // value, both are highlighted when it matches; if none matches selectedValue, no
                // card is highlighted.
                final boolean isSelected = Intrinsics.areEqual(questionnaireChoice.getValue(), selectedValue);
                Modifier.Companion companion2 = Modifier.Companion;
                DiditDimensions dimensions = DiditDimensions.INSTANCE;
                // Each card fills the width and gets SpacingXS padding on top and bottom. The
                // default mask 1 leaves the horizontal padding at its default, so cards are
                // separated vertically but stay flush horizontally.
                Modifier modifierPadding = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion2, 0.0F, 1, null), 0.0F, dimensions.getSpacingXS_D9Ej5fM(), 1, null);
                composerStartRestartGroup.startReplaceableGroup(-1150883216);
                // Decides whether the cached click handler is stale. The mask 7168 is 7 shifted
                // left by 10, the slot for onValueChange. If the caller did not certify the slot
                // as unchanged (2048 is 2 shifted left by 10) and the instance actually changed,
                // or the slot already says changed, the handler is rebuilt. A change in this
                // choice object also rebuilds it. Example: slot bits 0b100 make the first test
                // fail and the second succeed, so invalid is true.
                boolean invalid = ((((changed & 7168) ^ 3072) > 2048 && composerStartRestartGroup.changedInstance(onValueChange)) || (changed & 3072) == 2048) | composerStartRestartGroup.changed(questionnaireChoice);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                // Rebuilds the handler when it is invalid or nothing has been remembered yet, as
                // on first composition. Otherwise the same lambda instance is reused, which keeps
                // clickable's input stable across recompositions.
                if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                    // Click handler for one card. It captures the callback and the choice at
                    // creation time, so a stale instance would report through an old callback.
                    // That is why it is rebuilt whenever either of them changes.
                    final class SelectChoiceLambda extends Lambda<Unit> implements Function0<Unit> {
                        final Function1<? super String, Unit> onValueChange;
                        final QuestionnaireChoice choice;

                        SelectChoiceLambda(Function1<? super String, Unit> onValueChange, QuestionnaireChoice choice) {
                            super(0);
                            this.onValueChange = onValueChange;
                            this.choice = choice;
                        }

                        @Override
                        public Unit invoke() {
                            // Reports only the choice's value. Any label text or free-text input
                            // is handled elsewhere.
                            this.onValueChange.invoke(this.choice.getValue());
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue = new SelectChoiceLambda(onValueChange, questionnaireChoice);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                Function0 onClick = (Function0) objRememberedValue;
                composerStartRestartGroup.endReplaceableGroup();
                // Makes the whole padded card tappable with clickable's defaults (the mask 7
                // leaves enabled, label and role at defaults). There is no check against
                // re-selecting an already selected card, so tapping it again calls onValueChange
                // again with the same value.
                Modifier modifierClickable = ClickableKt.clickable$default(modifierPadding, false, null, null, onClick, 7, null);
                ThemeManager themeManager = ThemeManager.INSTANCE;
                // Cards and the text field share the theme's button corner radius, so both get the
                // same rounded shape.
                RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.c(themeManager.getRadiusButton_D9Ej5fM());
                long surface2 = themeManager.getSurface2_0d7_KjU();
                // Only the selected card gets a 1dp border in the theme's Button1 color.
                // Unselected cards get a null stroke, which means Surface draws no border at all,
                // not a transparent one.
                BorderStroke borderStroke = isSelected ? BorderStrokeKt.BorderStroke(Dp.constructorImpl(1), themeManager.getButton1_0d7_KjU()) : null;
                // Content of one card: a padded Row holding the label and the radio marker. It
                // captures isSelected at creation, so the marker follows the value computed for
                // this pass.
                final class ChoiceRowContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                    final QuestionnaireChoice choice;
                    final boolean isSelected;

                    ChoiceRowContent(QuestionnaireChoice choice, boolean isSelected) {
                        super(2);
                        this.choice = choice;
                        this.isSelected = isSelected;
                    }

                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int changed2) {
                        // Compose's skip test. The low bits of changed2 equal 2 only when no
                        // parameter changed, and if the composer is also skipping, the previous
                        // output is kept as is.
                        if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(410932165, changed2, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireSingleChoice.<anonymous>.<anonymous>.<anonymous> (QuestionnaireSingleChoice.kt:60)");
                            }
                            Modifier.Companion companion3 = Modifier.Companion;
                            DiditDimensions dimensions2 = DiditDimensions.INSTANCE;
                            // SpacingMD inner padding on all sides separates the label and marker
                            // from the card edge.
                            Modifier modifierPadding2 = PaddingKt.padding(companion3, dimensions2.getSpacingMD_D9Ej5fM());
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            QuestionnaireChoice questionnaireChoice2 = this.choice;
                            boolean selected = this.isSelected;
                            composer2.startReplaceableGroup(693286680);
                            // Lays the row out from the start edge with children centered
                            // vertically, so a multi-line label keeps the marker in the middle of
                            // the card's height.
                            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            composer2.startReplaceableGroup(-1323940314);
                            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
                            Function0 constructor2 = companion4.getConstructor();
                            Function3 function3MaterializerOf2 = LayoutKt.materializerOf(modifierPadding2);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(constructor2);
                            } else {
                                composer2.useNode();
                            }
                            Composer composerUpdater2 = Updater.constructorImpl(composer2);
                            Updater.setImpl(composerUpdater2, measurePolicyRowMeasurePolicy, companion4.getSetMeasurePolicy());
                            Updater.setImpl(composerUpdater2, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
                            if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                                composerUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                                composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                            }
                            function3MaterializerOf2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            String label = questionnaireChoice2.getLabel();
                            TextStyle body = DiditTypography.INSTANCE.getBody();
                            long onBackground = ThemeManager.INSTANCE.getOnBackground_0d7_KjU();
                            // The label gets weight 1, so it takes all the width left after the
                            // spacer and the 20dp marker. This pushes the marker to the end edge,
                            // and long labels wrap instead of pushing the marker out of the card.
                            // The final mask leaves every Text option at its default except color
                            // and style.
                            TextKt.Text(label, RowScope.weight$default(rowScope, companion3, 1.0F, false, 2, null), onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer2, 0, 0, 65528);
                            // Fixed SpacingSM gap so the label never touches the marker.
                            SpacerKt.Spacer(SizeKt.width(companion3, dimensions2.getSpacingSM_D9Ej5fM()), composer2, 6);
                            // Passes 0 as the change flags, so RadioIndicator checks selected
                            // itself through composer.changed.
                            QuestionnaireSingleChoiceKt.RadioIndicator(selected, composer2, 0);
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // Wraps the row in a Surface with the card shape, the Surface2 background and the
                // optional border. The content lambda is keyed 410932165, the same key its trace
                // uses, which lets Compose match the lambda across recompositions.
                SurfaceKt.Surface(modifierClickable, roundedCornerShape, surface2, 0L, 0.0F, 0.0F, borderStroke, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 410932165, true, new ChoiceRowContent(questionnaireChoice, isSelected)), composerStartRestartGroup, 12582912, 56);
                // Opened on every iteration, even when no field is drawn, so the group structure
                // per choice stays the same whether or not the text field is present.
                composerStartRestartGroup.startReplaceableGroup(-550530044);
                // A selected choice that asks for free text gets an extra text field below it
                if (isSelected && questionnaireChoice.getRequiresTextInput()) {
                    // Indents the field with SpacingXL on the start edge and SpacingXS on top. The
                    // default mask 12 marks end and bottom as defaulted, so the field lines up
                    // under the card content while still spanning the remaining width.
                    Modifier modifierPaddingText = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion2, 0.0F, 1, null), dimensions.getSpacingXL_D9Ej5fM(), dimensions.getSpacingXS_D9Ej5fM(), 0.0F, 0.0F, 12, null);
                    // Copies the body text style and overrides only its color with OnBackground;
                    // the mask marks every other argument as defaulted.
                    TextStyle textStyleCopy = TextStyle.copy$default(DiditTypography.INSTANCE.getBody(), themeManager.getOnBackground_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    RoundedCornerShape roundedCornerShape2 = RoundedCornerShapeKt.c(themeManager.getRadiusButton_D9Ej5fM());
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    long surface2First = themeManager.getSurface2_0d7_KjU();
                    long surface2Second = themeManager.getSurface2_0d7_KjU();
                    long button1 = themeManager.getButton1_0d7_KjU();
                    // Gray400 at 30% alpha, used as a muted color next to Button1 in the field's
                    // color set.
                    long gray400Faded = Color.copy$default(DiditColors.INSTANCE.getGray400_0d7_KjU(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
                    // Builds the field's colors from Surface2 (passed twice), Button1 (passed
                    // twice) and the faded gray. Every slot passed as 0L is marked as defaulted by
                    // the trailing masks, so those slots keep the library defaults instead of
                    // becoming fully transparent.
                    TextFieldColors textFieldColors = textFieldDefaults.textFieldColors(0L, 0L, 0L, 0L, surface2First, surface2Second, 0L, 0L,
                            themeManager.getButton1_0d7_KjU(), 0L, null, button1, gray400Faded, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, composerStartRestartGroup, 0, 384, 0, 0, 3072, 2147477199, 4095);
                    // The field shows additionalText and reports every edit through
                    // onAdditionalTextChange; this code keeps no text state of its own. The shifts
                    // move the caller's change flags into TextField's own slots: (changed >> 6) &
                    // 14 moves additionalText from bits 7–9 to slot 0, and (changed >> 9) & 112
                    // moves onAdditionalTextChange from bits 13–15 to slot 1.
                    TextFieldKt.TextField(additionalText, onAdditionalTextChange, modifierPaddingText, false, false, textStyleCopy, null, ComposableSingletons$QuestionnaireSingleChoiceKt.INSTANCE.getLambda_1$sdk_release(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, roundedCornerShape2, textFieldColors, composerStartRestartGroup, ((changed >> 6) & 14) | 12583296 | ((changed >> 9) & 112), 12582912, 0, 1965912);
                }
                composerStartRestartGroup.endReplaceableGroup();
            }
        }
        // Closes the choices group, then the Column's content, node and layout groups, in the
        // reverse of the order they were opened.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this composition needs to be able to rerun;
        // when it is null, there is nothing to register.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures every argument so Compose can call QuestionnaireSingleChoice again on its
            // own when state it read changes. The rerun uses these stored values, not fresh ones
            // from the caller.
            final class QuestionnaireSingleChoiceRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final QuestionnaireQuestion question;
                final String selectedValue;
                final String additionalText;
                final Function1<? super String, Unit> onValueChange;
                final Function1<? super String, Unit> onAdditionalTextChange;
                final int changed;

                QuestionnaireSingleChoiceRestart(QuestionnaireQuestion question, String selectedValue, String additionalText, Function1<? super String, Unit> onValueChange, Function1<? super String, Unit> onAdditionalTextChange, int changed) {
                    super(2);
                    this.question = question;
                    this.selectedValue = selectedValue;
                    this.additionalText = additionalText;
                    this.onValueChange = onValueChange;
                    this.onAdditionalTextChange = onAdditionalTextChange;
                    this.changed = changed;
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // ORs in bit 0, the force bit, and passes the result through
                    // updateChangedFlags, so the rerun does not skip and the remaining change
                    // flags carry over.
                    QuestionnaireSingleChoiceKt.QuestionnaireSingleChoice(this.question, this.selectedValue, this.additionalText, this.onValueChange, this.onAdditionalTextChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new QuestionnaireSingleChoiceRestart(question, selectedValue, additionalText, onValueChange, onAdditionalTextChange, changed));
        }
    }

    /**
     * Draws a 20dp white circle with a 2dp border. The border is Button1 when selected and Gray400
     * otherwise, and a selected circle also gets a 10dp Button1 dot in its center. selected
     * occupies bits 1–3 of changed.
     */
    public static final void RadioIndicator(final boolean selected, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-298007941);
        int dirty;
        // When the caller left selected's slot undetermined (bits 1–3 equal 0), the composer
        // compares it with the last value. Example: changed = 0 and selected flipped since the
        // last pass give dirty = 4 (changed); an unchanged value gives 2 (same).
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the whole body only when selected is known unchanged (dirty & 11 equals 2) and the
        // composer allows skipping, which happens when the caller's row recomposes without a
        // change in selection.
        if ((dirty & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-298007941, dirty, -1, "me.didit.sdk.features.questionnaire.components.inputs.RadioIndicator (QuestionnaireSingleChoice.kt:100)");
            }
            // Inner content of the outer circle: a Box that centers the optional dot. It captures
            // selected so the dot matches the border color chosen in the same pass.
            final class RadioIndicatorContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final boolean selected;

                RadioIndicatorContent(boolean selected) {
                    super(2);
                    this.selected = selected;
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(721323222, changed2, -1, "me.didit.sdk.features.questionnaire.components.inputs.RadioIndicator.<anonymous> (QuestionnaireSingleChoice.kt:107)");
                        }
                        Alignment center = Alignment.Companion.getCenter();
                        boolean isSelected = this.selected;
                        composer2.startReplaceableGroup(733328855);
                        Modifier.Companion companion2 = Modifier.Companion;
                        // Box measure policy with center alignment, and without propagating
                        // minimum constraints, so the dot sits in the middle of the 20dp circle.
                        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0 constructor = companion3.getConstructor();
                        Function3 function3MaterializerOf = LayoutKt.materializerOf(companion2);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerUpdater = Updater.constructorImpl(composer2);
                        Updater.setImpl(composerUpdater, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
                        Updater.setImpl(composerUpdater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        function3MaterializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The dot is wrapped in its own group, so adding or removing it on
                        // selection changes only this group, not its siblings.
                        composer2.startReplaceableGroup(-1381890794);
                        if (isSelected) {
                            // The dot is 10dp, half the outer 20dp, and leaves a 5dp white ring
                            // inside the border. Its content is a shared lambda from
                            // ComposableSingletons, reused instead of being allocated on each
                            // call.
                            SurfaceKt.Surface(SizeKt.size(companion2, Dp.constructorImpl(10)), RoundedCornerShapeKt.getCircleShape(), ThemeManager.INSTANCE.getButton1_0d7_KjU(), 0L, 0.0F, 0.0F, null, ComposableSingletons$QuestionnaireSingleChoiceKt.INSTANCE.getLambda_2$sdk_release(), composer2, 12582918, 120);
                        }
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The outer circle is always drawn, so a card keeps its layout whether it is selected
            // or not. Only the border color and the presence of the dot change.
            SurfaceKt.Surface(SizeKt.size(Modifier.Companion, Dp.constructorImpl(20)), RoundedCornerShapeKt.getCircleShape(), Color.Companion.getWhite(), 0L, 0.0F, 0.0F, BorderStrokeKt.BorderStroke(Dp.constructorImpl(2), selected ? ThemeManager.INSTANCE.getButton1_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU()), ComposableLambdaKt.composableLambda(composerStartRestartGroup, 721323222, true, new RadioIndicatorContent(selected)), composerStartRestartGroup, 12583302, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Stores selected and the incoming flags so Compose can rerun RadioIndicator on its
            // own with the same arguments.
            final class RadioIndicatorRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                final boolean selected;
                final int changed;

                RadioIndicatorRestart(boolean selected, int changed) {
                    super(2);
                    this.selected = selected;
                    this.changed = changed;
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // As in the question's restart lambda, OR-ing in 1 forces the rerun, and
                    // updateChangedFlags carries the remaining flags over.
                    QuestionnaireSingleChoiceKt.RadioIndicator(this.selected, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RadioIndicatorRestart(selected, changed));
        }
    }
}
