/*
 * Draws an 18-unit radio indicator: a box with a 2-unit border and, only when selected, a 10-unit
 * inner dot, both shaped by i0.g_2.f(). The border color is ThemeManager's panel color when
 * selected and DiditColors' gray400 otherwise. One box node aligned by b_2.a.d() holds the dot,
 * and ThemedRadioIndicatorRecompose replays the call with the same arguments.
 */
package me.didit.sdk.ui.components;

import F0.b_2;
import F0.g_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import e0.e_2;

import e8.a_2;
import e8.p_2;
import e8.q_2;

import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.ThemeManager;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class ThemedRadioIndicatorKt {

    /**
     * Two parameters share $dirty: isSelected in mask 14 and modifier in mask 112. The body is
     * skipped when ($dirty & 91) == 18 and i() holds.
     */
    public static final void ThemedRadioIndicator(boolean isSelected, g_2 modifier, l_2 $composer, int $changed, int $default) {
        l_2 $composer2 = $composer.h(1119514203);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.a(isSelected) ? 4 : 2;
        }
        int i = $default & 2;
        if (i != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(modifier) ? 32 : 16;
        }
        if (($dirty & 91) == 18 && $composer2.i()) {
            $composer2.I();
        } else {
            if (i != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(1119514203, $dirty, -1, "me.didit.sdk.ui.components.ThemedRadioIndicator (ThemedRadioIndicator.kt:33)");
            }
            // When selected, the border and the dot use the same panel color. When not selected,
            // the border is gray400 and no dot is drawn.
            long borderColor = isSelected ? ThemeManager.INSTANCE.getPanel_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU();
            // The caller's modifier gets the 18-unit f_2.l before b0.f_2.f adds the border, so the
            // border is drawn at that size.
            g_2 borderedModifier = b0.f_2.f(f_2.l(modifier, h_2.l(18)), h_2.l(2), borderColor, i0.g_2.f());
            b_2 alignment = b_2.a.d();
            // The opening keys 733328855, -1323940314, 2058660585 and -1562507100 are closed below
            // in reverse by P, P, t, P, P. Changing one side without the other breaks that order.
            $composer2.z(733328855);
            D_2 measurePolicy = e_2.g(alignment, false, $composer2, 6);
            $composer2.z(-1323940314);
            int compositeKeyHash = i_2.a($composer2, 0);
            w_2 localMap = $composer2.o();
            a1.g_2.a_2 factory = a1.g_2.d0;
            a_2 constructor = factory.a();
            q_2 materializer = v_2.a(borderedModifier);
            if (!($composer2.j() instanceof t0.e_2)) {
                i_2.c();
            }
            $composer2.F();
            // When e() is true the node is created from constructor, otherwise p() is called.
            if ($composer2.e()) {
                $composer2.m(constructor);
            } else {
                $composer2.p();
            }
            l_2 updater = v1_2.a($composer2);
            v1_2.b(updater, measurePolicy, factory.c());
            v1_2.b(updater, localMap, factory.e());
            p_2 setCompositeKeyHash = factory.b();
            // The hash is written on the e() path, or when f8.p_2.a does not match A() against
            // compositeKeyHash.
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.z(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            $composer2.z(-1562507100);
            // Inner filled dot only when selected.
            if (isSelected) {
                // The dot starts from g_2.a_5 rather than from the caller's modifier, so that
                // modifier affects only the outer box.
                e_2.a(c_2.c(f_2.l(g_2.a_5, h_2.l(10)), ThemeManager.INSTANCE.getPanel_0d7_KjU(), i0.g_2.f()), $composer2, 0);
            }
            $composer2.P();
            $composer2.P();
            $composer2.t();
            $composer2.P();
            $composer2.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // The scope is registered after the skip/compose branch, so it receives the resolved
        // modifier on the compose path.
        P0_2 $composer$updateScope = $composer2.k();
        if ($composer$updateScope != null) {
            $composer$updateScope.a(new ThemedRadioIndicatorRecompose(isSelected, modifier, $changed, $default));
        }
    }

    private static final class ThemedRadioIndicatorRecompose extends f8.q_2 implements p_2 {
        final boolean isSelected;
        final g_2 modifier;
        final int $changed;
        final int $default;

        ThemedRadioIndicatorRecompose(boolean isSelected, g_2 modifier, int $changed, int $default) {
            super(2);
            this.isSelected = isSelected;
            this.modifier = modifier;
            this.$changed = $changed;
            this.$default = $default;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return P7.v_2.a;
        }

        public final void invoke(l_2 $composer, int $force) {
            // Re-enters with $changed's lowest bit set through F0_2.a and with the original
            // $default.
            ThemedRadioIndicatorKt.ThemedRadioIndicator(isSelected, modifier, $composer, F0_2.a($changed | 1), $default);
        }
    }
}
