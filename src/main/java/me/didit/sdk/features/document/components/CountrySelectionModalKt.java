/*
 * Builds a country picker inside SdkBottomSheet. CountrySelectionModal holds the search text and
 * derives the list to display from it. It then fills the sheet with a header, a search field and
 * one of three bodies: no countries at all, no search results, or the list. CountryList draws the
 * rows, pinning an optional preselected country above the rest and fading the bottom edge until
 * the last row is visible. The search text holder is made once, read by the derived list and
 * written by SearchTextChange. A row click goes through CountrySelected, which reports the country
 * and then dismisses.
 */
package me.didit.sdk.features.document.components;

import F0.b_2;
import F0.g_2;

import I0.h_2;

import L0.d0_2;
import L0.d2_2;
import L0.m0_2;
import L0.w0_2;

import P0.d_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.c_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;
import e0.e_2;
import e0.k_2;

import e8.a_2;
import e8.l_2;
import e8.p_2;

import f0.A_2;
import f0.m_2;
import f0.z_2;

import f8.q_2;

import i0.f_2;

import i1.F_2;

import java.util.ArrayList;
import java.util.List;

import me.didit.sdk.R;
import me.didit.sdk.models.Country;
import me.didit.sdk.ui.components.SdkBottomSheetKt;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.g1_2;
import t0.i_2;
import t0.l0_2;
import t0.o_2;
import t0.q1_2;
import t0.v1_2;
import t0.w_2;

/**
 * Holds the picker's composables as static methods. Only CountrySelectionModal is public; the
 * search-text setter is package-level and every other helper is private.
 */
public final class CountrySelectionModalKt {
    /**
     * Draws the box that holds the rows. preselectedCountry, when not null, becomes an extra first
     * row, and countries are the rows below it. selectedCountry only decides which row is marked,
     * and every row click goes to onCountrySelected. The caller passes a list that is already
     * filtered, so no searching happens here.
     */
    private static final void CountryList(List<Country> countries, Country selectedCountry, Country preselectedCountry,
            l_2 onCountrySelected, g_2 modifier, t0.l_2 parentComposer, int changed, int defaults) {
        t0.l_2 composer = parentComposer.h(97938307);
        g_2 resolvedModifier;
        // Bit 0x10 of defaults marks the modifier as not given. With defaults = 16 the passed
        // modifier is ignored and g_2.a_5 is used; defaults = 0 keeps the caller's value. The
        // restart object later receives this resolved modifier.
        if ((defaults & 0x10) != 0) {
            resolvedModifier = g_2.a_5;
        } else {
            resolvedModifier = modifier;
        }
        // o_2.S and o_2.R are called only when o_2.G() is true, and they bracket the body as a
        // pair, with the same key number as the h call above.
        if (o_2.G()) {
            o_2.S(97938307, changed, -1,
                    "me.didit.sdk.features.document.components.CountryList (CountrySelectionModal.kt:277)");
        }
        // A single list state object is shared by the IsAtBottomState check and the list call
        // below, so the fade decision reads the same state object the list is given.
        z_2 listState = A_2.c(0, 0, composer, 0, 3);
        ThemeManager manager = ThemeManager.INSTANCE;
        f_2 shape = i0.g_2.c(manager.getRadiusButton_D9Ej5fM());
        composer.z(-2031377895);
        Object cachedIsAtBottom = composer.A();
        // The IsAtBottomState holder is built only when composer.A() returns the t0.l_2.a.a()
        // value. It is then stored with composer.q, so later passes reuse the same holder instead
        // of wrapping a new one.
        if (cachedIsAtBottom == t0.l_2.a.a()) {
            // True once the last item of the list is visible
            final class IsAtBottomState extends q_2 implements a_2 {
                final z_2 $listState;

                public IsAtBottomState(z_2 listState) {
                    super(0);
                    $listState = listState;
                }

                @Override
                public final Boolean invoke() {
                    // Example: with a count of 20 from u().b(), the check is true only when the
                    // item taken from u().c() has index 19. A null item, as with no visible items,
                    // gives false, which leaves the fade switched on.
                    m_2 lastVisibleItem = (m_2) Q7.A_2.a0($listState.u().c());
                    int totalItemsCount = $listState.u().b();
                    return lastVisibleItem != null && lastVisibleItem.getIndex() == totalItemsCount - 1;
                }
            }
            cachedIsAtBottom = g1_2.d(new IsAtBottomState(listState));
            composer.q(cachedIsAtBottom);
        }
        q1_2 isAtBottom = (q1_2) cachedIsAtBottom;
        composer.P();
        // Applies the button-radius shape and the Surface2 color from ThemeManager on top of the
        // resolved modifier. The same shape object is passed to both calls.
        g_2 boxModifier = c_2.c(h_2.a(resolvedModifier, shape), manager.getSurface2_0d7_KjU(), shape);
        composer.z(733328855);
        D_2 measurePolicy = e_2.g(b_2.a.k(), false, composer, 0);
        composer.z(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        w_2 localMap = composer.o();
        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
        a_2 nodeFactory = nodeCompanion.a();
        e8.q_2 content = v_2.a(boxModifier);
        // If composer.j() is not a t0.e_2, i_2.c() is called before any node work. This check, the
        // F/e/m/p sequence and the updater writes repeat for every box, column and row in this
        // file.
        if (!(composer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        composer.F();
        // composer.e() picks the branch: when it is true, composer.m receives nodeFactory;
        // otherwise composer.p() is called instead.
        if (composer.e()) {
            composer.m(nodeFactory);
        } else {
            composer.p();
        }
        t0.l_2 updater = v1_2.a(composer);
        v1_2.b(updater, measurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written again only when updater.e() is true or the value from
        // updater.A() differs from compositeKeyHash, so an unchanged hash costs no write.
        if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setCompositeKeyHash);
        }
        content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.z(2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        g_2 fillModifier = androidx.compose.foundation.layout.f_2.f(g_2.a_5, 0.0F, 1, null);
        DiditDimensions dimensions = DiditDimensions.INSTANCE;
        // Builds the list contents: an optional pinned row first, then one row per entry of
        // $countries. All four inputs are captured at construction, so a new instance is made on
        // each pass of CountryList.
        final class CountryListItems extends q_2 implements l_2 {
            final Country $preselectedCountry;
            final List<Country> $countries;
            final Country $selectedCountry;
            final l_2 $onCountrySelected;

            public CountryListItems(Country preselectedCountry, List<Country> countries, Country selectedCountry,
                    l_2 onCountrySelected) {
                super(1);
                $preselectedCountry = preselectedCountry;
                $countries = countries;
                $selectedCountry = selectedCountry;
                $onCountrySelected = onCountrySelected;
            }

            @Override
            public Object invoke(Object scope) {
                invoke((f0.w_2) scope);
                return P7.v_2.a;
            }

            public final void invoke(f0.w_2 $this$LazyColumn) {
                f8.p_2.f($this$LazyColumn, "$this$LazyColumn");
                Country preselected = $preselectedCountry;
                if (preselected != null) {
                    // The pinned row is keyed as "preselected_" plus the code, so it never shares
                    // a key with a main row, whose key is the bare code from CountryCodeKey. For
                    // code ES the two keys would be "preselected_ES" and "ES". Its content is
                    // PreselectedCountryItem, given the same selected country and callback.
                    f0.w_2.c($this$LazyColumn, "preselected_" + preselected.getCode(), null,
                            B0.c_2.c(1097750958, true,
                            new PreselectedCountryItem($preselectedCountry, $selectedCountry,
                            $onCountrySelected)), 2, null);
                }
                List<Country> items = $countries;
                CountryCodeKey key = CountryCodeKey.INSTANCE;
                Country selected = $selectedCountry;
                l_2 onSelected = $onCountrySelected;
                NullContentType contentType = NullContentType.INSTANCE;
                // Adds one row per item. ItemKey turns an index into that Country's code,
                // ItemContentType turns it into null through NullContentType, and ItemContent
                // draws the row. All three read the same captured list by index, so they must
                // agree on its size and order.
                $this$LazyColumn.a(items.size(),
                        key != null ? new ItemKey(key, items) : null, new ItemContentType(contentType, items),
                        B0.c_2.c(-632812321, true, new ItemContent(items, selected, onSelected)));
            }
        }
        // The fade flag is the negated isAtBottom value, so the fade is on until the last row is
        // visible. 60 is the fade height handed to bottomFadingEdge. The SpacingMD and SpacingXS
        // values come from DiditDimensions, and the CountryListItems instance supplies the
        // content.
        f0.a_2.a(bottomFadingEdge(androidx.compose.foundation.layout.e_2.h(fillModifier,
                dimensions.getSpacingMD_D9Ej5fM()), 60.0F, !CountryList$lambda$9(isAtBottom)), listState, null, false,
                e0.b_2.a.l(dimensions.getSpacingXS_D9Ej5fM()), null, null, false,
                new CountryListItems(preselectedCountry, countries, selectedCountry, onCountrySelected), composer,
                24576, 236);
        // These four calls end the box opened above, answering z(733328855), z(-1323940314), F()
        // and z(2058660585) in reverse order.
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (o_2.G()) {
            o_2.R();
        }
        // When composer.k() returns a scope, a restart object is registered through scope.a. It
        // calls CountryList again with the same arguments, the resolved modifier and $$changed | 1
        // run through F0_2.a. When k() returns null, nothing is registered.
        P0_2 scope = composer.k();
        if (scope != null) {
            final class CountryListRestart extends q_2 implements p_2 {
                final List<Country> $countries;
                final Country $selectedCountry;
                final Country $preselectedCountry;
                final l_2 $onCountrySelected;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public CountryListRestart(List<Country> countries, Country selectedCountry, Country preselectedCountry,
                        l_2 onCountrySelected, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $countries = countries;
                    $selectedCountry = selectedCountry;
                    $preselectedCountry = preselectedCountry;
                    $onCountrySelected = onCountrySelected;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((t0.l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 composer, int force) {
                    CountrySelectionModalKt.CountryList($countries, $selectedCountry, $preselectedCountry,
                            $onCountrySelected, $modifier, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            scope.a(new CountryListRestart(countries, selectedCountry, preselectedCountry, onCountrySelected,
                    resolvedModifier, changed, defaults));
        }
    }

    /**
     * Reads the current Boolean from the isAtBottom holder; its only use is computing the fade
     * flag for the list.
     */
    private static final boolean CountryList$lambda$9(q1_2 isAtBottom) {
        return (Boolean) isAtBottom.getValue();
    }

    /**
     * Public entry point. countries is the full list and selectedCountry marks a row.
     * preselectedCountry is optional (bit 4 of defaults) and is pinned on top while the search is
     * empty. onCountrySelected receives the tapped country. onDismiss is called after a selection,
     * by the header's close box, and is also handed to SdkBottomSheet.
     */
    public static final void CountrySelectionModal(List<Country> countries, Country selectedCountry,
            Country preselectedCountry, l_2 onCountrySelected, a_2 onDismiss, t0.l_2 parentComposer, int changed,
            int defaults) {
        f8.p_2.f(countries, "countries");
        f8.p_2.f(onCountrySelected, "onCountrySelected");
        f8.p_2.f(onDismiss, "onDismiss");
        t0.l_2 composer = parentComposer.h(-933854149);
        Country preselected;
        // Bit 4 of defaults means no preselected country was given. With defaults = 4 the argument
        // is replaced by null, so nothing is pinned and nothing is filtered out of the list.
        if ((defaults & 4) != 0) {
            preselected = null;
        } else {
            preselected = preselectedCountry;
        }
        if (o_2.G()) {
            o_2.S(-933854149, changed, -1,
                    "me.didit.sdk.features.document.components.CountrySelectionModal (CountrySelectionModal.kt:73)");
        }
        composer.z(-593409062);
        // The search text holder starts as the empty string and is made only on the pass where
        // composer.A() gives the t0.l_2.a.a() value. From then on the same holder is read here and
        // by DisplayedCountries, and written by SearchTextChange.
        Object cachedSearchText = composer.A();
        t0.l_2.a_2 composerCompanion = t0.l_2.a;
        if (cachedSearchText == composerCompanion.a()) {
            cachedSearchText = g1_2.i("", null, 2, null);
            composer.q(cachedSearchText);
        }
        l0_2 searchText = (l0_2) cachedSearchText;
        composer.P();
        String currentSearchText = CountrySelectionModal$lambda$1(searchText);
        composer.z(-593408955);
        // Decides whether the derived list holder is rebuilt, using composer.Q on the current text
        // and on countries, plus a bit test for preselected. Worked cases for (changed & 0x380) ^
        // 0x180: slot bits 0 give 0x180 = 384 > 256, so composer.Q(preselected) decides. Bits
        // 0x100 give 128, which is not above 256, but (changed & 0x180) == 256 makes the test
        // true. Bits 0x180 give 0, and 0x180 != 256, so the test is false.
        boolean inputsChanged = composer.Q(currentSearchText) | composer.Q(countries)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.Q(preselected) || (changed & 0x180) == 256);
        Object cachedDisplayed = composer.A();
        // When any input changed, a new DisplayedCountries holder from g1_2.d replaces the stored
        // one, so the captured list and preselected country follow the latest arguments.
        if (inputsChanged || cachedDisplayed == composerCompanion.a()) {
            // Search results, or all countries without the preselected one while the search is empty
            final class DisplayedCountries extends q_2 implements a_2 {
                final List<Country> $countries;
                final Country $preselectedCountry;
                final l0_2 $searchText$delegate;

                public DisplayedCountries(List<Country> countries, Country preselectedCountry, l0_2 searchText) {
                    super(0);
                    $countries = countries;
                    $preselectedCountry = preselectedCountry;
                    $searchText$delegate = searchText;
                }

                @Override
                public final List<Country> invoke() {
                    List result;
                    // Example: countries [ES, FR, DE] with preselected FR and empty text give [ES,
                    // DE], since FR is drawn as the pinned row instead. Text "fr" gives whatever
                    // Country.Companion.search returns, with nothing removed. Without a
                    // preselected country, empty text returns the countries list object itself.
                    if (CountrySelectionModalKt.CountrySelectionModal$lambda$1($searchText$delegate).length() == 0) {
                        result = $countries;
                    } else {
                        result = Country.Companion.search(
                                CountrySelectionModalKt.CountrySelectionModal$lambda$1($searchText$delegate),
                                $countries);
                    }
                    if (CountrySelectionModalKt.CountrySelectionModal$lambda$1($searchText$delegate).length() == 0) {
                        Country preselected = $preselectedCountry;
                        if (preselected != null) {
                            Iterable iterable = (Iterable) result;
                            ArrayList filtered = new ArrayList<>();
                            for (Object item : iterable) {
                                // Entries are dropped by matching code, so every entry that shares
                                // the preselected code is removed, not only one.
                                if (!f8.p_2.a(((Country) item).getCode(), preselected.getCode())) {
                                    filtered.add(item);
                                }
                            }
                            result = filtered;
                        }
                    }
                    return result;
                }
            }
            cachedDisplayed = g1_2.d(new DisplayedCountries(countries, preselected, searchText));
            composer.q(cachedDisplayed);
        }
        q1_2 displayedCountries = (q1_2) cachedDisplayed;
        composer.P();
        // The sheet body is a column holding the header, the search field and one of three views,
        // drawn inside SdkBottomSheet with the holders and arguments captured here.
        final class ModalContent extends q_2 implements e8.q_2 {
            final a_2 $onDismiss;
            final List<Country> $countries;
            final Country $preselectedCountry;
            final Country $selectedCountry;
            final l_2 $onCountrySelected;
            final l0_2 $searchText$delegate;
            final q1_2 $displayedCountries$delegate;

            public ModalContent(a_2 onDismiss, List<Country> countries, Country preselectedCountry,
                    Country selectedCountry, l_2 onCountrySelected, l0_2 searchText, q1_2 displayedCountries) {
                super(3);
                $onDismiss = onDismiss;
                $countries = countries;
                $preselectedCountry = preselectedCountry;
                $selectedCountry = selectedCountry;
                $onCountrySelected = onCountrySelected;
                $searchText$delegate = searchText;
                $displayedCountries$delegate = displayedCountries;
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((e0.l_2) scope, (t0.l_2) composer, ((Number) changed).intValue());
                return P7.v_2.a;
            }

            public final void invoke(e0.l_2 $this$SdkBottomSheet, t0.l_2 composer, int changed) {
                f8.p_2.f($this$SdkBottomSheet, "$this$SdkBottomSheet");
                // With changed = 16, 16 & 0x51 is 16, so if composer.i() is true, composer.I() is
                // called and the column is not rebuilt. Values such as 0, 1 or 17 run the body.
                if ((changed & 0x51) == 16 && composer.i()) {
                    composer.I();
                } else {
                    if (o_2.G()) {
                        o_2.S(597745975, changed, -1,
                                "me.didit.sdk.features.document.components.CountrySelectionModal.<anonymous> (CountrySelectionModal.kt:99)");
                    }
                    g_2.a_2 modifierCompanion = g_2.a_5;
                    g_2 columnModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
                    a_2 onDismiss = $onDismiss;
                    List<Country> countries = $countries;
                    Country preselected = $preselectedCountry;
                    Country selected = $selectedCountry;
                    l_2 onCountrySelected = $onCountrySelected;
                    l0_2 searchText = $searchText$delegate;
                    q1_2 displayedCountries = $displayedCountries$delegate;
                    composer.z(-483455358);
                    // The column is built with the same node sequence as CountryList's box, using
                    // key -483455358 and the k_2.a measure policy.
                    D_2 measurePolicy = k_2.a(e0.b_2.a.e(), b_2.a.h(), composer, 0);
                    composer.z(-1323940314);
                    int compositeKeyHash = i_2.a(composer, 0);
                    w_2 localMap = composer.o();
                    a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
                    a_2 nodeFactory = nodeCompanion.a();
                    e8.q_2 content = v_2.a(columnModifier);
                    if (!(composer.j() instanceof t0.e_2)) {
                        i_2.c();
                    }
                    composer.F();
                    if (composer.e()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.p();
                    }
                    t0.l_2 updater = v1_2.a(composer);
                    v1_2.b(updater, measurePolicy, nodeCompanion.c());
                    v1_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                        updater.q(compositeKeyHash);
                        updater.H(compositeKeyHash, setCompositeKeyHash);
                    }
                    content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                    composer.z(2058660585);
                    e0.m_2 columnScope = e0.m_2.a;
                    // The header gets defaults 2, so its modifier falls back to g_2.a_5. onDismiss
                    // goes in with changed 0, which leaves the comparison of the callback to
                    // ModalHeader.
                    CountrySelectionModalKt.ModalHeader(onDismiss, null, composer, 0, 2);
                    String currentSearchText = CountrySelectionModalKt.CountrySelectionModal$lambda$1(searchText);
                    composer.z(-1805514734);
                    Object cachedTextChange = composer.A();
                    t0.l_2.a_2 composerCompanion = t0.l_2.a;
                    // SearchTextChange captures only the search text holder, which is itself made
                    // once. So the instance stored on the first pass stays valid and needs no
                    // input comparison.
                    if (cachedTextChange == composerCompanion.a()) {
                        cachedTextChange = new SearchTextChange(searchText);
                        composer.q(cachedTextChange);
                    }
                    l_2 onTextChange = (l_2) cachedTextChange;
                    composer.P();
                    g_2 searchModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null);
                    DiditDimensions dimensions = DiditDimensions.INSTANCE;
                    // changed = 432 (0x1B0). 432 & 0xe is 0, so SearchField compares the text
                    // itself. 432 & 0x70 is 0x30 and 432 & 0x380 is 0x180, so the callback and
                    // modifier comparisons there, which run only on zero slots, are not made.
                    CountrySelectionModalKt.SearchField(currentSearchText, onTextChange,
                            androidx.compose.foundation.layout.e_2.l(androidx.compose.foundation.layout.e_2.j(
                            searchModifier, dimensions.getSpacingLG_D9Ej5fM(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                            dimensions.getSpacingMD_D9Ej5fM(), 7, null), composer, 432, 0);
                    // This check comes first, so an empty countries list always shows
                    // NoCountriesView, even while text is typed, before the search result is
                    // looked at.
                    if (countries.isEmpty()) {
                        composer.z(-1805514393);
                        CountrySelectionModalKt.NoCountriesView(
                                e0.l_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
                        composer.P();
                    } else if (CountrySelectionModalKt.CountrySelectionModal$lambda$4(displayedCountries).isEmpty()
                            && (preselected == null
                            || CountrySelectionModalKt.CountrySelectionModal$lambda$1(searchText).length() != 0)) {
                        // Reached when the derived list is empty and either nothing is preselected
                        // or some text is typed.
                        composer.z(-1805514206);
                        CountrySelectionModalKt.EmptySearchView(
                                e0.l_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
                        composer.P();
                    } else {
                        composer.z(-1805514083);
                        // Example for this branch: countries [FR], preselected FR, empty text. The
                        // derived list is empty, but a preselected country exists and the text is
                        // empty, so the list shows only the pinned FR row.
                        List shownCountries = CountrySelectionModalKt.CountrySelectionModal$lambda$4(displayedCountries);
                        // The preselected country is only pinned on top while no search is active
                        Country pinnedCountry = CountrySelectionModalKt.CountrySelectionModal$lambda$1(searchText)
                                .length() == 0 ? preselected : null;
                        composer.z(-1805513808);
                        // The CountrySelected handler is rebuilt only when composer.C flags either
                        // callback, or on the first pass. It wraps both callbacks, so a row click
                        // reports the country and then dismisses.
                        boolean callbacksChanged = composer.C(onCountrySelected) | composer.C(onDismiss);
                        Object cachedSelected = composer.A();
                        if (callbacksChanged || cachedSelected == composerCompanion.a()) {
                            cachedSelected = new CountrySelected(onCountrySelected, onDismiss);
                            composer.q(cachedSelected);
                        }
                        l_2 onSelected = (l_2) cachedSelected;
                        composer.P();
                        // pinnedCountry is passed, not the preselected argument, so any typed text
                        // hides the pinned row. With defaults 0, bit 0x10 is clear and the
                        // modifier built here is used as given.
                        CountrySelectionModalKt.CountryList(shownCountries, selected, pinnedCountry, onSelected,
                                androidx.compose.foundation.layout.e_2.j(
                                e0.l_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null),
                                dimensions.getSpacingLG_D9Ej5fM(), 0.0F, 2, null), composer, 8, 0);
                        composer.P();
                    }
                    composer.P();
                    composer.t();
                    composer.P();
                    composer.P();
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }
        }
        // changed >> 12 & 0xe moves bits 13–15, the slot of onDismiss as the fifth argument, down
        // to bits 1–3, the slot of SdkBottomSheet's first argument. Example: changed = 0x6000
        // gives 6, and with 0x30000 the flags are 0x30006.
        SdkBottomSheetKt.SdkBottomSheet_FU0evQE(onDismiss, null, ThemeManager.INSTANCE.getBackground_0d7_KjU(), null,
                0.0F,
                B0.c_2.b(composer, 597745975, true,
                new ModalContent(onDismiss, countries, preselected, selectedCountry, onCountrySelected, searchText,
                displayedCountries)),
                composer, changed >> 12 & 0xe | 0x30000, 26);
        if (o_2.G()) {
            o_2.R();
        }
        // Registers a restart that calls CountrySelectionModal again with the same arguments and
        // $$changed | 1 through F0_2.a.
        P0_2 scope = composer.k();
        if (scope != null) {
            final class CountrySelectionModalRestart extends q_2 implements p_2 {
                final List<Country> $countries;
                final Country $selectedCountry;
                final Country $preselectedCountry;
                final l_2 $onCountrySelected;
                final a_2 $onDismiss;
                final int $$changed;
                final int $$default;

                public CountrySelectionModalRestart(List<Country> countries, Country selectedCountry,
                        Country preselectedCountry, l_2 onCountrySelected, a_2 onDismiss, int changed, int defaults) {
                    super(2);
                    $countries = countries;
                    $selectedCountry = selectedCountry;
                    $preselectedCountry = preselectedCountry;
                    $onCountrySelected = onCountrySelected;
                    $onDismiss = onDismiss;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((t0.l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 composer, int force) {
                    CountrySelectionModalKt.CountrySelectionModal($countries, $selectedCountry, $preselectedCountry,
                            $onCountrySelected, $onDismiss, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            // The resolved preselected value goes in with the original defaults, so with bit 4 set
            // the restart again turns it into null.
            scope.a(new CountrySelectionModalRestart(countries, selectedCountry, preselected, onCountrySelected,
                    onDismiss, changed, defaults));
        }
    }

    /**
     * Unwraps the holder's value as a String; every read of the search text in this file goes
     * through here or through SearchField's text argument.
     */
    private static final String CountrySelectionModal$lambda$1(l0_2 searchText) {
        return (String) searchText.getValue();
    }

    /**
     * Package-level so that SearchTextChange can call it; no other code here writes the holder.
     */
    static final void CountrySelectionModal$lambda$2(l0_2 searchText, String value) {
        searchText.setValue(value);
    }

    /**
     * Unwraps the derived holder's current List<Country>, which is either the filtered full list
     * or the search result.
     */
    private static final List<Country> CountrySelectionModal$lambda$4(q1_2 displayedCountries) {
        return (List) displayedCountries.getValue();
    }

    /**
     * Shown when nothing matches: an icon sized with u1.h_2.l(48) and tinted Surface1, a headline
     * with the no-results text in the primary color, and a body hint in the secondary color.
     * SpacingMD and SpacingSM are passed to T_2.a between them.
     */
    private static final void EmptySearchView(g_2 modifier, t0.l_2 parentComposer, int changed, int defaults) {
        t0.l_2 composer = parentComposer.h(1267936402);
        // If defaults bit 1 is set, dirty gets 6 and the modifier later becomes g_2.a_5. If the
        // caller's bits 1–3 are all zero, composer.Q(modifier) adds 4 when true or 2 when false.
        // Otherwise the caller's bits stay. The modal calls this with changed 0 and defaults 0, so
        // the Q branch runs.
        int modifierDefault = defaults & 1;
        int dirty;
        g_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // (dirty & 0xb) == 2 holds for dirty 2 (Q false) and for 6 (defaulted), and fails for 4.
        // So the body is skipped only in those two cases, and only when composer.i() is true.
        if ((dirty & 0xb) == 2 && composer.i()) {
            composer.I();
        } else {
            // The default modifier is applied only here, inside the drawing branch; the restart
            // still receives the value first passed in, together with the same defaults.
            if (modifierDefault != 0) {
                resolvedModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(1267936402, dirty, -1,
                        "me.didit.sdk.features.document.components.EmptySearchView (CountrySelectionModal.kt:335)");
            }
            g_2 columnModifier = androidx.compose.foundation.layout.f_2.h(resolvedModifier, 0.0F, 1, null);
            b_2.b_3 horizontalAlignment = b_2.a.f();
            e0.b_2.e_2 verticalArrangement = e0.b_2.a.b();
            composer.z(-483455358);
            D_2 measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.z(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeFactory = nodeCompanion.a();
            e8.q_2 content = v_2.a(columnModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(nodeFactory);
            } else {
                composer.p();
            }
            t0.l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.m_2 columnScope = e0.m_2.a;
            // The icon comes from o0.i_2.a, the same call SearchField uses for its leading icon.
            d_2 icon = o0.i_2.a(m0.b_2.a.a());
            ThemeManager manager = ThemeManager.INSTANCE;
            long iconTint = manager.getSurface1_0d7_KjU();
            g_2.a_2 modifierCompanion = g_2.a_5;
            r0.p_2.b(icon, null, androidx.compose.foundation.layout.f_2.l(modifierCompanion, u1.h_2.l(48)), iconTint,
                    composer, 432, 0);
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            T_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, dimensions.getSpacingMD_D9Ej5fM()),
                    composer, 6);
            // Both texts come from string resources through f1.f_2.a: the title with the headline
            // style and primary color, the hint with the body style and secondary color.
            String title = f1.f_2.a(R.string.country_no_results, composer, 0);
            DiditTypography typography = DiditTypography.INSTANCE;
            F_2 headline = typography.getHeadline();
            long titleColor = manager.getPrimary_0d7_KjU();
            Q_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline,
                    composer, 0, 0, 65530);
            T_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, dimensions.getSpacingSM_D9Ej5fM()),
                    composer, 6);
            String hint = f1.f_2.a(R.string.country_try_different_search, composer, 0);
            F_2 body = typography.getBody();
            Q_2.b(hint, null, manager.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, body, composer, 0, 0, 65530);
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 scope = composer.k();
        if (scope != null) {
            final class EmptySearchViewRestart extends q_2 implements p_2 {
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public EmptySearchViewRestart(g_2 modifier, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((t0.l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 composer, int force) {
                    CountrySelectionModalKt.EmptySearchView($modifier, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            // Registers a restart that calls EmptySearchView again with the resolved modifier and
            // $$changed | 1.
            scope.a(new EmptySearchViewRestart(resolvedModifier, changed, defaults));
        }
    }

    /**
     * Header box. The select-country title is placed with alignment.d(). A close box placed with
     * alignment.e() is sized with u1.h_2.l(30), uses the button-radius shape on Surface2 and the
     * SpacingLG value, and calls onDismiss through DismissClick.
     */
    private static final void ModalHeader(a_2 onDismiss, g_2 modifier, t0.l_2 parentComposer, int changed,
            int defaults) {
        t0.l_2 composer = parentComposer.h(1960950046);
        int dirty;
        // onDismiss uses slot 0xe and the modifier uses slot 0x70. For each, a default bit sets 6
        // or 0x30, and a zero caller slot triggers a comparison: composer.C for the callback,
        // composer.Q for the modifier. Otherwise the caller's bits stay.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.C(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        g_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.Q(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // From the modal, the modifier slot is 0x30 and composer.C on onDismiss adds 2 or 4. With
        // 2, dirty is 50 and 50 & 0x5b = 18, so the header is skipped if composer.i() is true;
        // with 4 the result is 16 and the header is drawn.
        if ((dirty & 0x5b) == 18 && composer.i()) {
            composer.I();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(1960950046, dirty, -1,
                        "me.didit.sdk.features.document.components.ModalHeader (CountrySelectionModal.kt:146)");
            }
            g_2 fillModifier = androidx.compose.foundation.layout.f_2.h(resolvedModifier, 0.0F, 1, null);
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            g_2 headerModifier = androidx.compose.foundation.layout.e_2.j(fillModifier, 0.0F,
                    dimensions.getSpacingMD_D9Ej5fM(), 1, null);
            composer.z(733328855);
            b_2.a_2 alignment = b_2.a;
            D_2 measurePolicy = e_2.g(alignment.k(), false, composer, 0);
            composer.z(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeFactory = nodeCompanion.a();
            e8.q_2 content = v_2.a(headerModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(nodeFactory);
            } else {
                composer.p();
            }
            t0.l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.g_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String title = f1.f_2.a(R.string.document_select_country, composer, 0);
            F_2 headline = DiditTypography.INSTANCE.getHeadline();
            ThemeManager manager = ThemeManager.INSTANCE;
            long titleColor = manager.getPrimary_0d7_KjU();
            g_2.a_2 modifierCompanion = g_2.a_5;
            g_2 titleModifier = boxScope.f(modifierCompanion, alignment.d());
            Q_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headline, composer, 0, 0, 65528);
            g_2 closeBackground = c_2.d(h_2.a(androidx.compose.foundation.layout.f_2.l(
                    androidx.compose.foundation.layout.e_2.l(boxScope.f(modifierCompanion, alignment.e()), 0.0F, 0.0F,
                    dimensions.getSpacingLG_D9Ej5fM(), 0.0F, 11, null), u1.h_2.l(30)),
                    i0.g_2.c(manager.getRadiusButton_D9Ej5fM())), manager.getSurface2_0d7_KjU(), null, 2, null);
            composer.z(559040062);
            // dismissChanged is 1 only when the onDismiss bits equal 4, which comes from
            // composer.C. With 2, or 6 from a default, the stored DismissClick is kept.
            int dismissChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object cachedDismiss = composer.A();
            if (dismissChanged != 0 || cachedDismiss == t0.l_2.a.a()) {
                final class DismissClick extends q_2 implements a_2 {
                    final a_2 $onDismiss;

                    public DismissClick(a_2 onDismiss) {
                        super(0);
                        $onDismiss = onDismiss;
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return P7.v_2.a;
                    }

                    public final void dismiss() {
                        $onDismiss.invoke();
                    }
                }
                // DismissClick only forwards to onDismiss; storing it lets later passes reuse one
                // instance while the callback is the same.
                cachedDismiss = new DismissClick(onDismiss);
                composer.q(cachedDismiss);
            }
            a_2 onCloseClick = (a_2) cachedDismiss;
            composer.P();
            // The close handler goes to androidx.compose.foundation.d_2.e on top of
            // closeBackground, so it applies to the whole box built above.
            g_2 closeModifier = androidx.compose.foundation.d_2.e(closeBackground, false, null, null, onCloseClick, 7,
                    null);
            b_2 center = alignment.d();
            composer.z(733328855);
            D_2 closeMeasurePolicy = e_2.g(center, false, composer, 6);
            composer.z(-1323940314);
            int closeKeyHash = i_2.a(composer, 0);
            w_2 closeLocalMap = composer.o();
            a_2 closeNodeFactory = nodeCompanion.a();
            e8.q_2 closeContent = v_2.a(closeModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(closeNodeFactory);
            } else {
                composer.p();
            }
            t0.l_2 closeUpdater = v1_2.a(composer);
            v1_2.b(closeUpdater, closeMeasurePolicy, nodeCompanion.c());
            v1_2.b(closeUpdater, closeLocalMap, nodeCompanion.e());
            p_2 setCloseKeyHash = nodeCompanion.b();
            if (closeUpdater.e() || !f8.p_2.a(closeUpdater.A(), closeKeyHash)) {
                closeUpdater.q(closeKeyHash);
                closeUpdater.H(closeKeyHash, setCloseKeyHash);
            }
            closeContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            // The close icon is sized with u1.h_2.l(14) inside the box. It gets the common_close
            // string in the second slot of r0.p_2.b, where the other icons in this file pass null.
            d_2 closeIcon = o0.c_2.a(m0.b_2.a.a());
            String closeLabel = f1.f_2.a(R.string.common_close, composer, 0);
            long closeTint = manager.getSurface1_0d7_KjU();
            r0.p_2.b(closeIcon, closeLabel, androidx.compose.foundation.layout.f_2.l(modifierCompanion,
                    u1.h_2.l(14)), closeTint, composer, 384, 0);
            // Two closing runs follow: the first ends the close box, the second the outer header
            // box, each answering that box's own opening calls.
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 scope = composer.k();
        if (scope != null) {
            final class ModalHeaderRestart extends q_2 implements p_2 {
                final a_2 $onDismiss;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public ModalHeaderRestart(a_2 onDismiss, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $onDismiss = onDismiss;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((t0.l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 composer, int force) {
                    CountrySelectionModalKt.ModalHeader($onDismiss, $modifier, composer, F0_2.a($$changed | 1),
                            $$default);
                }
            }
            // Registers a restart that calls ModalHeader again with the same callback, the
            // resolved modifier and $$changed | 1.
            scope.a(new ModalHeaderRestart(onDismiss, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Shown when the countries argument is empty, whatever the search text: a single body-style
     * line with the no-countries text in the secondary color. Its dirty handling matches
     * EmptySearchView: dirty 2 or 6 can skip, 4 draws.
     */
    private static final void NoCountriesView(g_2 modifier, t0.l_2 parentComposer, int changed, int defaults) {
        t0.l_2 composer = parentComposer.h(-476151632);
        int modifierDefault = defaults & 1;
        int dirty;
        g_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.i()) {
            composer.I();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-476151632, dirty, -1,
                        "me.didit.sdk.features.document.components.NoCountriesView (CountrySelectionModal.kt:369)");
            }
            g_2 columnModifier = androidx.compose.foundation.layout.f_2.h(resolvedModifier, 0.0F, 1, null);
            b_2.b_3 horizontalAlignment = b_2.a.f();
            e0.b_2.e_2 verticalArrangement = e0.b_2.a.b();
            composer.z(-483455358);
            D_2 measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.z(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            w_2 localMap = composer.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 nodeFactory = nodeCompanion.a();
            e8.q_2 content = v_2.a(columnModifier);
            if (!(composer.j() instanceof t0.e_2)) {
                i_2.c();
            }
            composer.F();
            if (composer.e()) {
                composer.m(nodeFactory);
            } else {
                composer.p();
            }
            t0.l_2 updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !f8.p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.m_2 columnScope = e0.m_2.a;
            String message = f1.f_2.a(R.string.document_no_countries, composer, 0);
            F_2 body = DiditTypography.INSTANCE.getBody();
            Q_2.b(message, null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 scope = composer.k();
        if (scope != null) {
            final class NoCountriesViewRestart extends q_2 implements p_2 {
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public NoCountriesViewRestart(g_2 modifier, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((t0.l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 composer, int force) {
                    CountrySelectionModalKt.NoCountriesView($modifier, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            // Registers a restart that calls NoCountriesView again with the resolved modifier and
            // $$changed | 1.
            scope.a(new NoCountriesViewRestart(resolvedModifier, changed, defaults));
        }
    }

    /**
     * Search input. text is shown and each edit goes to onTextChange. SearchDecoration draws the
     * surrounding row with a Gray400 icon, a placeholder while the text is empty and a clear
     * button while it is not. The text style is the body style with the primary color, and d2_2 is
     * built from the Panel color.
     */
    private static final void SearchField(String text, l_2 onTextChange, g_2 modifier, t0.l_2 parentComposer,
            int changed, int defaults) {
        t0.l_2 composer = parentComposer.h(719813572);
        int dirty;
        // There are three slots: text (0xe, compared with Q), onTextChange (0x70, compared with C)
        // and modifier (0x380, compared with Q). A default bit sets 6, 0x30 or 0x180, a zero slot
        // triggers the comparison, and otherwise the caller's bits stay.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.C(onTextChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.Q(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // From the modal, changed is 0x1B0. If Q on the text is false, dirty is 0x1B2 and 0x1B2 &
        // 0x2db = 146, so the field is skipped when composer.i() is true. If Q is true, dirty is
        // 0x1B4, the result is 144 and the field is drawn.
        if ((dirty & 0x2db) == 146 && composer.i()) {
            composer.I();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(719813572, dirty, -1,
                        "me.didit.sdk.features.document.components.SearchField (CountrySelectionModal.kt:186)");
            }
            ThemeManager manager = ThemeManager.INSTANCE;
            f_2 shape = i0.g_2.c(manager.getRadiusButton_D9Ej5fM());
            // Decoration passed to j0.c_2.a. It receives innerTextField and calls it inside the
            // inner box after the optional placeholder. It captures the same text and callback, so
            // the placeholder and clear button follow the current value.
            final class SearchDecoration extends q_2 implements e8.q_2 {
                final f_2 $shape;
                final String $text;
                final l_2 $onTextChange;

                public SearchDecoration(f_2 shape, String text, l_2 onTextChange) {
                    super(3);
                    $shape = shape;
                    $text = text;
                    $onTextChange = onTextChange;
                }

                @Override
                public Object invoke(Object innerTextField, Object composer, Object changed) {
                    invoke((p_2) innerTextField, (t0.l_2) composer, ((Number) changed).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(p_2 innerTextField, t0.l_2 composer, int changed) {
                    f8.p_2.f(innerTextField, "innerTextField");
                    // When slot 0xe is empty, innerTextField is compared with composer.C, adding 4
                    // or 2. The body is skipped when (changed & 0x5b) == 18 and composer.i() is
                    // true, as in ModalHeader.
                    if ((changed & 0xe) == 0) {
                        changed |= composer.C(innerTextField) ? 4 : 2;
                    }
                    if ((changed & 0x5b) == 18 && composer.i()) {
                        composer.I();
                    } else {
                        if (o_2.G()) {
                            o_2.S(-546561798, changed, -1,
                                    "me.didit.sdk.features.document.components.SearchField.<anonymous> (CountrySelectionModal.kt:198)");
                        }
                        g_2.a_2 modifierCompanion = g_2.a_5;
                        // The row background reuses SearchField's button-radius shape on Surface2.
                        // SpacingLG and SpacingMD are passed to layout.e_2.i for the row modifier.
                        g_2 background = c_2.c(h_2.a(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F,
                                1, null), $shape), ThemeManager.INSTANCE.getSurface2_0d7_KjU(), $shape);
                        DiditDimensions dimensions = DiditDimensions.INSTANCE;
                        g_2 rowModifier = androidx.compose.foundation.layout.e_2.i(background,
                                dimensions.getSpacingLG_D9Ej5fM(), dimensions.getSpacingMD_D9Ej5fM());
                        b_2.a_2 alignment = b_2.a;
                        b_2.c_2 verticalAlignment = alignment.g();
                        e0.b_2.e_2 horizontalArrangement = e0.b_2.a.l(dimensions.getSpacingMD_D9Ej5fM());
                        CharSequence currentText = $text;
                        l_2 onTextChange = $onTextChange;
                        composer.z(693286680);
                        D_2 rowMeasurePolicy = N_2.a(horizontalArrangement, verticalAlignment, composer, 54);
                        composer.z(-1323940314);
                        int rowKeyHash = i_2.a(composer, 0);
                        w_2 rowLocalMap = composer.o();
                        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
                        a_2 rowNodeFactory = nodeCompanion.a();
                        e8.q_2 rowContent = v_2.a(rowModifier);
                        if (!(composer.j() instanceof t0.e_2)) {
                            i_2.c();
                        }
                        composer.F();
                        if (composer.e()) {
                            composer.m(rowNodeFactory);
                        } else {
                            composer.p();
                        }
                        t0.l_2 rowUpdater = v1_2.a(composer);
                        v1_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
                        v1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
                        p_2 setRowKeyHash = nodeCompanion.b();
                        if (rowUpdater.e() || !f8.p_2.a(rowUpdater.A(), rowKeyHash)) {
                            rowUpdater.q(rowKeyHash);
                            rowUpdater.H(rowKeyHash, setRowKeyHash);
                        }
                        rowContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                        composer.z(2058660585);
                        P_2 rowScope = P_2.a;
                        d_2 searchIcon = o0.i_2.a(m0.b_2.a.a());
                        DiditColors colors = DiditColors.INSTANCE;
                        long iconTint = colors.getGray400_0d7_KjU();
                        r0.p_2.b(searchIcon, null, androidx.compose.foundation.layout.f_2.l(modifierCompanion,
                                u1.h_2.l(23)), iconTint, composer, 3504, 0);
                        g_2 fieldModifier = O_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        composer.z(733328855);
                        D_2 boxMeasurePolicy = e_2.g(alignment.k(), false, composer, 0);
                        composer.z(-1323940314);
                        int boxKeyHash = i_2.a(composer, 0);
                        w_2 boxLocalMap = composer.o();
                        a_2 boxNodeFactory = nodeCompanion.a();
                        e8.q_2 boxContent = v_2.a(fieldModifier);
                        if (!(composer.j() instanceof t0.e_2)) {
                            i_2.c();
                        }
                        composer.F();
                        if (composer.e()) {
                            composer.m(boxNodeFactory);
                        } else {
                            composer.p();
                        }
                        t0.l_2 boxUpdater = v1_2.a(composer);
                        v1_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
                        v1_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
                        p_2 setBoxKeyHash = nodeCompanion.b();
                        if (boxUpdater.e() || !f8.p_2.a(boxUpdater.A(), boxKeyHash)) {
                            boxUpdater.q(boxKeyHash);
                            boxUpdater.H(boxKeyHash, setBoxKeyHash);
                        }
                        boxContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                        composer.z(2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        composer.z(-1012250223);
                        // The placeholder is drawn only for empty text, before innerTextField in
                        // the same box. Typing one character removes it on the next pass.
                        if (currentText.length() == 0) {
                            String placeholder = f1.f_2.a(R.string.country_search_placeholder, composer, 0);
                            F_2 body = DiditTypography.INSTANCE.getBody();
                            Q_2.b(placeholder, null, colors.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, body, composer, 384, 0, 65530);
                        }
                        composer.P();
                        // Only the innerTextField bits (changed & 0xe) are forwarded to it.
                        innerTextField.invoke(composer, changed & 0xe);
                        composer.P();
                        composer.t();
                        composer.P();
                        composer.P();
                        composer.z(-1431059058);
                        // The clear button exists only for non-empty text. Its ClearSearchClick is
                        // rebuilt when composer.C flags onTextChange, and it sends "" back through
                        // that callback, which brings the placeholder back.
                        if (currentText.length() > 0) {
                            composer.z(-1403470454);
                            boolean callbackChanged = composer.C(onTextChange);
                            Object cachedClear = composer.A();
                            if (callbackChanged || cachedClear == t0.l_2.a.a()) {
                                cachedClear = new ClearSearchClick(onTextChange);
                                composer.q(cachedClear);
                            }
                            a_2 onClear = (a_2) cachedClear;
                            composer.P();
                            r0.o_2.a(onClear, androidx.compose.foundation.layout.f_2.l(modifierCompanion,
                                    u1.h_2.l(24)), false, null, null,
                                    ComposableSingletons$CountrySelectionModalKt.INSTANCE.getLambda_1$sdk_release(),
                                    composer, 196656, 28);
                        }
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
            }
            // Forwards the three argument slots of dirty unchanged (masks 0xe, 0x70, 0x380) plus
            // 0x6000000. The decoration is built under key -546561798, the same number
            // SearchDecoration passes to o_2.S.
            j0.c_2.a(text, onTextChange, resolvedModifier, false, false,
                    new F_2(manager.getPrimary_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)
                    .I(DiditTypography.INSTANCE.getBody()), null, null, true, 0, 0, null, null, null,
                    new d2_2(manager.getPanel_0d7_KjU(), null),
                    B0.c_2.b(composer, -546561798, true, new SearchDecoration(shape, text, onTextChange)), composer,
                    0x6000000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380, 196608, 16088);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Registers a restart that calls SearchField again with the same text, callback, resolved
        // modifier and $$changed | 1.
        P0_2 scope = composer.k();
        if (scope != null) {
            final class SearchFieldRestart extends q_2 implements p_2 {
                final String $text;
                final l_2 $onTextChange;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public SearchFieldRestart(String text, l_2 onTextChange, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $text = text;
                    $onTextChange = onTextChange;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((t0.l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 composer, int force) {
                    CountrySelectionModalKt.SearchField($text, $onTextChange, $modifier, composer,
                            F0_2.a($$changed | 1), $$default);
                }
            }
            scope.a(new SearchFieldRestart(text, onTextChange, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Returns the modifier extended by graphics.b_2.c with a_2.a.c() and a draw step from
     * FadeOverlay. The step is always added, and isVisible only decides whether the gradient is
     * drawn. fadeHeight counts from the bottom of the drawn area.
     */
    private static final g_2 bottomFadingEdge(g_2 modifier, float fadeHeight, boolean isVisible) {
        // Fades out the bottom of the content with a gradient mask
        final class FadeOverlay extends q_2 implements l_2 {
            final boolean $isVisible;
            final float $fadeHeight;

            @Override
            public Object invoke(Object scope) {
                invoke((N0.c_2) scope);
                return P7.v_2.a;
            }

            public final void invoke(N0.c_2 $this$drawWithContent) {
                f8.p_2.f($this$drawWithContent, "$this$drawWithContent");
                // The content is drawn first through z1(), then the gradient brush with blend mode
                // d0_2.a.i(), so the gradient acts on what was already drawn. With isVisible
                // false, only the content is drawn.
                $this$drawWithContent.z1();
                if ($isVisible) {
                    m0_2.a_2 brushCompanion = m0_2.b;
                    P7.k_2[] colorStops = new P7.k_2[3];
                    Float start = 0.0F;
                    w0_2.a_2 colorCompanion = w0_2.b;
                    colorStops[0] = P7.q_2.a(start, w0_2.i(colorCompanion.g()));
                    // The middle stop is 1 - fadeHeight / height of d(). For a height of 600 and a
                    // fadeHeight of 60 it is 0.9: stops 0 and 0.9 share color g(), and only the
                    // last tenth shifts toward color e().
                    colorStops[1] = P7.q_2.a(1.0F - $fadeHeight / K0.l_2.g($this$drawWithContent.d()),
                            w0_2.i(colorCompanion.g()));
                    colorStops[2] = P7.q_2.a(1.0F, w0_2.i(colorCompanion.e()));
                    N0.f_2.Q0($this$drawWithContent, m0_2.a_2.h(brushCompanion, colorStops, 0.0F, 0.0F, 0, 14, null),
                            0L, 0L, 0.0F, null, null, d0_2.a.i(), 62, null);
                }
            }

            public FadeOverlay(boolean isVisible, float fadeHeight) {
                super(1);
                $isVisible = isVisible;
                $fadeHeight = fadeHeight;
            }
        }
        return androidx.compose.ui.draw.a_2.d(androidx.compose.ui.graphics.b_2.c(modifier, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L,
                androidx.compose.ui.graphics.a_2.a.c(), 65535, null), new FadeOverlay(isVisible, fadeHeight));
    }
}
