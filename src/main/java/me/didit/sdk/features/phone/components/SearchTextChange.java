/*
 * Change callback for the search input. Each new string is written into the shared searchText
 * state via PhoneCountryPicker$lambda$2, and the picker's filter step then reads it as the query.
 */
package me.didit.sdk.features.phone.components;

import P7.v_2;

import e8.l_2;

import f8.p_2;
import f8.q_2;

import t0.l0_2;

final class SearchTextChange extends q_2 implements l_2 {
    final l0_2 $searchText$delegate;

    public SearchTextChange(l0_2 searchText) {
        super(1);
        this.$searchText$delegate = searchText;
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return v_2.a;
    }

    public final void invoke(String it) {
        p_2.f(it, "it");
        PhoneCountryPickerKt.PhoneCountryPicker$lambda$2(this.$searchText$delegate, it);
    }
}
