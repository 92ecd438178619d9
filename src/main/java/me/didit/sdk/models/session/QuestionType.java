package me.didit.sdk.models.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Question types supported by the SDK
 */
public enum QuestionType {
    SHORT_TEXT("SHORT_TEXT"),
    LONG_TEXT("LONG_TEXT"),
    PARAGRAPH("PARAGRAPH"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    TIME("TIME"),
    DATE_PICKER("DATE_PICKER"),
    NUMBER("NUMBER"),
    COUNTRY("COUNTRY"),
    ADDRESS("ADDRESS"),
    DROPDOWN("DROPDOWN"),
    SINGLE_CHOICE("SINGLE_CHOICE"),
    MULTIPLE_CHOICE("MULTIPLE_CHOICE"),
    IMAGE("IMAGE"),
    FILE_UPLOAD("FILE_UPLOAD"),

    CONSENT("CONSENT"),
    SECTION_HEADER("SECTION_HEADER"),
    SEPARATOR("SEPARATOR"),
    HEADING("HEADING");

    private static final EnumEntries<QuestionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static QuestionType from(String value) { return Companion.from(value); }

    public static final class Companion {
        private Companion() {}

        /**
         * Get QuestionType from string value
         * @param value String value (e.g., "SHORT_TEXT", "EMAIL")
         * @return Matching QuestionType or null if not found
         */
        public final QuestionType from(String value) {
            // Matching is case-sensitive, so "short_text" returns null, as does a null value.
            for (QuestionType type : QuestionType.values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    private final String value;

    QuestionType(String value) {
        this.value = value;
    }

    public static EnumEntries<QuestionType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Check if this question type is display-only (doesn't collect user input)
     * @return true for SECTION_HEADER, SEPARATOR, and HEADING
     */
    public final boolean isDisplayOnly() {
        // A new display-only type must be added here. Otherwise it is treated as collecting input.
        return this == SECTION_HEADER || this == SEPARATOR || this == HEADING;
    }

    /**
     * Check if this question type handles file uploads (IMAGE or FILE_UPLOAD)
     * @return true for IMAGE and FILE_UPLOAD question types
     */
    public final boolean isFileType() {
        // A new upload type must be added here to be handled as a file.
        return this == IMAGE || this == FILE_UPLOAD;
    }
}
