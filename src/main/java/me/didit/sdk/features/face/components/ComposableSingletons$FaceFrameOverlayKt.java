/*
 * Keeps one composable lambda in a static field, built once when the class loads, that draws the
 * ic_viewfinder drawable as an icon announced as "Capture". The getter hands every caller that
 * same shared instance.
 */
package me.didit.sdk.features.face.components;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

public final class ComposableSingletons$FaceFrameOverlayKt {
    public static final ComposableSingletons$FaceFrameOverlayKt INSTANCE = new ComposableSingletons$FaceFrameOverlayKt();

    /**
     * The key here matches the one this lambda's body passes to traceEventStart.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-404674262, false, ViewfinderIcon.INSTANCE);

    public final Function2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    static final class ViewfinderIcon extends Lambda implements Function2 {
        public static final ViewfinderIcon INSTANCE = new ViewfinderIcon();

        public ViewfinderIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // When the masked flags equal 2 and the composer is skipping, the existing icon is
            // kept and nothing is emitted.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }

            // Start and end share the same isTraceInProgress guard, so the trace events stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-404674262, i, -1, "me.didit.sdk.features.face.components.ComposableSingletons$FaceFrameOverlayKt.lambda-1.<anonymous> (FaceFrameOverlay.kt:193)");
            }
            // The painter is loaded from the drawable resource through the composer on each run
            // that is not skipped. The modifier is built from Modifier.Companion with a 31 dp
            // value, and the tint comes from Color.Companion.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_viewfinder, composer, 0), "Capture", androidx.compose.foundation.layout.f_2.l(Modifier.Companion, Dp.l(31)), Color.Companion.a(), composer, 3512, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
