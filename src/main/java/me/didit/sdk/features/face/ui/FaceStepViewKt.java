/*
 * Picks which face-verification screen to draw from the coordinator's current screen and lays an
 * active liveness web view over it. It collects two state flows from the coordinator, so any
 * change to the screen or to the liveness flag recomposes this view. Inside one full-size layout,
 * INTRO draws the intro screen with a callback that calls proceedFromIntro, CAPTURE draws the
 * passive capture screen, and any other value draws nothing. The web view's ready, complete and
 * error callbacks go back to the coordinator, which owns all flow state; this view only reads that
 * state and forwards events.
 */
package me.didit.sdk.features.face.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.f_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e0.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.features.face.FaceCoordinator;
import me.didit.sdk.features.face.FaceScreen;
import me.didit.sdk.features.face.webview.ActiveLivenessWebViewKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import t0.R0_2;
import t0.v1_2;

public final class FaceStepViewKt {
   public static final void FaceStepView(FaceCoordinator coordinator, int currentFeatureIndex, int totalFeatures, Function0 onClose, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(coordinator, "coordinator");
      // The restart group lets Compose re-run just this function; it pairs with endRestartGroup
      // near the end, where the restart lambda is registered.
      $composer = $composer.startRestartGroup(379462945);
      // Bit value 8 in $default is parameter index 3, onClose; when the caller omitted it, null is
      // what gets forwarded to the intro screen.
      if (($default & 8) != 0) {
         onClose = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(379462945, $changed, -1, "me.didit.sdk.features.face.ui.FaceStepView (FaceStepView.kt:35)");
      }

      Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // The default bit 1 leaves the coroutine context at its default; the State is read through
      // FaceStepView$lambda$0, so each new value recomposes this scope.
      State screen$delegate = SnapshotStateKt.collectAsState(coordinator.getCurrentScreen(), null, $composer, 8, 1);
      State livenessInProgress$delegate = SnapshotStateKt.collectAsState(coordinator.isActiveLivenessInProgress(), null, $composer, 8, 1);
      // Checked again on every recomposition with no prompt; a result of 0 counts as granted, and
      // any other result keeps the web view hidden.
      boolean hasCameraPermission = K1.a_2.a(context, "android.permission.CAMERA") == 0;

      // Full-size box layout with top-start alignment.
      Modifier modifier = f_2.f(Modifier.Companion, 0.0F, 1, null);
      // Opens the groups and the reusable node for the one layout that holds everything below;
      // each start has a matching end after the web view, in reverse order, and the pairing must
      // stay intact.
      $composer.startReplaceableGroup(733328855);
      MeasurePolicy measurePolicy = e_2.g(Alignment.Companion.getTopStart(), false, $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
      // Fails fast if the composer is not backed by a node applier, since a layout node cannot be
      // emitted otherwise.
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      // On first composition the node is created from the factory; on later passes the existing
      // node is reused and only updated.
      if ($composer.getInserting()) {
         $composer.createNode(factory);
      } else {
         $composer.useNode();
      }

      Composer updater = v1_2.a($composer);
      v1_2.b(updater, measurePolicy, node.getSetMeasurePolicy());
      v1_2.b(updater, localMap, node.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
      // The key hash is written only when inserting or when it differs from the remembered value,
      // which avoids a redundant apply on each recomposition.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      materializer.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      FaceScreen screen = FaceStepView$lambda$0(screen$delegate);
      // Each branch opens its own replaceable group with a distinct key, so switching screens
      // replaces the old subtree instead of reusing its slots.
      switch (screen) {
         case INTRO:
            $composer.startReplaceableGroup(1528847774);
            final class _FaceStepView$1$1 extends Lambda implements Function0 {
               final FaceCoordinator $coordinator;

               public _FaceStepView$1$1(FaceCoordinator coordinator) {
                  super(0);
                  $coordinator = coordinator;
               }

               @Override
               public Object invoke() {
                  invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  $coordinator.proceedFromIntro();
               }
            }
            // The flags keep the caller's bits for currentFeatureIndex (mask 112), totalFeatures
            // (896) and onClose (7168), which line up because the intro screen takes the same
            // parameter order, and they put a fixed 8 in the coordinator's slot.
            FaceIntroScreenKt.FaceIntroScreen(coordinator, currentFeatureIndex, totalFeatures, onClose, new _FaceStepView$1$1(coordinator), $composer, $changed & 112 | 8 | $changed & 896 | $changed & 7168, 0);
            $composer.endReplaceableGroup();
            break;
         case CAPTURE:
            $composer.startReplaceableGroup(1528848143);
            // Only the first three parameters are forwarded, so the onClose bits under 7168 are
            // left out of the flags.
            PassiveFaceCaptureScreenKt.PassiveFaceCaptureScreen(coordinator, currentFeatureIndex, totalFeatures, $composer, $changed & 112 | 8 | $changed & 896);
            $composer.endReplaceableGroup();
            break;
         default:
            // An empty group keeps the group structure the same shape for screens that draw
            // nothing here.
            $composer.startReplaceableGroup(1528848388);
            $composer.endReplaceableGroup();
      }

      // Active liveness web view is shown only while in progress and with camera permission.
      $composer.startReplaceableGroup(-28346346);
      if (FaceStepView$lambda$1(livenessInProgress$delegate) && hasCameraPermission) {
         // The URL is rebuilt on each recomposition while liveness is in progress.
         String livenessUrl = coordinator.buildActiveLivenessURL();
         final class _FaceStepView$1$2 extends Lambda implements Function0 {
            final FaceCoordinator $coordinator;

            public _FaceStepView$1$2(FaceCoordinator coordinator) {
               super(0);
               $coordinator = coordinator;
            }

            @Override
            public Object invoke() {
               invoke_2();
               return Unit.INSTANCE;
            }

            public final void invoke_2() {
               $coordinator.onWebViewReady();
            }
         }
         final class _FaceStepView$1$3 extends Lambda implements Function0 {
            final FaceCoordinator $coordinator;

            public _FaceStepView$1$3(FaceCoordinator coordinator) {
               super(0);
               $coordinator = coordinator;
            }

            @Override
            public Object invoke() {
               invoke_2();
               return Unit.INSTANCE;
            }

            public final void invoke_2() {
               $coordinator.handleActiveLivenessComplete();
            }
         }
         final class _FaceStepView$1$4 extends Lambda implements Function2 {
            final FaceCoordinator $coordinator;

            public _FaceStepView$1$4(FaceCoordinator coordinator) {
               super(2);
               $coordinator = coordinator;
            }

            @Override
            public Object invoke(Object code, Object message) {
               invoke((String)code, (String)message);
               return Unit.INSTANCE;
            }

            public final void invoke(String code, String message) {
               // Only the code must be non-null; the message may be null and is passed on as is.
               Intrinsics.checkNotNullParameter(code, "code");
               $coordinator.handleActiveLivenessError(code, message);
            }
         }
         // A null URL from the coordinator becomes an empty string, so the web view is still
         // composed rather than skipped.
         ActiveLivenessWebViewKt.ActiveLivenessWebView(livenessUrl == null ? "" : livenessUrl, new _FaceStepView$1$2(coordinator), new _FaceStepView$1$3(coordinator), new _FaceStepView$1$4(coordinator), $composer, 0);
      }

      // Closes, in order, the liveness group, the layout content group, the layout node and the
      // two groups opened before it.
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means no state was read in this scope, so no restart is registered; otherwise
      // the lambda lets Compose call FaceStepView again with the same arguments.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class _FaceStepView$2 extends Lambda implements Function2 {
            final FaceCoordinator $coordinator;
            final int $currentFeatureIndex;
            final int $totalFeatures;
            final Function0 $onClose;
            final int $$changed;
            final int $$default;

            public _FaceStepView$2(FaceCoordinator coordinator, int currentFeatureIndex, int totalFeatures, Function0 onClose, int changed, int defaults) {
               super(2);
               $coordinator = coordinator;
               $currentFeatureIndex = currentFeatureIndex;
               $totalFeatures = totalFeatures;
               $onClose = onClose;
               $$changed = changed;
               $$default = defaults;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // ORing in 1 sets the force bit, so the re-run does not skip even when the
               // arguments are unchanged.
               FaceStepViewKt.FaceStepView($coordinator, $currentFeatureIndex, $totalFeatures, $onClose, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
            }
         }
         scope.updateScope(new _FaceStepView$2(coordinator, currentFeatureIndex, totalFeatures, onClose, $changed, $default));
      }

   }

   /**
    * Reads the current screen from the collected State; calling it during composition is what
    * makes the read tracked.
    */
   private static final FaceScreen FaceStepView$lambda$0(State screen$delegate) {
      return (FaceScreen)screen$delegate.getValue();
   }

   /**
    * Unboxes the in-progress flag from the collected State, with the read tracked the same way.
    */
   private static final boolean FaceStepView$lambda$1(State livenessInProgress$delegate) {
      return (Boolean)livenessInProgress$delegate.getValue();
   }
}
