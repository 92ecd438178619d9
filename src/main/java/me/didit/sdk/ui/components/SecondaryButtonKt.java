/*
 * Draws a button whose label is a progress indicator while loading and the given text otherwise.
 * SecondaryButton resolves defaults (enabled true, loading false) and builds a modifier from
 * DiditDimensions' button height and an alpha-like factor. It then calls d_2.a with theme radius
 * and ThemeManager's button2/buttonText2 colors. SecondaryButtonContent chooses the label from
 * loading, and SecondaryButtonRecompose replays the call with the same arguments.
 */
package me.didit.sdk.ui.components;

import B0.c_2;

import F0.g_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import e0.O_2;

import e8.a_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.A_2;
import r0.Q_2;
import r0.b_2;
import r0.d_2;

import t0.F0_2;
import t0.P0_2;
import t0.l_2;
import t0.o_2;

import u1.h_2;

public final class SecondaryButtonKt {

    /**
     * Five parameters share $dirty in three-bit groups (masks 14 to 57344). text and modifier use
     * Q, onClick uses C, and the two booleans use a.
     */
    public static final void SecondaryButton(String text, a_2 onClick, g_2 modifier, boolean enabled, boolean loading, l_2 $composer, int $changed, int $default) {
        p_2.f(text, "text");
        p_2.f(onClick, "onClick");
        l_2 $composer2 = $composer.h(-94337274);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.Q(text) ? 4 : 2;
        }
        int i = $default & 2;
        if (i != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.C(onClick) ? 32 : 16;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.Q(modifier) ? 256 : 128;
        }
        int i4 = $default & 8;
        if (i4 != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.a(enabled) ? 2048 : 1024;
        }
        int i5 = $default & 16;
        if (i5 != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.a(loading) ? 16384 : 8192;
        }
        // When all five groups match 9362 and i() holds, I() is called and the defaults are not
        // resolved. In that case modifier, enabled and loading reach the restart lambda exactly as
        // passed.
        if (($dirty & 46811) == 9362 && $composer2.i()) {
            $composer2.I();
        } else {
            // Unlike the dialog, defaults here are applied on every non-skip pass, with no check
            // of bit 1 in $changed.
            if (i3 != 0) {
                modifier = g_2.a_5;
            }
            if (i4 != 0) {
                enabled = true;
            }
            if (i5 != 0) {
                loading = false;
            }
            if (o_2.G()) {
                o_2.S(-94337274, $dirty, -1, "me.didit.sdk.ui.components.SecondaryButton (SecondaryButton.kt:37)");
            }
            // Loading blocks clicks even when enabled. With enabled=true and loading=true,
            // clickable is false, yet the factor stays 1.0f because dimming to 0.5f depends only
            // on enabled.
            boolean clickable = enabled && !loading;
            g_2 a$default = I0.a_2.a(f_2.i(f_2.h(modifier, 0.0f, 1, null), DiditDimensions.INSTANCE.getButtonHeight_D9Ej5fM()), enabled ? 1.0f : 0.5f);
            ThemeManager themeManager = ThemeManager.INSTANCE;
            // (($dirty >> 3) & 14) shifts onClick's group (mask 112) into the lowest slot, because
            // onClick is d_2.a's first argument: 112 >> 3 = 14. The button2 and buttonText2 colors
            // are each passed twice to b_2.a.b.
            d_2.a(onClick, a$default, clickable, i0.g_2.c(themeManager.getRadiusButton_D9Ej5fM()), b_2.a.b(themeManager.getButton2_0d7_KjU(), themeManager.getButtonText2_0d7_KjU(), themeManager.getButton2_0d7_KjU(), themeManager.getButtonText2_0d7_KjU(), $composer2, b_2.o << 12, 0), null, null, null, null, c_2.b($composer2, -1710141706, true, new SecondaryButtonContent(loading, text)), $composer2, (($dirty >> 3) & 14) | 805306368, 480);
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 $composer$updateScope = $composer2.k();
        if ($composer$updateScope != null) {
            $composer$updateScope.a(new SecondaryButtonRecompose(text, onClick, modifier, enabled, loading, $changed, $default));
        }
    }

    // Button label: a progress indicator while loading, otherwise the text.
    private static final class SecondaryButtonContent extends q_2 implements e8.q_2 {
        final boolean loading;
        final String text;

        SecondaryButtonContent(boolean loading, String text) {
            super(3);
            this.loading = loading;
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((O_2) scope, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        /**
         * The label depends only on the captured loading and text, so a change in either rebuilds
         * it.
         */
        public final void invoke(O_2 $this$Button, l_2 $composer, int $changed) {
            p_2.f($this$Button, "$this$Button");
            if (($changed & 81) == 16 && $composer.i()) {
                $composer.I();
            } else {
                if (o_2.G()) {
                    o_2.S(-1710141706, $changed, -1, "me.didit.sdk.ui.components.SecondaryButton.<anonymous> (SecondaryButton.kt:55)");
                }
                // Each branch opens its own z group with a distinct key and closes it with P, so
                // the indicator and the text occupy separate groups when loading flips.
                if (loading) {
                    $composer.z(1210739103);
                    // The indicator is sized 24 by f_2.l, uses the button text color, and passes
                    // 2.5 as its third argument.
                    A_2.a(f_2.l(g_2.a_5, h_2.l(24)), ThemeManager.INSTANCE.getButtonText2_0d7_KjU(), h_2.l((float) 2.5), 0L, 0, $composer, 390, 24);
                    $composer.P();
                } else {
                    $composer.z(1210739309);
                    // The text uses DiditTypography's button style.
                    Q_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getButton(), $composer, 0, 0, 65534);
                    $composer.P();
                }
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Captures one call's arguments so SecondaryButton can be replayed with them.
     */
    private static final class SecondaryButtonRecompose extends q_2 implements e8.p_2 {
        final String text;
        final a_2 onClick;
        final g_2 modifier;
        final boolean enabled;
        final boolean loading;
        final int $changed;
        final int $default;

        SecondaryButtonRecompose(String text, a_2 onClick, g_2 modifier, boolean enabled, boolean loading, int $changed, int $default) {
            super(2);
            this.text = text;
            this.onClick = onClick;
            this.modifier = modifier;
            this.enabled = enabled;
            this.loading = loading;
            this.$changed = $changed;
            this.$default = $default;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        /**
         * The lowest bit of $changed is set through F0_2.a before re-entering, while $default is
         * passed on unchanged.
         */
        public final void invoke(l_2 $composer, int $force) {
            SecondaryButtonKt.SecondaryButton(text, onClick, modifier, enabled, loading, $composer, F0_2.a($changed | 1), $default);
        }
    }
}
