/*
 * Draws a selectable POA document card as a row holding the document type's icon, a spacer, its
 * localized name and a round selection indicator. PoaDocumentCard folds each argument's change
 * state into a dirty bit word, may take a short path when that word matches, and otherwise builds
 * the row node and hands the isSelected slot to PoaRadioIndicator. The indicator picks its border
 * colour from isSelected and adds a filled inner dot only when selected. Both functions register a
 * restart lambda that calls them again with the captured arguments and the original flag words.
 */
package me.didit.sdk.features.poa.components;

import F0.b_2;
import F0.g_2;

import I0.h_2;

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

import me.didit.sdk.models.session.POADocumentType;
import me.didit.sdk.ui.theme.DiditColors;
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

public final class PoaDocumentCardKt {
    /**
     * changed holds three bits per parameter, in order documentType (0xe), isSelected (0x70),
     * modifier (0x380) and onClick (0x1c00); defaults bits 1, 2, 4 and 8 mark the same four
     * parameters as defaulted.
     */
    public static final void PoaDocumentCard(POADocumentType documentType, boolean isSelected, g_2 modifier, a_2 onClick, l_2 composer, int changed, int defaults) {
        p_2.f(documentType, "documentType");
        p_2.f(onClick, "onClick");
        l_2 group = composer.h(-266414599);
        // Fold each parameter's change state into the dirty flags
        int dirty;
        // A defaulted slot gets 0b110 (here 6), a slot the caller left at zero gets 4 or 2 from
        // the comparison result, and a slot the caller already filled is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.Q(documentType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.a(isSelected) ? 32 : 16;
        }
        // Only the modifier has a substitute value, so its defaults bit is kept for the swap done
        // later inside the drawing branch.
        int modifierDefault = defaults & 4;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= group.Q(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.C(onClick) ? 2048 : 1024;
        }
        // 0x16db keeps two bits of each slot plus bit 0, and 1170 is 2 + 16 + 128 + 1024, the
        // value 2 in all four slots. Defaulted slots still match, since 6, 0x30, 0x180 and 0xc00
        // mask down to 2, 16, 128 and 1024. A single true comparison breaks the match: 4 in the
        // first slot gives 1172, which masks to 1168. Any dirty word with bit 0 set also fails.
        if ((dirty & 0x16db) == 1170 && group.i()) {
            group.I();
        } else {
            // g_2.a_5 is swapped in only after the short-path test, so on that path
            // currentModifier still holds the caller's value.
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-266414599, dirty, -1,
                        "me.didit.sdk.features.poa.components.PoaDocumentCard (PoaDocumentCard.kt:44)");
            }
            ThemeManager manager = ThemeManager.INSTANCE;
            // One shape built from the theme's button radius is passed to both h_2.a and c_2.c, so
            // the two steps share the same radius.
            f_2 shape = i0.g_2.c(manager.getRadiusButton_D9Ej5fM());
            // The chain wraps the incoming modifier in order: layout f_2.h, h_2.a with the shape,
            // c_2.c with the surface2 colour and the same shape, then d_2.e, which takes onClick,
            // as the last step.
            g_2 clickableModifier = d_2.e(c_2.c(h_2.a(androidx.compose.foundation.layout.f_2.h(currentModifier, 0.0F, 1, null), shape),
                    manager.getSurface2_0d7_KjU(), shape), false, null, null, onClick, 7, null);
            DiditDimensions dimensions = DiditDimensions.INSTANCE;
            g_2 rowModifier = e_2.i(clickableModifier, dimensions.getSpacingLG_D9Ej5fM(), dimensions.getSpacingMD_D9Ej5fM());
            b_2.c_2 verticalAlignment = b_2.a.g();
            e0.b_2.d_2 horizontalArrangement = e0.b_2.a.d();
            // Each z opened here and before the row content is closed by one of the three P calls
            // at the end, with F and t nested between them; edits must keep these calls matched
            // and in order.
            group.z(693286680);
            D_2 measurePolicy = N_2.a(horizontalArrangement, verticalAlignment, group, 54);
            group.z(-1323940314);
            int compositeKeyHash = i_2.a(group, 0);
            w_2 localMap = group.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 factory = nodeCompanion.a();
            q_2 skippableUpdate = v_2.a(rowModifier);
            if (!(group.j() instanceof t0.e_2)) {
                i_2.c();
            }
            group.F();
            if (group.e()) {
                group.m(factory);
            } else {
                group.p();
            }
            l_2 updater = v1_2.a(group);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            e8.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.e() holds or the stored A() value differs
            // from compositeKeyHash, so an unchanged hash is not written again.
            if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(R0_2.a(R0_2.b(group)), group, 0);
            group.z(2058660585);
            P_2 rowScope = P_2.a;
            O0.c_2 icon = f1.c_2.d(documentType.getIconResId(), group, 0);
            g_2.a_2 companion = g_2.a_5;
            // The icon has no content description (null) and uses the same pillText colour as the
            // name text.
            r0.p_2.a(icon, null, androidx.compose.foundation.layout.f_2.l(companion, u1.h_2.l(20)),
                    manager.getPillText_0d7_KjU(), group, 440, 0);
            T_2.a(androidx.compose.foundation.layout.f_2.n(companion, dimensions.getSpacingMD_D9Ej5fM()), group, 6);
            String displayName = f1.f_2.a(documentType.getDisplayNameResId(), group, 0);
            F_2 body = DiditTypography.INSTANCE.getBody();
            long pillText_0d7_KjU = manager.getPillText_0d7_KjU();
            Q_2.b(displayName, O_2.b(rowScope, companion, 1.0F, false, 2, null), pillText_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body, group, 0, 0, 65528);
            // dirty >> 3 & 0xe moves the isSelected slot (0x70) into the indicator's first slot
            // (0xe), so for example 0x20 becomes 4; defaults 2 marks the null modifier as
            // defaulted, so the indicator uses g_2.a_5.
            PoaRadioIndicator(isSelected, null, group, dirty >> 3 & 0xe, 2);
            group.P();
            group.t();
            group.P();
            group.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // Register a restart so the card can recompose with the same arguments
        P0_2 restartScope = group.k();
        if (restartScope != null) {
            final class _PoaDocumentCard$2 extends f8.q_2 implements e8.p_2 {
                final POADocumentType $documentType;
                final boolean $isSelected;
                final g_2 $modifier;
                final a_2 $onClick;
                final int $$changed;
                final int $$default;

                /**
                 * The lambda stores the original changed and defaults words rather than dirty, so
                 * the fold is done afresh on every rerun.
                 */
                public _PoaDocumentCard$2(POADocumentType documentType, boolean isSelected, g_2 modifier, a_2 onClick, int changed, int defaults) {
                    super(2);
                    $documentType = documentType;
                    $isSelected = isSelected;
                    $modifier = modifier;
                    $onClick = onClick;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((l_2) composer, ((Number) changed).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int changed) {
                    PoaDocumentCardKt.PoaDocumentCard($documentType, $isSelected, $modifier, $onClick, composer,
                            F0_2.a($$changed | 1), $$default);
                }
            }
            // Captures currentModifier, which after a drawing pass with a defaulted modifier is
            // already g_2.a_5, while the defaults word still marks that slot as defaulted.
            restartScope.a(new _PoaDocumentCard$2(documentType, isSelected, currentModifier, onClick, changed, defaults));
        }
    }

    private static final void PoaRadioIndicator(boolean isSelected, g_2 modifier, l_2 composer, int changed, int defaults) {
        l_2 group = composer.h(-1272917521);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.a(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.Q(modifier) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. From the card, isSelected comparing
        // false gives 2 and the defaulted modifier gives 0x30, so 50 masks to 18 and may take the
        // short path; isSelected comparing true gives 4 | 0x30 = 52, which masks to 16 and draws.
        if ((dirty & 0x5b) == 18 && group.i()) {
            group.I();
        } else {
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-1272917521, dirty, -1,
                        "me.didit.sdk.features.poa.components.PoaRadioIndicator (PoaDocumentCard.kt:93)");
            }
            // When selected, the border uses the panel colour of ThemeManager, the same colour as
            // the inner dot; otherwise it uses gray400 from DiditColors.
            long borderColor = isSelected ? ThemeManager.INSTANCE.getPanel_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU();
            g_2 indicatorModifier = b0.f_2.f(androidx.compose.foundation.layout.f_2.l(modifier, u1.h_2.l(22)), u1.h_2.l(2), borderColor, i0.g_2.f());
            b_2 contentAlignment = b_2.a.d();
            group.z(733328855);
            D_2 measurePolicy = e0.e_2.g(contentAlignment, false, group, 6);
            group.z(-1323940314);
            int compositeKeyHash = i_2.a(group, 0);
            w_2 localMap = group.o();
            a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
            a_2 factory = nodeCompanion.a();
            q_2 skippableUpdate = v_2.a(indicatorModifier);
            if (!(group.j() instanceof t0.e_2)) {
                i_2.c();
            }
            group.F();
            if (group.e()) {
                group.m(factory);
            } else {
                group.p();
            }
            l_2 updater = v1_2.a(group);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            e8.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(R0_2.a(R0_2.b(group)), group, 0);
            group.z(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // This extra group wraps only the conditional dot, so it is opened and closed by P
            // whether or not isSelected holds; this is why four P calls follow here against three
            // in the card.
            group.z(713279783);
            // Inner filled dot only when selected
            if (isSelected) {
                e0.e_2.a(c_2.c(androidx.compose.foundation.layout.f_2.l(g_2.a_5, u1.h_2.l(12)),
                        ThemeManager.INSTANCE.getPanel_0d7_KjU(), i0.g_2.f()), group, 0);
            }
            group.P();
            group.P();
            group.t();
            group.P();
            group.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 restartScope = group.k();
        if (restartScope != null) {
            final class _PoaRadioIndicator$2 extends f8.q_2 implements e8.p_2 {
                final boolean $isSelected;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public _PoaRadioIndicator$2(boolean isSelected, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $isSelected = isSelected;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((l_2) composer, ((Number) changed).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int changed) {
                    PoaDocumentCardKt.PoaRadioIndicator($isSelected, $modifier, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            // As in the card, the lambda captures the modifier after the default swap, together
            // with the original changed and defaults words.
            restartScope.a(new _PoaRadioIndicator$2(isSelected, modifier, changed, defaults));
        }
    }
}
