package me.didit.sdk.features.questionnaire.components.inputs;

import P7.v_2;

import e0.O_2;

import f1.f_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.R;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

/* compiled from: QuestionnaireFileUpload.kt */
final class ComposableSingletons$QuestionnaireFileUploadKt$1 extends q_2 implements e8.q_2 {
    /**
     * Three-argument lambda: button scope, composer and change flags.
     */
    public static final ComposableSingletons$QuestionnaireFileUploadKt$1 INSTANCE = new ComposableSingletons$QuestionnaireFileUploadKt$1();

    public ComposableSingletons$QuestionnaireFileUploadKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(O_2 $this$TextButton, l_2 composer, int changed) {
        // The scope receiver must not be null; this check throws before anything is drawn.
        p_2.f($this$TextButton, "$this$TextButton");
        // For three-argument lambdas the composer change bits sit higher, so mask 81 and value 16
        // mean unchanged and skippable.
        if ((changed & 81) == 16 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1304101044, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-1.<anonymous> (QuestionnaireFileUpload.kt:228)");
        }
        // Label for the confirming button, using default text styling throughout.
        Q_2.b(f_2.a(R.string.common_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
