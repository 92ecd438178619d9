/*
 * Draws a full-width answer box for a QuestionnaireQuestion that shows the caller's text, reports
 * edits through onTextChange, and sits inside a rounded, bordered, surface-colored container. A
 * remembered isFocused flag starts as false. The focus callback on the inner field writes it, and
 * the container reads it back to pick its border color. The decoration lambda draws the question's
 * placeholder while text is empty, then draws the inner text field it is handed. Once the body is
 * built, a block registered on the end scope calls QuestionnaireTextArea again with the same three
 * arguments and the next composer.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.b_2;

import L0.d2_2;
import L0.w0_2;

import Y0.D_2;
import Y0.v_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;

import e8.a_2;
import e8.l_2;
import e8.q_2;

import f8.p_2;

import i0.f_2;
import i0.g_2;

import i1.F_2;

import me.didit.sdk.models.session.QuestionnaireQuestion;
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
import t0.v1_2;
import t0.w_2;

import u1.h_2;

/* compiled from: QuestionnaireTextArea.kt */
public final class QuestionnaireTextAreaKt {
    /**
     * changed holds the caller's bit flags. They are shifted before being passed to j0.c_2.a, and
     * the re-call from the end scope sets their lowest bit.
     */
    public static final void QuestionnaireTextArea(final QuestionnaireQuestion question, final String text, final l_2 onTextChange, t0.l_2 composer, final int changed) {
        p_2.f(question, "question");
        p_2.f(text, "text");
        p_2.f(onTextChange, "onTextChange");
        t0.l_2 current = composer.h(-1712500974);
        if (o_2.G()) {
            o_2.S(-1712500974, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTextArea (QuestionnaireTextArea.kt:36)");
        }
        // The state is built only when A() returns the companion's a() value. Otherwise the object
        // A() returns is cast and used as isFocused. This z call is closed by the P call just
        // after the cast.
        current.z(730242071);
        Object remembered = current.A();
        t0.l_2.a_2 composerCompanion = t0.l_2.a;
        if (remembered == composerCompanion.a()) {
            remembered = g1_2.i(Boolean.FALSE, null, 2, null);
            current.q(remembered);
        }
        final l0_2 isFocused = (l0_2) remembered;
        current.P();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        i0.f_2 shape = g_2.c(themeManager.getRadiusButton_D9Ej5fM());
        // The border takes the button color while the field has focus
        long onSurface1 = QuestionnaireTextArea$lambda$1(isFocused) ? themeManager.getButton1_0d7_KjU() : w0_2.b.e();
        F0.g_2.a_2 modifierCompanion = F0.g_2.a_5;
        // Reading from the inside out, the modifier chain applies full width, the h_2.l(100)
        // height call, the surface2 background in the button-radius shape, and then a 1-unit
        // border in onSurface1 with that same shape. Because onSurface1 comes from isFocused, the
        // border color changes each time the flag flips.
        F0.g_2 bordered = b0.f_2.f(c_2.c(androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, h_2.l(100), 1, null), themeManager.getSurface2_0d7_KjU(), shape), h_2.l(1), onSurface1, shape);
        DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
        // Both padding values are spacingMD.
        F0.g_2 padded = e_2.i(bordered, diditDimensions.getSpacingMD_D9Ej5fM(), diditDimensions.getSpacingMD_D9Ej5fM());
        current.z(733328855);
        D_2 measurePolicy = e0.e_2.g(b_2.a.k(), false, current, 0);
        current.z(-1323940314);
        int compositeKeyHash = i_2.a(current, 0);
        w_2 localMap = current.o();
        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
        a_2 factory = nodeCompanion.a();
        q_2 materializer = v_2.a(padded);
        if (!(current.j() instanceof t0.e_2)) {
            i_2.c();
        }
        current.F();
        // When current.e() is true, a node is created through factory. Otherwise p() is called
        // instead.
        if (current.e()) {
            current.m(factory);
        } else {
            current.p();
        }
        t0.l_2 updater = v1_2.a(current);
        v1_2.b(updater, measurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        e8.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only when e() is true or when updater's stored value
        // differs from compositeKeyHash.
        if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(R0_2.a(R0_2.b(current)), current, 0);
        current.z(2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The inner field uses the same full-width call as the container, but passes 80 where the
        // container passed 100.
        F0.g_2 fieldSize = androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, h_2.l(80), 1, null);
        current.z(-970284005);
        // This uses the same guard as isFocused, so the focus callback is built only when A()
        // returns the companion's a() value.
        Object focusCallback = current.A();
        if (focusCallback == composerCompanion.a()) {
            // Remembered callback that mirrors the focus state into isFocused
            focusCallback = new l_2() {
                @Override
                public Object invoke(Object state) {
                    // The boolean from the J0.l_2 argument's a() is copied into isFocused. True
                    // switches the border to button1, and false switches it back to w0_2.b.e().
                    QuestionnaireTextAreaKt.QuestionnaireTextArea$lambda$2(isFocused, ((J0.l_2) state).a());
                    return P7.v_2.a;
                }
            };
            current.q(focusCallback);
        }
        l_2 onFocusChanged = (l_2) focusCallback;
        current.P();
        F0.g_2 textModifier = androidx.compose.ui.focus.b_2.a(fieldSize, onFocusChanged);
        B0.a_2 decoration = B0.c_2.b(current, 1326778018, true, new q_2() {
            @Override
            public Object invoke(Object field, Object innerComposer, Object innerChanged) {
                invoke((e8.p_2) field, (t0.l_2) innerComposer, ((Number) innerChanged).intValue());
                return P7.v_2.a;
            }

            public final void invoke(e8.p_2 innerTextField, t0.l_2 innerComposer, int innerChanged) {
                p_2.f(innerTextField, "innerTextField");
                // The bits under mask 14 carry innerTextField's flag. When those bits are zero,
                // they are filled with 4 if innerComposer.C(innerTextField) is true, or with 2 if
                // it is false. For example, innerChanged 0 with C false becomes 2.
                if ((innerChanged & 14) == 0) {
                    innerChanged |= innerComposer.C(innerTextField) ? 4 : 2;
                }
                // The body is skipped only when the masked bits equal 18 and innerComposer.i() is
                // true. With innerChanged 2, 2 & 91 is 2, so the body runs.
                if ((innerChanged & 91) == 18 && innerComposer.i()) {
                    innerComposer.I();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(1326778018, innerChanged, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTextArea.<anonymous>.<anonymous> (QuestionnaireTextArea.kt:60)");
                }
                innerComposer.z(-657260372);
                // Placeholder is shown only while the field is empty
                if (text.length() == 0) {
                    // A null placeholder falls back to an empty string, so Q_2.b never receives
                    // null.
                    String placeholder = question.getPlaceholder();
                    if (placeholder == null) {
                        placeholder = "";
                    }
                    F_2 body = DiditTypography.INSTANCE.getBody();
                    ThemeManager themeManager2 = ThemeManager.INSTANCE;
                    // The placeholder uses the body typography and the theme's secondary color,
                    // passed through w0_2.q with 0.7f.
                    Q_2.b(placeholder, null, w0_2.q(themeManager2.getSecondary_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, innerComposer, 0, 0, 65530);
                }
                innerComposer.P();
                // The inner field is drawn after the placeholder, so it is layered above it. Only
                // the mask-14 bits of innerChanged are passed on.
                innerTextField.invoke(innerComposer, innerChanged & 14);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        });
        // The text style copies the body typography with onBackground as its color, and the cursor
        // brush is built from button1. The caller's flags are shifted right by 3 and masked with
        // 126, so changed 48 becomes 6.
        j0.c_2.a(text, onTextChange, textModifier, false, false, F_2.c(DiditTypography.INSTANCE.getBody(), themeManager.getOnBackground_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), null, null, false, 0, 0, null, null, null, new d2_2(themeManager.getButton1_0d7_KjU(), null), decoration, current, (changed >> 3) & 126, 196608, 16344);
        // The closing P, t, P, P calls match, in reverse order, the z(2058660585), F,
        // z(-1323940314) and z(733328855) calls above. Adding or removing one of them breaks this
        // pairing.
        current.P();
        current.t();
        current.P();
        current.P();
        if (o_2.G()) {
            o_2.R();
        }
        P0_2 endScope = current.k();
        // When k() returns null, no re-call block is registered.
        if (endScope != null) {
            endScope.a(new e8.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object ignored) {
                    invoke((t0.l_2) nextComposer, ((Number) ignored).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(t0.l_2 nextComposer, int ignored) {
                    // The re-call sets the lowest flag bit, so changed 6 becomes 7.
                    QuestionnaireTextAreaKt.QuestionnaireTextArea(question, text, onTextChange, nextComposer, F0_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Unboxes the Boolean held by isFocused so the border color can be chosen.
     */
    private static final boolean QuestionnaireTextArea$lambda$1(l0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes the new focus value into isFocused. Only the remembered focus callback calls it.
     */
    private static final void QuestionnaireTextArea$lambda$2(l0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
