/*
 * Five phases of an NFC read, with a static entries object built from values() when the class
 * loads.
 */
package me.didit.sdk.features.nfc.models;

import W7.a_2;
import W7.b_2;

public enum NfcReadPhase {
    WAITING,
    AUTHENTICATING,
    READING,
    SUCCESS,
    ERROR;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
