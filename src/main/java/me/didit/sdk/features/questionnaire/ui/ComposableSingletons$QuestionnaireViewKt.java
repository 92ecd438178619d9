/*
 * Keeps one shared instance of the dismiss icon content, created once, so every use gets the same
 * object.
 */
package me.didit.sdk.features.questionnaire.ui;

import B0.c_2;

import e8.p_2;

public final class ComposableSingletons$QuestionnaireViewKt {
	public static final ComposableSingletons$QuestionnaireViewKt INSTANCE = new ComposableSingletons$QuestionnaireViewKt();
	public static p_2 lambda_1 = c_2.c(2127266740, false, QuestionnaireViewDismissLambda.INSTANCE);

	public final p_2 getLambda_1$sdk_release() {
		return lambda_1;
	}
}
