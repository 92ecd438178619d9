/*
 * Names the two document sides used by the upload flow and maps each side to its own string
 * resource IDs for the upload screen title and the take-photo label.
 */
package me.didit.sdk.features.document.ui;

import P7.i_2;

import W7.a_2;
import W7.b_2;

import me.didit.sdk.R;

public enum DocumentUploadSide {
    FRONT,
    BACK;

    /**
     * Built once from values(), so getEntries returns the same object each time it is called.
     */
    private static final a_2<DocumentUploadSide> $ENTRIES = b_2.a(values());

    public static a_2<DocumentUploadSide> getEntries() {
        return $ENTRIES;
    }

    /**
     * FRONT and BACK each return a distinct string; the default branch runs only if a constant is
     * added without a matching case here.
     */
    public final int getTakePhotoResId() {
        int resId;
        switch (this) {
            case FRONT:
                resId = R.string.document_take_photo_front;
                break;
            case BACK:
                resId = R.string.document_take_photo_back;
                break;
            default:
                throw new i_2();
        }
        return resId;
    }

    /**
     * Follows the same side-to-resource mapping as getTakePhotoResId, with the upload title
     * strings.
     */
    public final int getTitleResId() {
        int resId;
        switch (this) {
            case FRONT:
                resId = R.string.document_upload_front_title;
                break;
            case BACK:
                resId = R.string.document_upload_back_title;
                break;
            default:
                throw new i_2();
        }
        return resId;
    }
}
