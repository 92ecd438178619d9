/*
 * Draws a full-width, bordered answer field for a QuestionnaireQuestion that is bound to the
 * caller's text and onTextChange. Before building the layout, it uses the question's type, through
 * the WhenMappings table, to choose a keyboard type and a capitalization value, and passes both
 * into an x_2 options object. A remembered isFocused flag, written by the field's focus callback,
 * sets the border color. The decoration lambda draws the placeholder under the inner field while
 * text is empty. After the body, an end-scope block calls QuestionnaireTextField again with the
 * same arguments.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.b_2;

import L0.d2_2;
import L0.w0_2;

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

import j0.x_2;

import me.didit.sdk.models.session.QuestionType;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import o1.D_2;
import o1.E_2;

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

/* compiled from: QuestionnaireTextField.kt */
public final class QuestionnaireTextFieldKt {
    /**
     * The keyboardType and capitalization values are assigned once, from the question type, before
     * any layout is built.
     */
    public static final void QuestionnaireTextField(final QuestionnaireQuestion question, final String text, final l_2 onTextChange, t0.l_2 composer, final int changed) {
        int keyboardType;
        int capitalization;
        p_2.f(question, "question");
        p_2.f(text, "text");
        p_2.f(onTextChange, "onTextChange");
        t0.l_2 current = composer.h(-1023532180);
        if (o_2.G()) {
            o_2.S(-1023532180, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTextField (QuestionnaireTextField.kt:40)");
        }
        // The focus flag is created only when A() returns the companion's a() value, starting as
        // Boolean.FALSE. Otherwise the returned object is reused. The matching P call follows the
        // cast.
        current.z(1297473681);
        Object remembered = current.A();
        t0.l_2.a_2 composerCompanion = t0.l_2.a;
        if (remembered == composerCompanion.a()) {
            remembered = g1_2.i(Boolean.FALSE, null, 2, null);
            current.q(remembered);
        }
        final l0_2 isFocused = (l0_2) remembered;
        current.P();
        // Email questions get their own keyboard options
        int typeIndex = WhenMappings.$EnumSwitchMapping$0[question.getType().ordinal()];
        if (typeIndex == 1) {
            keyboardType = E_2.a.c();
        } else {
            keyboardType = E_2.a.h();
        }
        // The table is read a second time for capitalization. EMAIL takes D_2.a.b(), and every
        // other type takes D_2.a.c(). Both branches rely on EMAIL being the only entry set to 1.
        switch (WhenMappings.$EnumSwitchMapping$0[question.getType().ordinal()]) {
            case 1:
                capitalization = D_2.a.b();
                break;
            default:
                capitalization = D_2.a.c();
                break;
        }
        ThemeManager themeManager = ThemeManager.INSTANCE;
        i0.f_2 shape = g_2.c(themeManager.getRadiusButton_D9Ej5fM());
        // The border takes the button color while the field has focus
        long onSurface1 = QuestionnaireTextField$lambda$1(isFocused) ? themeManager.getButton1_0d7_KjU() : w0_2.b.e();
        F0.g_2.a_2 modifierCompanion = F0.g_2.a_5;
        // The modifier chain applies full width, the surface2 background in the button-radius
        // shape, and then a 1-unit border colored onSurface1 in the same shape. No height call is
        // made here.
        F0.g_2 bordered = b0.f_2.f(c_2.c(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null), themeManager.getSurface2_0d7_KjU(), shape), h_2.l(1), onSurface1, shape);
        DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
        // The first padding value is spacingMD and the second is spacingLG, so the two values
        // differ.
        F0.g_2 padded = e_2.i(bordered, diditDimensions.getSpacingMD_D9Ej5fM(), diditDimensions.getSpacingLG_D9Ej5fM());
        current.z(733328855);
        Y0.D_2 measurePolicy = e0.e_2.g(b_2.a.k(), false, current, 0);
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
        // When current.e() is true, a node is created through factory. Otherwise p() is called.
        if (current.e()) {
            current.m(factory);
        } else {
            current.p();
        }
        t0.l_2 updater = v1_2.a(current);
        v1_2.b(updater, measurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        e8.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only when e() is true or when the stored value differs
        // from compositeKeyHash.
        if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(R0_2.a(R0_2.b(current)), current, 0);
        current.z(2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        F0.g_2 fieldSize = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null);
        current.z(1780979163);
        // The focus callback is built once under the same A()/a() guard, and it is stored through
        // q.
        Object focusCallback = current.A();
        if (focusCallback == composerCompanion.a()) {
            // Remembered callback that mirrors the focus state into isFocused
            focusCallback = new l_2() {
                @Override
                public Object invoke(Object state) {
                    // Copies the boolean from J0.l_2's a() into isFocused. True gives a button1
                    // border, and false gives w0_2.b.e().
                    QuestionnaireTextFieldKt.QuestionnaireTextField$lambda$2(isFocused, ((J0.l_2) state).a());
                    return P7.v_2.a;
                }
            };
            current.q(focusCallback);
        }
        l_2 onFocusChanged = (l_2) focusCallback;
        current.P();
        F0.g_2 textModifier = androidx.compose.ui.focus.b_2.a(fieldSize, onFocusChanged);
        // Copies the body typography with onBackground as its only changed color. The cursor brush
        // on the next line is built from button1.
        F_2 textStyle = F_2.c(DiditTypography.INSTANCE.getBody(), themeManager.getOnBackground_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        d2_2 cursorBrush = new d2_2(themeManager.getButton1_0d7_KjU(), null);
        B0.a_2 decoration = B0.c_2.b(current, -854182148, true, new q_2() {
            @Override
            public Object invoke(Object field, Object innerComposer, Object innerChanged) {
                invoke((e8.p_2) field, (t0.l_2) innerComposer, ((Number) innerChanged).intValue());
                return P7.v_2.a;
            }

            public final void invoke(e8.p_2 innerTextField, t0.l_2 innerComposer, int innerChanged) {
                p_2.f(innerTextField, "innerTextField");
                // When the bits under mask 14 are zero, they are filled with 4 if
                // innerComposer.C(innerTextField) is true, or 2 if it is false. For example, 0
                // with C false becomes 2.
                if ((innerChanged & 14) == 0) {
                    innerChanged |= innerComposer.C(innerTextField) ? 4 : 2;
                }
                // The body is skipped only when innerChanged & 91 equals 18 and innerComposer.i()
                // is true. With 2, the result is 2, so the body runs.
                if ((innerChanged & 91) == 18 && innerComposer.i()) {
                    innerComposer.I();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(-854182148, innerChanged, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTextField.<anonymous>.<anonymous> (QuestionnaireTextField.kt:73)");
                }
                innerComposer.z(1834934136);
                // Placeholder is shown only while the field is empty
                if (text.length() == 0) {
                    // A null placeholder becomes an empty string before it reaches Q_2.b.
                    String placeholder = question.getPlaceholder();
                    if (placeholder == null) {
                        placeholder = "";
                    }
                    F_2 body = DiditTypography.INSTANCE.getBody();
                    ThemeManager themeManager2 = ThemeManager.INSTANCE;
                    // The placeholder uses the body typography and the secondary color, passed
                    // through w0_2.q with 0.7f.
                    Q_2.b(placeholder, null, w0_2.q(themeManager2.getSecondary_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, innerComposer, 0, 0, 65530);
                }
                innerComposer.P();
                // The inner field is drawn after the placeholder and receives only the mask-14
                // bits.
                innerTextField.invoke(innerComposer, innerChanged & 14);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        });
        // The flags for j0.c_2.a keep the mask-112 and mask-14 bits of changed shifted right by 3,
        // then OR in the constant 100663296. For example, changed 48 becomes 6, giving 0 | 6 |
        // 100663296.
        int shiftedChanged = changed >> 3;
        // The x_2 options receive the capitalization and keyboardType chosen above. The ninth
        // argument of j0.c_2.a is true here.
        j0.c_2.a(text, onTextChange, textModifier, false, false, textStyle, new x_2(capitalization, false, keyboardType, 0, null, 26, null), null, true, 0, 0, null, null, null, cursorBrush, decoration, current, (shiftedChanged & 112) | (shiftedChanged & 14) | 100663296, 196608, 16024);
        // These closing P, t, P, P calls match, in reverse order, the z(2058660585), F,
        // z(-1323940314) and z(733328855) calls above, so they must stay in this order.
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
                    QuestionnaireTextFieldKt.QuestionnaireTextField(question, text, onTextChange, nextComposer, F0_2.a(changed | 1));
                }
            });
        }
    }

    private static final boolean QuestionnaireTextField$lambda$1(l0_2 state) {
        // Unwraps the Boolean held by isFocused with booleanValue() so the border color can be
        // chosen.
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void QuestionnaireTextField$lambda$2(l0_2 state, boolean value) {
        // Boxes the focus value into isFocused. Only the remembered focus callback calls it.
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Maps each QuestionType ordinal to a branch number used by the two type checks above.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table has one slot per QuestionType, and every slot starts at 0. Only EMAIL is
            // set to 1. If setting it throws NoSuchFieldError, the error is swallowed, EMAIL stays
            // at 0, and it takes the default keyboard type and capitalization.
            int[] mapping = new int[QuestionType.values().length];
            try {
                mapping[QuestionType.EMAIL.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
