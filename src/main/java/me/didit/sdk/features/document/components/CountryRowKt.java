/*
 * Draws one selectable country entry as a row: a flag loaded from the country code, then the
 * country name, then a radio indicator driven by isSelected. The caller's modifier passes through
 * f_2.h and a clip, gets a background chosen by isSelected, is made clickable with onClick, and
 * gets MD and SM spacings before it reaches the row. Like the other composables in this package,
 * the method folds its four arguments into a dirty mask. It skips the body when the mask and
 * startedComposer.i() allow, and it attaches a restart object that repeats the call.
 */
package me.didit.sdk.features.document.components;

import F0.b_2;
import F0.g_2;

import L0.w0_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.e_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;

import e8.a_2;
import e8.q_2;

import f8.p_2;

import i0.f_2;

import i1.F_2;

import me.didit.sdk.models.Country;
import me.didit.sdk.ui.components.RemoteFlagViewKt;
import me.didit.sdk.ui.components.ThemedRadioIndicatorKt;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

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

public final class CountryRowKt {
    public static final void CountryRow(final Country country, final boolean isSelected, g_2 modifier, a_2 onClick, l_2 composer, int changed, final int defaults) {
        g_2 actualModifier;
        p_2.f(country, "country");
        p_2.f(onClick, "onClick");
        l_2 startedComposer = composer.h(-1039910495);
        int dirty = changed;
        // Group values per argument: country 6/4/2, isSelected 48/32/16, modifier 384/256/128,
        // onClick 3072/2048/1024.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.Q(country) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.a(isSelected) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.Q(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.C(onClick) ? 2048 : 1024;
        }
        // 5851 keeps the low two bits of each of the four groups, and 1170 = 2 + 16 + 128 + 1024
        // is the value when every comparison returned false. Example: isSelected changing sets 32
        // instead of 16. Then dirty = 1186, and 1186 & 5851 = 1154, which is not 1170, so the body
        // runs.
        if ((dirty & 5851) == 1170 && startedComposer.i()) {
            startedComposer.I();
        } else {
            if (modifierDefaulted != 0) {
                actualModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-1039910495, dirty, -1, "me.didit.sdk.features.document.components.CountryRow (CountryRow.kt:42)");
            }
            // The same shape goes to both I0.h_2.a and c_2.c, so the clip and the background share
            // it.
            f_2 shape = i0.g_2.c(h_2.l(8));
            g_2 clipped = I0.h_2.a(androidx.compose.foundation.layout.f_2.h(actualModifier, 0.0f, 1, null), shape);
            w0_2.a_2 colors = w0_2.b;
            // Selected rows pass colors.a() through w0_2.q with 0.03f; unselected rows use
            // colors.e().
            g_2 clickable = d_2.e(c_2.c(clipped, isSelected ? w0_2.q(colors.a(), 0.03f, 0.0f, 0.0f, 0.0f, 14, null) : colors.e(), shape), false, null, null, onClick, 7, null);
            g_2.a_2 companion = g_2.a_5;
            DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
            // The MD and SM spacings are added after the clickable step in the chain.
            g_2 padded = e_2.i(clickable, diditDimensions.getSpacingMD_D9Ej5fM(), diditDimensions.getSpacingSM_D9Ej5fM());
            b_2.c_2 verticalAlignment = b_2.a.g();
            startedComposer.z(693286680);
            D_2 measurePolicy = N_2.a(e0.b_2.a.d(), verticalAlignment, startedComposer, 48);
            startedComposer.z(-1323940314);
            int keyHash = i_2.a(startedComposer, 0);
            w_2 locals = startedComposer.o();
            a1.g_2.a_2 node = a1.g_2.d0;
            a_2 factory = node.a();
            q_2 content = v_2.a(padded);
            if (!(startedComposer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            startedComposer.F();
            if (startedComposer.e()) {
                startedComposer.m(factory);
            } else {
                startedComposer.p();
            }
            l_2 updater = v1_2.a(startedComposer);
            v1_2.b(updater, measurePolicy, node.c());
            v1_2.b(updater, locals, node.e());
            e8.p_2 setKeyHash = node.b();
            if (updater.e() || !p_2.a(updater.A(), Integer.valueOf(keyHash))) {
                updater.q(Integer.valueOf(keyHash));
                updater.H(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            P_2 rowScope = P_2.a;
            // The flag is loaded from the country code with a size of 32.
            RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(country.getCode(), h_2.l(32), null, startedComposer, 48, 4);
            T_2.a(androidx.compose.foundation.layout.f_2.n(companion, diditDimensions.getSpacingMD_D9Ej5fM()), startedComposer, 6);
            String name = country.getName();
            F_2 body = DiditTypography.INSTANCE.getBody();
            long pillText_0d7_KjU = ThemeManager.INSTANCE.getPillText_0d7_KjU();
            // The name gets a modifier from O_2.b on rowScope with 1.0f, the pill text colour from
            // ThemeManager, and the body style.
            Q_2.b(name, O_2.b(rowScope, companion, 1.0f, false, 2, null), pillText_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, startedComposer, 0, 0, 65528);
            // (dirty >> 3) & 14 moves isSelected's group (16/32) into the first slot (2/4) for the
            // indicator.
            ThemedRadioIndicatorKt.ThemedRadioIndicator(isSelected, null, startedComposer, (dirty >> 3) & 14, 2);
            startedComposer.P();
            startedComposer.t();
            startedComposer.P();
            startedComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 scope = startedComposer.k();
        if (scope != null) {
            final g_2 restartModifier = actualModifier;
            final a_2 restartOnClick = onClick;
            final int restartChanged = changed;
            // Runs this composable again when its scope is recomposed.
            final class CountryRowRestart extends f8.q_2 implements e8.p_2 {
                CountryRowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    // country and isSelected are captured directly; the restart stores changed,
                    // not dirty.
                    CountryRowKt.CountryRow(country, isSelected, restartModifier, restartOnClick, restartComposer, F0_2.a(restartChanged | 1), defaults);
                }
            }
            scope.a(new CountryRowRestart());
        }
    }
}
