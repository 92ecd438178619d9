/*
 * Click handler for the search field's clear button. When invoked, it calls the stored text-change
 * callback with the empty string and returns v_2.a.
 */
package me.didit.sdk.features.document.components;

import P7.v_2;

import e8.a_2;
import e8.l_2;

import f8.q_2;

final class ClearSearchClick extends q_2 implements a_2 {
    final l_2 $onTextChange;

    public ClearSearchClick(l_2 onTextChange) {
        super(0);
        this.$onTextChange = onTextChange;
    }

    @Override // e8.a_2
    public Object invoke() {
        clear();
        return v_2.a;
    }

    public final void clear() {
        this.$onTextChange.invoke("");
    }
}
