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
 * Text content for a TextButton row showing the photo-library label; captures nothing, so one
 * INSTANCE is shared.
 */
final class ComposableSingletons$DocumentUploadScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$DocumentUploadScreenKt$1 INSTANCE = new ComposableSingletons$DocumentUploadScreenKt$1();

    public ComposableSingletons$DocumentUploadScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // The receiver is a RowScope from TextButton; a null here throws before any composing
        // starts.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // With a receiver the change mask is 81 rather than 11; the result 16 means the unchanged
        // state, so the body is skipped when allowed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-550061701, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-1.<anonymous> (DocumentUploadScreen.kt:504)");
        }
        // Only the text and composer are given; mask 131070 tells the callee to use its own
        // defaults for every other argument.
        Q_2.b(StringResources_androidKt.stringResource(R.string.document_photo_library, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
