/*
 * One shared function returning d() of a country entry. CountryList wraps it in ItemKeyProvider,
 * so list rows are keyed by that value.
 */
package me.didit.sdk.features.phone.components;

import P7.p_2;

import e8.l_2;

import f8.q_2;

// Key for each country row in the lazy list
final class ItemKeySelector extends q_2 implements l_2 {
    public static final ItemKeySelector INSTANCE = new ItemKeySelector();

    public ItemKeySelector() {
        super(1);
    }

    public final Object invoke(p_2 it) {
        f8.p_2.f(it, "it");
        return it.d();
    }

    @Override
    public Object invoke(Object item) {
        return invoke((p_2) item);
    }
}
