package me.didit.sdk.features.face.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PassiveFaceCaptureScreenKt {
   public static final ComposableSingletons$PassiveFaceCaptureScreenKt INSTANCE = new ComposableSingletons$PassiveFaceCaptureScreenKt();
   /**
    * The key -1401104261 must match the traceEventStart key in the lambda so tracing and restarts
    * line up.
    */
   public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1401104261, false, ComposableSingletons$PassiveFaceCaptureScreenKt$1.INSTANCE);

   /**
    * The suffix on the getter name keeps it from being called outside this module's release build.
    */
   public final Function2 getLambda_1$sdk_release() {
      return lambda_1;
   }
}
