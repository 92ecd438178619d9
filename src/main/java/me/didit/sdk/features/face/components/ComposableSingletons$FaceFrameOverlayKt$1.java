package me.didit.sdk.features.face.components;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

/**
 * Viewfinder icon lambda shown inside the face frame overlay. It is stateless, so a single
 * INSTANCE is shared.
 */
final class ComposableSingletons$FaceFrameOverlayKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$FaceFrameOverlayKt$1 INSTANCE = new ComposableSingletons$FaceFrameOverlayKt$1();

    public ComposableSingletons$FaceFrameOverlayKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the caller reports no changed inputs and skipping is allowed, the previous output
        // is kept.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404674262, i, -1, "me.didit.sdk.features.face.components.ComposableSingletons$FaceFrameOverlayKt.lambda-1.<anonymous> (FaceFrameOverlay.kt:193)");
        }
        // The icon is 31 dp and its tint comes from Color.Companion.a(). The changed flags 3512
        // mark all four arguments as static, and default mask 0 means none is defaulted.
        IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_viewfinder, composer, 0), "Capture", androidx.compose.foundation.layout.f_2.l(Modifier.Companion, Dp.l(31)), Color.Companion.a(), composer, 3512, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
