/*
 * Decoration for the picker's search input. It lays out a row of three parts: a leading icon in
 * gray400, a weighted area holding the inner text field with a placeholder, and a trailing clear
 * button. The placeholder and the clear button both depend only on the shared searchText state
 * read through PhoneCountryPicker$lambda$1. They switch as the query moves between empty and
 * non-empty. Each composer.z is matched by a later composer.P, and each node start by composer.t,
 * in reverse order, so any added step must keep that nesting balanced.
 */
package me.didit.sdk.features.phone.components;

import F0.b_2;
import F0.g_2;

import I0.h_2;

import P0.d_2;

import P7.v_2;

import Y0.D_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;

import e8.a_2;
import e8.p_2;

import f8.q_2;

import i0.f_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.R0_2;
import t0.i_2;
import t0.l0_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

final class SearchField extends q_2 implements e8.q_2 {
    final f_2 $searchShape;
    final l0_2 $searchText$delegate;

    public SearchField(f_2 searchShape, l0_2 searchText) {
        super(3);
        this.$searchShape = searchShape;
        this.$searchText$delegate = searchText;
    }

    @Override
    public Object invoke(Object field, Object composerArg, Object changedArg) {
        invoke((p_2) field, (l_2) composerArg, ((Number) changedArg).intValue());
        return v_2.a;
    }

    public final void invoke(p_2 innerTextField, l_2 composer, int changed) {
        f8.p_2.f(innerTextField, "innerTextField");
        // innerTextField's group (bits 1-3) gets 4 when its check is true and 2 when false, but
        // only if the caller left it at 0.
        if ((changed & 14) == 0) {
            changed |= composer.C(innerTextField) ? 4 : 2;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. For example, incoming 16 with a false check gives
        // 18, and the body is skipped when composer.i() is also true.
        if ((changed & 91) == 18 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(-481624277, changed, -1, "me.didit.sdk.features.phone.components.PhoneCountryPicker.<anonymous>.<anonymous>.<anonymous> (PhoneCountryPicker.kt:133)");
        }
        g_2.a_2 companion = g_2.a_5;
        // Clip and background share the caller's searchShape, the same radius-button shape
        // PhoneCountryPicker uses for the list area.
        g_2 background = c_2.c(h_2.a(androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null), this.$searchShape), ThemeManager.INSTANCE.getSurface2_0d7_KjU(), this.$searchShape);
        DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
        g_2 rowModifier = e_2.i(background, diditDimensions.getSpacingLG_D9Ej5fM(), diditDimensions.getSpacingMD_D9Ej5fM());
        b_2.a_2 alignment = b_2.a;
        b_2.c_2 verticalAlignment = alignment.g();
        e0.b_2.e_2 horizontalArrangement = e0.b_2.a.l(diditDimensions.getSpacingMD_D9Ej5fM());
        l0_2 searchText = this.$searchText$delegate;
        composer.z(693286680);
        // Items are spaced by spacingMD through the arrangement. The row is padded by spacingLG
        // and spacingMD.
        D_2 rowPolicy = N_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.z(-1323940314);
        int rowHash = i_2.a(composer, 0);
        w_2 rowLocals = composer.o();
        a1.g_2.a_2 node = a1.g_2.d0;
        a_2 rowFactory = node.a();
        e8.q_2 rowContent = Y0.v_2.a(rowModifier);
        if (!(composer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        composer.F();
        if (composer.e()) {
            composer.m(rowFactory);
        } else {
            composer.p();
        }
        l_2 rowUpdater = v1_2.a(composer);
        v1_2.b(rowUpdater, rowPolicy, node.c());
        v1_2.b(rowUpdater, rowLocals, node.e());
        p_2 rowSetHash = node.b();
        if (rowUpdater.e() || !f8.p_2.a(rowUpdater.A(), rowHash)) {
            rowUpdater.q(rowHash);
            rowUpdater.H(rowHash, rowSetHash);
        }
        rowContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.z(2058660585);
        P_2 rowScope = P_2.a;
        d_2 searchIcon = o0.i_2.a(m0.b_2.a.a());
        DiditColors diditColors = DiditColors.INSTANCE;
        r0.p_2.b(searchIcon, null, androidx.compose.foundation.layout.f_2.l(companion, u1.h_2.l(23)), diditColors.getGray400_0d7_KjU(), composer, 3504, 0);
        // The field area takes weight 1.0f so the icon and clear button keep their own sizes and
        // the field gets the rest of the row.
        g_2 fieldModifier = O_2.b(rowScope, companion, 1.0f, false, 2, null);
        composer.z(733328855);
        D_2 fieldPolicy = e0.e_2.g(alignment.k(), false, composer, 0);
        composer.z(-1323940314);
        int fieldHash = i_2.a(composer, 0);
        w_2 fieldLocals = composer.o();
        a_2 fieldFactory = node.a();
        e8.q_2 fieldContent = Y0.v_2.a(fieldModifier);
        if (!(composer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        composer.F();
        if (composer.e()) {
            composer.m(fieldFactory);
        } else {
            composer.p();
        }
        l_2 fieldUpdater = v1_2.a(composer);
        v1_2.b(fieldUpdater, fieldPolicy, node.c());
        v1_2.b(fieldUpdater, fieldLocals, node.e());
        p_2 fieldSetHash = node.b();
        if (fieldUpdater.e() || !f8.p_2.a(fieldUpdater.A(), fieldHash)) {
            fieldUpdater.q(fieldHash);
            fieldUpdater.H(fieldHash, fieldSetHash);
        }
        fieldContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.z(2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // Placeholder while the query is empty
        composer.z(616970583);
        if (((String) PhoneCountryPickerKt.PhoneCountryPicker$lambda$1(searchText)).length() == 0) {
            // Drawn in the same group before innerTextField, using the R.string.common_search text
            // in gray400.
            Q_2.b(f1.f_2.a(R.string.common_search, composer, 0), null, diditColors.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, 384, 0, 65530);
        }
        composer.P();
        // innerTextField receives only this lambda's own flag group, changed & 14, which holds the
        // result of its check.
        innerTextField.invoke(composer, changed & 14);
        // Closes the field area's inner group, its node, then the two groups opened before its
        // policy, in reverse of their opening order.
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        // Clear button once something has been typed
        composer.z(1080494155);
        if (((String) PhoneCountryPickerKt.PhoneCountryPicker$lambda$1(searchText)).length() > 0) {
            composer.z(1267676893);
            // Cached with no input check, so the first ClearSearchAction is reused. This holds
            // because searchText itself is created once and kept by PhoneCountryPicker.
            Object clearSlot = composer.A();
            if (clearSlot == l_2.a.a()) {
                clearSlot = new ClearSearchAction(searchText);
                composer.q(clearSlot);
            }
            composer.P();
            // The clear button is sized 24, and its content comes from
            // ComposableSingletons$PhoneCountryPickerKt.
            r0.o_2.a((a_2) clearSlot, androidx.compose.foundation.layout.f_2.l(companion, u1.h_2.l(24)), false, null, null, ComposableSingletons$PhoneCountryPickerKt.INSTANCE.getLambda_1$sdk_release(), composer, 196662, 28);
        }
        // Closes, in order, the clear-button group, the row's inner group, the row node, then the
        // two outer row groups.
        composer.P();
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (o_2.G()) {
            o_2.R();
        }
    }
}
