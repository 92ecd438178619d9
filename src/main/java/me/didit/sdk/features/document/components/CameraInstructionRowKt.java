/*
 * Draws a row holding a column of three camera tips, each an icon beside a caption string read
 * from resources. CameraInstructionsSection gives the caller's modifier to the outer row, spaces
 * the column by the XS dimension, and calls CameraInstructionRow three times in a fixed order.
 * Both methods fold their arguments into a dirty bit mask. They can skip the body when that mask
 * allows it, and they attach a restart object that calls the same method again with the stored
 * arguments. Every z and F call opened while building nodes is closed later by a P or t call, in
 * reverse order.
 */
package me.didit.sdk.features.document.components;

import F0.b_2;
import F0.g_2;

import L0.w0_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.layout.f_2;

import e0.N_2;
import e0.P_2;
import e0.T_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.p_2;
import e8.q_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.e_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class CameraInstructionRowKt {
    /**
     * Bit 1 of defaults marks the modifier as not supplied; the bits in mask 14 of dirty describe
     * the modifier.
     */
    public static final void CameraInstructionsSection(g_2 modifier, l_2 composer, int changed, final int defaults) {
        g_2 actualModifier;
        l_2 startedComposer = composer.h(815676115);
        int modifierDefaulted = defaults & 1;
        int dirty = changed;
        // The modifier's group becomes 6 when it is defaulted. Otherwise it is 4 or 2 from
        // startedComposer.Q(modifier), unless the caller already set those bits in changed.
        if (modifierDefaulted != 0) {
            dirty |= 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.Q(modifier) ? 4 : 2;
        } else {
            actualModifier = modifier;
        }
        // Example: defaults = 1 and changed = 0 give dirty = 6, and 6 & 11 = 2, so the body is
        // skipped if startedComposer.i() is also true. A Q result of true gives 4 instead, 4 & 11
        // = 0, and the body runs.
        if ((dirty & 11) == 2 && startedComposer.i()) {
            startedComposer.I();
        } else {
            if (modifierDefaulted != 0) {
                // The substitute is applied only inside the body; the restart passes the same
                // defaults, so a defaulted modifier is replaced again on every run.
                actualModifier = g_2.a_5;
            }
            // The trace calls run only when o_2.G() is true, and each S here is paired with the R
            // at the end of the body.
            if (o_2.G()) {
                o_2.S(815676115, dirty, -1, "me.didit.sdk.features.document.components.CameraInstructionsSection (CameraInstructionRow.kt:32)");
            }
            e0.b_2 arrangement = e0.b_2.a;
            e0.b_2.e_2 rowArrangement = arrangement.b();
            startedComposer.z(693286680);
            b_2.a_2 alignment = b_2.a;
            D_2 rowMeasurePolicy = N_2.a(rowArrangement, alignment.i(), startedComposer, 6);
            startedComposer.z(-1323940314);
            int rowKeyHash = i_2.a(startedComposer, 0);
            w_2 rowLocals = startedComposer.o();
            a1.g_2.a_2 node = a1.g_2.d0;
            a_2 rowFactory = node.a();
            // Only the outer row gets the caller's modifier; the inner column below is built from
            // the bare g_2.a_5.
            q_2 rowContent = v_2.a(actualModifier);
            if (!(startedComposer.j() instanceof e_2)) {
                i_2.c();
            }
            startedComposer.F();
            // A node is built from rowFactory only when startedComposer.e() is true; otherwise p()
            // is called instead.
            if (startedComposer.e()) {
                startedComposer.m(rowFactory);
            } else {
                startedComposer.p();
            }
            l_2 rowUpdater = v1_2.a(startedComposer);
            v1_2.b(rowUpdater, rowMeasurePolicy, node.c());
            v1_2.b(rowUpdater, rowLocals, node.e());
            p_2 rowSetKeyHash = node.b();
            // The key hash is written only when the updater reports e() or its stored value
            // differs from rowKeyHash, so an unchanged hash is not written again.
            if (rowUpdater.e() || !f8.p_2.a(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.q(Integer.valueOf(rowKeyHash));
                rowUpdater.H(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            P_2 rowScope = P_2.a;
            e0.b_2.e_2 columnArrangement = arrangement.l(DiditDimensions.INSTANCE.getSpacingXS_D9Ej5fM());
            b_2.b_3 columnAlignment = alignment.h();
            startedComposer.z(-483455358);
            g_2.a_2 companion = g_2.a_5;
            // Column policy from the XS-spaced arrangement and alignment h(), where the row above
            // used b() and i().
            D_2 columnMeasurePolicy = k_2.a(columnArrangement, columnAlignment, startedComposer, 54);
            startedComposer.z(-1323940314);
            int columnKeyHash = i_2.a(startedComposer, 0);
            w_2 columnLocals = startedComposer.o();
            a_2 columnFactory = node.a();
            q_2 columnContent = v_2.a(companion);
            if (!(startedComposer.j() instanceof e_2)) {
                i_2.c();
            }
            startedComposer.F();
            if (startedComposer.e()) {
                startedComposer.m(columnFactory);
            } else {
                startedComposer.p();
            }
            l_2 columnUpdater = v1_2.a(startedComposer);
            v1_2.b(columnUpdater, columnMeasurePolicy, node.c());
            v1_2.b(columnUpdater, columnLocals, node.e());
            p_2 columnSetKeyHash = node.b();
            if (columnUpdater.e() || !f8.p_2.a(columnUpdater.A(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.q(Integer.valueOf(columnKeyHash));
                columnUpdater.H(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            m_2 columnScope = m_2.a;
            // Tips are emitted in this fixed order. Each passes a null modifier with defaults 4,
            // so the callee uses its own default, and changed 0, so the callee computes every
            // argument group itself.
            CameraInstructionRow(R.drawable.ic_sun_max, f1.f_2.a(R.string.document_camera_recommendation_1, startedComposer, 0), null, startedComposer, 0, 4);
            CameraInstructionRow(R.drawable.ic_eye, f1.f_2.a(R.string.document_camera_recommendation_2, startedComposer, 0), null, startedComposer, 0, 4);
            CameraInstructionRow(R.drawable.ic_nosign, f1.f_2.a(R.string.document_camera_recommendation_3, startedComposer, 0), null, startedComposer, 0, 4);
            // Six P calls and two t calls close the six z calls and two F calls opened above, the
            // column first and then the row. Adding or removing a layout level means changing both
            // ends together.
            startedComposer.P();
            startedComposer.t();
            startedComposer.P();
            startedComposer.P();
            startedComposer.P();
            startedComposer.t();
            startedComposer.P();
            startedComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // When k() returns null, no restart object is attached.
        P0_2 scope = startedComposer.k();
        if (scope != null) {
            final g_2 restartModifier = actualModifier;
            final int restartChanged = changed;
            // Runs this composable again when its scope is recomposed.
            final class CameraInstructionsSectionRestart extends f8.q_2 implements p_2 {
                CameraInstructionsSectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    // The restart passes the original changed rather than dirty, with bit 1 ORed
                    // in and the same defaults.
                    CameraInstructionRowKt.CameraInstructionsSection(restartModifier, restartComposer, F0_2.a(restartChanged | 1), defaults);
                }
            }
            scope.a(new CameraInstructionsSectionRestart());
        }
    }

    /**
     * Defaults bits 1, 2 and 4 mark icon, text and modifier as not supplied. Only the modifier
     * gets a substitute in the body, and the only callers in this file set bit 4 alone.
     */
    private static final void CameraInstructionRow(final int iconResId, String text, g_2 modifier, l_2 composer, int changed, final int defaults) {
        g_2 actualModifier;
        l_2 startedComposer = composer.h(-1796763539);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.c(iconResId) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.Q(text) ? 32 : 16;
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
        // 731 keeps the low two bits of each 3-bit group, and 146 = 2 + 16 + 128 is the value when
        // every comparison returned false. Example: icon 2, text 32 and defaulted modifier 384
        // give dirty = 418; 418 & 731 = 130, which is not 146, so the body runs.
        if ((dirty & 731) == 146 && startedComposer.i()) {
            startedComposer.I();
        } else {
            if (modifierDefaulted != 0) {
                actualModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-1796763539, dirty, -1, "me.didit.sdk.features.document.components.CameraInstructionRow (CameraInstructionRow.kt:69)");
            }
            b_2.c_2 verticalAlignment = b_2.a.g();
            startedComposer.z(693286680);
            D_2 measurePolicy = N_2.a(e0.b_2.a.d(), verticalAlignment, startedComposer, 48);
            startedComposer.z(-1323940314);
            int keyHash = i_2.a(startedComposer, 0);
            w_2 locals = startedComposer.o();
            a1.g_2.a_2 node = a1.g_2.d0;
            a_2 factory = node.a();
            q_2 content = v_2.a(actualModifier);
            if (!(startedComposer.j() instanceof e_2)) {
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
            p_2 setKeyHash = node.b();
            if (updater.e() || !f8.p_2.a(updater.A(), Integer.valueOf(keyHash))) {
                updater.q(Integer.valueOf(keyHash));
                updater.H(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.z(2058660585);
            P_2 rowScope = P_2.a;
            // dirty & 14 forwards the icon's group to f1.c_2.d; the image gets null as its second
            // argument and a modifier built from 20.
            r0.p_2.a(f1.c_2.d(iconResId, startedComposer, dirty & 14), null, f_2.l(g_2.a_5, h_2.l(20)), w0_2.b.g(), startedComposer, 3512, 0);
            // T_2.a with a modifier from the SM spacing is emitted between the icon and the text.
            T_2.a(f_2.n(g_2.a_5, DiditDimensions.INSTANCE.getSpacingSM_D9Ej5fM()), startedComposer, 6);
            // (dirty >> 3) & 14 moves the text's group (16/32) down to the first slot (2/4); for
            // example, 32 becomes 4. ORing in 384 sets the third group.
            Q_2.b(text, null, w0_2.b.g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getCaption(), startedComposer, (dirty >> 3) & 14 | 384, 0, 65530);
            // Three P calls and one t call close the three z calls and one F call opened for this
            // row, in reverse order.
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
            final String restartText = text;
            final int restartChanged = changed;
            // Runs this composable again when its scope is recomposed.
            final class CameraInstructionRowRestart extends f8.q_2 implements p_2 {
                CameraInstructionRowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    // iconResId and defaults are captured directly as final parameters; text,
                    // modifier and changed come from the locals above.
                    CameraInstructionRowKt.CameraInstructionRow(iconResId, restartText, restartModifier, restartComposer, F0_2.a(restartChanged | 1), defaults);
                }
            }
            scope.a(new CameraInstructionRowRestart());
        }
    }
}
