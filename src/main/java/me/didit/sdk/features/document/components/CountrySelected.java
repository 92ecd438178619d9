/*
 * Selection handler that the modal passes to CountryList. For a chosen Country it first reports
 * the choice to the caller's callback, then calls the dismiss callback, and returns v_2.a.
 */
package me.didit.sdk.features.document.components;

import P7.v_2;

import e8.a_2;
import e8.l_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.models.Country;

final class CountrySelected extends q_2 implements l_2 {
    final l_2 $onCountrySelected;
    final a_2 $onDismiss;

    public CountrySelected(l_2 onCountrySelected, a_2 onDismiss) {
        super(1);
        this.$onCountrySelected = onCountrySelected;
        this.$onDismiss = onDismiss;
    }

    @Override // e8.l_2
    public Object invoke(Object country) {
        invoke((Country) country);
        return v_2.a;
    }

    /**
     * The choice is reported before the dismiss call, so the caller already holds the new country
     * when the sheet is asked to close.
     */
    public final void invoke(Country country) {
        p_2.f(country, "country");
        this.$onCountrySelected.invoke(country);
        this.$onDismiss.invoke();
    }
}
