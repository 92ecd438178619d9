/*
 * Click handler for one country row. It reports the row's alpha-2 code through onSelect and only
 * then calls onDismiss, so the selection arrives before dismissal.
 */
package me.didit.sdk.features.phone.components;

import P7.v_2;

import e8.a_2;
import e8.l_2;

import f8.q_2;

final class SelectCountryAction extends q_2 implements a_2 {
    final a_2 $onDismiss;
    final String $alpha2;
    final l_2 $onSelect;

    public SelectCountryAction(l_2 onSelect, String alpha2, a_2 onDismiss) {
        super(0);
        this.$onSelect = onSelect;
        this.$alpha2 = alpha2;
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        select();
        return v_2.a;
    }

    public final void select() {
        this.$onSelect.invoke(this.$alpha2);
        this.$onDismiss.invoke();
    }
}
