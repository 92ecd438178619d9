/*
 * Names the steps of a verification session, with Gson mapping JSON strings to constants through
 * SerializedName. The from lookup never returns null: anything it cannot match becomes UNKNOWN.
 * isBackendOnly flags the three constants declared after the backend-only marker.
 */
package me.didit.sdk.models.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Current step in the verification flow.
 */
public enum SessionCurrentStep {
    @SerializedName("OCR")
    OCR("OCR"),

    @SerializedName("OCR_BACK")
    OCR_BACK("OCR_BACK"),

    @SerializedName("NFC")
    NFC("NFC"),

    @SerializedName("FACE")
    FACE("FACE"),

    @SerializedName("LIVENESS")
    LIVENESS("LIVENESS"),

    @SerializedName("AGE_ESTIMATION")
    AGE_ESTIMATION("AGE_ESTIMATION"),

    @SerializedName("FACE_MATCH")
    FACE_MATCH("FACE_MATCH"),

    @SerializedName("PHONE_VERIFICATION")
    PHONE_VERIFICATION("PHONE_VERIFICATION"),

    @SerializedName("PHONE")
    PHONE("PHONE"),

    @SerializedName("EMAIL_VERIFICATION")
    EMAIL_VERIFICATION("EMAIL_VERIFICATION"),

    @SerializedName("EMAIL")
    EMAIL("EMAIL"),

    @SerializedName("PROOF_OF_ADDRESS")
    PROOF_OF_ADDRESS("PROOF_OF_ADDRESS"),

    @SerializedName("QUESTIONNAIRE")
    QUESTIONNAIRE("QUESTIONNAIRE"),

    @SerializedName("FINISHED")
    FINISHED("FINISHED"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    // Backend-only steps
    @SerializedName("AML")
    AML("AML"),

    @SerializedName("DATABASE_VALIDATION")
    DATABASE_VALIDATION("DATABASE_VALIDATION"),

    @SerializedName("IP_ANALYSIS")
    IP_ANALYSIS("IP_ANALYSIS");

    private static final EnumEntries<SessionCurrentStep> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static SessionCurrentStep from(String value) { return Companion.from(value); }

    public static final class Companion {
        private Companion() {}

        /**
         * Get SessionCurrentStep from string value, ignoring case; UNKNOWN if not found
         */
        public final SessionCurrentStep from(String value) {
            // Comparison ignores case, so "face_match" resolves to FACE_MATCH. A null or unlisted
            // string matches nothing and falls through to UNKNOWN.
            for (SessionCurrentStep step : SessionCurrentStep.values()) {
                if (step.getValue().equalsIgnoreCase(value)) {
                    return step;
                }
            }
            // Returning UNKNOWN instead of null lets callers switch on the result without a null
            // check. It also means a misspelled or unlisted value looks the same as a genuine
            // UNKNOWN.
            return UNKNOWN;
        }
    }

    private final String value;

    SessionCurrentStep(String value) {
        this.value = value;
    }

    public static EnumEntries<SessionCurrentStep> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Check if this step is backend-only.
     */
    public final boolean isBackendOnly() {
        // This list is kept by hand: a backend-only constant added to the enum is not flagged
        // until it is also named here.
        return this == AML || this == DATABASE_VALIDATION || this == IP_ANALYSIS;
    }
}
