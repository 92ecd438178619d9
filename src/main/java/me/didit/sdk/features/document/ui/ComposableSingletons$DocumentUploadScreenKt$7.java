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
 * Text content for a TextButton row showing the cancel label; it captures nothing, so one INSTANCE
 * is shared.
 */
final class ComposableSingletons$DocumentUploadScreenKt$7 extends Lambda implements Function3 {
    public static final ComposableSingletons$DocumentUploadScreenKt$7 INSTANCE = new ComposableSingletons$DocumentUploadScreenKt$7();

    public ComposableSingletons$DocumentUploadScreenKt$7() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // A null RowScope receiver throws here before any composing starts.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 81 with result 16 means the receiver and composer are unchanged, so the body is
        // skipped when allowed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1677976843, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-7.<anonymous> (DocumentUploadScreen.kt:620)");
        }
        // Mask 131070 keeps every argument except text and composer at its default.
        Q_2.b(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
