/*
 * Single shared instance that maps a Country to its getCode() value. CountryList uses it through
 * ItemKey as the key of each main-list row, so two countries with the same code get the same key.
 */
package me.didit.sdk.features.document.components;

import e8.l_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.models.Country;

final class CountryCodeKey extends q_2 implements l_2 {
    public static final CountryCodeKey INSTANCE = new CountryCodeKey();

    public CountryCodeKey() {
        super(1);
    }

    @Override // e8.l_2
    public Object invoke(Object country) {
        return invoke((Country) country);
    }

    public final Object invoke(Country it) {
        p_2.f(it, "it");
        return it.getCode();
    }
}
