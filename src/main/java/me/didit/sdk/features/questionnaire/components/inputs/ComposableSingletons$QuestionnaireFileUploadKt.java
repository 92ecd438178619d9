/*
 * Holds five stateless drawing routines for a file-upload input: two button labels, two texts for
 * a password prompt, and an icon with size value 23 tinted with the theme's secondary color. Each
 * routine's shared INSTANCE is wrapped once, at class load, by c_2.c with its own id into a static
 * field, and the getters return those fields. The two label routines take a scope O_2 as a third
 * argument, so their fields are typed e8.q_2, while the other three take only composer and changed
 * and are typed p_2. Each routine may exit early, then draws between o_2.S and o_2.R when o_2.G()
 * is true.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import e0.O_2;

import e8.p_2;
import e8.q_2;

import f1.f_2;

import m0.b_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.ThemeManager;

import o0.e_2;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

/* compiled from: QuestionnaireFileUpload.kt */
public final class ComposableSingletons$QuestionnaireFileUploadKt {
    public static final ComposableSingletons$QuestionnaireFileUploadKt INSTANCE = new ComposableSingletons$QuestionnaireFileUploadKt();
    /**
     * lambda_1 and lambda_2 hold the three-argument routines; their ids -1304101044 and 910282574
     * are the same ones those routines pass to o_2.S.
     */
    public static q_2 lambda_1 = c_2.c(-1304101044, false, OkButtonLabel.INSTANCE);
    public static q_2 lambda_2 = c_2.c(910282574, false, CancelButtonLabel.INSTANCE);
    /**
     * lambda_3 to lambda_5 hold the two-argument routines; as above, each id here matches the one
     * its routine passes to o_2.S.
     */
    public static p_2 lambda_3 = c_2.c(-1767449646, false, PasswordDialogTitle.INSTANCE);
    public static p_2 lambda_4 = c_2.c(-1097942206, false, PasswordFieldPlaceholder.INSTANCE);
    public static p_2 lambda_5 = c_2.c(-349607193, false, RemoveIcon.INSTANCE);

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

    public final p_2 getLambda_5$sdk_release() {
        return lambda_5;
    }

    /**
     * Draws the text of R.string.common_ok; it extends f8.q_2 while implementing the
     * three-argument e8.q_2, so the two q_2 names in this file are different types.
     */
    static final class OkButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final OkButtonLabel INSTANCE = new OkButtonLabel();

        public OkButtonLabel() {
            // 3 is the number of arguments the generic invoke takes: scope, composer and changed.
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The casts throw ClassCastException if the arguments are not an O_2, an l_2 and a
            // Number.
            invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 $this$TextButton, l_2 composer, int changed) {
            // The scope is passed to f8.p_2.f before any other step, though nothing below reads
            // it.
            f8.p_2.f($this$TextButton, "$this$TextButton");
            // Here the mask is 81 and the skip value 16: changed = 16 gives 16 & 81 = 16 and may
            // skip, while changed = 17 gives 17 and draws.
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1304101044, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-1.<anonymous> (QuestionnaireFileUpload.kt:228)");
            }
            // Only the text and composer carry real values; the remaining arguments are null, 0,
            // 0L or false.
            Q_2.b(f_2.a(R.string.common_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Same flow as OkButtonLabel, with id 910282574 and the text of R.string.common_cancel
     * instead.
     */
    static final class CancelButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final CancelButtonLabel INSTANCE = new CancelButtonLabel();

        public CancelButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 $this$TextButton, l_2 composer, int changed) {
            f8.p_2.f($this$TextButton, "$this$TextButton");
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(910282574, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-2.<anonymous> (QuestionnaireFileUpload.kt:230)");
            }
            Q_2.b(f_2.a(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Two-argument routine drawing the text of R.string.questionnaire_file_password_title; unlike
     * the label routines it has no scope and uses mask 11 with skip value 2.
     */
    static final class PasswordDialogTitle extends f8.q_2 implements p_2 {
        public static final PasswordDialogTitle INSTANCE = new PasswordDialogTitle();

        public PasswordDialogTitle() {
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
                o_2.S(-1767449646, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-3.<anonymous> (QuestionnaireFileUpload.kt:214)");
            }
            Q_2.b(f_2.a(R.string.questionnaire_file_password_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Like PasswordDialogTitle, but draws the text of
     * R.string.questionnaire_file_password_placeholder under id -1097942206.
     */
    static final class PasswordFieldPlaceholder extends f8.q_2 implements p_2 {
        public static final PasswordFieldPlaceholder INSTANCE = new PasswordFieldPlaceholder();

        public PasswordFieldPlaceholder() {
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
                o_2.S(-1097942206, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-4.<anonymous> (QuestionnaireFileUpload.kt:219)");
            }
            Q_2.b(f_2.a(R.string.questionnaire_file_password_placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Draws an icon labeled "Remove" with size value 23, tinted with ThemeManager's secondary
     * color rather than a fixed gray.
     */
    static final class RemoveIcon extends f8.q_2 implements p_2 {
        public static final RemoveIcon INSTANCE = new RemoveIcon();

        public RemoveIcon() {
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
                o_2.S(-349607193, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-5.<anonymous> (QuestionnaireFileUpload.kt:308)");
            }
            d_2 painterResource = e_2.a(b_2.a_2.a);
            String str = "Remove";
            // The tint is read from ThemeManager each time the routine runs, so it is not fixed at
            // class load.
            long tint = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
            float f = 23;
            r0.p_2.b(painterResource, str, androidx.compose.foundation.layout.f_2.l(g_2.a_5, h_2.l(f)), tint, composer, 432, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
