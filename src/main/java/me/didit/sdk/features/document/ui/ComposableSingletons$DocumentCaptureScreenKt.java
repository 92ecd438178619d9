/*
 * Provides one shared composable lambda for the document capture screen that draws a go-back icon
 * labelled with a localized string. The lambda is built once when the class loads and is returned
 * through a getter, so every caller gets the same instance instead of a new one on each
 * recomposition.
 */
package me.didit.sdk.features.document.ui;

import L0.w0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.a_2;

import me.didit.sdk.R;

public final class ComposableSingletons$DocumentCaptureScreenKt {
    public static final ComposableSingletons$DocumentCaptureScreenKt INSTANCE = new ComposableSingletons$DocumentCaptureScreenKt();

    /**
     * The key -1743650092 is the same one the body passes to traceEventStart, so trace events
     * match this lambda. The false flag leaves it untracked; its body reads only the composer and
     * the changed flags.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1743650092, false, GoBackIcon.INSTANCE);

    public final Function2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    static final class GoBackIcon extends Lambda implements Function2 {
        public static final GoBackIcon INSTANCE = new GoBackIcon();

        public GoBackIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips only when the composer allows it and the changed flags masked by 11 equal 2.
            // For example, changed = 2 gives 2 & 11 = 2 and may skip, while changed = 3 gives 3
            // and draws.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1743650092, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentCaptureScreenKt.lambda-1.<anonymous> (DocumentCaptureScreen.kt:498)");
            }
            // Tinted icon described by the go-back text
            r0.p_2.b(n0.a_2.a(a_2.a), StringResources_androidKt.stringResource(R.string.common_go_back, composer, 0), null, w0_2.b.g(), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
