package me.didit.sdk.ui.components;

import P7.v_2;

import e0.O_2;

import f1.f_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditTypography;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

final class ComposableSingletons$ExitConfirmationDialogKt$1 extends q_2 implements e8.q_2 {
    public static final ComposableSingletons$ExitConfirmationDialogKt$1 INSTANCE = new ComposableSingletons$ExitConfirmationDialogKt$1();

    public ComposableSingletons$ExitConfirmationDialogKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(O_2 Button, l_2 composer, int changed) {
        p_2.f(Button, "$this$Button");
        // Mask 81 covers the two bits each of the scope and composer arguments; value 16 means
        // nothing changed, so the body may be skipped.
        if ((changed & 81) == 16 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(649371918, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$ExitConfirmationDialogKt.lambda-1.<anonymous> (ExitConfirmationDialog.kt:78)");
        }
        // Renders the exit label in button text color with body typography; 65530 marks most
        // optional text parameters as defaulted.
        Q_2.b(f_2.a(R.string.exit_confirmation_exit, composer, 0), null, DiditColors.INSTANCE.getButtonText1_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 384, 0, 65530);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
