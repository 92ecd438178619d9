package me.didit.sdk.features.email.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.ui.theme.ThemeManager;

/**
 * Edit icon lambda, sized to 16 dp and tinted with the secondary colour.
 */
final class ComposableSingletons$EmailVerificationViewKt$5 extends Lambda implements Function2 {
    public static final ComposableSingletons$EmailVerificationViewKt$5 INSTANCE = new ComposableSingletons$EmailVerificationViewKt$5();

    public ComposableSingletons$EmailVerificationViewKt$5() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Reuses the previous output when the inputs are unchanged and skipping is allowed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-146419755, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-5.<anonymous> (EmailVerificationView.kt:240)");
        }
        // The changed flags 432 mark the description, modifier and tint as static. Mask 0 means
        // every parameter is given explicitly.
        IconKt.Icon(o0.f_2.a(m0.b_2.a.a()), "Edit email", androidx.compose.foundation.layout.f_2.l(Modifier.Companion, Dp.l(16)), ThemeManager.INSTANCE.getSecondary_0d7_KjU(), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
