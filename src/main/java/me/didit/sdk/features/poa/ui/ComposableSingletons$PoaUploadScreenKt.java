package me.didit.sdk.features.poa.ui;

import B0.c_2;

import e8.p_2;
import e8.q_2;

/**
 * Holds the stateless lambdas of the upload screen as static fields, so each is built once and
 * reused on every recomposition.
 */
public final class ComposableSingletons$PoaUploadScreenKt {
    public static final ComposableSingletons$PoaUploadScreenKt INSTANCE = new ComposableSingletons$PoaUploadScreenKt();

    /**
     * Each wrapper key equals the key its lambda body passes when tracing, so the two must stay in
     * step if either one changes.
     */
    public static q_2 lambda_1 = c_2.c(-170966072, false, ComposableSingletons$PoaUploadScreenKt$1.INSTANCE);

    public static q_2 lambda_2 = c_2.c(1726013386, false, ComposableSingletons$PoaUploadScreenKt$2.INSTANCE);

    /**
     * Fields typed with the two-argument interface wrap the lambdas that have no receiver; the
     * other fields wrap TextButton content.
     */
    public static p_2 lambda_3 = c_2.c(-206928818, false, ComposableSingletons$PoaUploadScreenKt$3.INSTANCE);

    public static q_2 lambda_4 = c_2.c(-1493238913, false, ComposableSingletons$PoaUploadScreenKt$4.INSTANCE);

    public static p_2 lambda_5 = c_2.c(-1693699451, false, ComposableSingletons$PoaUploadScreenKt$5.INSTANCE);

    public static q_2 lambda_6 = c_2.c(1618710848, false, ComposableSingletons$PoaUploadScreenKt$6.INSTANCE);

    public static q_2 lambda_7 = c_2.c(-745130814, false, ComposableSingletons$PoaUploadScreenKt$7.INSTANCE);

    public static p_2 lambda_8 = c_2.c(1418250310, false, ComposableSingletons$PoaUploadScreenKt$8.INSTANCE);

    public static p_2 lambda_9 = c_2.c(-1489687626, false, ComposableSingletons$PoaUploadScreenKt$9.INSTANCE);

    public final q_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final q_2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final p_2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final q_2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final p_2 getLambda_5$sdk_release() {
        return lambda_5;
    }

    public final q_2 getLambda_6$sdk_release() {
        return lambda_6;
    }

    public final q_2 getLambda_7$sdk_release() {
        return lambda_7;
    }

    public final p_2 getLambda_8$sdk_release() {
        return lambda_8;
    }

    public final p_2 getLambda_9$sdk_release() {
        return lambda_9;
    }
}
