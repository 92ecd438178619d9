/*
 * Holds two composable lambdas built once at class load, keyed 1724580659 and 982555695. These
 * match the trace keys of DocumentUploadCardRemoveLabel and DocumentUploadCardRemoveLabelSecond.
 * Each getter returns its public, reassignable field.
 */
package me.didit.sdk.features.document.components;

import B0.c_2;

import e8.p_2;

public final class ComposableSingletons$DocumentUploadCardKt {
    public static final ComposableSingletons$DocumentUploadCardKt INSTANCE = new ComposableSingletons$DocumentUploadCardKt();

    public static p_2 lambda_1 = c_2.c(1724580659, false, DocumentUploadCardRemoveLabel.INSTANCE);

    public static p_2 lambda_2 = c_2.c(982555695, false, DocumentUploadCardRemoveLabelSecond.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final p_2 getLambda_2$sdk_release() {
        return lambda_2;
    }
}
