/*
 * Holds one stateless drawing routine for a country-select input, which paints an icon labeled
 * "Clear" with size value 16 and a gray-400 tint through r0.p_2.b. The routine's shared INSTANCE
 * is wrapped once by c_2.c into the static lambda_1, which getLambda_1$sdk_release returns.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import e8.p_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.ui.theme.DiditColors;

import t0.l_2;
import t0.o_2;

import u1.h_2;

/* compiled from: QuestionnaireCountrySelect.kt */
public final class ComposableSingletons$QuestionnaireCountrySelectKt {
    public static final ComposableSingletons$QuestionnaireCountrySelectKt INSTANCE = new ComposableSingletons$QuestionnaireCountrySelectKt();
    /**
     * Built once at class load; the id 751247623 is the same one ClearIcon.invoke passes to o_2.S.
     */
    public static p_2 lambda_1 = c_2.c(751247623, false, ClearIcon.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    static final class ClearIcon extends q_2 implements p_2 {
        public static final ClearIcon INSTANCE = new ClearIcon();

        public ClearIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The cast throws ClassCastException unless changed is a Number; the result is always
            // v_2.a.
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // Early exit: with changed = 2, 2 & 11 = 2, so if composer.i() is true only
            // composer.I() runs and no icon is drawn; with changed = 3, 3 & 11 = 3 and drawing
            // goes on.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(751247623, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireCountrySelectKt.lambda-1.<anonymous> (QuestionnaireCountrySelect.kt:152)");
            }
            d_2 painterResource = o0.c_2.a(b_2.a_2.a);
            String str = "Clear";
            long tint = DiditColors.INSTANCE.getGray400_0d7_KjU();
            float f = 16;
            r0.p_2.b(painterResource, str, f_2.l(g_2.a_5, h_2.l(f)), tint, composer, 3504, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
