package me.didit.sdk.features.document.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

import r0.Q_2;

/**
 * Plain text block for the PDF password field placeholder with no receiver.
 */
final class ComposableSingletons$DocumentUploadScreenKt$9 extends Lambda implements Function2 {
    public static final ComposableSingletons$DocumentUploadScreenKt$9 INSTANCE = new ComposableSingletons$DocumentUploadScreenKt$9();

    public ComposableSingletons$DocumentUploadScreenKt$9() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 with result 2 means unchanged, so the body is skipped when allowed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1554920169, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-9.<anonymous> (DocumentUploadScreen.kt:571)");
        }
        // Mask 131070 keeps every argument except text and composer at its default.
        Q_2.b(StringResources_androidKt.stringResource(R.string.pdf_password_placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
