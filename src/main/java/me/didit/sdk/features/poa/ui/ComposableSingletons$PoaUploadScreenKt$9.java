package me.didit.sdk.features.poa.ui;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import me.didit.sdk.R;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

/**
 * Two-argument lambda showing the placeholder text of the password field.
 */
final class ComposableSingletons$PoaUploadScreenKt$9 extends q_2 implements p_2 {
    public static final ComposableSingletons$PoaUploadScreenKt$9 INSTANCE = new ComposableSingletons$PoaUploadScreenKt$9();

    public ComposableSingletons$PoaUploadScreenKt$9() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skip when unchanged, as in the other lambdas here.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1489687626, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-9.<anonymous> (PoaUploadScreen.kt:529)");
        }
        // The placeholder comes from resources, so it follows the locale.
        Q_2.b(f_2.a(R.string.pdf_password_placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
