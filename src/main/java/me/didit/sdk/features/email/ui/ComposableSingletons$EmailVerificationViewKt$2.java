package me.didit.sdk.features.email.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

/**
 * Stateless title lambda that renders verification_error_title, shared through one INSTANCE.
 */
final class ComposableSingletons$EmailVerificationViewKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$EmailVerificationViewKt$2 INSTANCE = new ComposableSingletons$EmailVerificationViewKt$2();

    public ComposableSingletons$EmailVerificationViewKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 11 takes the changed and stability bits of the single argument slot. Result 2 means
        // nothing changed, so the group is reused instead of recomposed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1649383789, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-2.<anonymous> (EmailVerificationView.kt:84)");
        }
        // Mask 131070 sets every Text parameter after the string to its default.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.verification_error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
