/*
 * Holds four shared lambdas that supply the text of the exit dialog built in
 * ExitConfirmationDialogKt, each created once into a static field and read through a getter. Two
 * are button labels that take a scope argument. The other two, the title and the description, take
 * only the composer and flags. Each body may return early through composer.I(); otherwise it
 * writes one localized string with Q_2.b, between o_2.S and o_2.R when o_2.G() is true.
 */
package me.didit.sdk.ui.components;

import B0.c_2;

import F0.g_2;

import P7.v_2;

import e0.O_2;

import e8.p_2;
import e8.q_2;

import f1.f_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

import t1.j_2;

public final class ComposableSingletons$ExitConfirmationDialogKt {
    public static final ComposableSingletons$ExitConfirmationDialogKt INSTANCE = new ComposableSingletons$ExitConfirmationDialogKt();

    /**
     * Each key number here reappears as the first argument to o_2.S in the matching class, which
     * ties a trace entry to its lambda. lambda_1 and lambda_2 are the exit and stay labels;
     * lambda_3 and lambda_4 are the title and description.
     */
    public static q_2 lambda_1 = c_2.c(649371918, false, ExitButtonLabel.INSTANCE);

    public static q_2 lambda_2 = c_2.c(1863940421, false, StayButtonLabel.INSTANCE);

    public static p_2 lambda_3 = c_2.c(-1501552789, false, DialogTitle.INSTANCE);

    public static p_2 lambda_4 = c_2.c(1345407660, false, DialogDescription.INSTANCE);

    /**
     * Read by ExitConfirmationDialogKt as the content of its exit button. Each getter returns
     * whatever the public static field holds at the time of the call.
     */
    public final q_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final q_2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final p_2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final p_2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    /**
     * Passes 3 to the superclass: button scope, composer and change flags.
     */
    static final class ExitButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final ExitButtonLabel INSTANCE = new ExitButtonLabel();

        public ExitButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 Button, l_2 composer, int changed) {
            f8.p_2.f(Button, "$this$Button");
            // 81 is 64+16+1. The label is skipped only when those bits equal 16 and composer.i()
            // is true; in every other case the text is written again.
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(649371918, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$ExitConfirmationDialogKt.lambda-1.<anonymous> (ExitConfirmationDialog.kt:78)");
            }
            // The label uses the exit_confirmation_exit resource, the DiditColors button-text
            // colour and the body style. StayButtonLabel below differs only in its key and
            // resource.
            Q_2.b(f_2.a(R.string.exit_confirmation_exit, composer, 0), null, DiditColors.INSTANCE.getButtonText1_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 384, 0, 65530);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    static final class StayButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final StayButtonLabel INSTANCE = new StayButtonLabel();

        public StayButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 Button, l_2 composer, int changed) {
            f8.p_2.f(Button, "$this$Button");
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(1863940421, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$ExitConfirmationDialogKt.lambda-2.<anonymous> (ExitConfirmationDialog.kt:94)");
            }
            Q_2.b(f_2.a(R.string.exit_confirmation_stay, composer, 0), null, DiditColors.INSTANCE.getButtonText1_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 384, 0, 65530);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Passes 2 to the superclass, because the title and description get no scope argument, only
     * the composer and flags.
     */
    static final class DialogTitle extends f8.q_2 implements p_2 {
        public static final DialogTitle INSTANCE = new DialogTitle();

        public DialogTitle() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // 11 is 8+2+1. The title is skipped only when those bits equal 2 and composer.i() is
            // true.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1501552789, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$ExitConfirmationDialogKt.lambda-3.<anonymous> (ExitConfirmationDialog.kt:45)");
            }
            // Unlike the button labels, the title also passes a modifier built from g_2.a_5 and a
            // j_2 value. It uses the ThemeManager primary colour and the DiditTypography title
            // style.
            Q_2.b(f_2.a(R.string.exit_confirmation_title, composer, 0), androidx.compose.foundation.layout.f_2.h(g_2.a_5, 0.0f, 1, null), ThemeManager.INSTANCE.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getTitle(), composer, 48, 0, 65016);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    static final class DialogDescription extends f8.q_2 implements p_2 {
        public static final DialogDescription INSTANCE = new DialogDescription();

        public DialogDescription() {
            super(2);
        }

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
                o_2.S(1345407660, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$ExitConfirmationDialogKt.lambda-4.<anonymous> (ExitConfirmationDialog.kt:54)");
            }
            // Built the same way as the title, but with the description resource, the secondary
            // colour and the body style.
            Q_2.b(f_2.a(R.string.exit_confirmation_description, composer, 0), androidx.compose.foundation.layout.f_2.h(g_2.a_5, 0.0f, 1, null), ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 48, 0, 65016);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
