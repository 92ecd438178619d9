/*
 * Draws one step of a verification flow as a vertical column: a numbered step caption above the
 * localized name of a FeatureType. FeatureStepRow packs each parameter's state into the dirty
 * bitmask. It then either skips its body or builds the column with two texts, and afterwards
 * registers a restart lambda that calls it again with the same arguments. localizedLabel turns a
 * FeatureType into display text, mostly from string resources, and FeatureStepRow calls it with
 * only the feature's bits of the mask.
 */
package me.didit.sdk.ui.components;

import F0.b_2;
import F0.g_2;

import Y0.D_2;
import Y0.v_2;

import e0.k_2;
import e0.m_2;

import e8.a_2;
import e8.q_2;

import f1.f_2;

import f8.p_2;

import i1.F_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.flow.FeatureType;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import n1.A_2;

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

public final class FeatureStepRowKt {
    /**
     * defaults flags the parameters the caller left out: 1 feature, 2 stepNumber, 4 isActive, 8
     * isBig, 0x10 modifier. changed and dirty hold three bits per parameter in the same order,
     * masked by 0xe, 0x70, 0x380, 0x1c00 and 0xe000.
     */
    public static final void FeatureStepRow(FeatureType feature, int stepNumber, boolean isActive, boolean isBig, g_2 modifier, l_2 composer, int changed, int defaults) {
        p_2.f(feature, "feature");
        l_2 started = composer.h(-1267282050);
        int dirty;
        // A left-out feature gets 6 in its slot. If the caller's slot is still 0, the slot becomes
        // 4 when started.Q(feature) returns true and 2 otherwise. A nonzero caller slot is kept as
        // given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (started.Q(feature) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= started.c(stepNumber) ? 32 : 16;
        }
        // The defaulted flags are kept in locals because they are checked again below, where the
        // default values are filled in.
        int activeDefaulted = defaults & 4;
        if (activeDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= started.a(isActive) ? 256 : 128;
        }
        int bigDefaulted = defaults & 8;
        if (bigDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= started.a(isBig) ? 2048 : 1024;
        }
        int modifierDefaulted = defaults & 0x10;
        if (modifierDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= started.Q(modifier) ? 16384 : 8192;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((0xb6db & dirty) == 9362 && started.i()) {
            started.I();
        } else {
            // Defaults are filled in only when the body runs. The reassigned values are also what
            // the restart lambda below captures, together with the unchanged defaults mask.
            if (activeDefaulted != 0) {
                isActive = false;
            }
            if (bigDefaulted != 0) {
                isBig = false;
            }
            if (modifierDefaulted != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-1267282050, dirty, -1, "me.didit.sdk.ui.components.FeatureStepRow (FeatureStepRow.kt:37)");
            }
            b_2.b_3 alignment = b_2.a.h();
            // The big variant stacks the caption and label with 0 spacing; the normal one uses
            // spacingXXS.
            e0.b_2.e_2 arrangement = e0.b_2.a.l(isBig ? h_2.l(0) : DiditDimensions.INSTANCE.getSpacingXXS_D9Ej5fM());
            started.z(-483455358);
            D_2 measurePolicy = k_2.a(arrangement, alignment, started, 48);
            started.z(-1323940314);
            int compositeKeyHash = i_2.a(started, 0);
            w_2 currentCompositionLocalMap = started.o();
            a1.g_2.a_2 node = a1.g_2.d0;
            a_2 constructor = node.a();
            q_2 modifierMaterializerOf = v_2.a(modifier);
            if (!(started.j() instanceof e_2)) {
                i_2.c();
            }
            started.F();
            if (started.e()) {
                started.m(constructor);
            } else {
                started.p();
            }
            l_2 updater = v1_2.a(started);
            v1_2.b(updater, measurePolicy, node.c());
            v1_2.b(updater, currentCompositionLocalMap, node.e());
            e8.p_2 setCompositeKeyHash = node.b();
            // The composite key hash is written only when updater.e() is true or the value from
            // updater.A() differs from compositeKeyHash.
            if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.H(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(R0_2.a(R0_2.b(started)), started, 0);
            started.z(2058660585);
            m_2 columnScope = m_2.a;
            // The caption comes from R.string.start_step with stepNumber as its one format
            // argument.
            String stepText = f_2.b(R.string.start_step, new Object[]{stepNumber}, started, 64);
            // Big rows use the Body style with one field overridden through A_2.b.b(); normal rows
            // use StepLabel unchanged.
            F_2 stepStyle = isBig
                    ? F_2.c(DiditTypography.INSTANCE.getBody(), 0L, 0L, A_2.b.b(), null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null)
                    : DiditTypography.INSTANCE.getStepLabel();
            ThemeManager manager = ThemeManager.INSTANCE;
            Q_2.b(stepText, null, manager.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, stepStyle, started, 0, 0, 65530);
            // dirty & 0xe passes only the feature's slot, the single parameter localizedLabel
            // takes.
            String label = localizedLabel(feature, started, dirty & 0xe);
            // Both variants start from StepTitle; the big one replaces one field with
            // u1.w_2.f(20).
            F_2 labelStyle = isBig
                    ? F_2.c(DiditTypography.INSTANCE.getStepTitle(), 0L, u1.w_2.f(20), null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null)
                    : DiditTypography.INSTANCE.getStepTitle();
            // The label is drawn in the primary color when isActive is true and in surface1
            // otherwise; the caption always uses secondary.
            Q_2.b(label, null, isActive ? manager.getPrimary_0d7_KjU() : manager.getSurface1_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, started, 0, 0, 65530);
            // These three P calls and the t call close the three z calls opened around the column
            // and its content.
            started.P();
            started.t();
            started.P();
            started.P();
            if (o_2.G()) {
                o_2.R();
            }
        }
        // This runs whether the body was skipped or drawn, so a restart lambda is registered on
        // both paths when k() returns a scope.
        P0_2 scope = started.k();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class _FeatureStepRow$2 extends f8.q_2 implements e8.p_2 {
                final FeatureType $feature;
                final int $stepNumber;
                final boolean $isActive;
                final boolean $isBig;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public _FeatureStepRow$2(FeatureType feature, int stepNumber, boolean isActive, boolean isBig, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $feature = feature;
                    $stepNumber = stepNumber;
                    $isActive = isActive;
                    $isBig = isBig;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return P7.v_2.a;
                }

                /**
                 * Calls FeatureStepRow again with the captured arguments, F0_2.a($$changed | 1)
                 * and the original defaults mask, so left-out parameters get their defaults again.
                 */
                public final void invoke(l_2 composer, int changed) {
                    FeatureStepRowKt.FeatureStepRow($feature, $stepNumber, $isActive, $isBig, $modifier, composer,
                            F0_2.a($$changed | 1), $$default);
                }
            }
            scope.a(new _FeatureStepRow$2(feature, stepNumber, isActive, isBig, modifier, changed, defaults));
        }
    }

    /**
     * Each branch brackets its work between a z call with its own key and a P call, and the outer
     * z at entry is closed by the P before return.
     */
    public static final String localizedLabel(FeatureType featureType, l_2 composer, int changed) {
        p_2.f(featureType, "<this>");
        composer.z(-2015810366);
        if (o_2.G()) {
            o_2.S(-2015810366, changed, -1, "me.didit.sdk.ui.components.localizedLabel (FeatureStepRow.kt:73)");
        }
        String label;
        switch (featureType) {
            case ID_VERIFICATION:
                composer.z(736214321);
                label = f_2.a(R.string.feature_id_verification, composer, 0);
                composer.P();
                break;
            case NFC:
                composer.z(736214397);
                label = f_2.a(R.string.feature_nfc, composer, 0);
                composer.P();
                break;
            // FACE and LIVENESS share one label, as do the PHONE and EMAIL pairs below.
            case FACE:
            case LIVENESS:
                composer.z(736214484);
                label = f_2.a(R.string.feature_face_verification, composer, 0);
                composer.P();
                break;
            case FACE_MATCH:
                composer.z(736214569);
                label = f_2.a(R.string.feature_face_match, composer, 0);
                composer.P();
                break;
            case AGE_ESTIMATION:
                composer.z(736214651);
                label = f_2.a(R.string.feature_age_estimation, composer, 0);
                composer.P();
                break;
            case PHONE:
            case PHONE_VERIFICATION:
                composer.z(736214760);
                label = f_2.a(R.string.feature_phone_verification, composer, 0);
                composer.P();
                break;
            case EMAIL:
            case EMAIL_VERIFICATION:
                composer.z(736214873);
                label = f_2.a(R.string.feature_email_verification, composer, 0);
                composer.P();
                break;
            case QUESTIONNAIRE:
                composer.z(736215052);
                label = f_2.a(R.string.feature_questionnaire, composer, 0);
                composer.P();
                break;
            case PROOF_OF_ADDRESS:
                composer.z(736214965);
                label = f_2.a(R.string.feature_proof_of_address, composer, 0);
                composer.P();
                break;
            // These three types have no string resource; the label is the raw getValue() of the
            // enum constant.
            case DATABASE_VALIDATION:
            case AML:
            case IP_ANALYSIS:
                composer.z(736215256);
                composer.P();
                label = featureType.getValue();
                break;
            // P is called before the throw so this branch also pairs its z call.
            default:
                composer.z(736211866);
                composer.P();
                throw new P7.i_2();
        }
        if (o_2.G()) {
            o_2.R();
        }
        // Closes the z call made on entry; every returning branch reaches it after its own z/P
        // pair.
        composer.P();
        return label;
    }
}
