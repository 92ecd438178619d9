package me.didit.sdk.features.questionnaire.components.inputs;

import P7.v_2;

import e8.p_2;

import f8.q_2;

import t0.l_2;
import t0.o_2;

/* compiled from: QuestionnaireSingleChoice.kt */
final class ComposableSingletons$QuestionnaireSingleChoiceKt$2 extends q_2 implements p_2 {
    public static final ComposableSingletons$QuestionnaireSingleChoiceKt$2 INSTANCE = new ComposableSingletons$QuestionnaireSingleChoiceKt$2();

    public ComposableSingletons$QuestionnaireSingleChoiceKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skip test on the composer change bits.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        // This lambda draws nothing; only the trace markers run, so it yields an empty slot.
        if (o_2.G()) {
            o_2.S(1552629402, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireSingleChoiceKt.lambda-2.<anonymous> (QuestionnaireSingleChoice.kt:109)");
        }
        if (o_2.G()) {
            o_2.R();
        }
    }
}
