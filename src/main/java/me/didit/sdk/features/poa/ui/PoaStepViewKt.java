/*
 * Picks which poa screen to show from the coordinator's current screen value, then registers
 * itself so it can run again with the same inputs. The value from coordinator.getCurrentScreen()
 * goes through g1_2.b and is read by currentScreen. SELECT leads to PoaSelectionScreen, UPLOAD
 * leads to PoaUploadScreen, and any other value shows nothing. Both screens get the coordinator, a
 * one-based step number and totalFeatures, and only the selection screen also receives onClose.
 */
package me.didit.sdk.features.poa.ui;

import P7.v_2;

import e8.a_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.features.poa.PoaCoordinator;
import me.didit.sdk.features.poa.PoaScreen;

import t0.F0_2;
import t0.P0_2;
import t0.g1_2;
import t0.l_2;
import t0.o_2;
import t0.q1_2;

public final class PoaStepViewKt {
    public static final void PoaStepView(final PoaCoordinator coordinator, final int totalFeatures, final int currentFeatureIndex, a_2 onClose, a_2 onComplete, l_2 composer, final int changed, final int defaults) {
        p_2.f(coordinator, "coordinator");
        p_2.f(onComplete, "onComplete");
        l_2 restartComposer = composer.h(1560326011);
        // Bit 8 of defaults replaces onClose with null whatever was passed, so defaults = 8 always
        // yields no close callback.
        if ((defaults & 8) != 0) {
            onClose = null;
        }
        if (o_2.G()) {
            o_2.S(1560326011, changed, -1, "me.didit.sdk.features.poa.ui.PoaStepView (PoaStepView.kt:21)");
        }
        // If the value read here is null, the enum switch throws NullPointerException. Any other
        // value besides SELECT or UPLOAD takes the empty default branch, which still keeps its own
        // z/P pair.
        PoaScreen poaScreenCurrentScreen = currentScreen(g1_2.b(coordinator.getCurrentScreen(), null, restartComposer, 8, 1));
        switch (poaScreenCurrentScreen) {
            case SELECT:
                restartComposer.z(1288342916);
                // The step number is one-based, so index 0 of 3 features is shown as 1 of 3. The
                // flags shift changed left by 3 and keep bits 7 to 9, add 8, and keep bits 10 to
                // 12 in place; for example changed = 16 gives 128 | 8 = 136.
                PoaSelectionScreenKt.PoaSelectionScreen(coordinator, currentFeatureIndex + 1, totalFeatures, onClose, null, restartComposer, ((changed << 3) & 896) | 8 | (changed & 7168), 16);
                restartComposer.P();
                break;
            case UPLOAD:
                restartComposer.z(1288343179);
                PoaUploadScreenKt.PoaUploadScreen(coordinator, currentFeatureIndex + 1, totalFeatures, null, restartComposer, ((changed << 3) & 896) | 8, 8);
                restartComposer.P();
                break;
            default:
                restartComposer.z(1288343380);
                restartComposer.P();
                break;
        }
        if (o_2.G()) {
            o_2.R();
        }
        P0_2 restartScope = restartComposer.k();
        // When k() returns null, no restart object is registered.
        if (restartScope != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed
            final class PoaStepViewRestart extends q_2 implements e8.p_2 {
                final int $$changed;
                final int $$default;
                final PoaCoordinator $coordinator;
                final int $currentFeatureIndex;
                final a_2 $onClose;
                final a_2 $onComplete;
                final int $totalFeatures;

                public PoaStepViewRestart(PoaCoordinator coordinator, int totalFeatures, int currentFeatureIndex, a_2 onClose, a_2 onComplete, int changed, int defaults) {
                    super(2);
                    $coordinator = coordinator;
                    $totalFeatures = totalFeatures;
                    $currentFeatureIndex = currentFeatureIndex;
                    $onClose = onClose;
                    $onComplete = onComplete;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 updatedComposer, int changedFlags) {
                    // Reuses the captured arguments and the original defaults, so the onClose rule
                    // applies again, and ORs 1 into the original changed flags before passing them
                    // through F0_2.a.
                    PoaStepViewKt.PoaStepView($coordinator, $totalFeatures, $currentFeatureIndex, $onClose, $onComplete, updatedComposer, F0_2.a($$changed | 1), $$default);
                }
            }
            restartScope.a(new PoaStepViewRestart(coordinator, totalFeatures, currentFeatureIndex, onClose, onComplete, changed, defaults));
        }
    }

    private static final PoaScreen currentScreen(q1_2 state) {
        return (PoaScreen) state.getValue();
    }
}
