/*
 * Content of the pinned first row in CountryList. It draws CountryRow for the preselected country,
 * marked when its code matches the selected country's code, with a PreselectedCountryClick that
 * reports the preselected country. It is only added when a preselected country exists, so its
 * fields are read without a null check.
 */
package me.didit.sdk.features.document.components;

import P7.v_2;

import e8.a_2;
import e8.l_2;

import f0.b_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.models.Country;

import t0.o_2;

final class PreselectedCountryItem extends q_2 implements e8.q_2 {
    final Country $preselectedCountry;
    final Country $selectedCountry;
    final l_2 $onCountrySelected;

    public PreselectedCountryItem(Country preselectedCountry, Country selectedCountry, l_2 onCountrySelected) {
        super(3);
        this.$preselectedCountry = preselectedCountry;
        this.$selectedCountry = selectedCountry;
        this.$onCountrySelected = onCountrySelected;
    }

    @Override // e8.q_2
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((b_2) scope, (t0.l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(b_2 $this$item, t0.l_2 composer, int changed) {
        p_2.f($this$item, "$this$item");
        // With changed = 16, 16 & 81 is 16, so the row is skipped when composer.i() is true.
        // Values with bit 1 or bit 64 set, or with bit 16 clear, draw it.
        if ((changed & 81) == 16 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(1097750958, changed, -1, "me.didit.sdk.features.document.components.CountryList.<anonymous>.<anonymous>.<anonymous> (CountrySelectionModal.kt:309)");
        }
        Country country = this.$preselectedCountry;
        Country selected = this.$selectedCountry;
        boolean isSelected = p_2.a(selected != null ? selected.getCode() : null, this.$preselectedCountry.getCode());
        composer.z(847779452);
        // Rebuilt when composer.C flags the callback or composer.Q flags the preselected country;
        // otherwise the stored handler is reused across passes.
        boolean inputsChanged = composer.C(this.$onCountrySelected) | composer.Q(this.$preselectedCountry);
        l_2 onCountrySelected = this.$onCountrySelected;
        Country preselected = this.$preselectedCountry;
        Object cachedClick = composer.A();
        if (inputsChanged || cachedClick == t0.l_2.a.a()) {
            cachedClick = new PreselectedCountryClick(onCountrySelected, preselected);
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
