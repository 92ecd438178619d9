package me.didit.sdk.features.questionnaire.components.inputs;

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
final class ComposableSingletons$QuestionnaireSingleChoiceKt$1 extends q_2 implements p_2 {
    public static final ComposableSingletons$QuestionnaireSingleChoiceKt$1 INSTANCE = new ComposableSingletons$QuestionnaireSingleChoiceKt$1();

    public ComposableSingletons$QuestionnaireSingleChoiceKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skips when nothing changed and the composer allows it.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        // Trace key -1165780756 matches the holder class.
        if (o_2.G()) {
            o_2.S(-1165780756, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireSingleChoiceKt.lambda-1.<anonymous> (QuestionnaireSingleChoice.kt:83)");
        }
        String text = f_2.a(R.string.questionnaire_placeholder_provide_details, composer, 0);
        F_2 body = DiditTypography.INSTANCE.getBody();
        // Same gray details placeholder as the multiple choice input, body style.
        Q_2.b(text, null, DiditColors.INSTANCE.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 384, 0, 65530);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
