/*
 * Holds one stateless drawing routine for a multiple-choice input, which draws the text of
 * R.string.questionnaire_placeholder_provide_details in gray-400 with the body style through
 * Q_2.b. ProvideDetailsPlaceholder.INSTANCE is wrapped once by c_2.c with id -485587415 into
 * lambda_1, which getLambda_1$sdk_release returns.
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

/* compiled from: QuestionnaireMultipleChoice.kt */
public final class ComposableSingletons$QuestionnaireMultipleChoiceKt {
    public static final ComposableSingletons$QuestionnaireMultipleChoiceKt INSTANCE = new ComposableSingletons$QuestionnaireMultipleChoiceKt();
    public static p_2 lambda_1 = c_2.c(-485587415, false, ProvideDetailsPlaceholder.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    static final class ProvideDetailsPlaceholder extends q_2 implements p_2 {
        public static final ProvideDetailsPlaceholder INSTANCE = new ProvideDetailsPlaceholder();

        public ProvideDetailsPlaceholder() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // With changed = 2 (2 & 11 = 2) and composer.i() true, only composer.I() runs; any
            // other masked value, such as 3 from changed = 3, draws the text.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            // The o_2.S call happens only when o_2.G() is true, and the closing o_2.R call below
            // sits behind the same check.
            if (o_2.G()) {
                o_2.S(-485587415, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireMultipleChoiceKt.lambda-1.<anonymous> (QuestionnaireMultipleChoice.kt:85)");
            }
            String text = f_2.a(R.string.questionnaire_placeholder_provide_details, composer, 0);
            F_2 body = DiditTypography.INSTANCE.getBody();
            // The text color is gray-400 from DiditColors and the style is body from
            // DiditTypography; the other arguments are null, 0, 0L or false.
            Q_2.b(text, null, DiditColors.INSTANCE.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 384, 0, 65530);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
