/*
 * Lists a question's choices, each as a row holding the choice label and a CheckboxIndicator.
 * Beneath any selected choice whose getRequiresTextInput() is true, it adds an extra text input.
 * Selection lives with the caller: selectedValues decides which rows are marked, and the
 * ChoiceClickAction attached to each row builds a new list and hands it to onValuesChange instead
 * of storing it here. All text inputs share additionalText and onAdditionalTextChange.
 * CheckboxIndicatorIcon and ChoiceContent supply row and box content, and each top-level function
 * stores its arguments in a restart object at the end.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import F0.g_2;

import L0.w0_2;

import P7.v_2;

import Q7.A_2;

import Y0.D_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import b0.i_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;
import e0.k_2;
import e0.m_2;

import e8.p_2;

import f8.q_2;

import i1.F_2;

import java.util.Collection;
import java.util.List;

import m0.b_2;

import me.didit.sdk.models.session.QuestionnaireChoice;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import o0.a_2;

import r0.H_2;
import r0.Q_2;
import r0.x_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class QuestionnaireMultipleChoiceKt {
    /**
     * Draws the box for one row; checked alone decides its fill, its border and whether the inner
     * icon is drawn.
     */
    public static final void CheckboxIndicator(boolean checked, l_2 outerComposer, int changed) {
        int dirty;
        l_2 composer = outerComposer.h(-1446636841);
        // checked is compared through composer.a only when changed has no bits in mask 14. With
        // changed = 0, a true result gives dirty = 4 and a false one gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.a(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 11 equals 2 only when bit 2 is set and bits 1 and 8 are clear. So dirty = 2
        // gives 2 and may take the I() path if composer.i() is true, while dirty = 4 gives 0 and
        // always draws.
        if ((dirty & 11) == 2 && composer.i()) {
            composer.I();
        } else {
            if (o_2.G()) {
                o_2.S(-1446636841, dirty, -1, "me.didit.sdk.features.questionnaire.components.inputs.CheckboxIndicator (QuestionnaireMultipleChoice.kt:102)");
            }
            // Fill and border follow checked together: both use button1 when checked, and when
            // unchecked the fill is w0_2.b.e() and the border gray400. CheckboxIndicatorIcon is
            // created here with the same -451505828 number that it later reports to o_2.S.
            H_2.a(f_2.l(g_2.a_5, h_2.l(20)), i0.g_2.c(h_2.l(4)), checked ? ThemeManager.INSTANCE.getButton1_0d7_KjU() : w0_2.b.e(), 0L, 0.0f, 0.0f, i_2.a(h_2.l(2), checked ? ThemeManager.INSTANCE.getButton1_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU()), c_2.b(composer, -451505828, true, new CheckboxIndicatorIcon(checked)), composer, 12582918, 56);
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 scope = composer.k();
        if (scope != null) {
            // Re-runs this composable when its restart scope is invalidated
            final class CheckboxIndicatorRestart extends q_2 implements p_2<l_2, Integer, v_2> {
                final boolean checked;
                final int changed;

                public CheckboxIndicatorRestart(boolean checked, int changed) {
                    super(2);
                    this.checked = checked;
                    this.changed = changed;
                }

                @Override
                public v_2 invoke(l_2 restartComposer, Integer force) {
                    invoke(restartComposer, force.intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    QuestionnaireMultipleChoiceKt.CheckboxIndicator(this.checked, restartComposer, F0_2.a(this.changed | 1));
                }
            }
            // The original changed value is stored, not dirty, so the re-run works out dirty
            // again.
            scope.a(new CheckboxIndicatorRestart(checked, changed));
        }
    }

    public static final void QuestionnaireMultipleChoice(QuestionnaireQuestion question, List<String> selectedValues, String additionalText, e8.l_2 onValuesChange, e8.l_2 onAdditionalTextChange, l_2 outerComposer, int changed) {
        f8.p_2.f(question, "question");
        f8.p_2.f(selectedValues, "selectedValues");
        f8.p_2.f(additionalText, "additionalText");
        f8.p_2.f(onValuesChange, "onValuesChange");
        f8.p_2.f(onAdditionalTextChange, "onAdditionalTextChange");
        l_2 composer = outerComposer.h(1264270913);
        if (o_2.G()) {
            o_2.S(1264270913, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireMultipleChoice (QuestionnaireMultipleChoice.kt:45)");
        }
        g_2 columnModifier = f_2.h(g_2.a_5, 0.0f, 1, null);
        composer.z(-483455358);
        D_2 measurePolicy = k_2.a(e0.b_2.a.e(), F0.b_2.a.h(), composer, 0);
        composer.z(-1323940314);
        int compositeKeyHash = t0.i_2.a(composer, 0);
        w_2 localMap = composer.o();
        a1.g_2.a_2 uiNode = a1.g_2.d0;
        e8.a_2 constructor = uiNode.a();
        e8.q_2 content = Y0.v_2.a(columnModifier);
        if (!(composer.j() instanceof t0.e_2)) {
            t0.i_2.c();
        }
        composer.F();
        if (composer.e()) {
            composer.m(constructor);
        } else {
            composer.p();
        }
        l_2 updater = v1_2.a(composer);
        v1_2.b(updater, measurePolicy, uiNode.c());
        v1_2.b(updater, localMap, uiNode.e());
        p_2 setHash = uiNode.b();
        // The hash is written again only when updater.e() is true or the stored value differs from
        // compositeKeyHash.
        if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setHash);
        }
        content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.z(2058660585);
        m_2 columnScope = m_2.a;
        // A null choices list, like an empty one, leaves the column with no rows and no text
        // inputs.
        List<QuestionnaireChoice> choices = question.getChoices();
        // This z() is opened before the null check and followed by the first P() after the loop,
        // so both run whether or not choices is null.
        composer.z(-1893545346);
        if (choices != null) {
            for (QuestionnaireChoice choice : choices) {
                // Selection is matched by value, not by label or position, so two choices sharing
                // a value are marked and toggled together.
                boolean isSelected = selectedValues.contains(choice.getValue());
                // Each row's click action captures isSelected and selectedValues as they are in
                // this pass. A border is given only to selected rows, 1 unit wide in button1;
                // unselected rows get null.
                H_2.a(androidx.compose.foundation.d_2.e(e_2.j(f_2.h(g_2.a_5, 0.0f, 1, null), 0.0f, DiditDimensions.INSTANCE.getSpacingXS_D9Ej5fM(), 1, null), false, null, null, new ChoiceClickAction(onValuesChange, isSelected, selectedValues, choice), 7, null), i0.g_2.c(ThemeManager.INSTANCE.getRadiusButton_D9Ej5fM()), ThemeManager.INSTANCE.getSurface2_0d7_KjU(), 0L, 0.0f, 0.0f, isSelected ? i_2.a(h_2.l(1), ThemeManager.INSTANCE.getButton1_0d7_KjU()) : null, c_2.b(composer, -1387925822, true, new ChoiceContent(choice, isSelected)), composer, 12582912, 56);
                // This z() and the P() at the end of the loop body run on every iteration, whether
                // or not the text input is shown.
                composer.z(-123568197);
                // Selected choices that need extra detail show a text field below them
                if (isSelected && choice.getRequiresTextInput()) {
                    // additionalText is a single string for the whole question, so when two
                    // selected choices both require text input, both inputs show and edit the same
                    // text. The flags passed here come from changed: (changed >> 6) & 14 moves
                    // bits 7 to 9 down to bits 1 to 3, and (changed >> 9) & 112 moves bits 13 to
                    // 15 down to bits 4 to 6; for example, changed = 0x80 yields 2 from the first
                    // term.
                    x_2.a(additionalText, onAdditionalTextChange, e_2.l(f_2.h(g_2.a_5, 0.0f, 1, null), DiditDimensions.INSTANCE.getSpacingXL_D9Ej5fM(), DiditDimensions.INSTANCE.getSpacingXS_D9Ej5fM(), 0.0f, 0.0f, 12, null), false, false, F_2.c(DiditTypography.INSTANCE.getBody(), ThemeManager.INSTANCE.getOnBackground_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), null, ComposableSingletons$QuestionnaireMultipleChoiceKt.INSTANCE.getLambda_1$sdk_release(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, i0.g_2.c(ThemeManager.INSTANCE.getRadiusButton_D9Ej5fM()), r0.w_2.a.d(0L, 0L, 0L, 0L, ThemeManager.INSTANCE.getSurface2_0d7_KjU(), ThemeManager.INSTANCE.getSurface2_0d7_KjU(), 0L, 0L, ThemeManager.INSTANCE.getButton1_0d7_KjU(), 0L, null, ThemeManager.INSTANCE.getButton1_0d7_KjU(), w0_2.q(DiditColors.INSTANCE.getGray400_0d7_KjU(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 384, 0, 0, 3072, 2147477199, 4095), composer, ((changed >> 6) & 14) | 0xc00180 | ((changed >> 9) & 112), 12582912, 0, 1965912);
                }
                composer.P();
            }
        }
        // These four P() calls, with t() among them, follow the four z() calls made before the
        // loop, the first one matching the z() opened for the choices.
        composer.P();
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (o_2.G()) {
            o_2.R();
        }
        P0_2 scope = composer.k();
        if (scope != null) {
            // Re-runs this composable when its restart scope is invalidated
            final class QuestionnaireMultipleChoiceRestart extends q_2 implements p_2<l_2, Integer, v_2> {
                final QuestionnaireQuestion question;
                final List<String> selectedValues;
                final String additionalText;
                final e8.l_2 onAdditionalTextChange;
                final e8.l_2 onValuesChange;
                final int changed;

                public QuestionnaireMultipleChoiceRestart(QuestionnaireQuestion question, List<String> selectedValues, String additionalText, e8.l_2 onValuesChange, e8.l_2 onAdditionalTextChange, int changed) {
                    super(2);
                    this.question = question;
                    this.selectedValues = selectedValues;
                    this.additionalText = additionalText;
                    this.onValuesChange = onValuesChange;
                    this.onAdditionalTextChange = onAdditionalTextChange;
                    this.changed = changed;
                }

                @Override
                public v_2 invoke(l_2 restartComposer, Integer force) {
                    invoke(restartComposer, force.intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    // Re-runs with the stored lists and callbacks, after setting the low bit of
                    // changed, so 4 becomes 5.
                    QuestionnaireMultipleChoiceKt.QuestionnaireMultipleChoice(this.question, this.selectedValues, this.additionalText, this.onValuesChange, this.onAdditionalTextChange, restartComposer, F0_2.a(this.changed | 1));
                }
            }
            scope.a(new QuestionnaireMultipleChoiceRestart(question, selectedValues, additionalText, onValuesChange, onAdditionalTextChange, changed));
        }
    }

    // Toggles a choice: removes it when selected, adds it otherwise
    static final class ChoiceClickAction extends q_2 implements e8.a_2<v_2> {
        final QuestionnaireChoice choice;
        final boolean isSelected;
        final e8.l_2 onValuesChange;
        final List<String> selectedValues;

        public ChoiceClickAction(e8.l_2 onValuesChange, boolean isSelected, List<String> selectedValues, QuestionnaireChoice choice) {
            super(0);
            this.onValuesChange = onValuesChange;
            this.isSelected = isSelected;
            this.selectedValues = selectedValues;
            this.choice = choice;
        }

        @Override
        public v_2 invoke() {
            toggle();
            return v_2.a;
        }

        /**
         * isSelected is the value captured when the row was drawn; it is not rechecked against
         * selectedValues at click time, so a click always follows that snapshot. The result of the
         * chosen A_2 call, not selectedValues itself, goes to onValuesChange, and the rows change
         * only once the caller passes that result back in as selectedValues.
         */
        public final void toggle() {
            List<String> updated = isSelected ? A_2.c0((Iterable) selectedValues, choice.getValue()) : A_2.e0((Collection) selectedValues, choice.getValue());
            onValuesChange.invoke(updated);
        }
    }

    /**
     * Supplies the content inside CheckboxIndicator's box; it stores only checked.
     */
    static final class CheckboxIndicatorIcon extends q_2 implements p_2<l_2, Integer, v_2> {
        final boolean checked;

        public CheckboxIndicatorIcon(boolean checked) {
            super(2);
            this.checked = checked;
        }

        @Override
        public v_2 invoke(l_2 composer, Integer changed) {
            invoke(composer, changed.intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // Uses the same skip test as CheckboxIndicator: when changed & 11 is 2 and
            // composer.i() is true, it calls I() and returns without drawing.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-451505828, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.CheckboxIndicator.<anonymous> (QuestionnaireMultipleChoice.kt:109)");
            }
            // An unchecked box gets no icon, so its content stays empty. The checked icon uses
            // buttonText1 on a modifier built from 12, with a further 1 passed through e_2.h.
            if (checked) {
                r0.p_2.b(a_2.a(b_2.a_2.a), null, e_2.h(f_2.l(g_2.a_5, h_2.l(12)), h_2.l(1)), ThemeManager.INSTANCE.getButtonText1_0d7_KjU(), composer, 432, 0);
            }
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Supplies one choice row's content and holds isSelected, so the indicator always matches the
     * border chosen for the same row.
     */
    static final class ChoiceContent extends q_2 implements p_2<l_2, Integer, v_2> {
        final QuestionnaireChoice choice;
        final boolean isSelected;

        public ChoiceContent(QuestionnaireChoice choice, boolean isSelected) {
            super(2);
            this.choice = choice;
            this.isSelected = isSelected;
        }

        @Override
        public v_2 invoke(l_2 composer, Integer changed) {
            invoke(composer, changed.intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1387925822, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireMultipleChoice.<anonymous>.<anonymous>.<anonymous> (QuestionnaireMultipleChoice.kt:62)");
            }
            g_2.a_2 baseModifier = g_2.a_5;
            g_2 rowModifier = e_2.h(baseModifier, DiditDimensions.INSTANCE.getSpacingMD_D9Ej5fM());
            F0.b_2.c_2 verticalAlignment = F0.b_2.a.g();
            // Row layout: label followed by the checkbox
            composer.z(693286680);
            D_2 measurePolicy = N_2.a(e0.b_2.a.d(), verticalAlignment, composer, 48);
            composer.z(-1323940314);
            int compositeKeyHash = t0.i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 uiNode = a1.g_2.d0;
            e8.a_2 constructor = uiNode.a();
            e8.q_2 content = Y0.v_2.a(rowModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                t0.i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(constructor);
            } else {
                composer.p();
            }
            l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, uiNode.c());
            v1_2.b(updater, localMap, uiNode.e());
            p_2 setHash = uiNode.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setHash);
            }
            content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            P_2 rowScope = P_2.a;
            String label = choice.getLabel();
            // The label is given O_2.b with 1.0f from the row scope, then T_2.a follows with a
            // spacingSM modifier, then the indicator, so the indicator comes after the label in
            // the row.
            Q_2.b(label, O_2.b(rowScope, baseModifier, 1.0f, false, 2, null), ThemeManager.INSTANCE.getOnBackground_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 0, 0, 65528);
            T_2.a(f_2.n(baseModifier, DiditDimensions.INSTANCE.getSpacingSM_D9Ej5fM()), composer, 6);
            // Passing 0 as changed leaves mask 14 empty, so CheckboxIndicator compares isSelected
            // itself through composer.a.
            QuestionnaireMultipleChoiceKt.CheckboxIndicator(isSelected, composer, 0);
            // These three P() calls, with t() among them, follow the three z() calls opened for
            // this row.
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
