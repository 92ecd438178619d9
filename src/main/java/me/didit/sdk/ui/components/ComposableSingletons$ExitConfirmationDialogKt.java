package me.didit.sdk.ui.components;

import B0.c_2;

import e8.p_2;
import e8.q_2;

public final class ComposableSingletons$ExitConfirmationDialogKt {
    public static final ComposableSingletons$ExitConfirmationDialogKt INSTANCE = new ComposableSingletons$ExitConfirmationDialogKt();

    /**
     * Each key must equal the one passed to the tracing call in the matching body, or traces and
     * recomposition keys disagree.
     */
    public static q_2 lambda_1 = c_2.c(649371918, false, ComposableSingletons$ExitConfirmationDialogKt$1.INSTANCE);

    public static q_2 lambda_2 = c_2.c(1863940421, false, ComposableSingletons$ExitConfirmationDialogKt$2.INSTANCE);

    /**
     * Title and description take no scope, so they use the two-argument lambda type while the
     * button labels take three.
     */
    public static p_2 lambda_3 = c_2.c(-1501552789, false, ComposableSingletons$ExitConfirmationDialogKt$3.INSTANCE);

    public static p_2 lambda_4 = c_2.c(1345407660, false, ComposableSingletons$ExitConfirmationDialogKt$4.INSTANCE);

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
}
