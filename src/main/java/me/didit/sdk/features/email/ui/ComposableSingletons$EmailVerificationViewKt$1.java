package me.didit.sdk.features.email.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

/**
 * Stateless content lambda for a RowScope slot, so one shared INSTANCE serves every composition.
 * It renders the verification_ok string as button text.
 */
final class ComposableSingletons$EmailVerificationViewKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$EmailVerificationViewKt$1 INSTANCE = new ComposableSingletons$EmailVerificationViewKt$1();

    public ComposableSingletons$EmailVerificationViewKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 81 covers the changed bits of both the RowScope receiver and the composer argument.
        // It skips only when neither changed and the composer allows skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(759646809, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-1.<anonymous> (EmailVerificationView.kt:91)");
        }
        // The last mask 131070 marks every parameter except the text as defaulted.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.verification_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
