package me.didit.sdk.features.poa.ui;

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
 * TextButton content for the error dialog's OK button, kept as one stateless instance.
 */
final class ComposableSingletons$PoaUploadScreenKt$4 extends q_2 implements e8.q_2 {
    public static final ComposableSingletons$PoaUploadScreenKt$4 INSTANCE = new ComposableSingletons$PoaUploadScreenKt$4();

    public ComposableSingletons$PoaUploadScreenKt$4() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return v_2.a;
    }

    public final void invoke(O_2 scope, l_2 composer, int changed) {
        p_2.f(scope, "$this$TextButton");
        // Returns early when the composer allows skipping and nothing changed.
        if ((changed & 81) == 16 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1493238913, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-4.<anonymous> (PoaUploadScreen.kt:493)");
        }
        // The label uses the shared OK string, so renaming that resource affects other screens
        // too.
        Q_2.b(f_2.a(R.string.common_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
