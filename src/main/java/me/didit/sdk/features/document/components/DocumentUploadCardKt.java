/*
 * Builds a document upload card with Jetpack Compose. The card is a column holding either a
 * tappable input card or a preview of the selected file, followed by a full-width caption showing
 * allowedTypesText. DocumentUploadCard chooses the variant: PreviewCardWithIcon when category is
 * non-null and getShouldShowIcon() is true, otherwise PreviewCard when bitmap is non-null,
 * otherwise InputCard. It also copies the relevant bits of its own changed mask into each callee's
 * parameter slots. All three cards share one frame (full width, bordered through
 * dashedBorder_u9dIaqA, clipped to the medium radius, padded by spacingMD) holding a row of a
 * square leading visual, a spacer and a text column. Each function registers a lambda that re-runs
 * it with the same arguments, and each nested layout it opens is closed in reverse order first.
 */
package me.didit.sdk.features.document.components;

import F0.g_2;

import L0.w0_2;

import Y0.D_2;
import Y0.v_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b0.B_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;
import e0.b_2;
import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.q_2;

import f8.p_2;

import i1.F_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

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

import t1.j_2;

import u1.h_2;

    /**
     * Holds only static composable functions; it has no fields, so all state comes in through
     * parameters and the composer passed down the call chain.
     */
    public final class DocumentUploadCardKt {

        /**
         * Entry point of the card. The changed mask uses three bits per parameter starting at bit
         * 1: titleText at bits 1-3, subtitleText 4-6, allowedTypesText 7-9, bitmap 10-12, category
         * 13-15, isUploading 16-18, onTap 19-21 and onRemove 22-24. Bit 8 of defaults (value 256)
         * marks an omitted modifier. Nothing here compares parameters against earlier values, so
         * the body runs on every call and relies on the child cards to do their own skipping.
         */
        public static final void DocumentUploadCard(final String titleText, final String subtitleText, final String allowedTypesText, final Bitmap bitmap, final FileTypeCategory category, final boolean isUploading, final a_2 onTap, final a_2 onRemove, g_2 modifier, l_2 composer, final int changed, final int defaults) {
            final g_2 resolvedModifier;
            // Five reference parameters are checked with p_2.f. bitmap, category and modifier are
            // not, and the first two are tested for null below.
            p_2.f(titleText, "titleText");
            p_2.f(subtitleText, "subtitleText");
            p_2.f(allowedTypesText, "allowedTypesText");
            p_2.f(onTap, "onTap");
            p_2.f(onRemove, "onRemove");
            l_2 restartComposer = composer.h(264761681);
            // modifier is the ninth parameter, so its defaults flag is 1 << 8 = 256. When that bit
            // is set, the argument is ignored, even if non-null, and g_2.a_5 is used instead.
            if ((defaults & 256) != 0) {
                g_2.a_2 companion = g_2.a_5;
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            // o_2.S runs only when o_2.G() returns true, and is paired with o_2.R() near the end
            // of the method under the same test.
            if (o_2.G()) {
                o_2.S(264761681, changed, -1, "me.didit.sdk.features.document.components.DocumentUploadCard (DocumentUploadCard.kt:139)");
            }
            // A selected image or a file type with its own icon switches the card to preview mode
            final boolean hasSelection = bitmap != null || (category != null && category.getShouldShowIcon());
            // Opens the outer column. Each nested layout in this file opens with three z calls and
            // one F call, and is closed later by three P calls and one t call. Adding or removing
            // a layout means editing both ends.
            restartComposer.z(-483455358);
            D_2 columnPolicy = k_2.a(b_2.a.e(), F0.b_2.a.h(), restartComposer, 0);
            restartComposer.z(-1323940314);
            int keyHash = i_2.a(restartComposer, 0);
            w_2 localMap = restartComposer.o();
            a1.g_2.a_2 uiNode = a1.g_2.d0;
            a_2 factory = uiNode.a();
            q_2 contentUpdate = v_2.a(resolvedModifier);
            if (!(restartComposer.j() instanceof e_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(factory);
            } else {
                restartComposer.p();
            }
            l_2 updater = v1_2.a(restartComposer);
            v1_2.b(updater, columnPolicy, uiNode.c());
            v1_2.b(updater, localMap, uiNode.e());
            e8.p_2 setKeyHash = uiNode.b();
            // The key hash is written only when updater.e() is true or the stored value from
            // updater.A() differs from keyHash, so an unchanged hash is not set again on later
            // passes.
            if (updater.e() || !p_2.a(updater.A(), Integer.valueOf(keyHash))) {
                updater.q(Integer.valueOf(keyHash));
                updater.H(Integer.valueOf(keyHash), setKeyHash);
            }
            contentUpdate.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            m_2 columnScope = m_2.a;
            // Worked cases: bitmap set and category null gives PreviewCard. Bitmap null with a
            // category whose getShouldShowIcon() is true gives PreviewCardWithIcon. When both are
            // present the icon variant wins, because the category test is made first. Bitmap null
            // and category null, or a category without an icon, gives InputCard.
            if (hasSelection) {
                restartComposer.z(-1929281392);
                if (category != null && category.getShouldShowIcon()) {
                    restartComposer.z(-1929281284);
                    // The mask is repacked into the callee's slots. (changed >> 9) & 112 moves
                    // category's bits 13-15 into slot 1 (fileType). (changed >> 9) & 896 moves
                    // isUploading's bits 16-18 into slot 2. (changed >> 12) & 7168 moves
                    // onRemove's bits 22-24 into slot 3. changed & 14 keeps titleText in slot 0.
                    // The trailing 16 sets the modifier's defaults bit, so the callee uses
                    // g_2.a_5.
                    PreviewCardWithIcon(titleText, category, isUploading, onRemove, null, restartComposer, ((changed >> 9) & 112) | (changed & 14) | ((changed >> 9) & 896) | ((changed >> 12) & 7168), 16);
                    restartComposer.P();
                } else if (bitmap != null) {
                    restartComposer.z(-1929281002);
                    // titleText, isUploading and onRemove are copied into slots 0, 2 and 3 with
                    // the same shifts as the icon branch. No bitmap bits are copied into slot 1;
                    // the constant 64 sets bit 6, the top bit of that slot, instead. Defaults 16
                    // again selects the callee's default modifier.
                    PreviewCard(titleText, bitmap, isUploading, onRemove, null, restartComposer, (changed & 14) | 64 | ((changed >> 9) & 896) | ((changed >> 12) & 7168), 16);
                    restartComposer.P();
                } else {
                    restartComposer.z(-1929280767);
                    restartComposer.P();
                }
                restartComposer.P();
            } else {
                restartComposer.z(-1929280751);
                // changed & 126 keeps bits 1-6, which are titleText and subtitleText, unchanged in
                // slots 0 and 1. (changed >> 12) & 896 moves onTap's bits 19-21 into slot 2.
                // Defaults 8 marks InputCard's fourth parameter, its modifier, as omitted.
                InputCard(titleText, subtitleText, onTap, null, restartComposer, (changed & 126) | ((changed >> 12) & 896), 8);
                restartComposer.P();
            }
            F_2 smallCaption = DiditTypography.INSTANCE.getSmallCaption();
            long secondary_0d7_KjU = ThemeManager.INSTANCE.getSecondary_0d7_KjU();
            g_2.a_2 companion = g_2.a_5;
            // The caption sits below whichever card was chosen, fills the width and gets only top
            // padding of spacingSM, in the secondary theme color with the small caption
            // typography. (changed >> 6) & 14 moves allowedTypesText's bits 7-9 into slot 0 of the
            // text call, where the string is the first argument.
            Q_2.b(allowedTypesText, PaddingKt.l(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DiditDimensions.INSTANCE.getSpacingSM_D9Ej5fM(), 0.0f, 0.0f, 13, null), secondary_0d7_KjU, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, smallCaption, restartComposer, ((changed >> 6) & 14) | 48, 0, 65016);
            // These four calls close the outer column opened before the branch. They must come
            // after the caption, or the caption would fall outside the column.
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
            // restartComposer.k() may return null, in which case no re-run lambda is registered.
            P0_2 scope = restartComposer.k();
            if (scope != null) {
                scope.a(new e8.p_2() {
                    @Override
                    public Object invoke(Object nextComposer, Object nextChanged) {
                        invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                        return P7.v_2.a;
                    }

                    public final void invoke(l_2 nextComposer, int nextChanged) {
                        // The lambda captures resolvedModifier rather than the raw argument, and
                        // also passes defaults through unchanged, so a re-run with bit 256 set
                        // still resolves to g_2.a_5. changed | 1 sets bit 0, which sits below all
                        // parameter slots.
                        DocumentUploadCardKt.DocumentUploadCard(titleText, subtitleText, allowedTypesText, bitmap, category, isUploading, onTap, onRemove, resolvedModifier, nextComposer, F0_2.a(changed | 1), defaults);
                    }
                });
            }
        }

        /**
         * Renders the empty state: a clickable card with a 52dp upload icon box, then title and
         * subtitle. Unlike the preview cards, it builds a dirty mask and can skip its whole body.
         * Defaults bits 0-3 mark titleText, subtitleText, onTap and modifier as omitted.
         */
        private static final void InputCard(final String titleText, final String subtitleText, final a_2 onTap, g_2 modifier, l_2 composer, final int changed, final int defaults) {
            int dirty;
            g_2 resolvedModifier;
            l_2 restartComposer = composer.h(-557524275);
            // Each slot of dirty ends up holding one of three codes. The low bit (2, 16, 128,
            // 1024) is set when Q or C returns false. The middle bit (4, 32, 256, 2048) is set
            // when they return true. Both bits (6, 48, 384, 3072) are set for a defaulted
            // parameter. A slot that already has bits in changed is copied as is, without a new
            // check.
            if ((defaults & 1) != 0) {
                dirty = changed | 6;
            } else if ((changed & 14) == 0) {
                dirty = (restartComposer.Q(titleText) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((defaults & 2) != 0) {
                dirty |= 48;
            } else if ((changed & 112) == 0) {
                dirty |= restartComposer.Q(subtitleText) ? 32 : 16;
            }
            if ((defaults & 4) != 0) {
                dirty |= 384;
            } else if ((changed & 896) == 0) {
                dirty |= restartComposer.C(onTap) ? 256 : 128;
            }
            // modifierDefault is kept so that the substitution of g_2.a_5 can happen later, inside
            // the branch that actually composes. Until then resolvedModifier holds the raw
            // argument.
            int modifierDefault = defaults & 8;
            if (modifierDefault != 0) {
                dirty |= 3072;
                resolvedModifier = modifier;
            } else if ((changed & 7168) == 0) {
                resolvedModifier = modifier;
                dirty |= restartComposer.Q(modifier) ? 2048 : 1024;
            } else {
                resolvedModifier = modifier;
            }
            // 5851 selects the low and high bit of each of the four slots plus bit 0, and 1170 = 2
            // + 16 + 128 + 1024 is the low-bit code in every slot. The body is skipped only when
            // all four parameters carry that code, bit 0 and the high bits are clear, and
            // restartComposer.i() returns true. If titleText's slot holds 4, the masked value is
            // 1168 and the body runs.
            if ((dirty & 5851) != 1170 || !restartComposer.i()) {
                if (modifierDefault != 0) {
                    // Substituting here, rather than when dirty is built, means that a skipped
                    // pass leaves resolvedModifier as the raw argument, which the re-run lambda
                    // then captures.
                    resolvedModifier = g_2.a_5;
                }
                if (o_2.G()) {
                    o_2.S(-557524275, dirty, -1, "me.didit.sdk.features.document.components.InputCard (DocumentUploadCard.kt:194)");
                }
                DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
                i0.f_2 cardShape = i0.g_2.c(diditDimensions.getRadiusMedium_D9Ej5fM());
                g_2 fullWidth = SizeKt.h(resolvedModifier, 0.0f, 1, null);
                ThemeManager themeManager = ThemeManager.INSTANCE;
                // Modifier order matters here: full width, then the border, then the clip to
                // cardShape, then the click handler with onTap, then spacingMD padding. Because
                // padding comes after the click handler, the tappable area covers the whole card,
                // including the padded margin around the content.
                g_2 cardModifier = PaddingKt.h(ClickableKt.e(I0.h_2.a(dashedBorder_u9dIaqA(fullWidth, themeManager.getSurface2_0d7_KjU(), cardShape, h_2.l(1), h_2.l(6), h_2.l(4), restartComposer, 224256), cardShape), false, null, null, onTap, 7, null), diditDimensions.getSpacingMD_D9Ej5fM());
                restartComposer.z(733328855);
                F0.b_2.a_2 alignments = F0.b_2.a;
                // Outer box of the card; everything below is nested in it. The same uiNode factory
                // and setters are reused for every nested layout in this method.
                D_2 boxPolicy = e0.e_2.g(alignments.k(), false, restartComposer, 0);
                restartComposer.z(-1323940314);
                int boxKeyHash = i_2.a(restartComposer, 0);
                w_2 boxLocalMap = restartComposer.o();
                a1.g_2.a_2 uiNode = a1.g_2.d0;
                a_2 boxFactory = uiNode.a();
                q_2 boxContent = v_2.a(cardModifier);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(boxFactory);
                } else {
                    restartComposer.p();
                }
                l_2 boxUpdater = v1_2.a(restartComposer);
                v1_2.b(boxUpdater, boxPolicy, uiNode.c());
                v1_2.b(boxUpdater, boxLocalMap, uiNode.e());
                e8.p_2 boxSetKeyHash = uiNode.b();
                if (boxUpdater.e() || !p_2.a(boxUpdater.A(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.q(Integer.valueOf(boxKeyHash));
                    boxUpdater.H(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                F0.b_2.c_2 verticalAlignment = alignments.g();
                restartComposer.z(693286680);
                g_2.a_2 companion = g_2.a_5;
                b_2 arrangement = b_2.a;
                // The row places the icon box, a spacer and the text column side by side, with
                // alignments.g() as the vertical alignment.
                D_2 rowPolicy = N_2.a(arrangement.d(), verticalAlignment, restartComposer, 48);
                restartComposer.z(-1323940314);
                int rowKeyHash = i_2.a(restartComposer, 0);
                w_2 rowLocalMap = restartComposer.o();
                a_2 rowFactory = uiNode.a();
                q_2 rowContent = v_2.a(companion);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(rowFactory);
                } else {
                    restartComposer.p();
                }
                l_2 rowUpdater = v1_2.a(restartComposer);
                v1_2.b(rowUpdater, rowPolicy, uiNode.c());
                v1_2.b(rowUpdater, rowLocalMap, uiNode.e());
                e8.p_2 rowSetKeyHash = uiNode.b();
                if (rowUpdater.e() || !p_2.a(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.q(Integer.valueOf(rowKeyHash));
                    rowUpdater.H(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                P_2 rowScope = P_2.a;
                // Icon backdrop: a 52dp square clipped to the theme's button radius and filled
                // with surface2. Its inner box uses alignments.d() to position the icon.
                g_2 iconBoxModifier = BackgroundKt.d(I0.h_2.a(SizeKt.l(companion, h_2.l(52)), i0.g_2.c(themeManager.getRadiusButton_D9Ej5fM())), themeManager.getSurface2_0d7_KjU(), null, 2, null);
                F0.b_2 iconAlignment = alignments.d();
                restartComposer.z(733328855);
                D_2 iconBoxPolicy = e0.e_2.g(iconAlignment, false, restartComposer, 6);
                restartComposer.z(-1323940314);
                int iconKeyHash = i_2.a(restartComposer, 0);
                w_2 iconLocalMap = restartComposer.o();
                a_2 iconFactory = uiNode.a();
                q_2 iconContent = v_2.a(iconBoxModifier);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(iconFactory);
                } else {
                    restartComposer.p();
                }
                l_2 iconUpdater = v1_2.a(restartComposer);
                v1_2.b(iconUpdater, iconBoxPolicy, uiNode.c());
                v1_2.b(iconUpdater, iconLocalMap, uiNode.e());
                e8.p_2 iconSetKeyHash = uiNode.b();
                if (iconUpdater.e() || !p_2.a(iconUpdater.A(), Integer.valueOf(iconKeyHash))) {
                    iconUpdater.q(Integer.valueOf(iconKeyHash));
                    iconUpdater.H(Integer.valueOf(iconKeyHash), iconSetKeyHash);
                }
                iconContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                O0.c_2 uploadIcon = f1.c_2.d(R.drawable.ic_document_upload, restartComposer, 0);
                long pillText_0d7_KjU = themeManager.getPillText_0d7_KjU();
                // The upload drawable is drawn at 28dp inside the 52dp box, tinted with the pill
                // text color.
                r0.p_2.a(uploadIcon, null, SizeKt.l(companion, h_2.l(28)), pillText_0d7_KjU, restartComposer, 440, 0);
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                // The spacer is spacingMD wide and separates the icon box from the text column. It
                // is the same spacing as the card's inner padding.
                T_2.a(SizeKt.n(companion, diditDimensions.getSpacingMD_D9Ej5fM()), restartComposer, 6);
                restartComposer.z(-483455358);
                D_2 textColumnPolicy = k_2.a(arrangement.e(), alignments.h(), restartComposer, 0);
                restartComposer.z(-1323940314);
                int textKeyHash = i_2.a(restartComposer, 0);
                w_2 textLocalMap = restartComposer.o();
                a_2 textFactory = uiNode.a();
                q_2 textContent = v_2.a(companion);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(textFactory);
                } else {
                    restartComposer.p();
                }
                l_2 textUpdater = v1_2.a(restartComposer);
                v1_2.b(textUpdater, textColumnPolicy, uiNode.c());
                v1_2.b(textUpdater, textLocalMap, uiNode.e());
                e8.p_2 textSetKeyHash = uiNode.b();
                if (textUpdater.e() || !p_2.a(textUpdater.A(), Integer.valueOf(textKeyHash))) {
                    textUpdater.q(Integer.valueOf(textKeyHash));
                    textUpdater.H(Integer.valueOf(textKeyHash), textSetKeyHash);
                }
                textContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                m_2 columnScope = m_2.a;
                DiditTypography diditTypography = DiditTypography.INSTANCE;
                // dirty & 14 passes titleText's slot through as slot 0 of the text call, since the
                // string is its first argument.
                Q_2.b(titleText, null, themeManager.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, diditTypography.getBody(), restartComposer, (dirty & 14) | 0, 0, 65530);
                // The subtitle uses the pill text color at 0.7 alpha with caption typography.
                // (dirty >> 3) & 14 moves subtitleText's slot 4-6 down to bits 1-3.
                Q_2.b(subtitleText, null, w0_2.q(themeManager.getPillText_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, diditTypography.getCaption(), restartComposer, ((dirty >> 3) & 14) | 0, 0, 65530);
                // These twelve calls close, in order, the text column, the row and the card box.
                // The icon box was already closed after the icon.
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                if (o_2.G()) {
                    o_2.R();
                }
            } else {
                // Reached only when the skip test passed; no content is emitted on this pass.
                restartComposer.I();
            }
            P0_2 scope = restartComposer.k();
            if (scope != null) {
                // Copied into a final local so the lambda can capture it, since resolvedModifier
                // is assigned in more than one branch.
                final g_2 recomposeModifier = resolvedModifier;
                scope.a(new e8.p_2() {
                    @Override
                    public Object invoke(Object nextComposer, Object nextChanged) {
                        invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                        return P7.v_2.a;
                    }

                    public final void invoke(l_2 nextComposer, int nextChanged) {
                        DocumentUploadCardKt.InputCard(titleText, subtitleText, onTap, recomposeModifier, nextComposer, F0_2.a(changed | 1), defaults);
                    }
                });
            }
        }

        /**
         * Renders a selected image: a 60dp thumbnail, the title, a loaded caption and a remove
         * button. There is no dirty mask or skip test, so every call redraws the full content.
         * Defaults bit 4 (value 16) marks modifier, the fifth parameter, as omitted.
         */
        private static final void PreviewCard(final String titleText, final Bitmap image, final boolean isUploading, final a_2 onRemove, g_2 modifier, l_2 composer, final int changed, final int defaults) {
            final g_2 resolvedModifier;
            float contentAlpha;
            l_2 restartComposer = composer.h(445693525);
            // DocumentUploadCard always passes 16 here, so the modifier argument it sends, null,
            // is replaced by g_2.a_5.
            if ((defaults & 16) != 0) {
                g_2.a_2 defaultModifier = g_2.a_5;
                resolvedModifier = defaultModifier;
            } else {
                resolvedModifier = modifier;
            }
            if (o_2.G()) {
                o_2.S(445693525, changed, -1, "me.didit.sdk.features.document.components.PreviewCard (DocumentUploadCard.kt:259)");
            }
            DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
            i0.f_2 cardShape = i0.g_2.c(diditDimensions.getRadiusMedium_D9Ej5fM());
            // Content is dimmed while the upload is in progress
            if (isUploading) {
                contentAlpha = 0.6f;
            } else {
                contentAlpha = 1.0f;
            }
            g_2 fullWidth = SizeKt.h(resolvedModifier, 0.0f, 1, null);
            ThemeManager themeManager = ThemeManager.INSTANCE;
            // Same frame as InputCard (full width, border, clip, spacingMD padding) but without a
            // click handler, so tapping a preview does nothing. Only the remove button reacts to
            // input.
            g_2 cardModifier = PaddingKt.h(I0.h_2.a(dashedBorder_u9dIaqA(fullWidth, themeManager.getSurface2_0d7_KjU(), cardShape, h_2.l(1), h_2.l(6), h_2.l(4), restartComposer, 224256), cardShape), diditDimensions.getSpacingMD_D9Ej5fM());
            restartComposer.z(733328855);
            F0.b_2.a_2 alignments = F0.b_2.a;
            D_2 boxPolicy = e0.e_2.g(alignments.k(), false, restartComposer, 0);
            restartComposer.z(-1323940314);
            int boxKeyHash = i_2.a(restartComposer, 0);
            w_2 boxLocalMap = restartComposer.o();
            a1.g_2.a_2 uiNode = a1.g_2.d0;
            a_2 boxFactory = uiNode.a();
            q_2 boxContent = v_2.a(cardModifier);
            if (!(restartComposer.j() instanceof e_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(boxFactory);
            } else {
                restartComposer.p();
            }
            l_2 boxUpdater = v1_2.a(restartComposer);
            v1_2.b(boxUpdater, boxPolicy, uiNode.c());
            v1_2.b(boxUpdater, boxLocalMap, uiNode.e());
            e8.p_2 boxSetKeyHash = uiNode.b();
            if (boxUpdater.e() || !p_2.a(boxUpdater.A(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.q(Integer.valueOf(boxKeyHash));
                boxUpdater.H(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            F0.b_2.c_2 verticalAlignment = alignments.g();
            g_2.a_2 companion = g_2.a_5;
            // Unlike InputCard's row, this row fills the width. That leaves room for the text
            // column to take the remaining space and for the remove button to sit after it.
            g_2 rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            restartComposer.z(693286680);
            b_2 arrangement = b_2.a;
            D_2 rowPolicy = N_2.a(arrangement.d(), verticalAlignment, restartComposer, 48);
            restartComposer.z(-1323940314);
            int rowKeyHash = i_2.a(restartComposer, 0);
            w_2 rowLocalMap = restartComposer.o();
            a_2 rowFactory = uiNode.a();
            q_2 rowContent = v_2.a(rowModifier);
            if (!(restartComposer.j() instanceof e_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(rowFactory);
            } else {
                restartComposer.p();
            }
            l_2 rowUpdater = v1_2.a(restartComposer);
            v1_2.b(rowUpdater, rowPolicy, uiNode.c());
            v1_2.b(rowUpdater, rowLocalMap, uiNode.e());
            e8.p_2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.e() || !p_2.a(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.q(Integer.valueOf(rowKeyHash));
                rowUpdater.H(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            P_2 rowScope = P_2.a;
            // The bitmap is shown as a 60dp square clipped to 8dp corners. contentAlpha is passed
            // into the same call, so the thumbnail fades along with the texts while uploading.
            B_2.b(L0.N_2.c(image), null, I0.h_2.a(SizeKt.l(companion, h_2.l(60)), i0.g_2.c(h_2.l(8))), null, Y0.f_2.a.a(), contentAlpha, null, 0, restartComposer, 24632, 200);
            T_2.a(SizeKt.n(companion, diditDimensions.getSpacingMD_D9Ej5fM()), restartComposer, 6);
            // textModifier is built from rowScope with factor 1.0f and is applied to the text
            // column, which comes between the thumbnail spacer and the optional remove button.
            g_2 textModifier = O_2.b(rowScope, companion, 1.0f, false, 2, null);
            restartComposer.z(-483455358);
            D_2 textColumnPolicy = k_2.a(arrangement.e(), alignments.h(), restartComposer, 0);
            restartComposer.z(-1323940314);
            int textKeyHash = i_2.a(restartComposer, 0);
            w_2 textLocalMap = restartComposer.o();
            a_2 textFactory = uiNode.a();
            q_2 textContent = v_2.a(textModifier);
            if (!(restartComposer.j() instanceof e_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.e()) {
                restartComposer.m(textFactory);
            } else {
                restartComposer.p();
            }
            l_2 textUpdater = v1_2.a(restartComposer);
            v1_2.b(textUpdater, textColumnPolicy, uiNode.c());
            v1_2.b(textUpdater, textLocalMap, uiNode.e());
            e8.p_2 textSetKeyHash = uiNode.b();
            if (textUpdater.e() || !p_2.a(textUpdater.A(), Integer.valueOf(textKeyHash))) {
                textUpdater.q(Integer.valueOf(textKeyHash));
                textUpdater.H(Integer.valueOf(textKeyHash), textSetKeyHash);
            }
            textContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            m_2 columnScope = m_2.a;
            // Both texts take their color alpha from contentAlpha. For example, with isUploading
            // true, the primary and secondary theme colors are each passed to w0_2.q with 0.6f.
            long primary_0d7_KjU = w0_2.q(themeManager.getPrimary_0d7_KjU(), contentAlpha, 0.0f, 0.0f, 0.0f, 14, null);
            DiditTypography diditTypography = DiditTypography.INSTANCE;
            // changed & 14 forwards titleText's slot. Unlike InputCard's title call, this one also
            // passes 1 and 3072 in the extra argument positions.
            Q_2.b(titleText, null, primary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, diditTypography.getBody(), restartComposer, (changed & 14) | 0, 3072, 57338);
            // The second line is the document_loaded string resource in the secondary color with
            // caption typography. Its mask is 0 because the value is read here rather than taken
            // from a parameter.
            Q_2.b(f1.f_2.a(R.string.document_loaded, restartComposer, 0), null, w0_2.q(themeManager.getSecondary_0d7_KjU(), contentAlpha, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, diditTypography.getCaption(), restartComposer, 0, 0, 65530);
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            // This z and the P after the if bracket the remove button, so the group is opened and
            // closed whether or not the button is emitted.
            restartComposer.z(135062385);
            // The remove button is hidden while uploading
            if (!isUploading) {
                // (changed >> 9) & 14 moves onRemove's bits 10-12 into slot 0, matching onRemove
                // as the first argument. 196608 is 3 << 16, set in the sixth argument's slot,
                // where the singleton lambda for the button content is passed.
                r0.o_2.a(onRemove, null, false, null, null, ComposableSingletons$DocumentUploadCardKt.INSTANCE.getLambda_1$sdk_release(), restartComposer, ((changed >> 9) & 14) | 196608, 30);
            }
            restartComposer.P();
            // Closes the row, then the card box, each with three P calls and one t call.
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (o_2.G()) {
                o_2.R();
            }
            // Registers the re-run lambda with resolvedModifier, which was resolved at the top
            // because there is no skip branch to defer it to.
            P0_2 scope = restartComposer.k();
            if (scope != null) {
                scope.a(new e8.p_2() {
                    @Override
                    public Object invoke(Object nextComposer, Object nextChanged) {
                        invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                        return P7.v_2.a;
                    }

                    public final void invoke(l_2 nextComposer, int nextChanged) {
                        DocumentUploadCardKt.PreviewCard(titleText, image, isUploading, onRemove, resolvedModifier, nextComposer, F0_2.a(changed | 1), defaults);
                    }
                });
            }
        }

        /**
         * Renders a selected file that has an icon: a 60dp tinted square holding the file type's
         * icon, then the same title, caption and remove button as PreviewCard. Like InputCard, it
         * builds a dirty mask over five parameters and can skip. Defaults bits 0-4 cover
         * titleText, fileType, isUploading, onRemove and modifier.
         */
        private static final void PreviewCardWithIcon(final String titleText, final FileTypeCategory fileType, final boolean isUploading, final a_2 onRemove, g_2 modifier, l_2 composer, final int changed, final int defaults) {
            int dirty;
            g_2 resolvedModifier;
            l_2 restartComposer = composer.h(756978385);
            if ((defaults & 1) != 0) {
                dirty = changed | 6;
            } else if ((changed & 14) == 0) {
                dirty = (restartComposer.Q(titleText) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((defaults & 2) != 0) {
                dirty |= 48;
            } else if ((changed & 112) == 0) {
                dirty |= restartComposer.Q(fileType) ? 32 : 16;
            }
            if ((defaults & 4) != 0) {
                dirty |= 384;
            } else if ((changed & 896) == 0) {
                // isUploading is a primitive, so it is checked with restartComposer.a instead of
                // Q. It still yields 256 or 128 in slot 2.
                dirty |= restartComposer.a(isUploading) ? 256 : 128;
            }
            if ((defaults & 8) != 0) {
                dirty |= 3072;
            } else if ((changed & 7168) == 0) {
                dirty |= restartComposer.C(onRemove) ? 2048 : 1024;
            }
            // Defaults bit 4 (value 16) marks the modifier. As in InputCard, the substitution of
            // g_2.a_5 waits for the composing branch.
            int modifierDefault = defaults & 16;
            if (modifierDefault != 0) {
                dirty |= 24576;
                resolvedModifier = modifier;
            } else if ((57344 & changed) == 0) {
                resolvedModifier = modifier;
                dirty |= restartComposer.Q(modifier) ? 16384 : 8192;
            } else {
                resolvedModifier = modifier;
            }
            // 9362 = 2 + 16 + 128 + 1024 + 8192, the low-bit code in all five slots. 46811 adds
            // bits 13 and 15 of the modifier slot to InputCard's 5851 pattern. The body is skipped
            // only when every slot carries that code and restartComposer.i() returns true. If
            // isUploading's slot holds 256, the masked value drops its 128 and the body runs.
            if ((46811 & dirty) != 9362 || !restartComposer.i()) {
                if (modifierDefault != 0) {
                    resolvedModifier = g_2.a_5;
                }
                if (o_2.G()) {
                    o_2.S(756978385, dirty, -1, "me.didit.sdk.features.document.components.PreviewCardWithIcon (DocumentUploadCard.kt:337)");
                }
                DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
                i0.f_2 cardShape = i0.g_2.c(diditDimensions.getRadiusMedium_D9Ej5fM());
                // Same 0.6 / 1.0 choice as PreviewCard, computed inline. It is only evaluated on
                // the composing path.
                float contentAlpha = isUploading ? 0.6f : 1.0f;
                g_2 fullWidth = SizeKt.h(resolvedModifier, 0.0f, 1, null);
                ThemeManager themeManager = ThemeManager.INSTANCE;
                g_2 cardModifier = PaddingKt.h(I0.h_2.a(dashedBorder_u9dIaqA(fullWidth, themeManager.getSurface2_0d7_KjU(), cardShape, h_2.l(1), h_2.l(6), h_2.l(4), restartComposer, 224256), cardShape), diditDimensions.getSpacingMD_D9Ej5fM());
                restartComposer.z(733328855);
                F0.b_2.a_2 alignments = F0.b_2.a;
                D_2 boxPolicy = e0.e_2.g(alignments.k(), false, restartComposer, 0);
                restartComposer.z(-1323940314);
                int boxKeyHash = i_2.a(restartComposer, 0);
                w_2 boxLocalMap = restartComposer.o();
                a1.g_2.a_2 uiNode = a1.g_2.d0;
                a_2 boxFactory = uiNode.a();
                q_2 boxContent = v_2.a(cardModifier);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(boxFactory);
                } else {
                    restartComposer.p();
                }
                l_2 boxUpdater = v1_2.a(restartComposer);
                v1_2.b(boxUpdater, boxPolicy, uiNode.c());
                v1_2.b(boxUpdater, boxLocalMap, uiNode.e());
                e8.p_2 boxSetKeyHash = uiNode.b();
                if (boxUpdater.e() || !p_2.a(boxUpdater.A(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.q(Integer.valueOf(boxKeyHash));
                    boxUpdater.H(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                F0.b_2.c_2 verticalAlignment = alignments.g();
                g_2.a_2 companion = g_2.a_5;
                g_2 rowModifier = SizeKt.h(companion, 0.0f, 1, null);
                restartComposer.z(693286680);
                b_2 arrangement = b_2.a;
                D_2 rowPolicy = N_2.a(arrangement.d(), verticalAlignment, restartComposer, 48);
                restartComposer.z(-1323940314);
                int rowKeyHash = i_2.a(restartComposer, 0);
                w_2 rowLocalMap = restartComposer.o();
                a_2 rowFactory = uiNode.a();
                q_2 rowContent = v_2.a(rowModifier);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(rowFactory);
                } else {
                    restartComposer.p();
                }
                l_2 rowUpdater = v1_2.a(restartComposer);
                v1_2.b(rowUpdater, rowPolicy, uiNode.c());
                v1_2.b(rowUpdater, rowLocalMap, uiNode.e());
                e8.p_2 rowSetKeyHash = uiNode.b();
                if (rowUpdater.e() || !p_2.a(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.q(Integer.valueOf(rowKeyHash));
                    rowUpdater.H(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                P_2 rowScope = P_2.a;
                // The icon backdrop matches the image thumbnail's 60dp size and 8dp corner clip.
                // Its fill is surface2 passed with 0.7f, where InputCard uses full surface2.
                g_2 iconBoxModifier = BackgroundKt.d(I0.h_2.a(SizeKt.l(companion, h_2.l(60)), i0.g_2.c(h_2.l(8))), w0_2.q(themeManager.getSurface2_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
                F0.b_2 iconAlignment = alignments.d();
                restartComposer.z(733328855);
                D_2 iconBoxPolicy = e0.e_2.g(iconAlignment, false, restartComposer, 6);
                restartComposer.z(-1323940314);
                int iconKeyHash = i_2.a(restartComposer, 0);
                w_2 iconLocalMap = restartComposer.o();
                a_2 iconFactory = uiNode.a();
                q_2 iconContent = v_2.a(iconBoxModifier);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(iconFactory);
                } else {
                    restartComposer.p();
                }
                l_2 iconUpdater = v1_2.a(restartComposer);
                v1_2.b(iconUpdater, iconBoxPolicy, uiNode.c());
                v1_2.b(iconUpdater, iconLocalMap, uiNode.e());
                e8.p_2 iconSetKeyHash = uiNode.b();
                if (iconUpdater.e() || !p_2.a(iconUpdater.A(), Integer.valueOf(iconKeyHash))) {
                    iconUpdater.q(Integer.valueOf(iconKeyHash));
                    iconUpdater.H(Integer.valueOf(iconKeyHash), iconSetKeyHash);
                }
                iconContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                // fileType is dereferenced without a null check. DocumentUploadCard only calls
                // this function after testing category != null, so another caller must give the
                // same guarantee.
                O0.c_2 fileIcon = f1.c_2.d(fileType.getIconResId(), restartComposer, 0);
                // The icon is drawn at 42dp inside the 60dp box, tinted with w0_2.b.f() instead of
                // a theme color.
                r0.p_2.a(fileIcon, null, SizeKt.l(companion, h_2.l(42)), w0_2.b.f(), restartComposer, 3512, 0);
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                T_2.a(SizeKt.n(companion, diditDimensions.getSpacingMD_D9Ej5fM()), restartComposer, 6);
                g_2 textModifier = O_2.b(rowScope, companion, 1.0f, false, 2, null);
                restartComposer.z(-483455358);
                D_2 textColumnPolicy = k_2.a(arrangement.e(), alignments.h(), restartComposer, 0);
                restartComposer.z(-1323940314);
                int textKeyHash = i_2.a(restartComposer, 0);
                w_2 textLocalMap = restartComposer.o();
                a_2 textFactory = uiNode.a();
                q_2 textContent = v_2.a(textModifier);
                if (!(restartComposer.j() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.F();
                if (restartComposer.e()) {
                    restartComposer.m(textFactory);
                } else {
                    restartComposer.p();
                }
                l_2 textUpdater = v1_2.a(restartComposer);
                v1_2.b(textUpdater, textColumnPolicy, uiNode.c());
                v1_2.b(textUpdater, textLocalMap, uiNode.e());
                e8.p_2 textSetKeyHash = uiNode.b();
                if (textUpdater.e() || !p_2.a(textUpdater.A(), Integer.valueOf(textKeyHash))) {
                    textUpdater.q(Integer.valueOf(textKeyHash));
                    textUpdater.H(Integer.valueOf(textKeyHash), textSetKeyHash);
                }
                textContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.z(2058660585);
                m_2 columnScope = m_2.a;
                long primary_0d7_KjU = w0_2.q(themeManager.getPrimary_0d7_KjU(), contentAlpha, 0.0f, 0.0f, 0.0f, 14, null);
                DiditTypography diditTypography = DiditTypography.INSTANCE;
                // Uses dirty rather than changed for titleText's slot, so the result of the local
                // Q check reaches the text call.
                Q_2.b(titleText, null, primary_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, diditTypography.getBody(), restartComposer, (dirty & 14) | 0, 3072, 57338);
                Q_2.b(f1.f_2.a(R.string.document_loaded, restartComposer, 0), null, w0_2.q(themeManager.getSecondary_0d7_KjU(), contentAlpha, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, diditTypography.getCaption(), restartComposer, 0, 0, 65530);
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                restartComposer.z(-687959452);
                // The remove button is hidden while uploading
                if (!isUploading) {
                    // (dirty >> 9) & 14 moves onRemove's slot 10-12 down to slot 0. PreviewCard
                    // reads the same bits from changed. The content comes from a second singleton
                    // lambda, getLambda_2, not the one PreviewCard uses.
                    r0.o_2.a(onRemove, null, false, null, null, ComposableSingletons$DocumentUploadCardKt.INSTANCE.getLambda_2$sdk_release(), restartComposer, ((dirty >> 9) & 14) | 196608, 30);
                }
                restartComposer.P();
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                restartComposer.P();
                restartComposer.t();
                restartComposer.P();
                restartComposer.P();
                if (o_2.G()) {
                    o_2.R();
                }
            } else {
                // Reached only when all five slots reported the low-bit code and
                // restartComposer.i() allowed skipping.
                restartComposer.I();
            }
            P0_2 scope = restartComposer.k();
            if (scope != null) {
                // Captures the modifier as resolved on this pass. On a skipped pass that is still
                // the raw argument, and defaults carries the flag so the next composing pass
                // substitutes it.
                final g_2 recomposeModifier = resolvedModifier;
                scope.a(new e8.p_2() {
                    @Override
                    public Object invoke(Object nextComposer, Object nextChanged) {
                        invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                        return P7.v_2.a;
                    }

                    public final void invoke(l_2 nextComposer, int nextChanged) {
                        DocumentUploadCardKt.PreviewCardWithIcon(titleText, fileType, isUploading, onRemove, recomposeModifier, nextComposer, F0_2.a(changed | 1), defaults);
                    }
                });
            }
        }

        // Draws a solid border of the given width; the dash and gap lengths are not applied
        private static final g_2 dashedBorder_u9dIaqA(g_2 modifier, long color, i0.f_2 shape, float strokeWidth, float dashLength, float gapLength, l_2 composer, int changed) {
            composer.z(-907977567);
            if (o_2.G()) {
                o_2.S(-907977567, changed, -1, "me.didit.sdk.features.document.components.dashedBorder (DocumentUploadCard.kt:419)");
            }
            // The border is appended with modifier.d after the incoming chain. Each caller
            // therefore passes an already full-width modifier and applies the clip and padding to
            // the returned value. dashLength and gapLength reach this method but do not appear in
            // the border call.
            g_2 bordered = modifier.d(b0.f_2.f(g_2.a_5, strokeWidth, color, shape));
            if (o_2.G()) {
                o_2.R();
            }
            // Closes the group opened by z(-907977567) before returning. This function registers
            // no re-run lambda because it returns a modifier instead of emitting content.
            composer.P();
            return bordered;
        }
    }
