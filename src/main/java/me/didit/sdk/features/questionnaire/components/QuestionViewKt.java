/*
 * Renders one questionnaire question from start to end. It reads the stored answer from the
 * coordinator by the question's uuid, and may draw the title with a required marker. It then picks
 * an input by the question type and passes it the current value and a change callback. Each
 * callback builds a new answer value and writes it back through coordinator.updateAnswer under the
 * same uuid, so the coordinator holds the state that the next composition reads. When an answer
 * has the wrong shape for the type, it is treated as absent and a per-type default is shown.
 * shouldShowLabel decides by ordinal which types skip the title.
 */
package me.didit.sdk.features.questionnaire.components;

import F0.g_2;

import L0.w0_2;

import Q7.s_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import e0.T_2;
import e0.b_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.q_2;

import f8.p_2;

import i1.F_2;
import i1.d_2;
import i1.y_2;

import java.util.List;

import me.didit.sdk.features.questionnaire.QuestionnaireCoordinator;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireAddressInputKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireConsentKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireCountrySelectKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireDatePickerKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireDropdownKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireFileUploadKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireHeadingKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireMultipleChoiceKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireNumberInputKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnairePhoneInputKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireSeparatorKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireSingleChoiceKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTextAreaKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTextFieldKt;
import me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTimePickerKt;
import me.didit.sdk.models.session.AddressData;
import me.didit.sdk.models.session.PhoneNumberData;
import me.didit.sdk.models.session.QuestionType;
import me.didit.sdk.models.session.QuestionnaireAnswerValue;
import me.didit.sdk.models.session.QuestionnaireFileInfo;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

/* compiled from: QuestionView.kt */
public final class QuestionViewKt {

    /**
     * Both question and coordinator are captured by every change callback and by the recompose
     * block at the end, so each callback writes to the coordinator and uuid that this composition
     * used. The int parameter is only forwarded: into the start call below and, with its lowest
     * bit set, into the recompose call.
     */
    public static final void QuestionView(final QuestionnaireQuestion question, final QuestionnaireCoordinator coordinator, l_2 composer, final int i) {
        String text;
        p_2.f(question, "question");
        p_2.f(coordinator, "coordinator");
        l_2 composerH = composer.h(-792702332);
        // The o_2.S call here and the o_2.R call near the end are guarded by the same o_2.G check,
        // so they run as a pair or not at all.
        if (o_2.G()) {
            o_2.S(-792702332, i, -1, "me.didit.sdk.features.questionnaire.components.QuestionView (QuestionView.kt:51)");
        }
        // A missing answer becomes Empty. Every instanceof check below then fails, and each input
        // falls back to its default: an empty string, a null number, an empty choice, a default
        // phone or address, or an empty file list.
        QuestionnaireAnswerValue answer = coordinator.getAnswer(question.getUuid());
        if (answer == null) {
            answer = QuestionnaireAnswerValue.Empty.INSTANCE;
        }
        // Evaluated once and used in two places: for the " *" after the title, and as the consent
        // input's required argument.
        boolean zIsQuestionRequired = coordinator.isQuestionRequired(question);
        g_2.a_2 modifierCompanion = g_2.a_5;
        // There is one nullable slot per answer shape, and only the slot for the chosen case is
        // looked at. It stays null when the stored answer has another shape; for example, a Text
        // answer on a CONSENT question leaves booleanValue null, so the checkbox is given false.
        QuestionnaireAnswerValue.Files files = null;
        QuestionnaireAnswerValue.Text text2 = null;
        QuestionnaireAnswerValue.BooleanValue booleanValue = null;
        QuestionnaireAnswerValue.Address address = null;
        QuestionnaireAnswerValue.Phone phone = null;
        QuestionnaireAnswerValue.SingleChoice singleChoice = null;
        QuestionnaireAnswerValue.MultipleChoice multipleChoice = null;
        // Vertical spacing depends on the type: PARAGRAPH questions get h_2.l(2), and every other
        // type gets DiditDimensions spacingMD. The resulting modifier is handed to the container
        // built below.
        g_2 modifierPadding = e_2.j(f_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, question.getType() == QuestionType.PARAGRAPH ? h_2.l(2) : DiditDimensions.INSTANCE.getSpacingMD_D9Ej5fM(), 1, null);
        // From here to the materializer call, the code builds the container that holds the label
        // and the input, using modifierPadding and the column measure policy. It is closed by the
        // run of calls after the switch, and the opening and closing calls must stay matched one
        // for one.
        composerH.z(-483455358);
        D_2 measurePolicyColumnMeasurePolicy = k_2.a(b_2.a.e(), F0.b_2.a.h(), composerH, 0);
        composerH.z(-1323940314);
        int composerCurrentCompositeKeyHash = i_2.a(composerH, 0);
        w_2 localMap = composerH.o();
        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
        a_2 constructor = nodeCompanion.a();
        q_2 function3Materializer = v_2.a(modifierPadding);
        if (!(composerH.j() instanceof t0.e_2)) {
            i_2.c();
        }
        composerH.F();
        if (composerH.e()) {
            composerH.m(constructor);
        } else {
            composerH.p();
        }
        l_2 composerConstructor = v1_2.a(composerH);
        v1_2.b(composerConstructor, measurePolicyColumnMeasurePolicy, nodeCompanion.c());
        v1_2.b(composerConstructor, localMap, nodeCompanion.e());
        e8.p_2 function2B = nodeCompanion.b();
        // The composite key hash is written again only when composerConstructor.e() is true or the
        // value it holds differs from the current hash. When neither holds, the stored value is
        // left as it is.
        if (composerConstructor.e() || !p_2.a(composerConstructor.A(), Integer.valueOf(composerCurrentCompositeKeyHash))) {
            composerConstructor.q(Integer.valueOf(composerCurrentCompositeKeyHash));
            composerConstructor.H(Integer.valueOf(composerCurrentCompositeKeyHash), function2B);
        }
        function3Materializer.invoke(R0_2.a(R0_2.b(composerH)), composerH, 0);
        composerH.z(2058660585);
        m_2 columnScopeInstance = m_2.a;
        // The z call here and the P call right after the label block wrap the label whether or not
        // it is drawn. This keeps the call sequence the same for every type.
        composerH.z(1283731140);
        // The label is built only for types that shouldShowLabel accepts. All other types go
        // straight to their input, with no title and no gap above it.
        if (shouldShowLabel(question.getType())) {
            // The text is the title followed, for required questions, by " *" in its own style.
            // For example, the title "Name" on a required question gives "Name *", and only the "
            // *" is styled.
            d_2.a_2 builder = new d_2.a_2(0, 1, null);
            builder.h(question.getTitle());
            if (zIsQuestionRequired) {
                int iPushStyle = builder.l(new y_2(w0_2.b.d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                try {
                    builder.h(" *");
                    P7.v_2 unit = P7.v_2.a;
                } finally {
                    builder.j(iPushStyle);
                }
            }
            d_2 annotatedString = builder.m();
            DiditTypography diditTypography = DiditTypography.INSTANCE;
            // The label is drawn with the surface1 colour and caption typography. A spacingSM gap
            // follows it before the input.
            Q_2.c(annotatedString, null, ThemeManager.INSTANCE.getSurface1_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, diditTypography.getCaption(), composerH, 0, 0, 131066);
            T_2.a(f_2.i(modifierCompanion, DiditDimensions.INSTANCE.getSpacingSM_D9Ej5fM()), composerH, 6);
        }
        composerH.P();
        // This is the shared default for every Text-backed case. It stays empty when the answer is
        // not Text or its value is null.
        String textValue = "";
        // Exactly one case runs. Each case opens with a z call under its own key and closes with a
        // P call before break; a new case needs the same pair so the sequence stays balanced.
        switch (question.getType()) {
            // Short text and email use the same text field and both store a Text answer, so an
            // answer carries over if a question switches between these two types.
            case SHORT_TEXT:
            case EMAIL:
                composerH.z(1283731812);
                if (answer instanceof QuestionnaireAnswerValue.Text) {
                    text2 = (QuestionnaireAnswerValue.Text) answer;
                }
                if (text2 != null && (text = text2.getValue()) != null) {
                    textValue = text;
                }
                // Each change replaces the stored answer with a new Text holding the full string
                // the field reports. Nothing is appended or merged with the old value.
                final class OnTextFieldChange extends f8.q_2 implements e8.l_2 {
                    OnTextFieldChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // This overload connects the generic function interface to the typed
                        // invoke below. It returns the unit value that the interface requires.
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(String it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Text(it));
                    }
                }
                QuestionnaireTextFieldKt.QuestionnaireTextField(question, textValue, new OnTextFieldChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit2 = P7.v_2.a;
                break;
            // Long text uses a text area but stores the same Text shape as short text and email.
            // Their answers are therefore interchangeable.
            case LONG_TEXT:
                composerH.z(1283732138);
                if (answer instanceof QuestionnaireAnswerValue.Text) {
                    text2 = (QuestionnaireAnswerValue.Text) answer;
                }
                if (text2 != null && (text = text2.getValue()) != null) {
                    textValue = text;
                }
                final class OnTextAreaChange extends f8.q_2 implements e8.l_2 {
                    OnTextAreaChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(String it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Text(it));
                    }
                }
                QuestionnaireTextAreaKt.QuestionnaireTextArea(question, textValue, new OnTextAreaChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit3 = P7.v_2.a;
                break;
            // Paragraph is display only. It shows the title at full width in body style and the
            // secondary colour, and it registers no change callback, so no answer is ever written
            // for it here.
            case PARAGRAPH:
                composerH.z(1283732463);
                String title = question.getTitle();
                F_2 body = DiditTypography.INSTANCE.getBody();
                long secondaryColor = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
                Q_2.b(title, f_2.h(modifierCompanion, 0.0f, 1, null), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composerH, 48, 0, 65528);
                composerH.P();
                P7.v_2 unit4 = P7.v_2.a;
                break;
            case NUMBER:
                composerH.z(1283732677);
                // Only a Number answer produces a value; any other shape, including Empty, gives
                // null. That null is then passed to the input as the current value.
                QuestionnaireAnswerValue.Number number = answer instanceof QuestionnaireAnswerValue.Number ? (QuestionnaireAnswerValue.Number) answer : null;
                final class OnNumberChange extends f8.q_2 implements e8.l_2 {
                    OnNumberChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((Double) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(Double d2) {
                        // A null from the input clears the answer to Empty instead of storing a
                        // number. For example, 3.5 stores Number(3.5), and null stores Empty.
                        if (d2 != null) {
                            coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Number(d2.doubleValue()));
                        } else {
                            coordinator.updateAnswer(question.getUuid(), QuestionnaireAnswerValue.Empty.INSTANCE);
                        }
                    }
                }
                QuestionnaireNumberInputKt.QuestionnaireNumberInput(question, number != null ? Double.valueOf(number.getValue()) : null, new OnNumberChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit5 = P7.v_2.a;
                break;
            case SINGLE_CHOICE:
                composerH.z(1283733175);
                if (answer instanceof QuestionnaireAnswerValue.SingleChoice) {
                    singleChoice = (QuestionnaireAnswerValue.SingleChoice) answer;
                }
                // The answer is copied into a final local so that the callbacks below can capture
                // it as it was read during this composition.
                final QuestionnaireAnswerValue.SingleChoice singleChoice2 = singleChoice;
                // A missing selection or missing extra text is shown to the input as "". That ""
                // is never written back by this code alone.
                String singleValue = singleChoice2 != null ? singleChoice2.getValue() : null;
                if (singleValue == null) {
                    singleValue = "";
                }
                String singleExtraText = singleChoice2 != null ? singleChoice2.getExtraText() : null;
                if (singleExtraText == null) {
                    singleExtraText = "";
                }
                final class OnSingleChoiceSelect extends f8.q_2 implements e8.Function1 {
                    OnSingleChoiceSelect() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    /**
                     * Selecting an option keeps the extra text from the captured answer. If there
                     * was no prior SingleChoice, the new answer is SingleChoice(v, null).
                     */
                    public final void invoke(String v) {
                        p_2.f(v, "v");
                        QuestionnaireCoordinator questionnaireCoordinator = coordinator;
                        String uuid = question.getUuid();
                        QuestionnaireAnswerValue.SingleChoice singleChoice3 = singleChoice2;
                        questionnaireCoordinator.updateAnswer(uuid, new QuestionnaireAnswerValue.SingleChoice(v, singleChoice3 != null ? singleChoice3.getExtraText() : null));
                    }
                }
                final class OnSingleChoiceExtraText extends f8.q_2 implements e8.Function1 {
                    OnSingleChoiceExtraText() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    /**
                     * Editing the extra text keeps the captured selected value, or "" if nothing
                     * was selected. An empty string is stored as null: clearing the box gives
                     * SingleChoice(value, null), while "abc" gives SingleChoice(value, "abc").
                     */
                    public final void invoke(String t) {
                        p_2.f(t, "t");
                        QuestionnaireCoordinator questionnaireCoordinator = coordinator;
                        String uuid = question.getUuid();
                        QuestionnaireAnswerValue.SingleChoice singleChoice3 = singleChoice2;
                        String value = singleChoice3 != null ? singleChoice3.getValue() : null;
                        if (value == null) {
                            value = "";
                        }
                        String extraText = t.length() == 0 ? null : t;
                        questionnaireCoordinator.updateAnswer(uuid, new QuestionnaireAnswerValue.SingleChoice(value, extraText));
                    }
                }
                QuestionnaireSingleChoiceKt.QuestionnaireSingleChoice(question, singleValue, singleExtraText, new OnSingleChoiceSelect(), new OnSingleChoiceExtraText(), composerH, 8);
                composerH.P();
                P7.v_2 unit6 = P7.v_2.a;
                break;
            // This follows the single-choice pattern, but with a list of selected values. The list
            // defaults to s_2.l() when the stored answer is not MultipleChoice.
            case MULTIPLE_CHOICE:
                composerH.z(1283733893);
                if (answer instanceof QuestionnaireAnswerValue.MultipleChoice) {
                    multipleChoice = (QuestionnaireAnswerValue.MultipleChoice) answer;
                }
                final QuestionnaireAnswerValue.MultipleChoice multipleChoice2 = multipleChoice;
                List<String> selectedValues = multipleChoice2 != null ? multipleChoice2.getValues() : null;
                if (selectedValues == null) {
                    selectedValues = s_2.l();
                }
                String multipleExtraText = multipleChoice2 != null ? multipleChoice2.getExtraText() : null;
                if (multipleExtraText == null) {
                    multipleExtraText = "";
                }
                final class OnMultipleChoiceSelect extends f8.q_2 implements e8.l_2 {
                    OnMultipleChoiceSelect() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((List<String>) obj);
                        return P7.v_2.a;
                    }

                    /**
                     * The input passes the whole new selection, which replaces the stored list.
                     * The extra text is taken from the captured answer, and is null if there was
                     * none.
                     */
                    public final void invoke(List<String> v) {
                        p_2.f(v, "v");
                        QuestionnaireCoordinator questionnaireCoordinator = coordinator;
                        String uuid = question.getUuid();
                        QuestionnaireAnswerValue.MultipleChoice multipleChoice3 = multipleChoice2;
                        questionnaireCoordinator.updateAnswer(uuid, new QuestionnaireAnswerValue.MultipleChoice(v, multipleChoice3 != null ? multipleChoice3.getExtraText() : null));
                    }
                }
                final class OnMultipleChoiceExtraText extends f8.q_2 implements e8.l_2 {
                    OnMultipleChoiceExtraText() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    /**
                     * This keeps the captured list, or s_2.l() when there is none. Empty extra
                     * text is stored as null, the same way as for single choice.
                     */
                    public final void invoke(String t) {
                        p_2.f(t, "t");
                        QuestionnaireCoordinator questionnaireCoordinator = coordinator;
                        String uuid = question.getUuid();
                        QuestionnaireAnswerValue.MultipleChoice multipleChoice3 = multipleChoice2;
                        List<String> values = multipleChoice3 != null ? multipleChoice3.getValues() : null;
                        if (values == null) {
                            values = s_2.l();
                        }
                        String extraText = t.length() == 0 ? null : t;
                        questionnaireCoordinator.updateAnswer(uuid, new QuestionnaireAnswerValue.MultipleChoice(values, extraText));
                    }
                }
                QuestionnaireMultipleChoiceKt.QuestionnaireMultipleChoice(question, selectedValues, multipleExtraText, new OnMultipleChoiceSelect(), new OnMultipleChoiceExtraText(), composerH, 72);
                composerH.P();
                P7.v_2 unit7 = P7.v_2.a;
                break;
            // Dropdown reuses the SingleChoice shape and the same select and extra-text rules. A
            // stored answer therefore reads the same whether the question is a dropdown or a
            // single choice.
            case DROPDOWN:
                composerH.z(1283734634);
                if (answer instanceof QuestionnaireAnswerValue.SingleChoice) {
                    singleChoice = (QuestionnaireAnswerValue.SingleChoice) answer;
                }
                final QuestionnaireAnswerValue.SingleChoice singleChoice3 = singleChoice;
                String dropdownValue = singleChoice3 != null ? singleChoice3.getValue() : null;
                if (dropdownValue == null) {
                    dropdownValue = "";
                }
                String dropdownExtraText = singleChoice3 != null ? singleChoice3.getExtraText() : null;
                if (dropdownExtraText == null) {
                    dropdownExtraText = "";
                }
                final class OnDropdownSelect extends f8.q_2 implements e8.l_2 {
                    OnDropdownSelect() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    /**
                     * This keeps the captured extra text when the selection changes. With no prior
                     * SingleChoice answer, the extra text is null.
                     */
                    public final void invoke(String v) {
                        p_2.f(v, "v");
                        QuestionnaireCoordinator questionnaireCoordinator = coordinator;
                        String uuid = question.getUuid();
                        QuestionnaireAnswerValue.SingleChoice singleChoice4 = singleChoice3;
                        questionnaireCoordinator.updateAnswer(uuid, new QuestionnaireAnswerValue.SingleChoice(v, singleChoice4 != null ? singleChoice4.getExtraText() : null));
                    }
                }
                final class OnDropdownExtraText extends f8.q_2 implements e8.l_2 {
                    OnDropdownExtraText() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    /**
                     * This keeps the captured value, or "" if none. An empty extra text becomes
                     * null before the answer is stored.
                     */
                    public final void invoke(String t) {
                        p_2.f(t, "t");
                        QuestionnaireCoordinator questionnaireCoordinator = coordinator;
                        String uuid = question.getUuid();
                        QuestionnaireAnswerValue.SingleChoice singleChoice4 = singleChoice3;
                        String value = singleChoice4 != null ? singleChoice4.getValue() : null;
                        if (value == null) {
                            value = "";
                        }
                        String extraText = t.length() == 0 ? null : t;
                        questionnaireCoordinator.updateAnswer(uuid, new QuestionnaireAnswerValue.SingleChoice(value, extraText));
                    }
                }
                QuestionnaireDropdownKt.QuestionnaireDropdown(question, dropdownValue, dropdownExtraText, new OnDropdownSelect(), new OnDropdownExtraText(), composerH, 8);
                composerH.P();
                P7.v_2 unit8 = P7.v_2.a;
                break;
            // Any answer that is not a BooleanValue is shown as false. The required flag computed
            // above is passed to the input as well as being used for the label.
            case CONSENT:
                composerH.z(1283735340);
                if (answer instanceof QuestionnaireAnswerValue.BooleanValue) {
                    booleanValue = (QuestionnaireAnswerValue.BooleanValue) answer;
                }
                final class OnConsentChange extends f8.q_2 implements e8.l_2 {
                    OnConsentChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke(((Boolean) obj).booleanValue());
                        return P7.v_2.a;
                    }

                    /**
                     * Every toggle stores a BooleanValue with the new state, so unchecking stores
                     * false rather than clearing to Empty.
                     */
                    public final void invoke(boolean z) {
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.BooleanValue(z));
                    }
                }
                QuestionnaireConsentKt.QuestionnaireConsent(question, booleanValue != null ? booleanValue.getValue() : false, zIsQuestionRequired, new OnConsentChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit9 = P7.v_2.a;
                break;
            case PHONE:
                composerH.z(1283735718);
                if (answer instanceof QuestionnaireAnswerValue.Phone) {
                    phone = (QuestionnaireAnswerValue.Phone) answer;
                }
                // With no Phone answer, the input is given the literal PhoneNumberData("US", "1",
                // ""). This default is only passed for display; nothing is written to the
                // coordinator until the input reports a change.
                PhoneNumberData value = phone != null ? phone.getValue() : null;
                if (value == null) {
                    value = new PhoneNumberData("US", "1", "");
                }
                final class OnPhoneChange extends f8.q_2 implements e8.l_2 {
                    OnPhoneChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((PhoneNumberData) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(PhoneNumberData it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Phone(it));
                    }
                }
                QuestionnairePhoneInputKt.QuestionnairePhoneInput(question, value, new OnPhoneChange(), composerH, 72);
                composerH.P();
                P7.v_2 unit10 = P7.v_2.a;
                break;
            // Date, time and country use the same Text handling as short text. Whatever string the
            // picker reports is stored unchanged, with no parsing here.
            case DATE_PICKER:
                composerH.z(1283736138);
                if (answer instanceof QuestionnaireAnswerValue.Text) {
                    text2 = (QuestionnaireAnswerValue.Text) answer;
                }
                if (text2 != null && (text = text2.getValue()) != null) {
                    textValue = text;
                }
                final class OnDateChange extends f8.q_2 implements e8.l_2 {
                    OnDateChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(String it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Text(it));
                    }
                }
                QuestionnaireDatePickerKt.QuestionnaireDatePicker(question, textValue, new OnDateChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit11 = P7.v_2.a;
                break;
            case TIME:
                composerH.z(1283736472);
                if (answer instanceof QuestionnaireAnswerValue.Text) {
                    text2 = (QuestionnaireAnswerValue.Text) answer;
                }
                if (text2 != null && (text = text2.getValue()) != null) {
                    textValue = text;
                }
                final class OnTimeChange extends f8.q_2 implements e8.l_2 {
                    OnTimeChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(String it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Text(it));
                    }
                }
                QuestionnaireTimePickerKt.QuestionnaireTimePicker(question, textValue, new OnTimeChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit12 = P7.v_2.a;
                break;
            case COUNTRY:
                composerH.z(1283736809);
                if (answer instanceof QuestionnaireAnswerValue.Text) {
                    text2 = (QuestionnaireAnswerValue.Text) answer;
                }
                if (text2 != null && (text = text2.getValue()) != null) {
                    textValue = text;
                }
                final class OnCountryChange extends f8.q_2 implements e8.l_2 {
                    OnCountryChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(String it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Text(it));
                    }
                }
                QuestionnaireCountrySelectKt.QuestionnaireCountrySelect(question, textValue, new OnCountryChange(), composerH, 8);
                composerH.P();
                P7.v_2 unit13 = P7.v_2.a;
                break;
            case ADDRESS:
                composerH.z(1283737155);
                if (answer instanceof QuestionnaireAnswerValue.Address) {
                    address = (QuestionnaireAnswerValue.Address) answer;
                }
                // With no Address answer, the input gets AddressData.Companion.getEMPTY(). As with
                // phone, this default is not stored until the input reports a change.
                AddressData value2 = address != null ? address.getValue() : null;
                if (value2 == null) {
                    value2 = AddressData.Companion.getEMPTY();
                }
                final class OnAddressChange extends f8.q_2 implements e8.l_2 {
                    OnAddressChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((AddressData) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(AddressData it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Address(it));
                    }
                }
                QuestionnaireAddressInputKt.QuestionnaireAddressInput(question, value2, new OnAddressChange(), composerH, 72);
                composerH.P();
                P7.v_2 unit14 = P7.v_2.a;
                break;
            // Image and file upload share the Files shape. Each change replaces the whole stored
            // list with the list the input reports.
            case IMAGE:
            case FILE_UPLOAD:
                composerH.z(1283737533);
                if (answer instanceof QuestionnaireAnswerValue.Files) {
                    files = (QuestionnaireAnswerValue.Files) answer;
                }
                List<QuestionnaireFileInfo> fileList = files != null ? files.getValue() : null;
                if (fileList == null) {
                    fileList = s_2.l();
                }
                final class OnFilesChange extends f8.q_2 implements e8.l_2 {
                    OnFilesChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((List<QuestionnaireFileInfo>) obj);
                        return P7.v_2.a;
                    }

                    public final void invoke(List<QuestionnaireFileInfo> it) {
                        p_2.f(it, "it");
                        coordinator.updateAnswer(question.getUuid(), new QuestionnaireAnswerValue.Files(it));
                    }
                }
                QuestionnaireFileUploadKt.QuestionnaireFileUpload(question, fileList, new OnFilesChange(), composerH, 72);
                composerH.P();
                P7.v_2 unit15 = P7.v_2.a;
                break;
            // The separator receives neither the question nor the answer, so it does not depend on
            // them.
            case SEPARATOR:
                composerH.z(1283737875);
                QuestionnaireSeparatorKt.QuestionnaireSeparator(null, composerH, 0, 1);
                composerH.P();
                P7.v_2 unit16 = P7.v_2.a;
                break;
            // Heading and section header share one renderer, which receives the question but no
            // answer or callback.
            case HEADING:
            case SECTION_HEADER:
                composerH.z(1283737966);
                QuestionnaireHeadingKt.QuestionnaireHeading(question, null, composerH, 8, 2);
                composerH.P();
                P7.v_2 unit17 = P7.v_2.a;
                break;
            // Types not listed here render no input. They still get the title label above if
            // shouldShowLabel accepts them.
            default:
                composerH.z(1283738017);
                composerH.P();
                P7.v_2 unit18 = P7.v_2.a;
                break;
        }
        // These calls close what the container setup opened before the label. They must stay
        // matched with those calls in number and order.
        composerH.P();
        composerH.t();
        composerH.P();
        composerH.P();
        if (o_2.G()) {
            o_2.R();
        }
        // When k() returns a scope, it is given a block that calls QuestionView again with the
        // same question and coordinator. When k() returns null, nothing is registered.
        P0_2 scopeUpdateScopeK = composerH.k();
        if (scopeUpdateScopeK != null) {
            final class Recompose extends f8.q_2 implements e8.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer2, int i2) {
                    // The incoming int is passed on with its lowest bit set, through F0_2.a.
                    QuestionViewKt.QuestionView(question, coordinator, composer2, F0_2.a(i | 1));
                }
            }
            scopeUpdateScopeK.a(new Recompose());
        }
    }

    /**
     * Returns false for ordinals 2 and 15 through 18, and true for every other value. Because it
     * matches on ordinal and not on named constants, reordering or inserting QuestionType
     * constants changes which types lose their label.
     */
    private static final boolean shouldShowLabel(QuestionType questionType) {
        // Question types at these ordinals are rendered without the title label.
        switch (questionType.ordinal()) {
            case 2:
            case 15:
            case 16:
            case 17:
            case 18:
                return false;
            default:
                return true;
        }
    }
}
