/*
 * Draws the close icon for the questionnaire view: a 14-unit icon with the content description
 * "Dismiss", tinted with the theme's secondary color. When the changed flags masked by 11 equal 2
 * and composer.i() is true, it calls composer.I() and returns without drawing. The key 2127266740
 * matches the one used by the shared singleton that wraps this lambda.
 */
package me.didit.sdk.features.questionnaire.ui;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.ui.theme.ThemeManager;

import o0.c_2;

import t0.l_2;
import t0.o_2;

import u1.h_2;

final class QuestionnaireViewDismissLambda extends q_2 implements e8.p_2 {
	public static final QuestionnaireViewDismissLambda INSTANCE = new QuestionnaireViewDismissLambda();

	public QuestionnaireViewDismissLambda() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		invoke((l_2) obj, ((Number) obj2).intValue());
		return v_2.a;
	}

	public final void invoke(l_2 composer, int changed) {
		if ((changed & 11) == 2 && composer.i()) {
			composer.I();
			return;
		}
		if (o_2.G()) {
			o_2.S(2127266740, changed, -1, "me.didit.sdk.features.questionnaire.ui.ComposableSingletons$QuestionnaireViewKt.lambda-1.<anonymous> (QuestionnaireView.kt:277)");
		}
		d_2 closeIcon = c_2.a(b_2.a_2.a);
		long secondary_0d7_KjU = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
		g_2 iconModifier = f_2.l(g_2.a_5, h_2.l(14));
		r0.p_2.b(closeIcon, "Dismiss", iconModifier, secondary_0d7_KjU, composer, 432, 0);
		if (o_2.G()) {
			o_2.R();
		}
	}
}
