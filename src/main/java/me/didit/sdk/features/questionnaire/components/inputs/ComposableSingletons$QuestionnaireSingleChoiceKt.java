/*
 * Holds two stateless drawing routines for a single-choice input: one draws the text of
 * R.string.questionnaire_placeholder_provide_details in gray-400 with the body style, and the
 * other draws nothing. Each routine's shared INSTANCE is wrapped once by c_2.c into a static
 * field, with ids -1165780756 and 1552629402, and the two getters return those fields. Both
 * routines keep the same order: a possible early exit, then o_2.S when o_2.G() is true, then the
 * drawing, then o_2.R behind the same check.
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

/* compiled from: QuestionnaireSingleChoice.kt */
public final class ComposableSingletons$QuestionnaireSingleChoiceKt {
    public static final ComposableSingletons$QuestionnaireSingleChoiceKt INSTANCE = new ComposableSingletons$QuestionnaireSingleChoiceKt();
    /**
     * Same text and styling as the multiple-choice placeholder, but under its own id -1165780756.
     */
    public static p_2 lambda_1 = c_2.c(-1165780756, false, ProvideDetailsPlaceholder.INSTANCE);
    public static p_2 lambda_2 = c_2.c(1552629402, false, EmptyContent.INSTANCE);

    public final p_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final p_2 getLambda_2$sdk_release() {
        return lambda_2;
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
            // Skip check: changed & 11 equal to 2 together with composer.i() true ends the call
            // right after composer.I().
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1165780756, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireSingleChoiceKt.lambda-1.<anonymous> (QuestionnaireSingleChoice.kt:83)");
            }
            String text = f_2.a(R.string.questionnaire_placeholder_provide_details, composer, 0);
            F_2 body = DiditTypography.INSTANCE.getBody();
            Q_2.b(text, null, DiditColors.INSTANCE.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 384, 0, 65530);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Two-argument routine with no content; its INSTANCE is the one that lambda_2 wraps.
     */
    static final class EmptyContent extends q_2 implements p_2 {
        public static final EmptyContent INSTANCE = new EmptyContent();

        public EmptyContent() {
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
                o_2.S(1552629402, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireSingleChoiceKt.lambda-2.<anonymous> (QuestionnaireSingleChoice.kt:109)");
            }
            // Nothing is drawn between the o_2.S and o_2.R calls, so when o_2.G() is false this
            // routine does no work after the skip check.
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
