/*
 * Lists the steps of the document capture flow: choosing a document, scanning each side, and
 * uploading each side.
 */
package me.didit.sdk.features.document;

import W7.EnumEntries;
import W7.EnumEntriesKt;

public enum DocumentScreen {
    SELECT,
    FRONT_SCAN,
    BACK_SCAN,
    UPLOAD_FRONT,
    UPLOAD_BACK;

    private static final EnumEntries<DocumentScreen> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentScreen> getEntries() {
        return ENTRIES;
    }
}
