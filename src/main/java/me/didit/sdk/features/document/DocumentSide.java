/*
 * Names the two sides of an identity document, front and back, for code that tracks which side it
 * is handling.
 */
package me.didit.sdk.features.document;

import W7.EnumEntries;
import W7.EnumEntriesKt;

public enum DocumentSide {
    FRONT,
    BACK;

    private static final EnumEntries<DocumentSide> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentSide> getEntries() {
        return ENTRIES;
    }
}
