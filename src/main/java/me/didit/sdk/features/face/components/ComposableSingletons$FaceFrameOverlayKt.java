package me.didit.sdk.features.face.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holder for the overlay's constant composable lambda, built once at class load.
 */
public final class ComposableSingletons$FaceFrameOverlayKt {
    public static final ComposableSingletons$FaceFrameOverlayKt INSTANCE = new ComposableSingletons$FaceFrameOverlayKt();

    /**
     * The key must stay equal to the one used in traceEventStart.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-404674262, false, ComposableSingletons$FaceFrameOverlayKt$1.INSTANCE);

    public final Function2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
