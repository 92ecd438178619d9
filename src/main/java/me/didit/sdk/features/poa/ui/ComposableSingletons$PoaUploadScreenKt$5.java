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
 * Two-argument lambda showing the error title; it has no receiver, so the skip mask is 11.
 */
final class ComposableSingletons$PoaUploadScreenKt$5 extends q_2 implements p_2 {
    public static final ComposableSingletons$PoaUploadScreenKt$5 INSTANCE = new ComposableSingletons$PoaUploadScreenKt$5();

    public ComposableSingletons$PoaUploadScreenKt$5() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skip when unchanged, so recomposition leaves the existing text alone.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1693699451, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-5.<anonymous> (PoaUploadScreen.kt:489)");
        }
        // The title is resolved from resources inside composition.
        Q_2.b(f_2.a(R.string.error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
