package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import e8.p_2;

/* compiled from: QuestionnaireSingleChoice.kt */
public final class ComposableSingletons$QuestionnaireSingleChoiceKt {
    public static final ComposableSingletons$QuestionnaireSingleChoiceKt INSTANCE = new ComposableSingletons$QuestionnaireSingleChoiceKt();
    /**
     * Each lambda gets its own fixed key, matching the trace key in its body.
     */
    public static p_2 lambda_1 = c_2.c(-1165780756, false, ComposableSingletons$QuestionnaireSingleChoiceKt$1.INSTANCE);
    /**
     * The empty lambda is still wrapped once and shared, so using it allocates nothing.
     */
    public static p_2 lambda_2 = c_2.c(1552629402, false, ComposableSingletons$QuestionnaireSingleChoiceKt$2.INSTANCE);

    /**
     * Accessors return the shared placeholder and empty lambdas.
     */
    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final p_2 getLambda_2$sdk_release() {
        return lambda_2;
    }
}
