/*
 * Holds one stateless drawing routine for a dropdown input, which draws the text of
 * R.string.questionnaire_additional_text_placeholder in gray-400 with the body style through
 * Q_2.b. The shared AdditionalTextPlaceholder.INSTANCE is wrapped once by c_2.c with id -807145878
 * into lambda_1, which getLambda_1$sdk_release returns.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import i1.F_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditTypography;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

/* compiled from: QuestionnaireDropdown.kt */
public final class ComposableSingletons$QuestionnaireDropdownKt {
    public static final ComposableSingletons$QuestionnaireDropdownKt INSTANCE = new ComposableSingletons$QuestionnaireDropdownKt();
    public static p_2 lambda_1 = c_2.c(-807145878, false, AdditionalTextPlaceholder.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    static final class AdditionalTextPlaceholder extends q_2 implements p_2 {
        public static final AdditionalTextPlaceholder INSTANCE = new AdditionalTextPlaceholder();

        public AdditionalTextPlaceholder() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // Skips drawing when changed & 11 equals 2 and composer.i() is true; for example
            // changed = 2 gives 2 and may skip, while changed = 0 gives 0 and draws.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-807145878, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireDropdownKt.lambda-1.<anonymous> (QuestionnaireDropdown.kt:143)");
            }
            // The text is looked up by resource id each time the routine runs and is never kept in
            // a field.
            String text = f_2.a(R.string.questionnaire_additional_text_placeholder, composer, 0);
            F_2 body = DiditTypography.INSTANCE.getBody();
            // Only the text, the gray color and the body style carry real values; the other
            // arguments are passed as null, 0, 0L or false.
            Q_2.b(text, null, DiditColors.INSTANCE.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 384, 0, 65530);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
