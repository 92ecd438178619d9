/*
 * Builds nine reusable text-label callables once, when the class is initialized, and hands them
 * out through getters. Each one wraps a single string resource id: photo library, browse files,
 * upload from, ok, error title, pdf unlock, cancel, pdf password title and pdf password
 * placeholder. Five nested classes take a scope, a composer and change flags, and the other four
 * take only a composer and flags. Each may return early through composer.I() when its flag test
 * and composer.i() allow; otherwise it resolves the text with f_2.a and passes it to Q_2.b. Every
 * nested class keeps one shared INSTANCE, which c_2.c receives along with a number.
 */
package me.didit.sdk.features.poa.ui;

import B0.c_2;

import P7.v_2;

import e0.O_2;

import e8.p_2;
import e8.q_2;

import f1.f_2;

import me.didit.sdk.R;

import r0.Q_2;

import t0.l_2;
import t0.o_2;

/**
 * Only INSTANCE is created for this class itself. The nine callables sit in static fields, so they
 * are built once during class initialization and every caller shares them.
 */
public final class ComposableSingletons$PoaUploadScreenKt {
    public static final ComposableSingletons$PoaUploadScreenKt INSTANCE = new ComposableSingletons$PoaUploadScreenKt();

    /**
     * Each field pairs a nested label object with a number passed to c_2.c, and the same number
     * appears again in the o_2.S call inside that label's invoke, so the two must be changed
     * together. Fields typed q_2 hold the three-parameter labels (scope, composer, flags) and
     * fields typed p_2 hold the two-parameter ones.
     */
    public static q_2 lambda_1 = c_2.c(-170966072, false, PhotoLibraryButtonLabel.INSTANCE);

    public static q_2 lambda_2 = c_2.c(1726013386, false, BrowseFilesButtonLabel.INSTANCE);

    public static p_2 lambda_3 = c_2.c(-206928818, false, UploadFromHeading.INSTANCE);

    public static q_2 lambda_4 = c_2.c(-1493238913, false, ErrorOkButtonLabel.INSTANCE);

    public static p_2 lambda_5 = c_2.c(-1693699451, false, ErrorTitle.INSTANCE);

    public static q_2 lambda_6 = c_2.c(1618710848, false, UnlockPdfButtonLabel.INSTANCE);

    public static q_2 lambda_7 = c_2.c(-745130814, false, PasswordCancelButtonLabel.INSTANCE);

    public static p_2 lambda_8 = c_2.c(1418250310, false, PdfPasswordTitle.INSTANCE);

    public static p_2 lambda_9 = c_2.c(-1489687626, false, PdfPasswordPlaceholder.INSTANCE);

    /**
     * Each getter returns the current value of its static field. The fields are public and not
     * final, so a getter reflects any later reassignment.
     */
    public final q_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    public final q_2 getLambda_2$sdk_release() {
        return lambda_2;
    }

    public final p_2 getLambda_3$sdk_release() {
        return lambda_3;
    }

    public final q_2 getLambda_4$sdk_release() {
        return lambda_4;
    }

    public final p_2 getLambda_5$sdk_release() {
        return lambda_5;
    }

    public final q_2 getLambda_6$sdk_release() {
        return lambda_6;
    }

    public final q_2 getLambda_7$sdk_release() {
        return lambda_7;
    }

    public final p_2 getLambda_8$sdk_release() {
        return lambda_8;
    }

    public final p_2 getLambda_9$sdk_release() {
        return lambda_9;
    }

    static final class PhotoLibraryButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final PhotoLibraryButtonLabel INSTANCE = new PhotoLibraryButtonLabel();

        public PhotoLibraryButtonLabel() {
            // The 3 matches the three parameters of the typed invoke below; the two-parameter
            // labels pass 2 instead.
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The Object overload casts the first two arguments and unboxes the third through
            // Number.intValue, so a non-Number third argument throws ClassCastException; after
            // drawing it always returns v_2.a.
            invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 scope, l_2 composer, int changed) {
            f8.p_2.f(scope, "$this$TextButton");
            // The mask 81 keeps bits 0, 4 and 6 (1 + 16 + 64). Only the result 16 together with
            // composer.i() returning true leads to composer.I() and an early return. For example
            // changed = 16 or 18 may skip, while 17 or 80 always draw.
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            // o_2.S and the later o_2.R are each guarded by o_2.G(), so they run as a pair only
            // when that check holds.
            if (o_2.G()) {
                o_2.S(-170966072, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-1.<anonymous> (PoaUploadScreen.kt:462)");
            }
            // Only the resource id and the composer differ between the nine labels. Every other
            // argument to Q_2.b, including the trailing 0, 0, 131070, is identical in all of them,
            // so a change meant for every label has to be repeated in each class.
            Q_2.b(f_2.a(R.string.document_photo_library, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Same structure and skip test as PhotoLibraryButtonLabel, showing
     * R.string.document_browse_files, and paired with lambda_2 through 1726013386.
     */
    static final class BrowseFilesButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final BrowseFilesButtonLabel INSTANCE = new BrowseFilesButtonLabel();

        public BrowseFilesButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 scope, l_2 composer, int changed) {
            f8.p_2.f(scope, "$this$TextButton");
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(1726013386, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-2.<anonymous> (PoaUploadScreen.kt:479)");
            }
            Q_2.b(f_2.a(R.string.document_browse_files, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Two-parameter variant with no scope argument. Its invoke takes only the composer and the
     * flags, so the constructor passes 2.
     */
    static final class UploadFromHeading extends f8.q_2 implements p_2 {
        public static final UploadFromHeading INSTANCE = new UploadFromHeading();

        public UploadFromHeading() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((l_2) obj, ((Number) obj2).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // Here the mask is 11 (bits 0, 1 and 3) and the skip result is 2. For example changed
            // = 2 or 6 may skip (6 & 11 = 2), while 3 or 10 always draw.
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-206928818, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-3.<anonymous> (PoaUploadScreen.kt:455)");
            }
            Q_2.b(f_2.a(R.string.document_upload_from, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Three-parameter label showing R.string.common_ok, paired with lambda_4.
     */
    static final class ErrorOkButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final ErrorOkButtonLabel INSTANCE = new ErrorOkButtonLabel();

        public ErrorOkButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 scope, l_2 composer, int changed) {
            f8.p_2.f(scope, "$this$TextButton");
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1493238913, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-4.<anonymous> (PoaUploadScreen.kt:493)");
            }
            Q_2.b(f_2.a(R.string.common_ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Two-parameter label showing R.string.error_title, paired with lambda_5.
     */
    static final class ErrorTitle extends f8.q_2 implements p_2 {
        public static final ErrorTitle INSTANCE = new ErrorTitle();

        public ErrorTitle() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((l_2) obj, ((Number) obj2).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1693699451, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-5.<anonymous> (PoaUploadScreen.kt:489)");
            }
            Q_2.b(f_2.a(R.string.error_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Three-parameter label showing R.string.pdf_unlock, paired with lambda_6.
     */
    static final class UnlockPdfButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final UnlockPdfButtonLabel INSTANCE = new UnlockPdfButtonLabel();

        public UnlockPdfButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 scope, l_2 composer, int changed) {
            f8.p_2.f(scope, "$this$TextButton");
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(1618710848, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-6.<anonymous> (PoaUploadScreen.kt:567)");
            }
            Q_2.b(f_2.a(R.string.pdf_unlock, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Three-parameter label showing R.string.common_cancel, paired with lambda_7.
     */
    static final class PasswordCancelButtonLabel extends f8.q_2 implements e8.q_2 {
        public static final PasswordCancelButtonLabel INSTANCE = new PasswordCancelButtonLabel();

        public PasswordCancelButtonLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((O_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return v_2.a;
        }

        public final void invoke(O_2 scope, l_2 composer, int changed) {
            f8.p_2.f(scope, "$this$TextButton");
            if ((changed & 81) == 16 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-745130814, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-7.<anonymous> (PoaUploadScreen.kt:578)");
            }
            Q_2.b(f_2.a(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Two-parameter label showing R.string.pdf_password_title, paired with lambda_8.
     */
    static final class PdfPasswordTitle extends f8.q_2 implements p_2 {
        public static final PdfPasswordTitle INSTANCE = new PdfPasswordTitle();

        public PdfPasswordTitle() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((l_2) obj, ((Number) obj2).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(1418250310, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-8.<anonymous> (PoaUploadScreen.kt:509)");
            }
            Q_2.b(f_2.a(R.string.pdf_password_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Two-parameter label showing R.string.pdf_password_placeholder, paired with lambda_9 and
     * using the same fixed Q_2.b arguments as the other eight.
     */
    static final class PdfPasswordPlaceholder extends f8.q_2 implements p_2 {
        public static final PdfPasswordPlaceholder INSTANCE = new PdfPasswordPlaceholder();

        public PdfPasswordPlaceholder() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((l_2) obj, ((Number) obj2).intValue());
            return v_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1489687626, changed, -1, "me.didit.sdk.features.poa.ui.ComposableSingletons$PoaUploadScreenKt.lambda-9.<anonymous> (PoaUploadScreen.kt:529)");
            }
            Q_2.b(f_2.a(R.string.pdf_password_placeholder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
