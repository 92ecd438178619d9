/*
 * Shows an exit confirmation through SdkAlertDialog, with onStay as the dialog's first argument.
 * The title and description come from the shared lambdas in
 * ComposableSingletons$ExitConfirmationDialogKt. The body is a column of two buttons: one runs
 * onExit in the error colour, the other runs onStay in the theme button colour. Change flags for
 * both callbacks decide whether the whole call is skipped, and a restart lambda lets the function
 * be called again with the same callbacks.
 */
package me.didit.sdk.ui.components;

import B0.c_2;

import P7.v_2;

import Y0.D_2;

import androidx.compose.foundation.layout.e_2;

import e0.b_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;

import f8.p_2;

import i0.g_2;

import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.d_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

public final class ExitConfirmationDialogKt {
    public static final void ExitConfirmationDialog(final a_2 onExit, final a_2 onStay, l_2 composer, final int changed) {
        int dirty;
        p_2.f(onExit, "onExit");
        p_2.f(onStay, "onStay");
        l_2 restartComposer = composer.h(1155460720);
        // Bits 14 of changed belong to onExit. If the caller left them at 0, dirty takes 4 when
        // restartComposer.C(onExit) is true and 2 otherwise. onStay uses bits 112 the same way,
        // with 32 or 16.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.C(onExit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.C(onStay) ? 32 : 16;
        }
        // 91 is 64+16+8+2+1. Example: changed 0 with both C calls false gives dirty 2|16 = 18.
        // That matches, so if restartComposer.i() is true the whole body is skipped through I().
        if ((dirty & 91) == 18 && restartComposer.i()) {
            restartComposer.I();
        } else {
            if (o_2.G()) {
                o_2.S(1155460720, dirty, -1, "me.didit.sdk.ui.components.ExitConfirmationDialog (ExitConfirmationDialog.kt:39)");
            }
            // The body lambda, keyed -1452499544, captures both callbacks. The final flags move
            // onStay's bits down by three: dirty 32 gives (32 >> 3) & 14 = 4. Those bits are then
            // combined with the constant 224304.
            SdkAlertDialogKt.SdkAlertDialog_88mDfTA(onStay, c_2.b(restartComposer, -1452499544, true, new e8.p_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.i()) {
                        innerComposer.I();
                        return;
                    }
                    if (o_2.G()) {
                        o_2.S(-1452499544, innerChanged, -1, "me.didit.sdk.ui.components.ExitConfirmationDialog.<anonymous> (ExitConfirmationDialog.kt:63)");
                    }
                    F0.g_2.a_2 companion = F0.g_2.a_5;
                    DiditDimensions dimensions = DiditDimensions.INSTANCE;
                    // spacingSM is used twice: in this modifier and as the gap given to b_2.a.l
                    // just below, so both follow one dimension.
                    F0.g_2 columnModifier = e_2.l(androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, dimensions.getSpacingSM_D9Ej5fM(), 7, null);
                    b_2.e_2 arrangement = b_2.a.l(dimensions.getSpacingSM_D9Ej5fM());
                    final a_2 exitAction = onExit;
                    final a_2 stayAction = onStay;
                    // Three keyed z calls are made before the content, and the end has three P
                    // calls with one t between them. Keep that order when adding steps.
                    innerComposer.z(-483455358);
                    D_2 policy = k_2.a(arrangement, F0.b_2.a.h(), innerComposer, 6);
                    innerComposer.z(-1323940314);
                    int hash = i_2.a(innerComposer, 0);
                    w_2 locals = innerComposer.o();
                    a1.g_2.a_2 node = a1.g_2.d0;
                    a_2 factory = node.a();
                    e8.q_2 content = Y0.v_2.a(columnModifier);
                    // i_2.c() runs when innerComposer.j() is not a t0.e_2. The code goes on in
                    // either case.
                    if (!(innerComposer.j() instanceof t0.e_2)) {
                        i_2.c();
                    }
                    innerComposer.F();
                    // e() chooses between m(factory), whose factory comes from a1.g_2.d0, and p().
                    if (innerComposer.e()) {
                        innerComposer.m(factory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 updater = v1_2.a(innerComposer);
                    v1_2.b(updater, policy, node.c());
                    v1_2.b(updater, locals, node.e());
                    e8.p_2 setHash = node.b();
                    // The hash from i_2.a is stored again only when e() is true or the value read
                    // by A() differs from it. An unchanged hash causes no setHash call.
                    if (updater.e() || !p_2.a(updater.A(), Integer.valueOf(hash))) {
                        updater.q(Integer.valueOf(hash));
                        updater.H(Integer.valueOf(hash), setHash);
                    }
                    content.invoke(R0_2.a(R0_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.z(2058660585);
                    m_2 scope = m_2.a;
                    // The exit button runs exitAction in the DiditColors error colour with label
                    // lambda_1. Its colour call adds 6 to the shifted flag, which the stay
                    // button's call does not.
                    d_2.a(exitAction, androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null), false, g_2.c(dimensions.getRadiusButton_D9Ej5fM()), r0.b_2.a.b(DiditColors.INSTANCE.getError_0d7_KjU(), 0L, 0L, 0L, innerComposer, (r0.b_2.o << 12) | 6, 14), null, null, null, null, ComposableSingletons$ExitConfirmationDialogKt.INSTANCE.getLambda_1$sdk_release(), innerComposer, 805306416, 484);
                    // The stay button runs stayAction with the ThemeManager button1 colour and
                    // label lambda_2. Both buttons get their shape from radiusButton through
                    // g_2.c.
                    d_2.a(stayAction, androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null), false, g_2.c(dimensions.getRadiusButton_D9Ej5fM()), r0.b_2.a.b(ThemeManager.INSTANCE.getButton1_0d7_KjU(), 0L, 0L, 0L, innerComposer, r0.b_2.o << 12, 14), null, null, null, null, ComposableSingletons$ExitConfirmationDialogKt.INSTANCE.getLambda_2$sdk_release(), innerComposer, 805306416, 484);
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }), null, null, ComposableSingletons$ExitConfirmationDialogKt.INSTANCE.getLambda_3$sdk_release(), ComposableSingletons$ExitConfirmationDialogKt.INSTANCE.getLambda_4$sdk_release(), g_2.c(DiditDimensions.INSTANCE.getRadiusPanel_D9Ej5fM()), ThemeManager.INSTANCE.getBackground_0d7_KjU(), restartComposer, ((dirty >> 3) & 14) | 224304, 4);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // When k() returns null, no restart is registered. Otherwise the lambda calls
        // ExitConfirmationDialog again with the captured callbacks and passes changed | 1 (0
        // becomes 1) through F0_2.a.
        P0_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            updateScope.a(new e8.p_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    ExitConfirmationDialogKt.ExitConfirmationDialog(onExit, onStay, innerComposer, F0_2.a(changed | 1));
                }
            });
        }
    }
}
