/*
 * Keeps five composable content lambdas in static fields, each built once when the class loads by
 * wrapping a stateless singleton Lambda in composableLambdaInstance, so every caller reuses the
 * same instance. One of them takes a RowScope receiver and renders the OK label inside a
 * TextButton. The other four take only a Composer and an int of flags, and render the error title,
 * the email placeholder, a clear icon and an edit icon. Every body runs in the same order: skip if
 * allowed, start a trace event if tracing is on, emit the content, then end the trace event.
 */
package me.didit.sdk.features.email.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

public final class ComposableSingletons$EmailVerificationViewKt {
    public static final ComposableSingletons$EmailVerificationViewKt INSTANCE = new ComposableSingletons$EmailVerificationViewKt();

    /**
     * The integer key given here is the same one this lambda's body passes to traceEventStart,
     * which ties the instance to its trace event. The false argument is the tracked flag of
     * composableLambdaInstance.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(759646809, false, OkButtonText.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1649383789, false, ErrorTitleText.INSTANCE);

    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-788504636, false, EmailPlaceholderText.INSTANCE);

    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(9057546, false, ClearEmailIcon.INSTANCE);

    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-146419755, false, EditEmailIcon.INSTANCE);

    /**
     * These getters return whatever the public static fields hold at the moment of the call.
     * Unless a field is reassigned, repeated calls return the one instance made at class load.
     */
    public final Function3 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$sdk_release() {
        return lambda_5;
    }

    /**
     * Takes three arguments because it serves as TextButton content: a RowScope receiver, the
     * Composer and the flags int.
     */
    static final class OkButtonText extends Lambda implements Function3 {
        public static final OkButtonText INSTANCE = new OkButtonText();

        public OkButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // The generic bridge casts the receiver and the Composer, unboxes the Number flags to
            // int, delegates to the typed invoke and always returns Unit.
            invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope TextButton, Composer composer, int i) {
            // Throws at once if the RowScope receiver is null, naming the receiver in the
            // exception.
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            // This lambda masks with 81 and compares to 16, while the receiver-less lambdas use 11
            // and 2. If the check matches and the composer reports it is skipping, skipToGroupEnd
            // consumes the group so the text already on screen stays, and nothing is emitted.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Start and end are guarded by the same isTraceInProgress check, so a trace event is
            // only opened when one can be closed at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(759646809, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-1.<anonymous> (EmailVerificationView.kt:91)");
            }
            // The label comes from the verification_ok string resource, resolved through the
            // composer on each run. All other Text arguments are left unset.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.verification_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static final class ErrorTitleText extends Lambda implements Function2 {
        public static final ErrorTitleText INSTANCE = new ErrorTitleText();

        public ErrorTitleText() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip pattern as the OK label, with the mask for a lambda that has no receiver.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1649383789, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-2.<anonymous> (EmailVerificationView.kt:84)");
            }
            // Shows the verification_error_title string with the default Text styling.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.verification_error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static final class EmailPlaceholderText extends Lambda implements Function2 {
        public static final EmailPlaceholderText INSTANCE = new EmailPlaceholderText();

        public EmailPlaceholderText() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // When skipping is allowed, the placeholder from the previous composition is kept as
            // it is.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-788504636, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-3.<anonymous> (EmailVerificationView.kt:146)");
            }
            // The string, the body style and the secondary colour are all read again on every run
            // that is not skipped. A change in DiditTypography or ThemeManager therefore appears
            // at the next such run.
            String stringResource = StringResources_androidKt.stringResource(R.string.email_placeholder, composer, 0);
            TextStyle body = DiditTypography.INSTANCE.getBody();
            // Unlike the two plain labels, this call passes a colour and a TextStyle, so the
            // placeholder is drawn in the secondary colour with the body typography.
            TextKt.Text(stringResource, null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static final class ClearEmailIcon extends Lambda implements Function2 {
        public static final ClearEmailIcon INSTANCE = new ClearEmailIcon();

        public ClearEmailIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // A skipped run keeps the icon that was drawn before.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(9057546, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-4.<anonymous> (EmailVerificationView.kt:155)");
            }
            // The content description "Clear" is what accessibility services announce for this
            // icon. It is tinted with the theme's secondary colour, and no modifier is given.
            IconKt.Icon(o0.b_2.a(m0.b_2.a.a()), "Clear", null, ThemeManager.INSTANCE.getSecondary_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static final class EditEmailIcon extends Lambda implements Function2 {
        public static final EditEmailIcon INSTANCE = new EditEmailIcon();

        public EditEmailIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip check as the clear icon above.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-146419755, i, -1, "me.didit.sdk.features.email.ui.ComposableSingletons$EmailVerificationViewKt.lambda-5.<anonymous> (EmailVerificationView.kt:240)");
            }
            // Announced as "Edit email" and tinted like the clear icon. Unlike the clear icon, it
            // gets a modifier built from Modifier.Companion with a 16 dp value.
            IconKt.Icon(o0.f_2.a(m0.b_2.a.a()), "Edit email", androidx.compose.foundation.layout.f_2.l(Modifier.Companion, Dp.l(16)), ThemeManager.INSTANCE.getSecondary_0d7_KjU(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
