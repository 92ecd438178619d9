/*
 * Keeps one prebuilt composable lambda for the phone country picker that draws an icon labelled
 * "Clear", sized from 17 through h_2.l and tinted gray400 from DiditColors. It is built once into
 * a static field from the ClearIcon singleton and returned by the getter, so every caller reuses
 * the same instance.
 */
package me.didit.sdk.features.phone.components;

import B0.c_2;

import F0.g_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import e8.p_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.ui.theme.DiditColors;

import t0.l_2;
import t0.o_2;

import u1.h_2;

public final class ComposableSingletons$PhoneCountryPickerKt {
    public static final ComposableSingletons$PhoneCountryPickerKt INSTANCE = new ComposableSingletons$PhoneCountryPickerKt();
    public static p_2 lambda_1 = c_2.c(-1912113529, false, ClearIcon.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    static final class ClearIcon extends q_2 implements p_2 {
        public static final ClearIcon INSTANCE = new ClearIcon();

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // With changed = 2 the masked value is 2, so when composer.i() also holds the body
            // ends early through composer.I(); with changed = 3 it is 3 and the icon is drawn.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1912113529, changed, -1, "me.didit.sdk.features.phone.components.ComposableSingletons$PhoneCountryPickerKt.lambda-1.<anonymous> (PhoneCountryPicker.kt:166)");
            }
            r0.p_2.b(o0.c_2.a(b_2.a.a()), "Clear", f_2.l(g_2.a_5, h_2.l(17)), DiditColors.INSTANCE.getGray400_0d7_KjU(), composer, 3504, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }

        public ClearIcon() {
            super(2);
        }
    }
}
