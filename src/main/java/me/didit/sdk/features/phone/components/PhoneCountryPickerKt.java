/*
 * Shows a searchable country picker through SdkBottomSheet. PhoneCountryPicker turns
 * allowedCountryCodes into sorted (code, name, calling code) entries via CountryUtils, filters
 * them by the query in one remembered state object, and passes the result to SheetContent.
 * SheetContent lays out a title with a close control, the search input decorated by SearchField,
 * and a list built by CountryList, ItemContent and PhoneCountryRow. SearchField, SearchTextChange
 * and ClearSearchAction all share the query state object and read or write it through the two
 * lambda helpers. Choosing a row calls onSelect with the code, then onDismiss.
 */
package me.didit.sdk.features.phone.components;

import F0.g_2;

import L0.d2_2;
import L0.w0_2;

import P7.v_2;

import Q7.A_2;
import Q7.t_2;

import Y0.D_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;
import e0.b_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.l_2;

import f8.p_2;
import f8.q_2;

import i1.F_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.didit.sdk.R;
import me.didit.sdk.core.utils.CountryUtils;
import me.didit.sdk.ui.components.RemoteFlagViewKt;
import me.didit.sdk.ui.components.SdkBottomSheetKt;
import me.didit.sdk.ui.components.ThemedRadioIndicatorKt;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import o8.u_2;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.e_2;
import t0.g1_2;
import t0.i_2;
import t0.l0_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class PhoneCountryPickerKt {
    /**
     * Reads the shared query by casting getValue to String. The filter step and SearchField both
     * read the query through this helper.
     */
    static final String PhoneCountryPicker$lambda$1(l0_2 searchTextState) {
        return (String) searchTextState.getValue();
    }

    /**
     * Writes the shared query: ClearSearchAction passes "" and SearchTextChange passes each new
     * input string.
     */
    static final void PhoneCountryPicker$lambda$2(l0_2 searchTextState, String value) {
        searchTextState.setValue(value);
    }

    /**
     * onSelect receives the chosen alpha-2 code. onDismiss serves both as the sheet's dismiss
     * callback and as the follow-up after a selection. A new call with a different
     * allowedCountryCodes list rebuilds the entries, while the query survives because its state is
     * cached with no input check.
     */
    public static final void PhoneCountryPicker(final List<String> allowedCountryCodes, final String selectedAlpha2, final l_2 onSelect, final a_2 onDismiss, t0.l_2 parentComposer, final int changed) {
        p_2.f(allowedCountryCodes, "allowedCountryCodes");
        p_2.f(selectedAlpha2, "selectedAlpha2");
        p_2.f(onSelect, "onSelect");
        p_2.f(onDismiss, "onDismiss");
        // The child composer comes from parentComposer.h with group key 1001807535, the same key
        // reported to o_2.S.
        t0.l_2 composer = parentComposer.h(1001807535);
        if (o_2.G()) {
            o_2.S(1001807535, changed, -1, "me.didit.sdk.features.phone.components.PhoneCountryPicker (PhoneCountryPicker.kt:60)");
        }
        // Remembered search query
        composer.z(1060172865);
        // The state starts at "" and is created only while the slot is still empty. Later passes
        // therefore reuse one object, and SearchField, SearchTextChange and ClearSearchAction all
        // capture that same object.
        Object searchTextSlot = composer.A();
        if (searchTextSlot == t0.l_2.a.a()) {
            searchTextSlot = g1_2.i("", null, 2, null);
            composer.q(searchTextSlot);
        }
        final l0_2 searchText = (l0_2) searchTextSlot;
        composer.P();
        // Sorted country entries (code, name, calling code), recomputed when the allowed codes change
        composer.z(1060172944);
        // When neither the codes check nor the empty slot triggers a rebuild, the cached sorted
        // list is reused, so CountryUtils lookups and sorting do not repeat on each pass.
        boolean codesChanged = composer.Q(allowedCountryCodes);
        Object countriesSlot = composer.A();
        if (codesChanged || countriesSlot == t0.l_2.a.a()) {
            // One entry per allowed code, in input order before sorting. A code listed twice
            // yields two entries.
            ArrayList countryList = new ArrayList(t_2.v(allowedCountryCodes, 10));
            for (String code : allowedCountryCodes) {
                CountryUtils countryUtils = CountryUtils.INSTANCE;
                String countryName = countryUtils.getCountryName(code);
                String callingCode = countryUtils.alpha2ToCallingCode(code);
                // A code without a known calling code keeps its row with "". The row then shows
                // just "+", and the filter's calling-code checks see "" and "+".
                if (callingCode == null) {
                    callingCode = "";
                }
                countryList.add(new P7.p_2(code, countryName, callingCode));
            }
            // Entries are sorted by comparing e() of each through S7.a_2.a, and the list from
            // A_2.j0 is what gets cached.
            countriesSlot = A_2.j0(countryList, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return S7.a_2.a((String) ((P7.p_2) first).e(), (String) ((P7.p_2) second).e());
                }
            });
            composer.q(countriesSlot);
        }
        // Typed as Collection so the filter step can replace it with a new list when a query is
        // present.
        Collection countries = (List) countriesSlot;
        composer.P();
        String currentQuery = PhoneCountryPicker$lambda$1(searchText);
        composer.z(1060173277);
        // The filtered list depends on both the query string and the sorted list instance. Each
        // keystroke written by SearchTextChange brings a new query for this check.
        boolean filterInputsChanged = composer.Q(currentQuery) | composer.Q(countries);
        Object filteredSlot = composer.A();
        if (filterInputsChanged || filteredSlot == t0.l_2.a.a()) {
            // Match the query against the name, the code or the calling code (with or without "+")
            if (PhoneCountryPicker$lambda$1(searchText).length() != 0) {
                // Locale.ROOT keeps lowercasing independent of the device language. Under a
                // Turkish locale, "IT" would become "ıt" with a dotless i, and the query "it"
                // could miss Italy's code.
                String query = PhoneCountryPicker$lambda$1(searchText).toLowerCase(Locale.ROOT);
                p_2.e(query, "toLowerCase(...)");
                Iterable allCountries = (Iterable) countries;
                countries = new ArrayList();
                // Entries are tested in sorted order, so matches keep that order. Each entry is
                // added at most once, on the first of the four checks that returns true.
                for (Object item : allCountries) {
                    P7.p_2 country = (P7.p_2) item;
                    String alpha2 = (String) country.a();
                    String name = (String) country.b();
                    // The calling code is compared as stored, with no lowercasing.
                    String callingCode = (String) country.c();
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    p_2.e(lowerName, "toLowerCase(...)");
                    if (u_2.J(lowerName, query, false, 2, null)) {
                        countries.add(item);
                    } else {
                        String lowerAlpha2 = alpha2.toLowerCase(Locale.ROOT);
                        p_2.e(lowerAlpha2, "toLowerCase(...)");
                        if (u_2.J(lowerAlpha2, query, false, 2, null)) {
                            countries.add(item);
                        } else if (u_2.J(callingCode, query, false, 2, null)) {
                            countries.add(item);
                        } else if (u_2.J('+' + callingCode, query, false, 2, null)) {
                            countries.add(item);
                        }
                    }
                }
            }
            // The result is cached even when no entry matched. A query with no hits therefore
            // gives an empty list rather than falling back to all countries.
            composer.q(countries);
            filteredSlot = countries;
        }
        final List filtered = (List) filteredSlot;
        composer.P();
        // Sheet body lambda. It captures the dismiss callback, query state, filtered list,
        // selected code and select callback when constructed. invoke then lays out the header,
        // search input and list in the sheet's column scope. A new instance is built on each
        // PhoneCountryPicker pass.
        final class SheetContent extends q_2 implements e8.q_2 {
            final a_2 $onDismiss;
            final l0_2 $searchText$delegate;
            final List<P7.p_2> $filtered;
            final String $selectedAlpha2;
            final l_2 $onSelect;

            public SheetContent(a_2 dismissAction, l0_2 searchState, List<P7.p_2> visibleCountries, String selected, l_2 selectAction) {
                super(3);
                $onDismiss = dismissAction;
                $searchText$delegate = searchState;
                $filtered = visibleCountries;
                $selectedAlpha2 = selected;
                $onSelect = selectAction;
            }

            @Override
            public Object invoke(Object scope, Object composerArg, Object changedArg) {
                invoke((e0.l_2) scope, (t0.l_2) composerArg, ((Number) changedArg).intValue());
                return v_2.a;
            }

            public final void invoke(e0.l_2 SdkBottomSheet, t0.l_2 sheetComposer, int sheetChanged) {
                p_2.f(SdkBottomSheet, "$this$SdkBottomSheet");
                // Mask 81 keeps bits 0, 4 and 6. The body is skipped only when they read 16 and
                // sheetComposer.i() is true.
                if ((sheetChanged & 81) == 16 && sheetComposer.i()) {
                    sheetComposer.I();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(-1080343893, sheetChanged, -1, "me.didit.sdk.features.phone.components.PhoneCountryPicker.<anonymous> (PhoneCountryPicker.kt:92)");
                }
                g_2.a_2 companion = g_2.a_5;
                g_2 columnModifier = f_2.f(companion, 0.0f, 1, null);
                a_2 dismiss = $onDismiss;
                l0_2 searchState = $searchText$delegate;
                List<P7.p_2> items = $filtered;
                String selected = $selectedAlpha2;
                l_2 select = $onSelect;
                sheetComposer.z(-483455358);
                b_2 arrangement = b_2.a;
                b_2.l_2 verticalArrangement = arrangement.e();
                F0.b_2.a_2 alignment = F0.b_2.a;
                D_2 columnPolicy = k_2.a(verticalArrangement, alignment.h(), sheetComposer, 0);
                // Every node in this lambda (column, header, close control, list area) repeats one
                // sequence: a policy, hash and locals are read, then the node is created from the
                // factory when e() is true or reused via p() otherwise.
                sheetComposer.z(-1323940314);
                int columnHash = i_2.a(sheetComposer, 0);
                w_2 columnLocals = sheetComposer.o();
                a1.g_2.a_2 node = a1.g_2.d0;
                a_2 columnFactory = node.a();
                e8.q_2 columnContent = Y0.v_2.a(columnModifier);
                if (!(sheetComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                sheetComposer.F();
                if (sheetComposer.e()) {
                    sheetComposer.m(columnFactory);
                } else {
                    sheetComposer.p();
                }
                t0.l_2 columnUpdater = v1_2.a(sheetComposer);
                v1_2.b(columnUpdater, columnPolicy, node.c());
                v1_2.b(columnUpdater, columnLocals, node.e());
                e8.p_2 columnSetHash = node.b();
                // The hash is written and applied through H only for a new node or when the stored
                // value differs, so an unchanged node skips that step.
                if (columnUpdater.e() || !p_2.a(columnUpdater.A(), columnHash)) {
                    columnUpdater.q(columnHash);
                    columnUpdater.H(columnHash, columnSetHash);
                }
                columnContent.invoke(R0_2.a(R0_2.b(sheetComposer)), sheetComposer, 0);
                sheetComposer.z(2058660585);
                m_2 columnScope = m_2.a;
                g_2 headerFill = f_2.h(companion, 0.0f, 1, null);
                DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
                // The header fills the width with spacingMD applied through layout.e_2.j.
                g_2 headerModifier = androidx.compose.foundation.layout.e_2.j(headerFill, 0.0f, diditDimensions.getSpacingMD_D9Ej5fM(), 1, null);
                sheetComposer.z(733328855);
                D_2 headerPolicy = e0.e_2.g(alignment.k(), false, sheetComposer, 0);
                sheetComposer.z(-1323940314);
                int headerHash = i_2.a(sheetComposer, 0);
                w_2 headerLocals = sheetComposer.o();
                a_2 headerFactory = node.a();
                e8.q_2 headerContent = Y0.v_2.a(headerModifier);
                if (!(sheetComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                sheetComposer.F();
                if (sheetComposer.e()) {
                    sheetComposer.m(headerFactory);
                } else {
                    sheetComposer.p();
                }
                t0.l_2 headerUpdater = v1_2.a(sheetComposer);
                v1_2.b(headerUpdater, headerPolicy, node.c());
                v1_2.b(headerUpdater, headerLocals, node.e());
                e8.p_2 headerSetHash = node.b();
                if (headerUpdater.e() || !p_2.a(headerUpdater.A(), headerHash)) {
                    headerUpdater.q(headerHash);
                    headerUpdater.H(headerHash, headerSetHash);
                }
                headerContent.invoke(R0_2.a(R0_2.b(sheetComposer)), sheetComposer, 0);
                sheetComposer.z(2058660585);
                e0.g_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The title comes from R.string.questionnaire_country_select_title, placed with
                // alignment.d() in the primary color and headline style.
                Q_2.b(f1.f_2.a(R.string.questionnaire_country_select_title, sheetComposer, 0), boxScope.f(companion, alignment.d()), ThemeManager.INSTANCE.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getHeadline(), sheetComposer, 0, 0, 65528);
                ThemeManager themeManager = ThemeManager.INSTANCE;
                // The close control is placed with alignment.e(), padded by spacingLG, sized 30,
                // clipped to the button radius and filled with surface2.
                g_2 closeModifier = c_2.d(I0.h_2.a(f_2.l(androidx.compose.foundation.layout.e_2.l(boxScope.f(companion, alignment.e()), 0.0f, 0.0f, diditDimensions.getSpacingLG_D9Ej5fM(), 0.0f, 11, null), h_2.l(30)), i0.g_2.c(themeManager.getRadiusButton_D9Ej5fM())), themeManager.getSurface2_0d7_KjU(), null, 2, null);
                sheetComposer.z(1080491808);
                // DismissAction is rebuilt only when dismiss reports a change, so the close
                // control otherwise keeps the same callback object.
                boolean dismissChanged = sheetComposer.C(dismiss);
                Object dismissSlot = sheetComposer.A();
                if (dismissChanged || dismissSlot == t0.l_2.a.a()) {
                    dismissSlot = new DismissAction(dismiss);
                    sheetComposer.q(dismissSlot);
                }
                sheetComposer.P();
                g_2 clickableClose = d_2.e(closeModifier, false, null, null, (a_2) dismissSlot, 7, null);
                F0.b_2 center = alignment.d();
                sheetComposer.z(733328855);
                D_2 closePolicy = e0.e_2.g(center, false, sheetComposer, 6);
                sheetComposer.z(-1323940314);
                int closeHash = i_2.a(sheetComposer, 0);
                w_2 closeLocals = sheetComposer.o();
                a_2 closeFactory = node.a();
                e8.q_2 closeContent = Y0.v_2.a(clickableClose);
                if (!(sheetComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                sheetComposer.F();
                if (sheetComposer.e()) {
                    sheetComposer.m(closeFactory);
                } else {
                    sheetComposer.p();
                }
                t0.l_2 closeUpdater = v1_2.a(sheetComposer);
                v1_2.b(closeUpdater, closePolicy, node.c());
                v1_2.b(closeUpdater, closeLocals, node.e());
                e8.p_2 closeSetHash = node.b();
                if (closeUpdater.e() || !p_2.a(closeUpdater.A(), closeHash)) {
                    closeUpdater.q(closeHash);
                    closeUpdater.H(closeHash, closeSetHash);
                }
                closeContent.invoke(R0_2.a(R0_2.b(sheetComposer)), sheetComposer, 0);
                sheetComposer.z(2058660585);
                // The close glyph is labelled "Close", sized 14 and drawn in surface1.
                r0.p_2.b(o0.c_2.a(m0.b_2.a.a()), "Close", f_2.l(companion, h_2.l(14)), themeManager.getSurface1_0d7_KjU(), sheetComposer, 432, 0);
                // Closes the close control's inner group, node and two outer groups, then the
                // header's, each in reverse of its opening order. Dropping or reordering one
                // leaves the groups unbalanced.
                sheetComposer.P();
                sheetComposer.t();
                sheetComposer.P();
                sheetComposer.P();
                sheetComposer.P();
                sheetComposer.t();
                sheetComposer.P();
                sheetComposer.P();
                i0.f_2 searchShape = i0.g_2.c(themeManager.getRadiusButton_D9Ej5fM());
                // The input shows the value read from the shared state, so typing reaches the
                // screen only after SearchTextChange writes it back.
                String query = PhoneCountryPickerKt.PhoneCountryPicker$lambda$1(searchState);
                F_2 searchTextStyle = new F_2(themeManager.getPrimary_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null).I(DiditTypography.INSTANCE.getBody());
                d2_2 cursorBrush = new d2_2(themeManager.getPanel_0d7_KjU(), null);
                g_2 searchModifier = androidx.compose.foundation.layout.e_2.l(androidx.compose.foundation.layout.e_2.j(f_2.h(companion, 0.0f, 1, null), diditDimensions.getSpacingLG_D9Ej5fM(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, diditDimensions.getSpacingMD_D9Ej5fM(), 7, null);
                sheetComposer.z(905669102);
                // Cached with no input check. Reusing the first SearchTextChange stays correct
                // because searchState is the single object created once in PhoneCountryPicker.
                Object changeSlot = sheetComposer.A();
                if (changeSlot == t0.l_2.a.a()) {
                    changeSlot = new SearchTextChange(searchState);
                    sheetComposer.q(changeSlot);
                }
                sheetComposer.P();
                // The input gets the query, SearchTextChange as its change callback, the body
                // style in the primary color, and a panel-colored cursor brush. SearchField is its
                // decoration and receives the same shape and state.
                j0.c_2.a(query, (l_2) changeSlot, searchModifier, false, false, searchTextStyle, null, null, true, 0, 0, null, null, null, cursorBrush, B0.c_2.b(sheetComposer, -481624277, true, new SearchField(searchShape, searchState)), sheetComposer, 100663728, 196608, 16088);
                i0.f_2 listShape = i0.g_2.c(themeManager.getRadiusButton_D9Ej5fM());
                // The list area passes 1.0f to e0.l_2.c on the column scope and is padded by
                // spacingLG. It is clipped and filled with surface2 using listShape.
                g_2 listModifier = c_2.c(I0.h_2.a(androidx.compose.foundation.layout.e_2.j(e0.l_2.c(columnScope, companion, 1.0f, false, 2, null), diditDimensions.getSpacingLG_D9Ej5fM(), 0.0f, 2, null), listShape), themeManager.getSurface2_0d7_KjU(), listShape);
                sheetComposer.z(733328855);
                D_2 listPolicy = e0.e_2.g(alignment.k(), false, sheetComposer, 0);
                sheetComposer.z(-1323940314);
                int listHash = i_2.a(sheetComposer, 0);
                w_2 listLocals = sheetComposer.o();
                a_2 listFactory = node.a();
                e8.q_2 listContent = Y0.v_2.a(listModifier);
                if (!(sheetComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                sheetComposer.F();
                if (sheetComposer.e()) {
                    sheetComposer.m(listFactory);
                } else {
                    sheetComposer.p();
                }
                t0.l_2 listUpdater = v1_2.a(sheetComposer);
                v1_2.b(listUpdater, listPolicy, node.c());
                v1_2.b(listUpdater, listLocals, node.e());
                e8.p_2 listSetHash = node.b();
                if (listUpdater.e() || !p_2.a(listUpdater.A(), listHash)) {
                    listUpdater.q(listHash);
                    listUpdater.H(listHash, listSetHash);
                }
                listContent.invoke(R0_2.a(R0_2.b(sheetComposer)), sheetComposer, 0);
                sheetComposer.z(2058660585);
                // The list receives spacingMD padding and spacingXS item spacing via
                // arrangement.l. It also gets a new CountryList built from this pass's filtered
                // list, selected code and callbacks.
                f0.a_2.a(androidx.compose.foundation.layout.e_2.h(f_2.f(companion, 0.0f, 1, null), diditDimensions.getSpacingMD_D9Ej5fM()), null, null, false, arrangement.l(diditDimensions.getSpacingXS_D9Ej5fM()), null, null, false, new CountryList(items, selected, select, dismiss), sheetComposer, 24582, 238);
                // Closes the list area's inner group, node and two outer groups, then the
                // column's, mirroring the openings above.
                sheetComposer.P();
                sheetComposer.t();
                sheetComposer.P();
                sheetComposer.P();
                sheetComposer.P();
                sheetComposer.t();
                sheetComposer.P();
                sheetComposer.P();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
        // SdkBottomSheet takes onDismiss first. (changed >> 9) & 14 moves onDismiss's flag group
        // (bits 10-12) into the first-argument slot; for example 2048 >> 9 = 4. 196608 is or-ed in
        // as a fixed flag.
        SdkBottomSheetKt.SdkBottomSheet_FU0evQE(onDismiss, null, ThemeManager.INSTANCE.getBackground_0d7_KjU(), null, 0.0f, B0.c_2.b(composer, -1080343893, true, new SheetContent(onDismiss, searchText, filtered, selectedAlpha2, onSelect)), composer, (changed >> 9) & 14 | 196608, 26);
        if (o_2.G()) {
            o_2.R();
        }
        // When composer.k() returns a scope, it gets a PickerRecompose that calls
        // PhoneCountryPicker again with the captured arguments. The original flags are passed with
        // bit 0 set through F0_2.a. On null, nothing is registered.
        P0_2 scope = composer.k();
        if (scope != null) {
            final class PickerRecompose extends q_2 implements e8.p_2 {
                final List<String> $allowedCountryCodes;
                final String $selectedAlpha2;
                final l_2 $onSelect;
                final a_2 $onDismiss;
                final int $$changed;

                public PickerRecompose(List<String> codes, String selected, l_2 selectAction, a_2 dismissAction, int changedFlags) {
                    super(2);
                    $allowedCountryCodes = codes;
                    $selectedAlpha2 = selected;
                    $onSelect = selectAction;
                    $onDismiss = dismissAction;
                    $$changed = changedFlags;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                    return v_2.a;
                }

                public final void invoke(t0.l_2 recomposeComposer, int recomposeChanged) {
                    PhoneCountryPickerKt.PhoneCountryPicker($allowedCountryCodes, $selectedAlpha2, $onSelect, $onDismiss, recomposeComposer, F0_2.a($$changed | 1));
                }
            }
            scope.a(new PickerRecompose(allowedCountryCodes, selectedAlpha2, onSelect, onDismiss, changed));
        }
    }

    /**
     * Draws one country row from already-resolved values: a flag for the lowercased code, the name
     * given weight 1.0f, "+" plus the calling code, and a radio indicator driven by isSelected.
     * onClick goes on the whole row's modifier. Like the picker, it registers itself for a re-run
     * with the same arguments.
     */
    static final void PhoneCountryRow(final String alpha2, final String name, final String callingCode, final boolean isSelected, final a_2 onClick, t0.l_2 parentComposer, final int changed) {
        int dirty;
        t0.l_2 composer = parentComposer.h(-499965658);
        // Argument groups sit in bits 1-3, 4-6, 7-9, 10-12 and 13-15. A group the caller left at 0
        // gets the high value (4, 32, 256, 2048, 16384) when its check is true, and the low value
        // (2, 16, 128, 1024, 8192) when false.
        if ((changed & 14) == 0) {
            dirty = (composer.Q(alpha2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.Q(name) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.Q(callingCode) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.a(isSelected) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.C(onClick) ? 16384 : 8192;
        }
        // Skip example: all five checks false give 2+16+128+1024+8192 = 9362. Mask 46811 also
        // keeps bits 0, 3, 6, 9, 12 and 15, which must be clear, and composer.i() then decides.
        if ((dirty & 46811) == 9362 && composer.i()) {
            composer.I();
        } else {
            if (o_2.G()) {
                o_2.S(-499965658, dirty, -1, "me.didit.sdk.features.phone.components.PhoneCountryRow (PhoneCountryPicker.kt:222)");
            }
            i0.f_2 rowShape = i0.g_2.c(h_2.l(8));
            g_2.a_2 companion = g_2.a_5;
            g_2 clipped = I0.h_2.a(f_2.h(companion, 0.0f, 1, null), rowShape);
            w0_2.a_2 colorCompanion = w0_2.b;
            // Selected rows get a faint tinted background
            g_2 clickableRow = d_2.e(c_2.c(clipped, isSelected ? w0_2.q(colorCompanion.a(), 0.03f, 0.0f, 0.0f, 0.0f, 14, null) : colorCompanion.e(), rowShape), false, null, null, onClick, 7, null);
            DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
            // The clickable, clipped, full-width modifier gets spacingMD and spacingSM through
            // layout.e_2.i before the row policy is read.
            g_2 rowModifier = androidx.compose.foundation.layout.e_2.i(clickableRow, diditDimensions.getSpacingMD_D9Ej5fM(), diditDimensions.getSpacingSM_D9Ej5fM());
            F0.b_2.c_2 verticalAlignment = F0.b_2.a.g();
            composer.z(693286680);
            D_2 rowPolicy = N_2.a(b_2.a.d(), verticalAlignment, composer, 48);
            composer.z(-1323940314);
            int rowHash = i_2.a(composer, 0);
            w_2 rowLocals = composer.o();
            a1.g_2.a_2 node = a1.g_2.d0;
            a_2 rowFactory = node.a();
            e8.q_2 rowContent = Y0.v_2.a(rowModifier);
            if (!(composer.j() instanceof e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(rowFactory);
            } else {
                composer.p();
            }
            t0.l_2 rowUpdater = v1_2.a(composer);
            v1_2.b(rowUpdater, rowPolicy, node.c());
            v1_2.b(rowUpdater, rowLocals, node.e());
            e8.p_2 rowSetHash = node.b();
            if (rowUpdater.e() || !p_2.a(rowUpdater.A(), rowHash)) {
                rowUpdater.q(rowHash);
                rowUpdater.H(rowHash, rowSetHash);
            }
            rowContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            P_2 rowScope = P_2.a;
            // Lowercased with Locale.ROOT so the flag lookup gets the same code whatever the
            // device language.
            String flagCode = alpha2.toLowerCase(Locale.ROOT);
            p_2.e(flagCode, "toLowerCase(...)");
            RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(flagCode, h_2.l(32), null, composer, 48, 4);
            T_2.a(f_2.n(companion, diditDimensions.getSpacingMD_D9Ej5fM()), composer, 6);
            // (dirty >> 3) & 14 moves name's flag group (bits 4-6) into the first-argument slot of
            // Q_2.b; for example 32 >> 3 = 4.
            Q_2.b(name, O_2.b(rowScope, companion, 1.0f, false, 2, null), ThemeManager.INSTANCE.getPillText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), composer, (dirty >> 3) & 14, 0, 65528);
            // An empty calling code still renders as "+", which is what codes that CountryUtils
            // could not map produce.
            Q_2.b('+' + callingCode, null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getCaption(), composer, 0, 0, 65530);
            T_2.a(f_2.n(companion, diditDimensions.getSpacingSM_D9Ej5fM()), composer, 6);
            // (dirty >> 9) & 14 moves isSelected's group (bits 10-12) to the first slot; for
            // example 2048 >> 9 = 4 and 1024 >> 9 = 2.
            ThemedRadioIndicatorKt.ThemedRadioIndicator(isSelected, null, composer, (dirty >> 9) & 14, 2);
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // As in PhoneCountryPicker, a non-null scope receives a RowRecompose. It calls
        // PhoneCountryRow with the captured values and the original flags with bit 0 set.
        P0_2 scope = composer.k();
        if (scope != null) {
            final class RowRecompose extends q_2 implements e8.p_2 {
                final String $alpha2;
                final String $name;
                final String $callingCode;
                final boolean $isSelected;
                final a_2 $onClick;
                final int $$changed;

                public RowRecompose(String code, String countryName, String dialCode, boolean selected, a_2 clickAction, int changedFlags) {
                    super(2);
                    $alpha2 = code;
                    $name = countryName;
                    $callingCode = dialCode;
                    $isSelected = selected;
                    $onClick = clickAction;
                    $$changed = changedFlags;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                    return v_2.a;
                }

                public final void invoke(t0.l_2 recomposeComposer, int recomposeChanged) {
                    PhoneCountryPickerKt.PhoneCountryRow($alpha2, $name, $callingCode, $isSelected, $onClick, recomposeComposer, F0_2.a($$changed | 1));
                }
            }
            scope.a(new RowRecompose(alpha2, name, callingCode, isSelected, onClick, changed));
        }
    }
}
