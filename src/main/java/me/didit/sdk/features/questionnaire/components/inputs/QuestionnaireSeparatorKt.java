/*
 * Draws the questionnaire separator by calling r0.j_2.a with two inputs: the caller's modifier, or
 * g_2.a_5 when bit 1 of defaults is set, with spacingMD added through e_2.j; and ThemeManager's
 * surface2 colour passed through w0_2.q with 0.5. It may skip drawing based on its change flags,
 * and it stores its arguments so it can run again.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.g_2;

import L0.w0_2;

import P7.v_2;

import androidx.compose.foundation.layout.e_2;

import e8.p_2;

import f8.q_2;

import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.j_2;

import t0.F0_2;
import t0.P0_2;
import t0.l_2;
import t0.o_2;

public final class QuestionnaireSeparatorKt {
    public static final void QuestionnaireSeparator(g_2 modifier, t0.l_2 outerComposer, int changed, int defaults) {
        int dirty;
        t0.l_2 composer = outerComposer.h(1987800946);
        // defaults = 1 forces dirty = changed | 6: with changed = 0 that gives 6, and 6 & 11 = 2,
        // so the I() path can be taken. With defaults = 0 and changed = 0, a true
        // composer.Q(modifier) gives dirty = 4, which draws.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.Q(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.i()) {
            composer.I();
        } else {
            // The default modifier is applied only on the drawing path, so when the I() path runs,
            // modifier keeps the value passed in. Because the restart object also stores defaults,
            // the default is applied again on the next run.
            if (useDefaultModifier != 0) {
                modifier = g_2.a_5;
            }
            if (t0.o_2.G()) {
                t0.o_2.S(1987800946, dirty, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireSeparator (QuestionnaireSeparator.kt:17)");
            }
            j_2.a(e_2.j(modifier, 0.0f, DiditDimensions.INSTANCE.getSpacingMD_D9Ej5fM(), 1, null), 0.0f, w0_2.q(ThemeManager.INSTANCE.getSurface2_0d7_KjU(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), composer, 0, 2);
            if (t0.o_2.G()) {
                t0.o_2.R();
            }
        }
        P0_2 scope = composer.k();
        if (scope != null) {
            // Re-runs this composable when its restart scope is invalidated
            final class QuestionnaireSeparatorRestart extends q_2 implements e8.p_2<t0.l_2, Integer, P7.v_2> {
                final g_2 modifier;
                final int changed;
                final int defaults;

                public QuestionnaireSeparatorRestart(g_2 modifier, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public P7.v_2 invoke(t0.l_2 restartComposer, Integer force) {
                    invoke(restartComposer, force.intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 restartComposer, int force) {
                    QuestionnaireSeparatorKt.QuestionnaireSeparator(this.modifier, restartComposer, F0_2.a(this.changed | 1), this.defaults);
                }
            }
            scope.a(new QuestionnaireSeparatorRestart(modifier, changed, defaults));
        }
    }
}
