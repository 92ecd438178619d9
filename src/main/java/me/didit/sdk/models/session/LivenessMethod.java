/*
 * Lists the liveness methods as an enum whose constants are read and written by Gson under the
 * names in their SerializedName annotations. Its from method turns a string into a constant.
 */
package me.didit.sdk.models.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Liveness method values supported by integrations.
 */
public enum LivenessMethod {
    @SerializedName("ACTIVE_3D")
    ACTIVE_3D("ACTIVE_3D"),

    @SerializedName("FLASHING")
    FLASHING("FLASHING"),

    @SerializedName("PASSIVE")
    PASSIVE("PASSIVE");

    private static final EnumEntries<LivenessMethod> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static LivenessMethod from(String value) { return Companion.from(value); }

    public static final class Companion {
        private Companion() {}

        public final LivenessMethod from(String value) {
            // Matching ignores case, so "passive" yields PASSIVE. An unmatched or null string
            // returns null, which callers must handle.
            for (LivenessMethod method : LivenessMethod.values()) {
                if (method.getValue().equalsIgnoreCase(value)) {
                    return method;
                }
            }
            return null;
        }
    }

    private final String value;

    LivenessMethod(String value) {
        this.value = value;
    }

    public static EnumEntries<LivenessMethod> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
