package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import e8.p_2;
import e8.q_2;

/* compiled from: QuestionnaireFileUpload.kt */
public final class ComposableSingletons$QuestionnaireFileUploadKt {
    public static final ComposableSingletons$QuestionnaireFileUploadKt INSTANCE = new ComposableSingletons$QuestionnaireFileUploadKt();
    /**
     * Each lambda is wrapped once with its own key; keys must stay unique and match the trace keys
     * inside each body.
     */
    public static q_2 lambda_1 = c_2.c(-1304101044, false, ComposableSingletons$QuestionnaireFileUploadKt$1.INSTANCE);
    public static q_2 lambda_2 = c_2.c(910282574, false, ComposableSingletons$QuestionnaireFileUploadKt$2.INSTANCE);
    /**
     * Lambdas 3 to 5 take only composer and flags, so they use the two-argument type.
     */
    public static p_2 lambda_3 = c_2.c(-1767449646, false, ComposableSingletons$QuestionnaireFileUploadKt$3.INSTANCE);
    public static p_2 lambda_4 = c_2.c(-1097942206, false, ComposableSingletons$QuestionnaireFileUploadKt$4.INSTANCE);
    public static p_2 lambda_5 = c_2.c(-349607193, false, ComposableSingletons$QuestionnaireFileUploadKt$5.INSTANCE);

    /**
     * Accessors hand out the shared instances; callers never get a fresh copy.
     */
    public final q_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final q_2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final p_2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final p_2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final p_2 getLambda_5$sdk_release() {
        return lambda_5;
    }
}
