package me.didit.sdk.features.email.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

/**
 * Placeholder lambda that shows email_placeholder in the theme's secondary colour and body
 * typography.
 */
final class ComposableSingletons$EmailVerificationViewKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$EmailVerificationViewKt$3 INSTANCE = new ComposableSingletons$EmailVerificationViewKt$3();

    public ComposableSingletons$EmailVerificationViewKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips recomposition when the caller reports no changed inputs and the composer permits
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-788504636, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-3.<anonymous> (EmailVerificationView.kt:146)");
        }
        String stringResource = StringResources_androidKt.stringResource(R.string.email_placeholder, composer, 0);
        TextStyle body = DiditTypography.INSTANCE.getBody();
        // Mask 65530 leaves text, color and style as given and defaults the rest. Changing which
        // arguments are passed means recomputing this mask.
        TextKt.Text(stringResource, null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
