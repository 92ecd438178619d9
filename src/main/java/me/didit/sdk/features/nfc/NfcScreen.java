/*
 * Two screen states for the NFC step, plus a static entries object built from values() when the
 * class loads.
 */
package me.didit.sdk.features.nfc;

import W7.a_2;
import W7.b_2;

/**
 * Screens of the NFC step.
 */
public enum NfcScreen {
    INTRO,
    UNAVAILABLE;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
