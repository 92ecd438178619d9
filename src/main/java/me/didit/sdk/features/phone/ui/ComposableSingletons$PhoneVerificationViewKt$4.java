package me.didit.sdk.features.phone.ui;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import e8.p_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.ui.theme.ThemeManager;

import o0.f_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

final class ComposableSingletons$PhoneVerificationViewKt$4 extends q_2 implements p_2 {
    public static final ComposableSingletons$PhoneVerificationViewKt$4 INSTANCE = new ComposableSingletons$PhoneVerificationViewKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-871555955, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-4.<anonymous> (PhoneVerificationView.kt:366)");
        }
        // The edit icon is drawn at 16dp in the theme's secondary colour; 432 packs stability for
        // the constant arguments.
        d_2 icon = f_2.a(b_2.a.a());
        r0.p_2.b(icon, "Edit phone", androidx.compose.foundation.layout.f_2.l(g_2.a_5, h_2.l(16)), ThemeManager.INSTANCE.getSecondary_0d7_KjU(), composer, 432, 0);
        if (o_2.G()) {
            o_2.R();
        }
    }

    public ComposableSingletons$PhoneVerificationViewKt$4() {
        super(2);
    }
}
