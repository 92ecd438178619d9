package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import e8.p_2;

/* compiled from: QuestionnaireMultipleChoice.kt */
public final class ComposableSingletons$QuestionnaireMultipleChoiceKt {
    public static final ComposableSingletons$QuestionnaireMultipleChoiceKt INSTANCE = new ComposableSingletons$QuestionnaireMultipleChoiceKt();
    /**
     * Wrapped once under key -485587415, with no state tracking since nothing is captured.
     */
    public static p_2 lambda_1 = c_2.c(-485587415, false, ComposableSingletons$QuestionnaireMultipleChoiceKt$1.INSTANCE);

    /**
     * Only accessor for this placeholder lambda.
     */
    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
