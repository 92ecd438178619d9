/*
 * Names the two POA screens, SELECT and UPLOAD, with an entries list built once from values().
 */
package me.didit.sdk.features.poa;

import W7.a_2;
import W7.b_2;

public enum PoaScreen {
    SELECT,
    UPLOAD;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
