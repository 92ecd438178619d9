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
 * Lambda body for a TextButton on the upload screen; it shows only the photo library label, so one
 * shared instance serves every call.
 */
final class ComposableSingletons$PoaUploadScreenKt$1 extends q_2 implements e8.q_2 {
    public static final ComposableSingletons$PoaUploadScreenKt$1 INSTANCE = new ComposableSingletons$PoaUploadScreenKt$1();

    public ComposableSingletons$PoaUploadScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return v_2.a;
    }

    public final void invoke(O_2 scope, l_2 composer, int changed) {
        p_2.f(scope, "$this$TextButton");
        // Skips the whole body when no argument changed and the composer can skip, reusing what is
        // already on screen.
        if ((changed & 81) == 16 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-170966072, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-1.<anonymous> (PoaUploadScreen.kt:462)");
        }
        // The text is read from resources through the composer, so it follows the current locale.
        Q_2.b(f_2.a(R.string.document_photo_library, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
