package me.didit.sdk.features.phone.components;

import B0.c_2;

import e8.p_2;

public final class ComposableSingletons$PhoneCountryPickerKt {
    public static final ComposableSingletons$PhoneCountryPickerKt INSTANCE = new ComposableSingletons$PhoneCountryPickerKt();
    /**
     * Held once as a static so every composition reuses the same lambda; the key must match the
     * one passed to the trace start in the lambda body.
     */
    public static p_2 lambda_1 = c_2.c(-1912113529, false, ComposableSingletons$PhoneCountryPickerKt$1.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
