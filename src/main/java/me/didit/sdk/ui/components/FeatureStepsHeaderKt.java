/*
 * Builds the top bar of a step flow as one horizontal row: a leading close icon, back icon or
 * empty element, then a HorizontalProgressBar for currentStep of totalSteps, then another 20-unit
 * T_2 element. FeatureStepsHeader first computes the dirty bitmask for its five parameters and
 * skips its body when the mask allows. Otherwise it either draws nothing, when ThemeManager's
 * hideProgressBar flag is set, or lays out the row. The hidden path registers its own restart
 * lambda and returns. The other paths register the one at the end, so each call registers at most
 * one.
 */
package me.didit.sdk.ui.components;

import F0.g_2;

import P0.d_2;

import P7.v_2;

import Y0.D_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;
import e0.b_2;

import e8.a_2;
import e8.p_2;

import f8.q_2;

import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.ThemeManager;

import o0.c_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

import u1.h_2;

public final class FeatureStepsHeaderKt {
    /**
     * defaults flags left-out parameters: 1 currentStep, 2 totalSteps, 4 onBack, 8 onClose, 16
     * modifier. The matching slots in changed and dirty are masked by 14, 112, 896, 7168 and
     * 57344. The ints go through c, the callbacks through C and the modifier through Q.
     */
    public static final void FeatureStepsHeader(int currentStep, int totalSteps, a_2 onBack, a_2 onClose, g_2 modifier, l_2 composer, int changed, int defaults) {
        l_2 started = composer.h(-118164547);
        // The same slot rule as the other parameters, in one expression: 6 when left out, 4 or 2
        // from started.c(currentStep) when the caller's slot is 0, otherwise the caller's slot.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (started.c(currentStep) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.c(totalSteps) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.C(onBack) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= started.C(onClose) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= started.Q(modifier) ? 16384 : 8192;
        }
        // closeClick is the onClose value used from here on, including the value captured by both
        // restart lambdas, so the defaulted null reaches them.
        a_2 closeClick = onClose;
        // Skip when no parameter changed and the composer allows skipping
        if ((46811 & dirty) == 9362 && started.i()) {
            started.I();
        } else {
            // Left-out callbacks become null, and null is what picks the leading element of the
            // row below.
            if ((defaults & 4) != 0) {
                onBack = null;
            }
            if ((defaults & 8) != 0) {
                closeClick = null;
            }
            if ((defaults & 16) != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-118164547, dirty, -1, "me.didit.sdk.ui.components.FeatureStepsHeader (FeatureStepsHeader.kt:46)");
            }
            // With hideProgressBar set, no layout is emitted at all, including the icons and the
            // progress bar.
            if (ThemeManager.INSTANCE.getHideProgressBar()) {
                // o_2.R is called here because this path returns before the o_2.R at the end of
                // the row.
                if (o_2.G()) {
                    o_2.R();
                }
                P0_2 hiddenScope = started.k();
                if (hiddenScope != null) {
                    final class _FeatureStepsHeader$1 extends q_2 implements p_2 {
                        final int $currentStep;
                        final int $totalSteps;
                        final a_2 $onBack;
                        final a_2 $onClose;
                        final g_2 $modifier;
                        final int $$changed;
                        final int $$default;

                        public _FeatureStepsHeader$1(int currentStep, int totalSteps, a_2 onBack, a_2 onClose, g_2 modifier, int changed, int defaults) {
                            super(2);
                            $currentStep = currentStep;
                            $totalSteps = totalSteps;
                            $onBack = onBack;
                            $onClose = onClose;
                            $modifier = modifier;
                            $$changed = changed;
                            $$default = defaults;
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((l_2) o, ((Number) o1).intValue());
                            return v_2.a;
                        }

                        public final void invoke(l_2 composer, int changed) {
                            FeatureStepsHeaderKt.FeatureStepsHeader($currentStep, $totalSteps, $onBack, $onClose,
                                    $modifier, composer, F0_2.a($$changed | 1), $$default);
                        }
                    }
                    // The restart lambda gets the callbacks after defaulting, plus the original
                    // changed and defaults masks.
                    hiddenScope.a(new _FeatureStepsHeader$1(currentStep, totalSteps, onBack, closeClick, modifier, changed, defaults));
                }
                // Returning here means the registration at the end of the method is not reached,
                // so only this one lambda is registered on the hidden path.
                return;
            } else {
                // The modifier is extended through f_2.h and then given 36 through f_2.i and h_2.l
                // before the padding step.
                g_2 sizedModifier = f_2.i(f_2.h(modifier, 0.0f, 1, (Object) null), h_2.l(36));
                DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
                // spacingLG and spacingXS are applied through e_2.j and e_2.l to the sized
                // modifier.
                g_2 paddedModifier = e_2.l(e_2.j(sizedModifier, diditDimensions.getSpacingLG_D9Ej5fM(), 0.0f, 2, (Object) null), 0.0f,
                        diditDimensions.getSpacingXS_D9Ej5fM(), 0.0f, 0.0f, 13, (Object) null);
                // The row children are spaced by spacingLG.
                b_2.e_2 arrangement = b_2.a.l(diditDimensions.getSpacingLG_D9Ej5fM());
                F0.b_2.c_2 alignment = F0.b_2.a.g();
                started.z(693286680);
                D_2 rowMeasure = N_2.a(arrangement, alignment, started, 54);
                started.z(-1323940314);
                int compositeKeyHash = i_2.a(started, 0);
                w_2 currentCompositionLocalMap = started.o();
                a1.g_2.a_2 node = a1.g_2.d0;
                a_2 constructor = node.a();
                e8.q_2 modifierMaterializerOf = Y0.v_2.a(paddedModifier);
                if (!(started.j() instanceof t0.e_2)) {
                    i_2.c();
                }
                started.F();
                if (started.e()) {
                    started.m(constructor);
                } else {
                    started.p();
                }
                l_2 updater = v1_2.a(started);
                v1_2.b(updater, rowMeasure, node.c());
                v1_2.b(updater, currentCompositionLocalMap, node.e());
                p_2 setCompositeKeyHash = node.b();
                if (updater.e() || !f8.p_2.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
                    updater.q(Integer.valueOf(compositeKeyHash));
                    updater.H(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                modifierMaterializerOf.invoke(R0_2.a(R0_2.b(started)), started, 0);
                started.z(2058660585);
                P_2 rowScope = P_2.a;
                // Close wins over back: when both callbacks are set, only the close icon is shown
                // and onBack is never used.
                if (closeClick != null) {
                    started.z(2117029172);
                    d_2 closeIcon = c_2.a(m0.b_2.a_2.a);
                    long tint = ThemeManager.INSTANCE.getOnBackground_0d7_KjU();
                    g_2 iconModifier = f_2.l(g_2.a_5, h_2.l(20));
                    started.z(2117029438);
                    // The stored click lambda is rebuilt only when the onClose slot is exactly
                    // 2048 or the value from A() equals l_2.a.a(). A slot of 1024 with a stored
                    // value reuses it.
                    boolean changedInstance = (dirty & 7168) == 2048;
                    Object onClick = started.A();
                    if (changedInstance || onClick == l_2.a.a()) {
                        final class _FeatureStepsHeader$2$1$1 extends q_2 implements a_2 {
                            final a_2 $onClose;

                            public _FeatureStepsHeader$2$1$1(a_2 onClose) {
                                super(0);
                                $onClose = onClose;
                            }

                            @Override
                            public Object invoke() {
                                invoke_2();
                                return v_2.a;
                            }

                            public final void invoke_2() {
                                $onClose.invoke();
                            }
                        }
                        onClick = new _FeatureStepsHeader$2$1$1(closeClick);
                        started.q(onClick);
                    }
                    started.P();
                    // The icon is labeled "Close" and its click lambda only forwards to the
                    // captured closeClick.
                    r0.p_2.b(closeIcon, "Close", androidx.compose.foundation.d_2.e(iconModifier, false, (String) null, (Z0.h_2) null, (a_2) onClick, 7, (Object) null), tint, started, 48, 0);
                    started.P();
                } else if (onBack != null) {
                    started.z(2117029501);
                    d_2 backIcon = n0.a_2.a(m0.a_2.a);
                    long tint = ThemeManager.INSTANCE.getOnBackground_0d7_KjU();
                    g_2 iconModifier = f_2.l(g_2.a_5, h_2.l(20));
                    started.z(2117029783);
                    // The same reuse rule for onBack: it is rebuilt when its slot is exactly 256,
                    // the value C adds when it returns true.
                    boolean changedInstance2 = (dirty & 896) == 256;
                    Object onClick = started.A();
                    if (changedInstance2 || onClick == l_2.a.a()) {
                        final class _FeatureStepsHeader$2$2$1 extends q_2 implements a_2 {
                            final a_2 $onBack;

                            public _FeatureStepsHeader$2$2$1(a_2 onBack) {
                                super(0);
                                $onBack = onBack;
                            }

                            @Override
                            public Object invoke() {
                                invoke_2();
                                return v_2.a;
                            }

                            public final void invoke_2() {
                                $onBack.invoke();
                            }
                        }
                        onClick = new _FeatureStepsHeader$2$2$1(onBack);
                        started.q(onClick);
                    }
                    started.P();
                    r0.p_2.b(backIcon, "Back", androidx.compose.foundation.d_2.e(iconModifier, false, (String) null, (Z0.h_2) null, (a_2) onClick, 7, (Object) null), tint, started, 48, 0);
                    started.P();
                } else {
                    started.z(2117029825);
                    T_2.a(f_2.n(g_2.a_5, h_2.l(20)), started, 6);
                    started.P();
                }
                // dirty & 126 covers exactly the currentStep and totalSteps slots (14 | 112). The
                // bar gets a modifier built by O_2.b on rowScope with 1.0f.
                HorizontalProgressBarKt.HorizontalProgressBar(currentStep, totalSteps, O_2.b(rowScope, g_2.a_5, 1.0f, false, 2, (Object) null), started, dirty & 126, 0);
                // A second 20-unit T_2 element follows the bar on every non-hidden path.
                T_2.a(f_2.n(g_2.a_5, h_2.l(20)), started, 6);
                // These P calls and the t call close the z calls opened for the row, its node and
                // its content.
                started.P();
                started.t();
                started.P();
                started.P();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }
        // Reached after a skip or after the row is built, never after the hidden path.
        P0_2 scope = started.k();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class _FeatureStepsHeader$3 extends q_2 implements p_2 {
                final int $currentStep;
                final int $totalSteps;
                final a_2 $onBack;
                final a_2 $onClose;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public _FeatureStepsHeader$3(int currentStep, int totalSteps, a_2 onBack, a_2 onClose, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $currentStep = currentStep;
                    $totalSteps = totalSteps;
                    $onBack = onBack;
                    $onClose = onClose;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return v_2.a;
                }

                /**
                 * Re-enters FeatureStepsHeader with the captured arguments and the original
                 * defaults mask, so null callbacks and the default modifier are filled in again.
                 */
                public final void invoke(l_2 composer, int changed) {
                    FeatureStepsHeaderKt.FeatureStepsHeader($currentStep, $totalSteps, $onBack, $onClose, $modifier, composer,
                            F0_2.a($$changed | 1), $$default);
                }
            }
            scope.a(new _FeatureStepsHeader$3(currentStep, totalSteps, onBack, closeClick, modifier, changed, defaults));
        }
    }
}
