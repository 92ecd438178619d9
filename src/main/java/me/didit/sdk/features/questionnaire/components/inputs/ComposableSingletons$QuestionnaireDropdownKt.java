package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import e8.p_2;

/* compiled from: QuestionnaireDropdown.kt */
public final class ComposableSingletons$QuestionnaireDropdownKt {
    public static final ComposableSingletons$QuestionnaireDropdownKt INSTANCE = new ComposableSingletons$QuestionnaireDropdownKt();
    /**
     * Created once with key -807145878 and not state tracking, since the placeholder captures no
     * variables.
     */
    public static p_2 lambda_1 = c_2.c(-807145878, false, ComposableSingletons$QuestionnaireDropdownKt$1.INSTANCE);

    /**
     * Only accessor for the dropdown placeholder lambda.
     */
    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
