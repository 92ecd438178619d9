/*
 * Edit handler for the search field. Each new String is written through
 * CountrySelectionModal$lambda$2 into the shared search text holder, the same holder
 * DisplayedCountries reads to choose the countries it returns.
 */
package me.didit.sdk.features.document.components;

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

    @Override // e8.l_2
    public Object invoke(Object text) {
        invoke((String) text);
        return v_2.a;
    }

    public final void invoke(String it) {
        p_2.f(it, "it");
        CountrySelectionModalKt.CountrySelectionModal$lambda$2(this.$searchText$delegate, it);
    }
}
