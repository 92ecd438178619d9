/*
 * Renders one country-list row for a given index. It reads the entry at that index and
 * destructures it into code, name and calling code. It marks the row selected when f8.p_2.a
 * matches the code with selectedAlpha2, then hands everything to PhoneCountryRow. The click
 * handler is a SelectCountryAction cached in the composer and rebuilt only when onSelect, the code
 * or onDismiss report a change.
 */
package me.didit.sdk.features.phone.components;

import P7.p_2;
import P7.v_2;

import e8.a_2;
import e8.l_2;
import e8.r_2;

import f0.b_2;

import f8.q_2;

import java.util.List;

import t0.o_2;

public final class ItemContent extends q_2 implements r_2 {
    final a_2 $onDismiss$inlined;
    final l_2 $onSelect$inlined;
    final List $items;
    final String $selectedAlpha2$inlined;

    public ItemContent(List items, String selectedAlpha2, l_2 onSelect, a_2 onDismiss) {
        super(4);
        this.$items = items;
        this.$selectedAlpha2$inlined = selectedAlpha2;
        this.$onSelect$inlined = onSelect;
        this.$onDismiss$inlined = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        invoke((b_2) scope, ((Number) index).intValue(), (t0.l_2) composerArg, ((Number) changedArg).intValue());
        return v_2.a;
    }

    public final void invoke(b_2 items, int index, t0.l_2 composer, int changed) {
        int dirty;
        // Each flag group is computed only when the caller left it at 0. items uses bits 1-3 (4 if
        // its check is true, 2 if false) and index uses bits 4-6 (32 or 16).
        if ((changed & 14) == 0) {
            dirty = (composer.Q(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        // Skip example: incoming flags 128 give 2|128 = 130, then |16 = 146, and 146 & 731 = 146.
        // The body is then skipped only if composer.i() is also true.
        if ((dirty & 731) == 146 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }
        p_2 country = (p_2) this.$items.get(index);
        String alpha2 = (String) country.a();
        String name = (String) country.b();
        String callingCode = (String) country.c();
        boolean isSelected = f8.p_2.a(alpha2, this.$selectedAlpha2$inlined);
        composer.z(616972986);
        boolean inputsChanged = composer.C(this.$onSelect$inlined) | composer.Q(alpha2) | composer.C(this.$onDismiss$inlined);
        Object clickSlot = composer.A();
        if (inputsChanged || clickSlot == t0.l_2.a.a()) {
            clickSlot = new SelectCountryAction(this.$onSelect$inlined, alpha2, this.$onDismiss$inlined);
            composer.q(clickSlot);
        }
        composer.P();
        PhoneCountryPickerKt.PhoneCountryRow(alpha2, name, callingCode, isSelected, (a_2) clickSlot, composer, 0);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
