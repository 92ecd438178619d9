/*
 * Holds a single cached composable lambda that draws the white back-arrow icon for the passive
 * face capture screen. The lambda is created once as a static instance under a fixed key, so every
 * composition reuses it instead of allocating a new one.
 */
package me.didit.sdk.features.face.ui;

import L0.w0_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.a_2;

import u1.h_2;

public final class ComposableSingletons$PassiveFaceCaptureScreenKt {
   public static final ComposableSingletons$PassiveFaceCaptureScreenKt INSTANCE = new ComposableSingletons$PassiveFaceCaptureScreenKt();
   /**
    * The false argument marks the lambda as not tracked, which fits because BackArrowIcon captures
    * no values.
    */
   public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1401104261, false, BackArrowIcon.INSTANCE);

   public final Function2 getLambda_1$sdk_release() {
      return lambda_1;
   }

   static final class BackArrowIcon extends Lambda implements Function2 {
      public static final BackArrowIcon INSTANCE = new BackArrowIcon();

      public BackArrowIcon() {
         super(2);
      }

      // Back arrow icon, 23dp, white.
      public final void invoke(Composer $composer, int $changed) {
         // Drawing is skipped only when the change bits under mask 11 equal 2, meaning nothing
         // relevant changed, and the composer also allows skipping.
         if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1401104261, $changed, -1, "me.didit.sdk.features.face.ui.ComposableSingletons$PassiveFaceCaptureScreenKt.lambda-1.<anonymous> (PassiveFaceCaptureScreen.kt:325)");
            }

            ImageVector icon = n0.a_2.a(a_2.a);
            long tint = w0_2.b.g();
            // "Back" is the accessibility content description; 3504 and 0 are the change and
            // default flags passed to the icon call.
            r0.p_2.b(icon, "Back", f_2.l(Modifier.Companion, h_2.l(23)), tint, $composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         // Bridge from the generic Function2 signature: it unboxes the change flags and returns
         // Unit.
         this.invoke((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
