package me.didit.sdk.features.phone.ui;

import B0.c_2;

import e8.p_2;
import e8.q_2;

public final class ComposableSingletons$PhoneVerificationViewKt {
    public static final ComposableSingletons$PhoneVerificationViewKt INSTANCE = new ComposableSingletons$PhoneVerificationViewKt();
    /**
     * The first lambda takes three arguments (a button scope) and the rest take two, so the field
     * types differ; each key matches its body's trace key.
     */
    public static q_2 lambda_1 = c_2.c(34510609, false, ComposableSingletons$PhoneVerificationViewKt$1.INSTANCE);
    public static p_2 lambda_2 = c_2.c(1920447307, false, ComposableSingletons$PhoneVerificationViewKt$2.INSTANCE);
    public static p_2 lambda_3 = c_2.c(1401274656, false, ComposableSingletons$PhoneVerificationViewKt$3.INSTANCE);
    public static p_2 lambda_4 = c_2.c(-871555955, false, ComposableSingletons$PhoneVerificationViewKt$4.INSTANCE);

    public final q_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final p_2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final p_2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final p_2 getLambda_4$sdk_release() {
        return lambda_4;
    }
}
