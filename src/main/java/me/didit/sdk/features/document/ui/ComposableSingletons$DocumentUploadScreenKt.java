package me.didit.sdk.features.document.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One holder per screen file for its stateless composable lambdas, built once at class load.
 */
public final class ComposableSingletons$DocumentUploadScreenKt {
    public static final ComposableSingletons$DocumentUploadScreenKt INSTANCE = new ComposableSingletons$DocumentUploadScreenKt();

    /**
     * Each key must be unique within this holder and equal the key traced in its body; the false
     * flag means the lambda is not tracked for recomposition.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-550061701, false, ComposableSingletons$DocumentUploadScreenKt$1.INSTANCE);

    public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-567349251, false, ComposableSingletons$DocumentUploadScreenKt$2.INSTANCE);

    /**
     * The Function2 entries take no receiver, while the Function3 entries expect the RowScope from
     * TextButton; passing one where the other is expected fails when cast.
     */
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(633563521, false, ComposableSingletons$DocumentUploadScreenKt$3.INSTANCE);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1881205234, false, ComposableSingletons$DocumentUploadScreenKt$4.INSTANCE);

    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1178710136, false, ComposableSingletons$DocumentUploadScreenKt$5.INSTANCE);

    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(2050456819, false, ComposableSingletons$DocumentUploadScreenKt$6.INSTANCE);

    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1677976843, false, ComposableSingletons$DocumentUploadScreenKt$7.INSTANCE);

    public static Function2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(1347961721, false, ComposableSingletons$DocumentUploadScreenKt$8.INSTANCE);

    public static Function2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(1554920169, false, ComposableSingletons$DocumentUploadScreenKt$9.INSTANCE);

    /**
     * Getters expose the shared instances; the fields themselves are static and non-final, so a
     * reassignment would change what every caller gets.
     */
    public final Function3 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$sdk_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$sdk_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$sdk_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$sdk_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$sdk_release() {
        return lambda_9;
    }
}
