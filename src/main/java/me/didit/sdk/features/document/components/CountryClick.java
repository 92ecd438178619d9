/*
 * Click handler for one country-list row. ItemContent builds it with the selection callback and
 * that row's Country, and invoking it passes the captured Country to the callback and returns
 * v_2.a.
 */
package me.didit.sdk.features.document.components;

import P7.v_2;

import e8.a_2;
import e8.l_2;

import f8.q_2;

import me.didit.sdk.models.Country;

final class CountryClick extends q_2 implements a_2 {
    final l_2 $onCountrySelected;
    final Country $country;

    public CountryClick(l_2 onCountrySelected, Country country) {
        super(0);
        this.$onCountrySelected = onCountrySelected;
        this.$country = country;
    }

    @Override // e8.a_2
    public Object invoke() {
        select();
        return v_2.a;
    }

    public final void select() {
        this.$onCountrySelected.invoke(this.$country);
    }
}
