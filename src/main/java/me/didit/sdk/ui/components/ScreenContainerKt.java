/*
 * Lays out a screen as a full-size column filled with the theme background and padded by the
 * window insets, then runs the caller's content lambda inside that column. ScreenContainer merges
 * changed and defaults into a dirty mask and skips when both parameters are unchanged. Otherwise
 * it opens three composer groups, creates or reuses a layout node, writes the node's measure
 * policy, locals and key hash, runs the content, and closes everything in reverse order. A
 * recompose lambda reruns the function with the stored arguments.
 */
package me.didit.sdk.ui.components;

import F0.g_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import e0.Y_2;
import e0.b0_2;
import e0.b_2;
import e0.d0_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.q_2;

import f8.p_2;

import me.didit.sdk.ui.theme.ThemeManager;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.e_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

public final class ScreenContainerKt {
    /**
     * modifier falls back to g_2.a_5 when defaults bit 1 is set. content is checked by p_2.f
     * before any composer work starts.
     */
    public static final void ScreenContainer(g_2 modifier, q_2 content, l_2 composer, int changed, int defaults) {
        int dirty;
        p_2.f(content, "content");
        l_2 startedComposer = composer.h(-1236076594);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.C(content) ? 32 : 16;
        }
        // Emits unless both groups read unchanged; 91 is 0x5b and 18 is 2 + 16, the same test the
        // flag placeholder uses.
        if ((dirty & 91) != 18 || !startedComposer.i()) {
            if ((defaults & 1) != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-1236076594, dirty, -1, "me.didit.sdk.ui.components.ScreenContainer (ScreenContainer.kt:17)");
            }
            long background = ThemeManager.INSTANCE.getBackground_0d7_KjU();
            // Full-size themed background, padded by the window insets.
            g_2 columnModifier = b0_2.b(c_2.d(f_2.f(modifier, 0.0F, 1, null), background, null, 2, null),
                    d0_2.b(Y_2.a, startedComposer, 8));
            // The content's bits (0x70) are moved up to 0x1c00 here, and the content call shifts
            // them back. Example: unchanged content sets 16; 16 << 6 = 1024, shifted back gives
            // 16, and ORing in 6 gives 22.
            int contentFlags = dirty << 6 & 0x1c00;
            // The three groups opened by z are closed by the three P calls after the content.
            // Dropping or reordering any of them unbalances the composer's group stack.
            startedComposer.z(-483455358);
            D_2 measurePolicy = k_2.a(b_2.a.e(), F0.b_2.a.h(), startedComposer, 0);
            startedComposer.z(-1323940314);
            int compositeKeyHash = i_2.a(startedComposer, 0);
            w_2 localMap = startedComposer.o();
            a1.g_2.a_2 uiNode = a1.g_2.d0;
            a_2 nodeFactory = uiNode.a();
            q_2 materializer = v_2.a(columnModifier);
            // Calls i_2.c() when the composer's applier is not an e_2.
            if (!(startedComposer.j() instanceof e_2)) {
                i_2.c();
            }
            startedComposer.F();
            // When inserting, the node is created from nodeFactory; otherwise the existing node is
            // reused through p().
            if (startedComposer.e()) {
                startedComposer.m(nodeFactory);
            } else {
                startedComposer.p();
            }
            l_2 updater = v1_2.a(startedComposer);
            v1_2.b(updater, measurePolicy, uiNode.c());
            v1_2.b(updater, localMap, uiNode.e());
            e8.p_2 setCompositeKeyHash = uiNode.b();
            // The key hash is written only when inserting or when it differs from the stored
            // value, so an unchanged hash causes no write on recomposition.
            if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            // The column modifier is materialized against the current composer before the content
            // runs.
            materializer.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            content.invoke(m_2.a, startedComposer, contentFlags >> 6 & 0x70 | 6);
            startedComposer.P();
            // t() ends the node started by F(). It sits between the innermost P and the two outer
            // ones.
            startedComposer.t();
            startedComposer.P();
            startedComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            startedComposer.I();
        }
        P0_2 scope = startedComposer.k();
        if (scope != null) {
            final class ScreenContainerRecompose extends f8.q_2 implements e8.p_2 {
                final g_2 $modifier;
                final q_2 $content;
                final int $$changed;
                final int $$default;

                public ScreenContainerRecompose(g_2 modifier, q_2 content, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $content = content;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((l_2) composer, ((Number) changed).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int changed) {
                    ScreenContainerKt.ScreenContainer($modifier, $content, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            // The lambda receives the modifier after substitution, along with the original
            // defaults, so a rerun applies the same default.
            scope.a(new ScreenContainerRecompose(modifier, content, changed, defaults));
        }
    }
}
