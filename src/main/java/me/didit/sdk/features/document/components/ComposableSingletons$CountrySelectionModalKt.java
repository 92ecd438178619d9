/*
 * Holds one composable lambda built once from CountrySelectionModalCancelLabel.INSTANCE with key
 * 72380702. The getter returns the field's current value, and that public field can be reassigned.
 */
package me.didit.sdk.features.document.components;

import B0.c_2;

import e8.p_2;

public final class ComposableSingletons$CountrySelectionModalKt {
    public static final ComposableSingletons$CountrySelectionModalKt INSTANCE = new ComposableSingletons$CountrySelectionModalKt();

    public static p_2 lambda_1 = c_2.c(72380702, false, CountrySelectionModalCancelLabel.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }
}
