package me.didit.sdk.features.phone.ui;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import i1.F_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

final class ComposableSingletons$PhoneVerificationViewKt$3 extends q_2 implements p_2 {
    public static final ComposableSingletons$PhoneVerificationViewKt$3 INSTANCE = new ComposableSingletons$PhoneVerificationViewKt$3();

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
            o_2.S(1401274656, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-3.<anonymous> (PhoneVerificationView.kt:242)");
        }
        // Placeholder text is resolved from resources on every composition, so it follows the
        // current locale.
        String placeholder = f_2.a(R.string.phone_placeholder, composer, 0);
        F_2 body = DiditTypography.INSTANCE.getBody();
        long secondary_0d7_KjU = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
        // Unlike the other texts, this one passes the colour and body style explicitly; mask 65530
        // leaves those two slots out of the defaults.
        Q_2.b(placeholder, null, secondary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
        if (o_2.G()) {
            o_2.R();
        }
    }

    public ComposableSingletons$PhoneVerificationViewKt$3() {
        super(2);
    }
}
