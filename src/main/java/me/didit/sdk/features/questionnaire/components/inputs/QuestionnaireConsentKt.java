/*
 * Renders a consent question as one full-width row holding a 22-unit checkbox square, a spacer and
 * the question title as clickable rich text. The title is scanned for markdown-style links, each
 * becoming a styled span carrying a "URL" annotation that the click handler reads back to open the
 * link through the composition's URI handler. An optional "* " prefix is added when the answer is
 * required. The checked state is not stored here: tapping the checkbox reports the negated
 * isChecked through onCheckedChange, and the caller must pass the new value back in.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import B0.c_2;

import F0.b_2;
import F0.g_2;

import L0.w0_2;

import Q7.A_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import b1.S1_2;
import b1.s0_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;

import e8.a_2;
import e8.l_2;
import e8.q_2;

import f8.p_2;

import i1.F_2;
import i1.y_2;

import java.util.Iterator;

import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.H_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import t1.k_2;

import u1.h_2;

/**
 * Consent question: checkbox plus text with markdown links.
 */
public final class QuestionnaireConsentKt {
    /**
     * Emits the consent row for one question. changed is the caller's bitmask, with one bit group
     * per parameter; the groups for isChecked (mask 0x70) and onCheckedChange (mask 0x1c00) decide
     * below whether the toggle callback is rebuilt.
     */
    public static final void QuestionnaireConsent(QuestionnaireQuestion question, boolean isChecked, boolean isRequired,
            l_2 onCheckedChange, t0.l_2 composer, int changed) {
        // The key -565296711 is also used by the source-info trace just below, and
        // RecomposeConsent at the end re-enters through this same call.
        t0.l_2 restartComposer = composer.h(-565296711);
        if (o_2.G()) {
            o_2.S(-565296711, changed, -1,
                    "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireConsent (QuestionnaireConsent.kt:43)");
        }
        // The URI handler is read during composition because LinkClickHandler runs later, outside
        // composition, and has no other way to reach it.
        S1_2 uriHandler = (S1_2) restartComposer.R(s0_2.n());
        g_2.a_2 modifierCompanion = g_2.a_5;
        g_2 fillWidthModifier = f_2.h(modifierCompanion, 0.0F, 1, null);
        DiditDimensions dimensions = DiditDimensions.INSTANCE;
        g_2 rowModifier = e_2.j(fillWidthModifier, 0.0F, dimensions.getSpacingXS_D9Ej5fM(), 1, null);
        b_2.c_2 verticalAlignment = b_2.a.i();
        restartComposer.z(693286680);
        D_2 rowMeasurePolicy = N_2.a(e0.b_2.a.d(), verticalAlignment, restartComposer, 48);
        restartComposer.z(-1323940314);
        int compositeKeyHash = i_2.a(restartComposer, 0);
        w_2 localMap = restartComposer.o();
        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
        a_2 nodeConstructor = nodeCompanion.a();
        q_2 rowContent = v_2.a(rowModifier);
        if (!(restartComposer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        restartComposer.F();
        if (restartComposer.e()) {
            restartComposer.m(nodeConstructor);
        } else {
            restartComposer.p();
        }
        t0.l_2 updater = v1_2.a(restartComposer);
        v1_2.b(updater, rowMeasurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        e8.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only when the node is being inserted or when the
        // stored value differs from the current one, so an unchanged row skips the write.
        if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setCompositeKeyHash);
        }
        rowContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        P_2 rowScope = P_2.a;
        // The checkbox is a fixed 22-unit square; the checkmark drawn inside is 16 units with 2
        // units of padding.
        g_2 checkboxModifier = f_2.l(modifierCompanion, h_2.l(22));
        restartComposer.z(-365589840);
        // The toggle must be rebuilt when either captured value may have changed. For each
        // parameter, if its bit group is not already marked as known, the composer is asked to
        // compare it; otherwise bit 2048 (for onCheckedChange) or bit 32 (for isChecked) directly
        // marks it as changed.
        int invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && restartComposer.C(onCheckedChange) || (changed & 0xc00) == 2048 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && restartComposer.a(isChecked) || (changed & 0x30) == 32 ? 1 : 0);
        Object rememberedToggle = restartComposer.A();
        // The stored instance is reused unless a captured value changed or the slot still holds
        // the composer's empty sentinel, which happens on the first composition.
        if (invalid != 0 || rememberedToggle == t0.l_2.a.a()) {
            // Click callback for the checkbox. It captures isChecked by value, which is why a
            // change to isChecked must invalidate the remembered instance; otherwise a second tap
            // would send the same value again.
            final class ToggleChecked extends f8.q_2 implements a_2 {
                final l_2 onCheckedChange;
                final boolean isChecked;

                public ToggleChecked(l_2 onCheckedChange, boolean isChecked) {
                    super(0);
                    this.onCheckedChange = onCheckedChange;
                    this.isChecked = isChecked;
                }

                @Override
                public Object invoke() {
                    toggle();
                    return P7.v_2.a;
                }

                public final void toggle() {
                    onCheckedChange.invoke(!isChecked);
                }
            }
            rememberedToggle = new ToggleChecked(onCheckedChange, isChecked);
            restartComposer.q(rememberedToggle);
        }
        a_2 onToggle = (a_2) rememberedToggle;
        restartComposer.P();
        // Content lambda placed inside the checkbox square. It draws the check icon only when
        // isChecked is true and draws nothing otherwise, leaving the square empty.
        final class CheckmarkContent extends f8.q_2 implements e8.p_2 {
            final boolean isChecked;

            public CheckmarkContent(boolean isChecked) {
                super(2);
                this.isChecked = isChecked;
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                return P7.v_2.a;
            }

            public final void invoke(t0.l_2 contentComposer, int contentChanged) {
                // Skips drawing when the change bits equal 2 and the composer reports it may skip,
                // since the content then has nothing new to show.
                if ((contentChanged & 0xb) == 2 && contentComposer.i()) {
                    contentComposer.I();
                } else {
                    if (o_2.G()) {
                        o_2.S(-50195942, contentChanged, -1,
                                "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireConsent.<anonymous>.<anonymous> (QuestionnaireConsent.kt:61)");
                    }
                    if (isChecked) {
                        P0.d_2 checkIcon = o0.a_2.a(m0.b_2.a_2.a);
                        long checkColor = ThemeManager.INSTANCE.getButtonText1_0d7_KjU();
                        r0.p_2.b(checkIcon, null, e_2.h(f_2.l(g_2.a_5, h_2.l(16)), h_2.l(2)), checkColor, contentComposer, 432, 0);
                    }
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }
        }
        // When checked, both the fill and the 1.5-unit border use the theme's button color. When
        // unchecked, the fill is w0_2.b.e() and the border is gray400, so both colors switch
        // together on isChecked.
        H_2.a(d_2.e(checkboxModifier, false, null, null, onToggle, 7, null), i0.g_2.c(h_2.l(4)),
                isChecked ? ThemeManager.INSTANCE.getButton1_0d7_KjU() : w0_2.b.e(), 0L, 0.0F, 0.0F,
                b0.i_2.a(h_2.l((float) 1.5),
                isChecked ? ThemeManager.INSTANCE.getButton1_0d7_KjU() : DiditColors.INSTANCE.getGray400_0d7_KjU()),
                c_2.b(restartComposer, -50195942, true, new CheckmarkContent(isChecked)), restartComposer, 12582912, 56);
        T_2.a(f_2.n(modifierCompanion, dimensions.getSpacingSM_D9Ej5fM()), restartComposer, 6);
        int lastIndex = 0;
        i1.d_2.a_2 builder = new i1.d_2.a_2(0, 1, null);
        // The "* " prefix is appended before any title text, so it always leads the label and
        // never takes part in link matching.
        if (isRequired) {
            builder.l(new y_2(w0_2.b.d(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, 65534, null));
            builder.h("* ");
            builder.i();
        }
        // Each markdown link [text](url) becomes an underlined span annotated with its URL.
        for (Iterator iterator = o8.i_2.c(new o8.i_2("\\[([^]]+)]\\(([^)]+)\\)"), question.getTitle(), 0, 2, null)
                .iterator(); iterator.hasNext();) {
            o8.g_2 match = (o8.g_2) iterator.next();
            // lastIndex marks the end of the previous match, so this substring is the plain text
            // between two links, or before the first one.
            String textBefore = question.getTitle().substring(lastIndex, match.b().k());
            builder.h(textBefore);
            // In the pattern, group 1 is the bracket text and group 2 is the parenthesis text. For
            // "[terms](t)", linkText is "terms" and the annotation value is "t".
            String linkText = (String) match.a().get(1);
            // The "URL" key must match the key LinkClickHandler looks up; with any other key, a
            // click would find nothing.
            builder.k("URL", (String) match.a().get(2));
            builder.l(new y_2(ThemeManager.INSTANCE.getButton1_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, k_2.b.d(), null, null, null, 61438, null));
            builder.h(linkText);
            // These two closing calls pair with the k and l calls above, so text appended after
            // the link is neither styled nor annotated.
            builder.i();
            builder.i();
            // lastIndex advances to one past the value from match.b().l(); the next plain slice,
            // or the tail after the loop, starts there.
            lastIndex = match.b().l() + 1;
        }
        // If the title has no links, lastIndex is still 0 and the whole title is appended here. An
        // empty title appends nothing.
        if (lastIndex < question.getTitle().length()) {
            String remainingText = question.getTitle().substring(lastIndex);
            builder.h(remainingText);
        }
        i1.d_2 annotatedText = builder.m();
        F_2 textStyle = F_2.c(DiditTypography.INSTANCE.getBody(), ThemeManager.INSTANCE.getOnBackground_0d7_KjU(), 0L, null,
                null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777214, null);
        // Click handler for the title text. It receives a character offset, so only clicks that
        // land inside a link span find an annotation.
        final class LinkClickHandler extends f8.q_2 implements l_2 {
            final i1.d_2 annotatedText;
            final S1_2 uriHandler;

            public LinkClickHandler(i1.d_2 annotatedText, S1_2 uriHandler) {
                super(1);
                this.annotatedText = annotatedText;
                this.uriHandler = uriHandler;
            }

            @Override
            public Object invoke(Object offsetArg) {
                invoke(((Number) offsetArg).intValue());
                return P7.v_2.a;
            }

            public final void invoke(int offset) {
                // Annotations are queried over the single-offset range [offset, offset] under the
                // "URL" key, and the result of A_2.R is used only if it is not null.
                i1.d_2.b_2 urlAnnotation = (i1.d_2.b_2) A_2.R(annotatedText.h("URL", offset, offset));
                if (urlAnnotation != null) {
                    S1_2 handler = uriHandler;
                    try {
                        // Any exception thrown while opening the URI is caught and dropped, so a
                        // link that cannot be opened does nothing instead of ending composition.
                        handler.a((String) urlAnnotation.e());
                    } catch (Exception e) {}
                }
            }
        }
        j0.e_2.a(annotatedText, O_2.b(rowScope, g_2.a_5, 1.0F, false, 2, null), textStyle, false, 0, 0, null,
                new LinkClickHandler(annotatedText, uriHandler), restartComposer, 0, 120);
        // These closing calls end, in reverse order, the groups opened by the z calls and F before
        // the row body. Edits to the row must keep them paired.
        restartComposer.P();
        restartComposer.t();
        restartComposer.P();
        restartComposer.P();
        if (o_2.G()) {
            o_2.R();
        }
        // A scope exists only when this call can be restarted. The registered lambda re-invokes
        // the function with the captured arguments.
        P0_2 scope = restartComposer.k();
        if (scope != null) {
            final class RecomposeConsent extends f8.q_2 implements e8.p_2 {
                final QuestionnaireQuestion question;
                final boolean isChecked;
                final boolean isRequired;
                final l_2 onCheckedChange;
                final int changed;

                public RecomposeConsent(QuestionnaireQuestion question, boolean isChecked, boolean isRequired, l_2 onCheckedChange, int changed) {
                    super(2);
                    this.question = question;
                    this.isChecked = isChecked;
                    this.isRequired = isRequired;
                    this.onCheckedChange = onCheckedChange;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 recomposer, int recomposeChanged) {
                    // F0_2.a(changed | 1) passes the original flags with bit 1 set into the
                    // restarted call.
                    QuestionnaireConsentKt.QuestionnaireConsent(question, isChecked, isRequired, onCheckedChange,
                            recomposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeConsent(question, isChecked, isRequired, onCheckedChange, changed));
        }
    }
}
