package me.didit.sdk.features.questionnaire.components.inputs;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import me.didit.sdk.R;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

/* compiled from: QuestionnaireFileUpload.kt */
final class ComposableSingletons$QuestionnaireFileUploadKt$4 extends q_2 implements p_2 {
    public static final ComposableSingletons$QuestionnaireFileUploadKt$4 INSTANCE = new ComposableSingletons$QuestionnaireFileUploadKt$4();

    public ComposableSingletons$QuestionnaireFileUploadKt$4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Mask 11 with value 2 means unchanged; then the body is skipped.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        // Trace key -1097942206 is shared with the holder class.
        if (o_2.G()) {
            o_2.S(-1097942206, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-4.<anonymous> (QuestionnaireFileUpload.kt:219)");
        }
        // Placeholder text for the password input field.
        Q_2.b(f_2.a(R.string.questionnaire_file_password_placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
