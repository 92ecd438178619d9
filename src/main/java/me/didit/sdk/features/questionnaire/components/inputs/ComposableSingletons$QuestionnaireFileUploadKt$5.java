package me.didit.sdk.features.questionnaire.components.inputs;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import e8.p_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.ui.theme.ThemeManager;

import o0.e_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

/* compiled from: QuestionnaireFileUpload.kt */
final class ComposableSingletons$QuestionnaireFileUploadKt$5 extends q_2 implements p_2 {
    public static final ComposableSingletons$QuestionnaireFileUploadKt$5 INSTANCE = new ComposableSingletons$QuestionnaireFileUploadKt$5();

    public ComposableSingletons$QuestionnaireFileUploadKt$5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skips redrawing when the change bits report nothing new.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        // Key -349607193 here must equal the one given in the holder class.
        if (o_2.G()) {
            o_2.S(-349607193, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.ComposableSingletons$QuestionnaireFileUploadKt.lambda-5.<anonymous> (QuestionnaireFileUpload.kt:308)");
        }
        d_2 painterResource = e_2.a(b_2.a_2.a);
        String str = "Remove";
        // Tint is read from the theme manager on each composition, so a theme change shows up when
        // this recomposes.
        long tint = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
        float f = 23;
        // Remove icon drawn at 23 by 23; 432 is the packed change mask for the fixed arguments.
        r0.p_2.b(painterResource, str, f_2.l(g_2.a_5, h_2.l(f)), tint, composer, 432, 0);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
