/*
 * Names the two screens of the face flow, INTRO then CAPTURE, and exposes them as a cached
 * EnumEntries list.
 */
package me.didit.sdk.features.face;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaceScreen {
    INTRO,
    CAPTURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
