/*
 * Draws the icon from c_2.a together with the common cancel string, in DiditColors' gray 400 and
 * with a modifier built from 17. The single INSTANCE is wrapped by
 * ComposableSingletons$CountrySelectionModalKt under key 72380702, the same key this body traces
 * with.
 */
package me.didit.sdk.features.document.components;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditColors;

import o0.c_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

final class CountrySelectionModalCancelLabel extends q_2 implements p_2 {
    public static final CountrySelectionModalCancelLabel INSTANCE = new CountrySelectionModalCancelLabel();

    public CountrySelectionModalCancelLabel() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The generic entry unboxes the flags, delegates to the typed invoke, and returns v_2.a.
        invoke((l_2) composerArg, ((Number) changedArg).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // The body is skipped only when changed & 11 == 2 and composer.i() is true; for example,
        // changed = 6 gives 2.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(72380702, changed, -1, "me.didit.sdk.features.document.components.ComposableSingletons$CountrySelectionModalKt.lambda-1.<anonymous> (CountrySelectionModal.kt:236)");
        }
        d_2 icon = c_2.a(b_2.a.a());
        String label = f_2.a(R.string.common_cancel, composer, 0);
        long gray400_0d7_KjU = DiditColors.INSTANCE.getGray400_0d7_KjU();
        g_2.a_2 companion = g_2.a_5;
        // 3456 = 384 + 3072, the values that composables in this package set for a defaulted third
        // and fourth argument.
        r0.p_2.b(icon, label, androidx.compose.foundation.layout.f_2.l(companion, h_2.l(17)), gray400_0d7_KjU, composer, 3456, 0);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
