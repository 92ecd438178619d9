package me.didit.sdk.features.nfc.models;

import W7.a_2;
import W7.b_2;

/**
 * Vertical position of the NFC antenna on the device.
 */
public enum NfcAntennaPosition {
    /**
     * Declaration order runs top to bottom, matching the ratio bands in NfcAvailability.
     */
    TOP,
    MIDDLE,
    BOTTOM;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
