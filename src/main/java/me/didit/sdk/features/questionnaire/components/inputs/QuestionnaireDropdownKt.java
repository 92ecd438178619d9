/*
 * Draws a dropdown answer for one questionnaire question and reports the user's picks back to the
 * caller. The only local state is the open/closed flag in showOptions. It sets the header's corner
 * radii and the chevron's target angle, and it shows or hides the option list. Tapping the header
 * flips the flag. Tapping an option sends that choice's value to onValueChange and then clears the
 * flag. The selected value and the extra text come in as arguments and go out only through the two
 * callbacks, so the display changes only when the caller passes the new values back in.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.g_2;

import L0.w0_2;

import Q7.s_2;

import Y0.D_2;
import Y0.v_2;

import a0.c_2;
import a0.j_2;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;

import b0.X_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;
import e0.b_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.l_2;
import e8.q_2;

import f8.p_2;

import i1.F_2;

import java.util.List;

import me.didit.sdk.R;
import me.didit.sdk.models.session.QuestionnaireChoice;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.H_2;
import r0.I_2;
import r0.Q_2;
import r0.x_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.e_2;
import t0.g1_2;
import t0.i_2;
import t0.l0_2;
import t0.o_2;
import t0.q1_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class QuestionnaireDropdownKt {
    /**
     * The caller owns selectedValue and additionalText and must supply new values after each
     * callback for the header label, check marks and text field to change. The changed flags are
     * reused twice: shifted into the text field's flag arguments and, with the low bit set through
     * F0_2.a, passed to the restart lambda at the end.
     */
    public static final void QuestionnaireDropdown(final QuestionnaireQuestion question, final String selectedValue, final String additionalText, final l_2 onValueChange, final l_2 onAdditionalTextChange, t0.l_2 composer, final int changed) {
        p_2.f(question, "question");
        p_2.f(selectedValue, "selectedValue");
        p_2.f(additionalText, "additionalText");
        p_2.f(onValueChange, "onValueChange");
        p_2.f(onAdditionalTextChange, "onAdditionalTextChange");
        t0.l_2 composer3 = composer.h(322711412);
        if (o_2.G()) {
            o_2.S(322711412, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireDropdown (QuestionnaireDropdown.kt:62)");
        }
        // The open flag is created only when the stored slot holds the empty marker, starting at
        // false. Later passes reuse the same showOptions, so the list stays closed on first
        // display and keeps its open or closed state between passes.
        composer3.z(1286577920);
        Object rememberedState = composer3.A();
        if (rememberedState == t0.l_2.a.a()) {
            rememberedState = g1_2.i(Boolean.FALSE, null, 2, null);
            composer3.q(rememberedState);
        }
        final l0_2 showOptions = (l0_2) rememberedState;
        composer3.P();
        // The chevron target is 180 while the list is open and 0 while closed, eased over the 200
        // setting. For example, opening the list moves the drawn angle from 0 toward 180 rather
        // than jumping there, and the icon row reads the current value through
        // QuestionnaireDropdown$lambda$3.
        final q1_2 chevronRotation = c_2.d(QuestionnaireDropdown$lambda$1(showOptions) ? 180.0f : 0.0f, j_2.k(200, 0, null, 6, null), 0.0f, "chevron", null, composer3, 3120, 20);
        // The loop stops at the first choice whose value passes the p_2.a comparison with
        // selectedValue, so with duplicate values the earliest label wins. A null choice list, or
        // no match such as an empty selectedValue, leaves labelForValue null, and the header then
        // falls back to a placeholder.
        List<QuestionnaireChoice> list = question.getChoices();
        QuestionnaireChoice selectedChoice = null;
        if (list != null) {
            for (QuestionnaireChoice candidate : list) {
                if (p_2.a(candidate.getValue(), selectedValue)) {
                    selectedChoice = candidate;
                    break;
                }
            }
        }
        final String labelForValue = selectedChoice != null ? selectedChoice.getLabel() : null;
        g_2.a_2 modifierCompanion = g_2.a_5;
        g_2 columnModifier = f_2.h(modifierCompanion, 0.0f, 1, null);
        composer3.z(-483455358);
        D_2 columnMeasurePolicy = k_2.a(b_2.a.e(), F0.b_2.a.h(), composer3, 0);
        composer3.z(-1323940314);
        int compositeKeyHash = i_2.a(composer3, 0);
        w_2 localMap = composer3.o();
        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
        a_2 nodeFactory = nodeCompanion.a();
        q_2 columnContent = v_2.a(columnModifier);
        if (!(composer3.j() instanceof e_2)) {
            i_2.c();
        }
        composer3.F();
        if (composer3.e()) {
            composer3.m(nodeFactory);
        } else {
            composer3.p();
        }
        t0.l_2 columnUpdater = v1_2.a(composer3);
        v1_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
        v1_2.b(columnUpdater, localMap, nodeCompanion.e());
        e8.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (columnUpdater.e() || !p_2.a(columnUpdater.A(), Integer.valueOf(compositeKeyHash))) {
            columnUpdater.q(Integer.valueOf(compositeKeyHash));
            columnUpdater.H(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        columnContent.invoke(R0_2.a(R0_2.b(composer3)), composer3, 0);
        composer3.z(2058660585);
        m_2 columnScope = m_2.a;
        g_2 headerModifier = f_2.h(modifierCompanion, 0.0f, 1, null);
        ThemeManager themeManager = ThemeManager.INSTANCE;
        float radiusButton_D9Ej5fM = themeManager.getRadiusButton_D9Ej5fM();
        float radiusButton_D9Ej5fM2 = themeManager.getRadiusButton_D9Ej5fM();
        // The last two radius values are zero while open and the button radius while closed.
        // radiusButton_D9Ej5fM3 and the inline expression passed beside it produce the same value.
        // With a button radius of 12 and the list open, the four values are 12, 12, 0, 0; with it
        // closed, all four are 12.
        float radiusButton_D9Ej5fM3 = QuestionnaireDropdown$lambda$1(showOptions) ? h_2.l(0) : themeManager.getRadiusButton_D9Ej5fM();
        // The bottom corners turn square while the option list is open
        g_2 clippedHeader = I0.h_2.a(headerModifier, i0.g_2.d(radiusButton_D9Ej5fM, radiusButton_D9Ej5fM2, QuestionnaireDropdown$lambda$1(showOptions) ? h_2.l(0) : themeManager.getRadiusButton_D9Ej5fM(), radiusButton_D9Ej5fM3));
        composer3.z(-1631407694);
        // The toggle is built only when its slot is empty and then reused. This works because it
        // reads showOptions at click time rather than capturing the current value, so each tap
        // flips whatever the flag holds at that moment: closed becomes open, and open becomes
        // closed.
        Object toggleAction = composer3.A();
        if (toggleAction == t0.l_2.a.a()) {
            toggleAction = new a_2() {
                @Override
                public Object invoke() {
                    QuestionnaireDropdownKt.QuestionnaireDropdown$lambda$2(showOptions, !QuestionnaireDropdownKt.QuestionnaireDropdown$lambda$1(showOptions));
                    return P7.v_2.a;
                }
            };
            composer3.q(toggleAction);
        }
        composer3.P();
        // The click handler is attached after the shape clip, so the tappable area follows the
        // same corners as the drawn header.
        g_2 clickableHeader = d_2.e(clippedHeader, false, null, null, (a_2) toggleAction, 7, null);
        long surface2_0d7_KjU = themeManager.getSurface2_0d7_KjU();
        float radiusButton_D9Ej5fM4 = themeManager.getRadiusButton_D9Ej5fM();
        float radiusButton_D9Ej5fM5 = themeManager.getRadiusButton_D9Ej5fM();
        float radiusButton_D9Ej5fM6 = QuestionnaireDropdown$lambda$1(showOptions) ? h_2.l(0) : themeManager.getRadiusButton_D9Ej5fM();
        // The header is given the same corner values as the clip above and the theme's surface2
        // colour. Both must change together, or the open header would show rounded bottom corners
        // over a square clip.
        H_2.a(clickableHeader, i0.g_2.d(radiusButton_D9Ej5fM4, radiusButton_D9Ej5fM5, QuestionnaireDropdown$lambda$1(showOptions) ? h_2.l(0) : themeManager.getRadiusButton_D9Ej5fM(), radiusButton_D9Ej5fM6), surface2_0d7_KjU, 0L, 0.0f, 0.0f, null, B0.c_2.b(composer3, 619376899, true, new e8.p_2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                return P7.v_2.a;
            }

            public final void invoke(t0.l_2 rowComposer, int rowChanged) {
                if ((rowChanged & 11) == 2 && rowComposer.i()) {
                    rowComposer.I();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(619376899, rowChanged, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireDropdown.<anonymous>.<anonymous> (QuestionnaireDropdown.kt:87)");
                }
                g_2.a_2 rowModifierCompanion = g_2.a_5;
                g_2 rowModifier = androidx.compose.foundation.layout.e_2.i(f_2.h(rowModifierCompanion, 0.0f, 1, null), DiditDimensions.INSTANCE.getSpacingMD_D9Ej5fM(), DiditDimensions.INSTANCE.getSpacingLG_D9Ej5fM());
                F0.b_2.c_2 verticalAlignment = F0.b_2.a.g();
                String label = labelForValue;
                QuestionnaireQuestion currentQuestion = question;
                q1_2 rotation = chevronRotation;
                rowComposer.z(693286680);
                D_2 rowMeasurePolicy = N_2.a(b_2.a.d(), verticalAlignment, rowComposer, 48);
                rowComposer.z(-1323940314);
                int rowKeyHash = i_2.a(rowComposer, 0);
                w_2 rowLocalMap = rowComposer.o();
                a1.g_2.a_2 rowNodeCompanion = a1.g_2.d0;
                a_2 rowNodeFactory = rowNodeCompanion.a();
                q_2 rowContent = v_2.a(rowModifier);
                if (!(rowComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                rowComposer.F();
                if (rowComposer.e()) {
                    rowComposer.m(rowNodeFactory);
                } else {
                    rowComposer.p();
                }
                t0.l_2 rowUpdater = v1_2.a(rowComposer);
                v1_2.b(rowUpdater, rowMeasurePolicy, rowNodeCompanion.c());
                v1_2.b(rowUpdater, rowLocalMap, rowNodeCompanion.e());
                e8.p_2 rowSetKeyHash = rowNodeCompanion.b();
                if (rowUpdater.e() || !p_2.a(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.q(Integer.valueOf(rowKeyHash));
                    rowUpdater.H(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowContent.invoke(R0_2.a(R0_2.b(rowComposer)), rowComposer, 0);
                rowComposer.z(2058660585);
                P_2 rowScope = P_2.a;
                // The text shown is the first non-null of three sources: the matched choice's
                // label, the question's own placeholder, and the dropdown placeholder string
                // resource. For example, with no selection and getPlaceholder() null, the resource
                // text is shown.
                String placeholder = label != null ? label : currentQuestion.getPlaceholder();
                rowComposer.z(437573403);
                if (placeholder == null) {
                    placeholder = f1.f_2.a(R.string.questionnaire_placeholder_dropdown, rowComposer, 0);
                }
                rowComposer.P();
                F_2 body = DiditTypography.INSTANCE.getBody();
                // The colour follows whether a choice matched, not which text is shown. A real
                // label uses onBackground, while either placeholder source uses gray400, so an
                // unmatched selectedValue also renders in gray.
                long textColor = label != null ? ThemeManager.INSTANCE.getOnBackground_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU();
                Q_2.b(placeholder, O_2.b(rowScope, rowModifierCompanion, 1.0f, false, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, rowComposer, 0, 0, 65528);
                P0.d_2 chevronIcon = o0.g_2.a(m0.b_2.a_2.a);
                long secondary_0d7_KjU = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
                // The chevron is drawn at the 20 size and turned by the current animated angle,
                // not the target angle, so it moves smoothly as the list opens or closes.
                r0.p_2.b(chevronIcon, null, I0.o_2.a(f_2.l(rowModifierCompanion, h_2.l(20)), QuestionnaireDropdownKt.QuestionnaireDropdown$lambda$3(rotation)), secondary_0d7_KjU, rowComposer, 48, 0);
                rowComposer.P();
                rowComposer.t();
                rowComposer.P();
                rowComposer.P();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }), composer3, 12582912, 120);
        // The list's visibility is bound directly to showOptions, with the same 200 setting for
        // both the enter and exit transitions. The list content below is built only while it is
        // visible or animating.
        Z.c_2.d(columnScope, QuestionnaireDropdown$lambda$1(showOptions), null, androidx.compose.animation.a_2.k(j_2.k(200, 0, null, 6, null), null, false, null, 14, null), androidx.compose.animation.a_2.s(j_2.k(200, 0, null, 6, null), null, false, null, 14, null), null, B0.c_2.b(composer3, 891982310, true, new q_2() {
            @Override
            public Object invoke(Object scope, Object composerArg, Object changedArg) {
                invoke((Z.d_2) scope, (t0.l_2) composerArg, ((Number) changedArg).intValue());
                return P7.v_2.a;
            }

            public final void invoke(Z.d_2 animatedVisibilityScope, t0.l_2 listComposer, int listChanged) {
                p_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (o_2.G()) {
                    o_2.S(891982310, listChanged, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireDropdown.<anonymous>.<anonymous> (QuestionnaireDropdown.kt:104)");
                }
                g_2.a_2 listModifierCompanion = g_2.a_5;
                g_2 listWidthModifier = f_2.h(listModifierCompanion, 0.0f, 1, null);
                float shadowElevation = h_2.l(4);
                ThemeManager themeManager2 = ThemeManager.INSTANCE;
                float shadowRadius = themeManager2.getRadiusButton_D9Ej5fM();
                // The shadow shape uses zero for the first two corner values and the button radius
                // for the last two. This mirrors the header's open shape, so the square top of the
                // list meets the square bottom of the header.
                g_2 shadowedModifier = I0.q_2.b(listWidthModifier, shadowElevation, i0.g_2.e(0.0f, 0.0f, themeManager2.getRadiusButton_D9Ej5fM(), shadowRadius, 3, null), false, 0L, 0L, 28, null);
                float clipRadius = themeManager2.getRadiusButton_D9Ej5fM();
                // The modifier chain runs in a fixed order: shadow, then clip to the same
                // bottom-rounded shape, then the surface2 background, then the 200 bound, then
                // scrolling. The background therefore fills only the clipped shape.
                g_2 heightLimitedModifier = f_2.k(androidx.compose.foundation.c_2.d(I0.h_2.a(shadowedModifier, i0.g_2.e(0.0f, 0.0f, themeManager2.getRadiusButton_D9Ej5fM(), clipRadius, 3, null)), themeManager2.getSurface2_0d7_KjU(), null, 2, null), 0.0f, h_2.l(200), 1, null);
                g_2 scrollableModifier = X_2.d(heightLimitedModifier, X_2.a(0, listComposer, 0, 1), false, null, false, 14, null);
                // These locals carry the outer arguments and state into the per-choice click
                // actions. Each selection therefore reports through the onValueChange passed to
                // this call and closes the same showOptions flag.
                QuestionnaireQuestion currentQuestion = question;
                final String currentValue = selectedValue;
                final l_2 valueCallback = onValueChange;
                final l0_2 optionsState = showOptions;
                listComposer.z(733328855);
                F0.b_2.a_2 alignmentCompanion = F0.b_2.a;
                D_2 boxMeasurePolicy = e0.e_2.g(alignmentCompanion.k(), false, listComposer, 0);
                listComposer.z(-1323940314);
                int boxKeyHash = i_2.a(listComposer, 0);
                w_2 boxLocalMap = listComposer.o();
                a1.g_2.a_2 listNodeCompanion = a1.g_2.d0;
                a_2 boxNodeFactory = listNodeCompanion.a();
                q_2 boxContent = v_2.a(scrollableModifier);
                if (!(listComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                listComposer.F();
                if (listComposer.e()) {
                    listComposer.m(boxNodeFactory);
                } else {
                    listComposer.p();
                }
                t0.l_2 boxUpdater = v1_2.a(listComposer);
                v1_2.b(boxUpdater, boxMeasurePolicy, listNodeCompanion.c());
                v1_2.b(boxUpdater, boxLocalMap, listNodeCompanion.e());
                e8.p_2 boxSetKeyHash = listNodeCompanion.b();
                if (boxUpdater.e() || !p_2.a(boxUpdater.A(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.q(Integer.valueOf(boxKeyHash));
                    boxUpdater.H(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxContent.invoke(R0_2.a(R0_2.b(listComposer)), listComposer, 0);
                listComposer.z(2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                listComposer.z(-483455358);
                D_2 listMeasurePolicy = k_2.a(b_2.a.e(), alignmentCompanion.h(), listComposer, 0);
                listComposer.z(-1323940314);
                int listKeyHash = i_2.a(listComposer, 0);
                w_2 listLocalMap = listComposer.o();
                a_2 listNodeFactory = listNodeCompanion.a();
                q_2 listContent = v_2.a(listModifierCompanion);
                if (!(listComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                listComposer.F();
                if (listComposer.e()) {
                    listComposer.m(listNodeFactory);
                } else {
                    listComposer.p();
                }
                t0.l_2 listUpdater = v1_2.a(listComposer);
                v1_2.b(listUpdater, listMeasurePolicy, listNodeCompanion.c());
                v1_2.b(listUpdater, listLocalMap, listNodeCompanion.e());
                e8.p_2 listSetKeyHash = listNodeCompanion.b();
                if (listUpdater.e() || !p_2.a(listUpdater.A(), Integer.valueOf(listKeyHash))) {
                    listUpdater.q(Integer.valueOf(listKeyHash));
                    listUpdater.H(Integer.valueOf(listKeyHash), listSetKeyHash);
                }
                listContent.invoke(R0_2.a(R0_2.b(listComposer)), listComposer, 0);
                listComposer.z(2058660585);
                m_2 innerColumnScope = m_2.a;
                // A null choice list draws an empty list body. The index counts rows so that
                // dividers can be placed only between choices.
                List<QuestionnaireChoice> choices = currentQuestion.getChoices();
                listComposer.z(437574660);
                if (choices != null) {
                    int index = 0;
                    for (Object item : choices) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            s_2.u();
                        }
                        final QuestionnaireChoice questionnaireChoice = (QuestionnaireChoice) item;
                        // Selection is decided per row by the same p_2.a comparison with
                        // selectedValue. If several choices share the selected value, each of them
                        // gets the tint and the check mark, even though the header shows only the
                        // first one's label.
                        boolean isSelected = p_2.a(questionnaireChoice.getValue(), currentValue);
                        g_2.a_2 itemModifierCompanion = g_2.a_5;
                        // The selected option gets a faint dark tint
                        g_2 itemBackground = androidx.compose.foundation.c_2.d(f_2.h(itemModifierCompanion, 0.0f, 1, null), isSelected ? w0_2.q(w0_2.b.a(), 0.03f, 0.0f, 0.0f, 0.0f, 14, null) : w0_2.b.e(), null, 2, null);
                        listComposer.z(-700753354);
                        // The select action is rebuilt when either check on the callback or the
                        // choice reports a change, or when the slot is empty. Otherwise the stored
                        // action is reused, which keeps a stale callback or choice from being
                        // invoked.
                        boolean invalid = listComposer.C(valueCallback) | listComposer.Q(questionnaireChoice);
                        Object selectAction = listComposer.A();
                        if (invalid || selectAction == t0.l_2.a.a()) {
                            // The value is reported before the list is closed, so the caller
                            // receives the choice even though the same tap also hides the list.
                            selectAction = new a_2() {
                                @Override
                                public Object invoke() {
                                    valueCallback.invoke(questionnaireChoice.getValue());
                                    QuestionnaireDropdownKt.QuestionnaireDropdown$lambda$2(optionsState, false);
                                    return P7.v_2.a;
                                }
                            };
                            listComposer.q(selectAction);
                        }
                        a_2 onSelect = (a_2) selectAction;
                        listComposer.P();
                        g_2 clickableItem = d_2.e(itemBackground, false, null, null, onSelect, 7, null);
                        // The two spacing values are passed in the reverse order from the header
                        // row's padding call.
                        g_2 itemModifier = androidx.compose.foundation.layout.e_2.i(clickableItem, DiditDimensions.INSTANCE.getSpacingLG_D9Ej5fM(), DiditDimensions.INSTANCE.getSpacingMD_D9Ej5fM());
                        F0.b_2.c_2 itemAlignment = F0.b_2.a.g();
                        listComposer.z(693286680);
                        D_2 itemMeasurePolicy = N_2.a(b_2.a.d(), itemAlignment, listComposer, 48);
                        listComposer.z(-1323940314);
                        int itemKeyHash = i_2.a(listComposer, 0);
                        w_2 itemLocalMap = listComposer.o();
                        a1.g_2.a_2 itemNodeCompanion = a1.g_2.d0;
                        a_2 itemNodeFactory = itemNodeCompanion.a();
                        q_2 itemContent = v_2.a(itemModifier);
                        if (!(listComposer.j() instanceof e_2)) {
                            i_2.c();
                        }
                        listComposer.F();
                        if (listComposer.e()) {
                            listComposer.m(itemNodeFactory);
                        } else {
                            listComposer.p();
                        }
                        t0.l_2 itemUpdater = v1_2.a(listComposer);
                        v1_2.b(itemUpdater, itemMeasurePolicy, itemNodeCompanion.c());
                        v1_2.b(itemUpdater, itemLocalMap, itemNodeCompanion.e());
                        e8.p_2 itemSetKeyHash = itemNodeCompanion.b();
                        if (itemUpdater.e() || !p_2.a(itemUpdater.A(), Integer.valueOf(itemKeyHash))) {
                            itemUpdater.q(Integer.valueOf(itemKeyHash));
                            itemUpdater.H(Integer.valueOf(itemKeyHash), itemSetKeyHash);
                        }
                        itemContent.invoke(R0_2.a(R0_2.b(listComposer)), listComposer, 0);
                        listComposer.z(2058660585);
                        P_2 itemRowScope = P_2.a;
                        String label = questionnaireChoice.getLabel();
                        F_2 body = DiditTypography.INSTANCE.getBody();
                        ThemeManager themeManager3 = ThemeManager.INSTANCE;
                        long onBackground_0d7_KjU = themeManager3.getOnBackground_0d7_KjU();
                        Q_2.b(label, O_2.b(itemRowScope, itemModifierCompanion, 1.0f, false, 2, null), onBackground_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, listComposer, 0, 0, 65528);
                        listComposer.z(1352168021);
                        // The check mark repeats the isSelected test, so it appears on exactly the
                        // rows that get the tint, drawn at the 18 size in the theme's button1
                        // colour.
                        if (p_2.a(questionnaireChoice.getValue(), currentValue)) {
                            P0.d_2 checkIcon = o0.a_2.a(m0.b_2.a_2.a);
                            long button1_0d7_KjU = themeManager3.getButton1_0d7_KjU();
                            r0.p_2.b(checkIcon, null, f_2.l(itemModifierCompanion, h_2.l(18)), button1_0d7_KjU, listComposer, 432, 0);
                        }
                        listComposer.P();
                        listComposer.P();
                        listComposer.t();
                        listComposer.P();
                        listComposer.P();
                        listComposer.z(1352168284);
                        // The choice count is re-read on every row rather than taken from the
                        // outer list. With three choices, dividers follow indexes 0 and 1 only. If
                        // getChoices() returns null here, the limit becomes -1 and no divider is
                        // drawn.
                        List<QuestionnaireChoice> choices2 = currentQuestion.getChoices();
                        // Divider between options, none after the last one
                        if (index < ((choices2 != null ? choices2.size() : 0) - 1)) {
                            r0.j_2.a(null, 0.0f, w0_2.q(DiditColors.INSTANCE.getGray200_0d7_KjU(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), listComposer, 384, 3);
                        }
                        listComposer.P();
                        index = nextIndex;
                    }
                    P7.v_2 unit = P7.v_2.a;
                }
                listComposer.P();
                listComposer.P();
                listComposer.t();
                listComposer.P();
                listComposer.P();
                listComposer.P();
                listComposer.t();
                listComposer.P();
                listComposer.P();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }), composer3, 1600518, 18);
        // This lookup repeats the one used for the header label and yields the same choice, again
        // taking the first value match and null when nothing matches.
        List<QuestionnaireChoice> list2 = question.getChoices();
        QuestionnaireChoice choiceForValue = null;
        if (list2 != null) {
            for (QuestionnaireChoice candidate : list2) {
                if (p_2.a(candidate.getValue(), selectedValue)) {
                    choiceForValue = candidate;
                    break;
                }
            }
        }
        composer3.z(1286582101);
        // The extra text field appears only when all three conditions hold: a choice matched, that
        // choice asks for text input, and selectedValue is non-empty. A matching choice whose
        // value is the empty string therefore never shows the field.
        if (choiceForValue != null && choiceForValue.getRequiresTextInput() && selectedValue.length() > 0) {
            // The SM spacing separates the dropdown from the text field. It is placed inside the
            // same condition, so no gap is left when the field is hidden.
            T_2.a(f_2.i(modifierCompanion, DiditDimensions.INSTANCE.getSpacingSM_D9Ej5fM()), composer3, 6);
            g_2 fieldModifier = f_2.h(modifierCompanion, 0.0f, 1, null);
            F_2 body = DiditTypography.INSTANCE.getBody();
            ThemeManager themeManager4 = ThemeManager.INSTANCE;
            // The body style is copied with only its colour replaced by onBackground, keeping the
            // typed text consistent with the option labels.
            F_2 textStyle = F_2.c(body, themeManager4.getOnBackground_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            i0.f_2 fieldShape = i0.g_2.c(themeManager4.getRadiusButton_D9Ej5fM());
            r0.w_2 textFieldDefaults = r0.w_2.a;
            long surface2_0d7_KjU1 = themeManager4.getSurface2_0d7_KjU();
            long surface2_0d7_KjU2 = themeManager4.getSurface2_0d7_KjU();
            long button1_0d7_KjU = themeManager4.getButton1_0d7_KjU();
            // The border colour is gray400 passed through w0_2.q with the 0.3 factor. surface2 is
            // passed twice and button1 is passed twice, at separate colour positions.
            long borderColor = w0_2.q(DiditColors.INSTANCE.getGray400_0d7_KjU(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
            I_2 fieldColors = textFieldDefaults.d(0L, 0L, 0L, 0L, surface2_0d7_KjU1, surface2_0d7_KjU2, 0L, 0L, themeManager4.getButton1_0d7_KjU(),
                    0L, null, button1_0d7_KjU, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer3, 0, 384, 0, 0, 3072, 2147477199, 4095);
            // The field shows additionalText and sends each edit to onAdditionalTextChange. It
            // does not keep the text locally, so the caller must pass the edited text back. Its
            // shape rounds all corners with the button radius, unlike the header's open shape.
            x_2.a(additionalText, onAdditionalTextChange, fieldModifier, false, false, textStyle, null, ComposableSingletons$QuestionnaireDropdownKt.INSTANCE.getLambda_1$sdk_release(), null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer3, changed >> 6 & 0xe | 0xc00180 | changed >> 9 & 0x70, 12582912, 0, 1965912);
        }
        composer3.P();
        composer3.P();
        composer3.t();
        composer3.P();
        composer3.P();
        if (o_2.G()) {
            o_2.R();
        }
        // When scopeUpdate is non-null, it receives a lambda that calls QuestionnaireDropdown
        // again with the same question, values and callbacks and a new composer. A rerun therefore
        // redraws from the caller's latest captured arguments, not from copies kept here.
        P0_2 scopeUpdate = composer3.k();
        if (scopeUpdate != null) {
            scopeUpdate.a(new e8.p_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 restartComposer, int restartChanged) {
                    QuestionnaireDropdownKt.QuestionnaireDropdown(question, selectedValue, additionalText, onValueChange, onAdditionalTextChange, restartComposer, F0_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Reads the open flag held in showOptions and unboxes it. This is used for the corner radii,
     * the chevron target and the list visibility.
     */
    private static final boolean QuestionnaireDropdown$lambda$1(l0_2 showOptions) {
        return ((Boolean) showOptions.getValue()).booleanValue();
    }

    /**
     * Writes the open flag as a boxed Boolean. It is not private because the header toggle and the
     * option click actions in the anonymous classes call it.
     */
    static final void QuestionnaireDropdown$lambda$2(l0_2 showOptions, boolean visible) {
        showOptions.setValue(Boolean.valueOf(visible));
    }

    /**
     * Reads the current animated chevron angle as a float, which the icon row applies as its
     * rotation.
     */
    private static final float QuestionnaireDropdown$lambda$3(q1_2 chevronRotation) {
        return ((Number) chevronRotation.getValue()).floatValue();
    }
}
