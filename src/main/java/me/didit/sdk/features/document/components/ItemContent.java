/*
 * Row content for the main country list. For an index, it takes that Country from the captured
 * list and marks it when its code matches the selected country's code through p_2.a. It then draws
 * CountryRow with a cached CountryClick. ItemKey and ItemContentType read the same list by index,
 * so all three see the same entry for a given index.
 */
package me.didit.sdk.features.document.components;

import P7.v_2;

import e8.a_2;
import e8.l_2;
import e8.r_2;

import f0.b_2;

import f8.p_2;
import f8.q_2;

import java.util.List;

import me.didit.sdk.models.Country;

import t0.o_2;

public final class ItemContent extends q_2 implements r_2 {
    final List $items;
    final Country $selectedCountry$inlined;
    final l_2 $onCountrySelected$inlined;

    public ItemContent(List items, Country selectedCountry, l_2 onCountrySelected) {
        super(4);
        this.$items = items;
        this.$selectedCountry$inlined = selectedCountry;
        this.$onCountrySelected$inlined = onCountrySelected;
    }

    @Override // e8.r_2
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((b_2) scope, ((Number) index).intValue(), (t0.l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(b_2 itemScope, int index, t0.l_2 composer, int changed) {
        // Slot 14 holds the item scope (Q adds 4 or 2) and slot 112 the index (composer.c adds 32
        // or 16). Example: a caller value of 128 with both checks false becomes 128 | 2 | 16 =
        // 146, which matches changed & 731, so the row is skipped if composer.i() is true.
        if ((changed & 14) == 0) {
            changed |= composer.Q(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.c(index) ? 32 : 16;
        }
        if ((changed & 731) == 146 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }
        Country country = (Country) this.$items.get(index);
        Country selected = this.$selectedCountry$inlined;
        // When nothing is selected, p_2.a receives null as the first code.
        boolean isSelected = p_2.a(selected != null ? selected.getCode() : null, country.getCode());
        composer.z(847779884);
        // The click handler is rebuilt when composer.C flags the callback or composer.Q flags this
        // row's Country, so a row slot given another country gets a handler for that country.
        boolean inputsChanged = composer.C(this.$onCountrySelected$inlined) | composer.Q(country);
        Object cachedClick = composer.A();
        if (inputsChanged || cachedClick == t0.l_2.a.a()) {
            cachedClick = new CountryClick(this.$onCountrySelected$inlined, country);
            composer.q(cachedClick);
        }
        a_2 onClick = (a_2) cachedClick;
        composer.P();
        CountryRowKt.CountryRow(country, isSelected, null, onClick, composer, 0, 4);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
