/*
 * Supplies nine shared composable lambdas for the document upload screen, each emitting one
 * localized text: captions for photo library, file browsing, OK, unlock and cancel, plus an
 * upload-from heading, an error title, and a PDF password title and placeholder. Each lambda is
 * built once at class load from a stateless singleton body and is exposed both as a public static
 * field and through a getter. The Function3 bodies take a RowScope first, while the Function2
 * bodies take only the composer and the changed flags. Every body runs in the same order: skip
 * check, optional trace start, text emission, then trace end.
 */
package me.didit.sdk.features.document.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;

import r0.Q_2;

public final class ComposableSingletons$DocumentUploadScreenKt {
    public static final ComposableSingletons$DocumentUploadScreenKt INSTANCE = new ComposableSingletons$DocumentUploadScreenKt();

    /**
     * This is a row-scoped lambda for the photo library caption. Its key -550061701 matches the
     * key its body passes to traceEventStart, and the other eight fields follow the same pairing.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-550061701, false, PhotoLibraryButtonText.INSTANCE);

    /**
     * This is the row-scoped caption for browsing files. Each key in this class is distinct, so
     * each of the nine lambdas has its own identity in composition and in traces.
     */
    public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-567349251, false, BrowseFilesButtonText.INSTANCE);

    /**
     * This lambda has two arguments and no row scope. It emits the upload-from heading.
     */
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(633563521, false, UploadFromText.INSTANCE);

    /**
     * This is the row-scoped OK caption.
     */
    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1881205234, false, OkButtonText.INSTANCE);

    /**
     * This lambda has two arguments and emits the error title text.
     */
    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1178710136, false, ErrorTitleText.INSTANCE);

    /**
     * This is the row-scoped caption for unlocking a PDF.
     */
    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(2050456819, false, PdfUnlockButtonText.INSTANCE);

    /**
     * This is the row-scoped cancel caption.
     */
    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1677976843, false, CancelButtonText.INSTANCE);

    /**
     * These last two fields are two-argument lambdas for the PDF password title and its
     * placeholder.
     */
    public static Function2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(1347961721, false, PdfPasswordTitleText.INSTANCE);

    public static Function2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(1554920169, false, PdfPasswordPlaceholderText.INSTANCE);

    /**
     * Returns the object currently held in the static field. Because the fields are public and not
     * final, a value assigned to a field is what later getter calls return.
     */
    public final Function3 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$sdk_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$sdk_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$sdk_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$sdk_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$sdk_release() {
        return lambda_9;
    }

    /**
     * Stateless body for lambda_1. The arity of 3 passed to Lambda matches the scope, composer and
     * changed arguments.
     */
    static final class PhotoLibraryButtonText extends Lambda implements Function3 {
        public static final PhotoLibraryButtonText INSTANCE = new PhotoLibraryButtonText();

        public PhotoLibraryButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope TextButton, Composer composer, int changed) {
            // Throws if the row scope is null, before any skip check or drawing.
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            // Mask 81 is the flag test for the three-argument form. For example, changed = 16
            // gives 16 & 81 = 16 and may skip, whereas changed = 17 gives 17 and always draws.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The start and end trace calls sit behind the same isTraceInProgress check, so each
            // started event is closed in the same pass.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-550061701, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-1.<anonymous> (DocumentUploadScreen.kt:504)");
            }
            // The string is resolved from resources during composition, so the caption follows the
            // current configuration, such as the locale.
            Q_2.b(StringResources_androidKt.stringResource(R.string.document_photo_library, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_2. It has the same shape as the photo library body; only the string resource
     * and the trace key differ.
     */
    static final class BrowseFilesButtonText extends Lambda implements Function3 {
        public static final BrowseFilesButtonText INSTANCE = new BrowseFilesButtonText();

        public BrowseFilesButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The receiver name in the null check marks this scope as the content of a TextButton.
         */
        public final void invoke(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-567349251, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-2.<anonymous> (DocumentUploadScreen.kt:521)");
            }
            Q_2.b(StringResources_androidKt.stringResource(R.string.document_browse_files, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_3. It is the two-argument form and takes no scope, so there is no null
     * check.
     */
    static final class UploadFromText extends Lambda implements Function2 {
        public static final UploadFromText INSTANCE = new UploadFromText();

        public UploadFromText() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // With no scope argument, the mask is 11 and the skip value is 2. For example, changed
            // = 2 may skip, while changed = 0 gives 0 & 11 = 0 and draws.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(633563521, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-3.<anonymous> (DocumentUploadScreen.kt:497)");
            }
            Q_2.b(StringResources_androidKt.stringResource(R.string.document_upload_from, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_4. It emits the shared OK caption rather than one specific to documents.
     */
    static final class OkButtonText extends Lambda implements Function3 {
        public static final OkButtonText INSTANCE = new OkButtonText();

        public OkButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1881205234, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-4.<anonymous> (DocumentUploadScreen.kt:535)");
            }
            // Reads common_ok, which is the same resource group used for the cancel caption.
            Q_2.b(StringResources_androidKt.stringResource(R.string.common_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_5. It is a two-argument error heading with no scope argument.
     */
    static final class ErrorTitleText extends Lambda implements Function2 {
        public static final ErrorTitleText INSTANCE = new ErrorTitleText();

        public ErrorTitleText() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The skip test matches the upload-from body: flags masked by 11 must equal 2.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1178710136, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-5.<anonymous> (DocumentUploadScreen.kt:531)");
            }
            Q_2.b(StringResources_androidKt.stringResource(R.string.error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_6. It is the caption for the PDF unlock button.
     */
    static final class PdfUnlockButtonText extends Lambda implements Function3 {
        public static final PdfUnlockButtonText INSTANCE = new PdfUnlockButtonText();

        public PdfUnlockButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The null check runs first, so a null scope fails even when the composer could have
         * skipped.
         */
        public final void invoke(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2050456819, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-6.<anonymous> (DocumentUploadScreen.kt:609)");
            }
            Q_2.b(StringResources_androidKt.stringResource(R.string.pdf_unlock, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_7. It is the row-scoped cancel caption, built from the shared common_cancel
     * string.
     */
    static final class CancelButtonText extends Lambda implements Function3 {
        public static final CancelButtonText INSTANCE = new CancelButtonText();

        public CancelButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Uses the same 81 and 16 flag test as the other row-scoped bodies.
         */
        public final void invoke(RowScope TextButton, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1677976843, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-7.<anonymous> (DocumentUploadScreen.kt:620)");
            }
            Q_2.b(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_8. It is the two-argument PDF password title.
     */
    static final class PdfPasswordTitleText extends Lambda implements Function2 {
        public static final PdfPasswordTitleText INSTANCE = new PdfPasswordTitleText();

        public PdfPasswordTitleText() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The trace label and key name lambda-8, which identifies this body in traces.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1347961721, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-8.<anonymous> (DocumentUploadScreen.kt:551)");
            }
            Q_2.b(StringResources_androidKt.stringResource(R.string.pdf_password_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for lambda_9. It is the two-argument placeholder text for the PDF password.
     */
    static final class PdfPasswordPlaceholderText extends Lambda implements Function2 {
        public static final PdfPasswordPlaceholderText INSTANCE = new PdfPasswordPlaceholderText();

        public PdfPasswordPlaceholderText() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1554920169, changed, -1, "me.didit.sdk.features.document.ui.ComposableSingletons$DocumentUploadScreenKt.lambda-9.<anonymous> (DocumentUploadScreen.kt:571)");
            }
            // Like the other bodies, it passes only the string and the composer; the other
            // arguments are fixed values.
            Q_2.b(StringResources_androidKt.stringResource(R.string.pdf_password_placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
