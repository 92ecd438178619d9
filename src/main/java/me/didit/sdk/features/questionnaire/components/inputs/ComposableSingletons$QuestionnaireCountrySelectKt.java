package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import e8.p_2;

/* compiled from: QuestionnaireCountrySelect.kt */
public final class ComposableSingletons$QuestionnaireCountrySelectKt {
    public static final ComposableSingletons$QuestionnaireCountrySelectKt INSTANCE = new ComposableSingletons$QuestionnaireCountrySelectKt();
    /**
     * Wraps the lambda once under key 751247623; the false flag marks it as not tracking captured
     * state, which holds since it captures nothing.
     */
    public static p_2 lambda_1 = c_2.c(751247623, false, ComposableSingletons$QuestionnaireCountrySelectKt$1.INSTANCE);

    /**
     * Only accessor for the shared clear icon lambda.
     */
    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
