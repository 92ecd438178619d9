/*
 * Keeps four prebuilt composable lambdas for the phone verification screen: the OK button label,
 * the error title, the phone-number placeholder and an edit-phone icon. Each is built once into a
 * static field from a singleton body under its own numeric key and returned by a matching getter.
 * The first body takes a scope plus composer and flags; the other three take only composer and
 * flags. Every body runs the same steps: an early exit when the flags match, a G()-guarded S call
 * carrying a source label, the drawing call, then a G()-guarded R call.
 */
package me.didit.sdk.features.phone.ui;

import B0.c_2;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import e0.O_2;

import e8.p_2;
import e8.q_2;

import f1.f_2;

import i1.F_2;

import m0.b_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

public final class ComposableSingletons$PhoneVerificationViewKt {
    public static final ComposableSingletons$PhoneVerificationViewKt INSTANCE = new ComposableSingletons$PhoneVerificationViewKt();
    /**
     * Only lambda_1 is typed as the three-parameter q_2, because its body also receives the O_2
     * scope from the caller.
     */
    public static q_2 lambda_1 = c_2.c(34510609, false, OkButtonText.INSTANCE);
    public static p_2 lambda_2 = c_2.c(1920447307, false, ErrorTitleText.INSTANCE);
    public static p_2 lambda_3 = c_2.c(1401274656, false, PhonePlaceholderText.INSTANCE);
    public static p_2 lambda_4 = c_2.c(-871555955, false, EditPhoneIcon.INSTANCE);

    public final q_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final p_2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final p_2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final p_2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    static final class OkButtonText extends f8.q_2 implements e8.q_2 {
        public static final OkButtonText INSTANCE = new OkButtonText();

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 $this$TextButton, l_2 composer, int changed) {
            f8.p_2.f($this$TextButton, "$this$TextButton");
            // The three-parameter form tests mask 81 against 16 instead of 11 against 2: changed =
            // 16 gives 16 & 81 = 16 and may take the short path, while changed = 17 gives 17 and
            // draws.
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(34510609, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-1.<anonymous> (PhoneVerificationView.kt:127)");
            }
            // Only the localized OK string is supplied; every other argument is left null, 0 or
            // false, with 131070 passed as the last flag word.
            Q_2.b(f_2.a(R.string.verification_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }

        public OkButtonText() {
            // Passes 3 to match the three-argument invoke, where the other bodies pass 2.
            super(3);
        }
    }

    static final class ErrorTitleText extends f8.q_2 implements p_2 {
        public static final ErrorTitleText INSTANCE = new ErrorTitleText();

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
                o_2.S(1920447307, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-2.<anonymous> (PhoneVerificationView.kt:120)");
            }
            // Same all-default call as the OK label, using the verification error title string
            // instead.
            Q_2.b(f_2.a(R.string.verification_error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }

        public ErrorTitleText() {
            super(2);
        }
    }

    static final class PhonePlaceholderText extends f8.q_2 implements p_2 {
        public static final PhonePlaceholderText INSTANCE = new PhonePlaceholderText();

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
                o_2.S(1401274656, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-3.<anonymous> (PhoneVerificationView.kt:242)");
            }
            String placeholder = f_2.a(R.string.phone_placeholder, composer, 0);
            F_2 body = DiditTypography.INSTANCE.getBody();
            long secondary_0d7_KjU = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
            // Unlike the two labels, this call fills in the colour (the secondary colour of
            // ThemeManager) and the text style (the body style of DiditTypography), and its last
            // flag word is 65530 rather than 131070.
            Q_2.b(placeholder, null, secondary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            if (o_2.G()) {
                o_2.R();
            }
        }

        public PhonePlaceholderText() {
            super(2);
        }
    }

    static final class EditPhoneIcon extends f8.q_2 implements p_2 {
        public static final EditPhoneIcon INSTANCE = new EditPhoneIcon();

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
                o_2.S(-871555955, changed, -1, "me.didit.sdk.features.phone.ui.ComposableSingletons$PhoneVerificationViewKt.lambda-4.<anonymous> (PhoneVerificationView.kt:366)");
            }
            // The icon comes from b_2.a.a() through o0.f_2.a, whereas the clear icon of the
            // country picker takes the same source through o0.c_2.a.
            d_2 icon = o0.f_2.a(b_2.a.a());
            // Sized from 16 through h_2.l and tinted with the same secondary colour as the
            // placeholder, so both change together when ThemeManager does; 432 is the flag word
            // passed with it.
            r0.p_2.b(icon, "Edit phone", androidx.compose.foundation.layout.f_2.l(g_2.a_5, h_2.l(16)), ThemeManager.INSTANCE.getSecondary_0d7_KjU(), composer, 432, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }

        public EditPhoneIcon() {
            super(2);
        }
    }
}
