/*
 * Arranges a questionnaire question's heading in a column. The title is always shown, in
 * ThemeManager's primary colour with a copy of DiditTypography's headline style. Below it, the
 * description is shown in the secondary colour and body style, but only when it is non-empty. The
 * column's modifier starts from the caller's modifier, or from g_2.a_5 when defaults asks for it.
 * The same arguments are stored in a restart object so the function can call itself again later.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.g_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import e0.T_2;
import e0.b_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.q_2;

import f8.p_2;

import i1.F_2;

import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import n1.A_2;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class QuestionnaireHeadingKt {
    public static final void QuestionnaireHeading(QuestionnaireQuestion question, g_2 modifier, l_2 outerComposer, int changed, int defaults) {
        p_2.f(question, "question");
        l_2 composer = outerComposer.h(-967949701);
        // Bit 2 of defaults discards whatever modifier was passed: defaults = 2 or 3 uses g_2.a_5,
        // while defaults = 0 or 1 keeps the caller's modifier.
        if ((defaults & 2) != 0) {
            modifier = g_2.a_5;
        }
        if (o_2.G()) {
            o_2.S(-967949701, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireHeading (QuestionnaireHeading.kt:25)");
        }
        // The caller's modifier is the base of the chain, so what the caller set is kept. The two
        // wrapping calls are added on top of it, one of them given 16 through h_2.l.
        g_2 columnModifier = e_2.l(f_2.h(modifier, 0.0f, 1, null), 0.0f, h_2.l(16), 0.0f, 0.0f, 13, null);
        // Column layout: title followed by an optional description
        composer.z(-483455358);
        D_2 measurePolicy = k_2.a(b_2.a.e(), F0.b_2.a.h(), composer, 0);
        composer.z(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        w_2 localMap = composer.o();
        a1.g_2.a_2 uiNode = a1.g_2.d0;
        a_2 constructor = uiNode.a();
        q_2 content = v_2.a(columnModifier);
        if (!(composer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        composer.F();
        // composer.e() chooses between building the node with constructor and taking the p() path.
        // Either way, the updater calls below then set the measure policy and the local map.
        if (composer.e()) {
            composer.m(constructor);
        } else {
            composer.p();
        }
        l_2 updater = v1_2.a(composer);
        v1_2.b(updater, measurePolicy, uiNode.c());
        v1_2.b(updater, localMap, uiNode.e());
        e8.p_2 setHash = uiNode.b();
        // The hash is stored again only when updater.e() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash causes no write.
        if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setHash);
        }
        content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.z(2058660585);
        m_2 columnScope = m_2.a;
        Q_2.b(question.getTitle(), null, ThemeManager.INSTANCE.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, F_2.c(DiditTypography.INSTANCE.getHeadline(), 0L, 0L, A_2.b.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65530);
        String description = question.getDescription();
        // Null and empty both become null, so the spacer and the description are skipped. A
        // description of one space has length 1 and is still shown.
        if (!(description != null && description.length() > 0)) {
            description = null;
        }
        // This z() runs whether or not the description is shown, and the P() right after the
        // branch also runs in both cases.
        composer.z(-780125806);
        if (description != null) {
            T_2.a(f_2.i(g_2.a_5, h_2.l(4)), composer, 6);
            Q_2.b(description, null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 0, 0, 65530);
        }
        // These four P() calls, with t() among them, follow the four z() calls made above for the
        // column, the node, the content and the description branch.
        composer.P();
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (o_2.G()) {
            o_2.R();
        }
        // composer.k() can return null, in which case no restart object is registered.
        P0_2 scope = composer.k();
        if (scope != null) {
            // Re-runs this composable when its restart scope is invalidated
            final class QuestionnaireHeadingRestart extends f8.q_2 implements e8.p_2<l_2, Integer, P7.v_2> {
                final QuestionnaireQuestion question;
                final g_2 modifier;
                final int changed;
                final int defaults;

                public QuestionnaireHeadingRestart(QuestionnaireQuestion question, g_2 modifier, int changed, int defaults) {
                    super(2);
                    this.question = question;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public P7.v_2 invoke(l_2 restartComposer, Integer force) {
                    // The boxed force is unboxed and passed on, but the int overload does not use
                    // it; the stored changed value drives the re-run.
                    invoke(restartComposer, force.intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    // The low bit of the stored changed value is set before F0_2.a, so 6 becomes
                    // 7. modifier is the value after any default was applied, and defaults is
                    // passed again unchanged.
                    QuestionnaireHeadingKt.QuestionnaireHeading(this.question, this.modifier, restartComposer, F0_2.a(this.changed | 1), this.defaults);
                }
            }
            scope.a(new QuestionnaireHeadingRestart(question, modifier, changed, defaults));
        }
    }
}
