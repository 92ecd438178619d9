package me.didit.sdk.features.phone.components;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import e8.p_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.ui.theme.DiditColors;

import o0.c_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

final class ComposableSingletons$PhoneCountryPickerKt$1 extends q_2 implements p_2 {
    public static final ComposableSingletons$PhoneCountryPickerKt$1 INSTANCE = new ComposableSingletons$PhoneCountryPickerKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // When only the lowest changed bits read "unchanged" and the composer can skip, nothing is
        // emitted and the previous content is kept.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        // Trace markers are written only while tracing is enabled, and each start is matched by
        // the end below.
        if (o_2.G()) {
            o_2.S(-1912113529, changed, -1, "me.didit.sdk.features.phone.components.ComposableSingletons$PhoneCountryPickerKt.lambda-1.<anonymous> (PhoneCountryPicker.kt:166)");
        }
        // Draws the clear icon at 17dp in the gray 400 colour; 3504 packs the stability bits for
        // the fixed arguments, so editing those arguments means changing it too.
        r0.p_2.b(c_2.a(b_2.a.a()), "Clear", f_2.l(g_2.a_5, h_2.l(17)), DiditColors.INSTANCE.getGray400_0d7_KjU(), composer, 3504, 0);
        if (o_2.G()) {
            o_2.R();
        }
    }

    public ComposableSingletons$PhoneCountryPickerKt$1() {
        super(2);
    }
}
