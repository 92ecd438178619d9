/*
 * Fills the country list. invoke receives the list scope and registers one row per entry of the
 * filtered list. Row keys come from ItemKeyProvider, content types from ItemContentTypeProvider
 * and row bodies from ItemContent. The selected code and both callbacks are only carried through
 * to ItemContent.
 */
package me.didit.sdk.features.phone.components;

import B0.c_2;

import P7.p_2;
import P7.v_2;

import e8.a_2;
import e8.l_2;

import f0.w_2;

import f8.q_2;

import java.util.List;

final class CountryList extends q_2 implements l_2 {
    final a_2 $onDismiss;
    final l_2 $onSelect;
    final List<p_2> $filtered;
    final String $selectedAlpha2;

    public CountryList(List<p_2> filtered, String selectedAlpha2, l_2 onSelect, a_2 onDismiss) {
        super(1);
        this.$filtered = filtered;
        this.$selectedAlpha2 = selectedAlpha2;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((w_2) scope);
        return v_2.a;
    }

    public final void invoke(w_2 LazyColumn) {
        f8.p_2.f(LazyColumn, "$this$LazyColumn");
        List<p_2> list = this.$filtered;
        ItemKeySelector itemKeySelector = ItemKeySelector.INSTANCE;
        // ItemKeySelector.INSTANCE is a static final created at class load, so the key provider is
        // built. Group key -632812321 matches the key ItemContent reports.
        LazyColumn.a(list.size(), itemKeySelector != null ? new ItemKeyProvider(itemKeySelector, list) : null, new ItemContentTypeProvider(NullContentType.INSTANCE, list), c_2.c(-632812321, true, new ItemContent(list, this.$selectedAlpha2, this.$onSelect, this.$onDismiss)));
    }
}
