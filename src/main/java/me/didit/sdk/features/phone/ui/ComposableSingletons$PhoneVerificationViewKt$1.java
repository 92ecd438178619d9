package me.didit.sdk.features.phone.ui;

import P7.v_2;

import e0.O_2;

import f1.f_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.R;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

/**
 * Content lambda taking a scope, a composer and change flags, so its constructor passes an arity
 * of three.
 */
final class ComposableSingletons$PhoneVerificationViewKt$1 extends q_2 implements e8.q_2 {
    public static final ComposableSingletons$PhoneVerificationViewKt$1 INSTANCE = new ComposableSingletons$PhoneVerificationViewKt$1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(O_2 $this$TextButton, l_2 composer, int changed) {
        // The scope receiver must not be null; the check throws before any drawing happens.
        p_2.f($this$TextButton, "$this$TextButton");
        // With three parameters the mask widens to 81 and the expected value to 16, because the
        // scope takes the lowest slot.
        if ((changed & 81) == 16 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(34510609, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-1.<anonymous> (PhoneVerificationView.kt:127)");
        }
        // Shows the localized confirmation text with every style argument left at its default, as
        // mask 131070 selects.
        Q_2.b(f_2.a(R.string.verification_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }

    public ComposableSingletons$PhoneVerificationViewKt$1() {
        super(3);
    }
}
