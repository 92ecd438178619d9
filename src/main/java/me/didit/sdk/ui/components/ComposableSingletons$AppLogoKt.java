package me.didit.sdk.ui.components;

import B0.c_2;

import e8.r_2;

public final class ComposableSingletons$AppLogoKt {
    public static final ComposableSingletons$AppLogoKt INSTANCE = new ComposableSingletons$AppLogoKt();

    /**
     * Created once with a fixed key so every composition reuses the same lambda instead of
     * allocating a new one.
     */
    public static r_2 lambda_1 = c_2.c(-1293652822, false, ComposableSingletons$AppLogoKt$1.INSTANCE);

    public final r_2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
