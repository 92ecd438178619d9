package me.didit.sdk.features.email.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.ui.theme.ThemeManager;

/**
 * Trailing icon lambda for clearing the email field. "Clear" is its accessibility description.
 */
final class ComposableSingletons$EmailVerificationViewKt$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$EmailVerificationViewKt$4 INSTANCE = new ComposableSingletons$EmailVerificationViewKt$4();

    public ComposableSingletons$EmailVerificationViewKt$4() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The same skip rule applies: bits 11 give 2 only when the inputs are unchanged.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(9057546, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-4.<anonymous> (EmailVerificationView.kt:155)");
        }
        // The changed flags 48 mark the constant description as static. Default mask 4 leaves the
        // modifier at its default.
        IconKt.Icon(o0.b_2.a(m0.b_2.a.a()), "Clear", null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
