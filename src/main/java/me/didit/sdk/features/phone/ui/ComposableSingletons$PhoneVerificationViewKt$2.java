package me.didit.sdk.features.phone.ui;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import me.didit.sdk.R;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

final class ComposableSingletons$PhoneVerificationViewKt$2 extends q_2 implements p_2 {
    public static final ComposableSingletons$PhoneVerificationViewKt$2 INSTANCE = new ComposableSingletons$PhoneVerificationViewKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skips drawing when the change flags mark the lambda unchanged and the composer allows a
        // skip.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(1920447307, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-2.<anonymous> (PhoneVerificationView.kt:120)");
        }
        // Shows the localized error title with all styling defaulted, so it inherits the
        // surrounding text style.
        Q_2.b(f_2.a(R.string.verification_error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }

    public ComposableSingletons$PhoneVerificationViewKt$2() {
        super(2);
    }
}
