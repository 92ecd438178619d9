package me.didit.sdk.features.document.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds composable lambdas with no captured state so each is built once and reused on every
 * recomposition.
 */
public final class ComposableSingletons$DocumentCaptureScreenKt {
    public static final ComposableSingletons$DocumentCaptureScreenKt INSTANCE = new ComposableSingletons$DocumentCaptureScreenKt();

    /**
     * The key -1743650092 identifies this group to the composer and must stay equal to the one
     * traced in the body.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1743650092, false, ComposableSingletons$DocumentCaptureScreenKt$1.INSTANCE);

    public final Function2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
