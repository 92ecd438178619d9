package me.didit.sdk.features.email.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holder for the email screen's constant composable lambdas. Each is created once at class load
 * and reused, so recompositions never allocate new instances.
 */
public final class ComposableSingletons$EmailVerificationViewKt {
    public static final ComposableSingletons$EmailVerificationViewKt INSTANCE = new ComposableSingletons$EmailVerificationViewKt();

    /**
     * The key passed here must equal the key used in that lambda's traceEventStart, so tracing and
     * recomposition identify the same group. A false second argument means the lambda never tracks
     * captured state.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(759646809, false, ComposableSingletons$EmailVerificationViewKt$1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1649383789, false, ComposableSingletons$EmailVerificationViewKt$2.INSTANCE);

    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-788504636, false, ComposableSingletons$EmailVerificationViewKt$3.INSTANCE);

    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(9057546, false, ComposableSingletons$EmailVerificationViewKt$4.INSTANCE);

    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-146419755, false, ComposableSingletons$EmailVerificationViewKt$5.INSTANCE);

    /**
     * The $sdk_release suffix keeps these getters internal to the sdk module.
     */
    public final Function3 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$sdk_release() {
        return lambda_5;
    }
}
