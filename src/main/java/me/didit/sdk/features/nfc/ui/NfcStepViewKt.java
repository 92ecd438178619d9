/*
 * Composes the NFC step as a full-size box whose children depend on two state objects built from
 * coordinator values: the current screen and whether the scanning sheet is shown. The intro screen
 * is drawn only for INTRO, and the scanning sheet is layered on top whenever the sheet flag is
 * true. At the end the function registers a restart object with its update scope, which calls it
 * again with the same arguments.
 */
package me.didit.sdk.features.nfc.ui;

import F0.b_2;

import Y0.D_2;
import Y0.v_2;

import e8.a_2;
import e8.q_2;

import f8.p_2;

import me.didit.sdk.features.nfc.NfcCoordinator;
import me.didit.sdk.features.nfc.NfcScreen;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.g1_2;
import t0.i_2;
import t0.l_2;
import t0.o_2;
import t0.q1_2;
import t0.v1_2;
import t0.w_2;

public final class NfcStepViewKt {

    public static final void NfcStepView(NfcCoordinator coordinator, int currentFeatureIndex, int totalFeatures,
            a_2 onClose, a_2 onStartScanning, l_2 $composer, int $changed, int $default) {
        p_2.f(coordinator, "coordinator");
        p_2.f(onStartScanning, "onStartScanning");
        l_2 composer = $composer.h(-1138927657);
        a_2 resolvedOnClose;
        // Bit 8 of $default marks onClose as omitted, and in that case the intro screen receives
        // null instead of the value passed in.
        if (($default & 8) != 0) {
            resolvedOnClose = null;
        } else {
            resolvedOnClose = onClose;
        }
        if (o_2.G()) {
            o_2.S(-1138927657, $changed, -1, "me.didit.sdk.features.nfc.ui.NfcStepView (NfcStepView.kt:37)");
        }
        q1_2 currentScreenState = g1_2.b(coordinator.getCurrentScreen(), null, composer, 8, 1);
        q1_2 showSheetState = g1_2.b(coordinator.getShowNfcSheet(), null, composer, 8, 1);
        // Inlined full-size Box hosting the intro screen and the scanning sheet
        F0.g_2 modifier = androidx.compose.foundation.layout.f_2.f(F0.g_2.a_5, 0.0F, 1, null);
        composer.z(733328855);
        D_2 measurePolicy = e0.e_2.g(b_2.a.k(), false, composer, 0);
        composer.z(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        w_2 localMap = composer.o();
        a1.g_2.a_2 uiNode = a1.g_2.d0;
        a_2 nodeConstructor = uiNode.a();
        q_2 materializer = v_2.a(modifier);
        if (!(composer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        composer.F();
        if (composer.e()) {
            composer.m(nodeConstructor);
        } else {
            composer.p();
        }
        l_2 updater = v1_2.a(composer);
        v1_2.b(updater, measurePolicy, uiNode.c());
        v1_2.b(updater, localMap, uiNode.e());
        e8.p_2 setCompositeKeyHash = uiNode.b();
        if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.z(2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        NfcScreen screen = NfcStepView$lambda$0(currentScreenState);
        composer.z(34902857);
        // Only INTRO draws the intro screen; any other value, UNAVAILABLE included, leaves the box
        // without intro content.
        if (screen == NfcScreen.INTRO) {
            // These flags reuse this call's $changed bits for currentFeatureIndex, totalFeatures,
            // onClose and onStartScanning under masks 0x70, 0x380, 0x1c00 and 0xe000. Those
            // arguments keep the same order in both calls, and a fixed 8 sits in the coordinator's
            // slot. The default mask passed on is 0.
            NfcIntroScreenKt.NfcIntroScreen(coordinator, currentFeatureIndex, totalFeatures, resolvedOnClose,
                    onStartScanning, composer,
                    $changed & 0x70 | 8 | $changed & 0x380 | $changed & 0x1c00 | 0xe000 & $changed, 0);
        }
        composer.P();
        composer.z(114157724);
        // This is checked apart from the screen value, so the sheet can show over the intro or
        // over an otherwise empty box.
        if (NfcStepView$lambda$1(showSheetState)) {
            NfcScanningSheetKt.NfcScanningSheet(coordinator, composer, 8);
        }
        composer.P();
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (o_2.G()) {
            o_2.R();
        }
        P0_2 updateScope = composer.k();
        if (updateScope != null) {
            // Re-invokes this composable when the restart scope is recomposed
            final class NfcStepViewRestart extends f8.q_2 implements e8.p_2 {
                final NfcCoordinator $coordinator;
                final int $currentFeatureIndex;
                final int $totalFeatures;
                final a_2 $onClose;
                final a_2 $onStartScanning;
                final int $$changed;
                final int $$default;

                public NfcStepViewRestart(NfcCoordinator coordinator, int currentFeatureIndex, int totalFeatures,
                        a_2 onClose, a_2 onStartScanning, int changed, int defaults) {
                    super(2);
                    $coordinator = coordinator;
                    $currentFeatureIndex = currentFeatureIndex;
                    $totalFeatures = totalFeatures;
                    $onClose = onClose;
                    $onStartScanning = onStartScanning;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((l_2) composer, ((Number) force).intValue());
                    return P7.v_2.a;
                }

                public final void invoke(l_2 composer, int force) {
                    // A restart passes the captured $changed with its lowest bit set, through
                    // F0_2.a.
                    NfcStepViewKt.NfcStepView($coordinator, $currentFeatureIndex, $totalFeatures, $onClose,
                            $onStartScanning, composer, F0_2.a($$changed | 1), $$default);
                }
            }
            // The stored arguments are resolvedOnClose together with the original $default, so a
            // restart meets bit 8 again and resolves onClose to null the same way.
            updateScope.a(new NfcStepViewRestart(coordinator, currentFeatureIndex, totalFeatures, resolvedOnClose,
                    onStartScanning, $changed, $default));
        }
    }

    private static final NfcScreen NfcStepView$lambda$0(q1_2 state) {
        return (NfcScreen) state.getValue();
    }

    private static final boolean NfcStepView$lambda$1(q1_2 state) {
        // The state value is unboxed to boolean, so it must be non-null.
        return (Boolean) state.getValue();
    }
}
