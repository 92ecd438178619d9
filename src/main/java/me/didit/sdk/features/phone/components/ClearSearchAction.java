/*
 * Zero-argument callback that empties the shared search query by writing "" through
 * PhoneCountryPicker$lambda$2, so the picker's filter step then keeps the full list.
 */
package me.didit.sdk.features.phone.components;

import P7.v_2;

import e8.a_2;

import f8.q_2;

import t0.l0_2;

final class ClearSearchAction extends q_2 implements a_2 {
    final l0_2 $searchText$delegate;

    public ClearSearchAction(l0_2 searchText) {
        super(0);
        this.$searchText$delegate = searchText;
    }

    @Override
    public Object invoke() {
        clear();
        return v_2.a;
    }

    public final void clear() {
        PhoneCountryPickerKt.PhoneCountryPicker$lambda$2(this.$searchText$delegate, "");
    }
}
