/*
 * Shows a modal dialog whose body holds optional title, text and dismiss-button slots plus a
 * confirm button that is always drawn. SdkAlertDialog_88mDfTA folds $changed and $default into the
 * $dirty bit set and fills in defaults for omitted arguments. It then hands onDismissRequest, a
 * y1.g_2 properties object and an AlertDialogContent lambda to y1.a_2.a. AlertDialogContent nests
 * a box, a column and a row of buttons, and draws each optional slot only when it is non-null.
 * AlertDialogUpdate captures the arguments so the call can be replayed through the update scope.
 */
package me.didit.sdk.ui.components;

import F0.b_2;
import F0.g_2;

import L0.c2_2;

import P7.v_2;

import Y0.D_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import e0.N_2;
import e0.P_2;
import e0.T_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.p_2;

import f8.q_2;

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

public final class SdkAlertDialogKt {

    /**
     * Each parameter owns a three-bit group in $dirty, and each group mask is eight times the
     * previous one (14, 112, 896, 7168, 57344, 458752). A set bit in $default forces that group to
     * its defaulted constant (6, 48, 384, and so on, also eightfold). Otherwise, if the caller
     * left the group at zero, the result of C, Q or d picks the higher or lower of two values for
     * that group.
     */
    public static final void SdkAlertDialog_88mDfTA(a_2 onDismissRequest, p_2 confirmButton, g_2 modifier, p_2 dismissButton, p_2 title, p_2 text, c2_2 shape, long containerColor, l_2 $composer, int $changed, int $default) {
        c2_2 shape2;
        f8.p_2.f(onDismissRequest, "onDismissRequest");
        f8.p_2.f(confirmButton, "confirmButton");
        l_2 $composer2 = $composer.h(-573336345);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.C(onDismissRequest) ? 4 : 2;
        }
        // i, i3, i4, i5 and i6 keep the default bits for confirmButton, modifier, dismissButton,
        // title and text, so the branch further down can substitute defaults without recomputing
        // them.
        int i = $default & 2;
        if (i != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.C(confirmButton) ? 32 : 16;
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
            $dirty |= $composer2.C(dismissButton) ? 2048 : 1024;
        }
        int i5 = $default & 16;
        if (i5 != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.C(title) ? 16384 : 8192;
        }
        int i6 = $default & 32;
        if (i6 != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.C(text) ? 131072 : 65536;
        }
        // shape and containerColor get the higher value only when their default bit is clear and
        // the comparison call returns true. These groups are cleared again later whenever a
        // default replaces the argument.
        if (($changed & 3670016) == 0) {
            $dirty |= ($default & 64) == 0 && $composer2.Q(shape) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= ($default & 128) == 0 && $composer2.d(containerColor) ? 8388608 : 4194304;
        }
        // On the skip path shape2 still has to be assigned, because the AlertDialogUpdate built
        // below reads it on both paths.
        if (($dirty & 23967451) == 4793490 && $composer2.i()) {
            $composer2.I();
            shape2 = shape;
        } else {
            $composer2.D();
            // Defaults are substituted only when bit 1 of $changed is clear or L() returns true.
            // In the else branch the passed values stay, but the shape and color groups are still
            // cleared for defaulted arguments.
            if (($changed & 1) == 0 || $composer2.L()) {
                if (i3 != 0) {
                    modifier = g_2.a_5;
                }
                if (i4 != 0) {
                    dismissButton = null;
                }
                if (i5 != 0) {
                    title = null;
                }
                if (i6 != 0) {
                    text = null;
                }
                if (($default & 64) != 0) {
                    // The default shape is i0.g_2.c of h_2.l(16). The mask -3670017 equals
                    // ~3670016, so it clears exactly the shape group filled in earlier.
                    shape2 = i0.g_2.c(h_2.l(16));
                    $dirty &= -3670017;
                } else {
                    shape2 = shape;
                }
                if (($default & 128) != 0) {
                    // The default color is read from ThemeManager on every call, so it follows the
                    // theme at that moment. -29360129 is ~29360128 and clears the color group in
                    // the same way.
                    containerColor = ThemeManager.INSTANCE.getBackground_0d7_KjU();
                    $dirty &= -29360129;
                }
            } else {
                $composer2.I();
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                shape2 = shape;
            }
            $composer2.u();
            if (o_2.G()) {
                o_2.S(-573336345, $dirty, -1, "me.didit.sdk.ui.components.SdkAlertDialog (SdkAlertDialog.kt:55)");
            }
            y1.g_2 properties = new y1.g_2(false, false, null, 7, null);
            // The lambda captures the resolved modifier, shape2 and containerColor, so defaults
            // chosen above reach the dialog body.
            p_2 content = new AlertDialogContent(modifier, shape2, containerColor, title, text, dismissButton, confirmButton);
            // Only onDismissRequest's group (mask 14) is carried over from $dirty, combined with
            // the fixed value 432.
            int $dirty3 = ($dirty & 14) | 432;
            // The key 1772258416 passed to B0.c_2.b is the same key AlertDialogContent passes to
            // o_2.S, which ties the wrapped lambda to that body.
            y1.a_2.a(onDismissRequest, properties, B0.c_2.b($composer2, 1772258416, true, content), $composer2, $dirty3, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // This runs on both the skip path and the compose path. The AlertDialogUpdate receives the
        // resolved modifier, shape2 and containerColor together with the caller's original
        // $changed and $default.
        P0_2 $composer$updateScope = $composer2.k();
        if ($composer$updateScope != null) {
            $composer$updateScope.a(new AlertDialogUpdate(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape2, containerColor, $changed, $default));
        }
    }

    // Dialog body: a padded surface holding a column of title, text and a row of buttons.
    private static final class AlertDialogContent extends q_2 implements p_2 {
        /**
         * These values are captured per call. title, text and dismissButton may be null, while
         * confirmButton is invoked unconditionally.
         */
        final g_2 modifier;
        final c2_2 shape;
        final long containerColor;
        final p_2 title;
        final p_2 text;
        final p_2 dismissButton;
        final p_2 confirmButton;

        AlertDialogContent(g_2 modifier, c2_2 shape, long containerColor, p_2 title, p_2 text, p_2 dismissButton, p_2 confirmButton) {
            super(2);
            this.modifier = modifier;
            this.shape = shape;
            this.containerColor = containerColor;
            this.title = title;
            this.text = text;
            this.dismissButton = dismissButton;
            this.confirmButton = confirmButton;
        }

        /**
         * The generic entry point unboxes changed through Number.intValue, delegates to the typed
         * overload and returns v_2.a.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.i()) {
                $composer.I();
            } else {
                if (o_2.G()) {
                    o_2.S(1772258416, $changed, -1, "me.didit.sdk.ui.components.SdkAlertDialog.<anonymous> (SdkAlertDialog.kt:60)");
                }
                // Steps are chained onto the caller's modifier in this order: f_2.o with 280 and
                // 560, I0.q_2.b with 6 and shape, I0.h_2.a with shape, then c_2.d with
                // containerColor. The same shape object goes to both shape-taking steps.
                g_2 surface = c_2.d(I0.h_2.a(I0.q_2.b(f_2.o(modifier, h_2.l(280), h_2.l(560)), h_2.l(6), shape, false, 0L, 0L, 28, null), shape), containerColor, null, 2, null);
                // padding (24) is used both for e_2.h on the box and for the gap after the text
                // slot, so changing it moves both.
                float padding = 24;
                g_2 boxModifier = e_2.h(surface, h_2.l(padding));
                // Every z call in this method has a later matching P, nested like brackets. The
                // box opens 733328855, -1323940314 and 2058660585, and the column and row repeat
                // that triple with their own first key. Adding a z without its P breaks the
                // closing sequence at the end.
                $composer.z(733328855);
                b_2.a_2 alignment = b_2.a;
                D_2 boxMeasurePolicy = e0.e_2.g(alignment.k(), false, $composer, 0);
                $composer.z(-1323940314);
                int boxHash = i_2.a($composer, 0);
                w_2 boxLocals = $composer.o();
                a1.g_2.a_2 factory = a1.g_2.d0;
                a_2 boxConstructor = factory.a();
                e8.q_2 boxMaterializer = Y0.v_2.a(boxModifier);
                if (!($composer.j() instanceof t0.e_2)) {
                    i_2.c();
                }
                $composer.F();
                // When e() is true the node is built from boxConstructor, otherwise p() is called.
                // The policy and locals updates below run in either case.
                if ($composer.e()) {
                    $composer.m(boxConstructor);
                } else {
                    $composer.p();
                }
                l_2 boxUpdater = v1_2.a($composer);
                v1_2.b(boxUpdater, boxMeasurePolicy, factory.c());
                v1_2.b(boxUpdater, boxLocals, factory.e());
                p_2 boxSetHash = factory.b();
                // The q/H step runs on the e() path, or when f8.p_2.a does not match A() against
                // boxHash.
                if (boxUpdater.e() || !f8.p_2.a(boxUpdater.A(), boxHash)) {
                    boxUpdater.q(boxHash);
                    boxUpdater.H(boxHash, boxSetHash);
                }
                boxMaterializer.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
                $composer.z(2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                g_2.a_2 companion = g_2.a_5;
                // The column and row start from companion rather than from the caller's modifier,
                // which therefore shapes only the outer box.
                g_2 columnModifier = f_2.h(companion, 0.0F, 1, null);
                $composer.z(-483455358);
                e0.b_2 arrangement = e0.b_2.a;
                D_2 columnMeasurePolicy = k_2.a(arrangement.e(), alignment.h(), $composer, 0);
                $composer.z(-1323940314);
                int columnHash = i_2.a($composer, 0);
                w_2 columnLocals = $composer.o();
                a_2 columnConstructor = factory.a();
                e8.q_2 columnMaterializer = Y0.v_2.a(columnModifier);
                if (!($composer.j() instanceof t0.e_2)) {
                    i_2.c();
                }
                $composer.F();
                if ($composer.e()) {
                    $composer.m(columnConstructor);
                } else {
                    $composer.p();
                }
                l_2 columnUpdater = v1_2.a($composer);
                v1_2.b(columnUpdater, columnMeasurePolicy, factory.c());
                v1_2.b(columnUpdater, columnLocals, factory.e());
                p_2 columnSetHash = factory.b();
                if (columnUpdater.e() || !f8.p_2.a(columnUpdater.A(), columnHash)) {
                    columnUpdater.q(columnHash);
                    columnUpdater.H(columnHash, columnSetHash);
                }
                columnMaterializer.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
                $composer.z(2058660585);
                m_2 columnScope = m_2.a;
                $composer.z(-1141198764);
                // The 16-unit T_2.a call sits inside this check, so a missing title leaves no gap.
                // Its z/P pair surrounds the check whether or not title is null.
                if (title != null) {
                    title.invoke($composer, 0);
                    T_2.a(f_2.i(companion, h_2.l(16)), $composer, 6);
                }
                $composer.P();
                $composer.z(-1141198587);
                // Same pattern as the title, but the gap after the text uses padding (24).
                if (text != null) {
                    text.invoke($composer, 0);
                    T_2.a(f_2.i(companion, h_2.l(padding)), $composer, 6);
                }
                $composer.P();
                g_2 rowModifier = f_2.h(companion, 0.0F, 1, null);
                e0.b_2.d_2 horizontalArrangement = arrangement.c();
                b_2.c_2 verticalAlignment = alignment.g();
                $composer.z(693286680);
                D_2 rowMeasurePolicy = N_2.a(horizontalArrangement, verticalAlignment, $composer, 54);
                $composer.z(-1323940314);
                int rowHash = i_2.a($composer, 0);
                w_2 rowLocals = $composer.o();
                a_2 rowConstructor = factory.a();
                e8.q_2 rowMaterializer = Y0.v_2.a(rowModifier);
                if (!($composer.j() instanceof t0.e_2)) {
                    i_2.c();
                }
                $composer.F();
                if ($composer.e()) {
                    $composer.m(rowConstructor);
                } else {
                    $composer.p();
                }
                l_2 rowUpdater = v1_2.a($composer);
                v1_2.b(rowUpdater, rowMeasurePolicy, factory.c());
                v1_2.b(rowUpdater, rowLocals, factory.e());
                p_2 rowSetHash = factory.b();
                if (rowUpdater.e() || !f8.p_2.a(rowUpdater.A(), rowHash)) {
                    rowUpdater.q(rowHash);
                    rowUpdater.H(rowHash, rowSetHash);
                }
                rowMaterializer.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
                $composer.z(2058660585);
                P_2 rowScope = P_2.a;
                $composer.z(525125994);
                // dismissButton is emitted before confirmButton, so it comes first in the row.
                if (dismissButton != null) {
                    dismissButton.invoke($composer, 0);
                }
                $composer.P();
                confirmButton.invoke($composer, 0);
                // Closing runs unwind the row, then the column, then the box. Each run is one P
                // for the content group, t, then two P calls for the remaining groups.
                $composer.P();
                $composer.t();
                $composer.P();
                $composer.P();
                $composer.P();
                $composer.t();
                $composer.P();
                $composer.P();
                $composer.P();
                $composer.t();
                $composer.P();
                $composer.P();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
    }

    /**
     * Holds every argument of one dialog call so the dialog can be rebuilt when the update scope
     * fires.
     */
    private static final class AlertDialogUpdate extends q_2 implements p_2 {
        final a_2 onDismissRequest;
        final p_2 confirmButton;
        final g_2 modifier;
        final p_2 dismissButton;
        final p_2 title;
        final p_2 text;
        final c2_2 shape;
        final long containerColor;
        final int $changed;
        final int $default;

        AlertDialogUpdate(a_2 onDismissRequest, p_2 confirmButton, g_2 modifier, p_2 dismissButton, p_2 title, p_2 text, c2_2 shape, long containerColor, int $changed, int $default) {
            super(2);
            this.onDismissRequest = onDismissRequest;
            this.confirmButton = confirmButton;
            this.modifier = modifier;
            this.dismissButton = dismissButton;
            this.title = title;
            this.text = text;
            this.shape = shape;
            this.containerColor = containerColor;
            this.$changed = $changed;
            this.$default = $default;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        /**
         * The replay passes $changed with its lowest bit set through F0_2.a. Because of that bit,
         * defaults are re-applied on replay only when L() returns true.
         */
        public final void invoke(l_2 $composer, int $force) {
            SdkAlertDialogKt.SdkAlertDialog_88mDfTA(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, $composer, F0_2.a($changed | 1), $default);
        }
    }
}
