package me.didit.sdk.ui.components;

import F0.g_2;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

import t1.j_2;

final class ComposableSingletons$ExitConfirmationDialogKt$3 extends q_2 implements p_2 {
    public static final ComposableSingletons$ExitConfirmationDialogKt$3 INSTANCE = new ComposableSingletons$ExitConfirmationDialogKt$3();

    public ComposableSingletons$ExitConfirmationDialogKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Mask 11 covers the bits of the composer argument; value 2 means nothing changed, so the
        // body may be skipped.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1501552789, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$ExitConfirmationDialogKt.lambda-3.<anonymous> (ExitConfirmationDialog.kt:45)");
        }
        // Full-width title in the primary theme color; 48 flags the modifier as static and 65016
        // leaves the alignment argument explicit.
        Q_2.b(f_2.a(R.string.exit_confirmation_title, composer, 0), androidx.compose.foundation.layout.f_2.h(g_2.a_5, 0.0f, 1, null), ThemeManager.INSTANCE.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getTitle(), composer, 48, 0, 65016);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
