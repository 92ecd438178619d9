package me.didit.sdk.features.document.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

import r0.Q_2;

/**
 * Text content for a TextButton row showing the browse-files label; captures nothing, so one
 * INSTANCE is shared.
 */
final class ComposableSingletons$DocumentUploadScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$DocumentUploadScreenKt$2 INSTANCE = new ComposableSingletons$DocumentUploadScreenKt$2();

    public ComposableSingletons$DocumentUploadScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // The receiver comes from TextButton; a null throws here before composing.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 81 checks the change bits of both the receiver and the composer; 16 means
        // unchanged, so the body is skipped when allowed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-567349251, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-2.<anonymous> (DocumentUploadScreen.kt:521)");
        }
        // Mask 131070 leaves every argument except text and composer at the callee's defaults.
        Q_2.b(StringResources_androidKt.stringResource(R.string.document_browse_files, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
