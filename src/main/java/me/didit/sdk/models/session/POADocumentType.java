/*
 * Describes the proof-of-address document kinds, each carrying a wire value and an English display
 * name. Switch-based getters add an icon name, a drawable and a string resource for each kind.
 * Gson maps JSON names to constants through SerializedName. String lookup exists only on the
 * nested Companion, since no static from is declared on the enum itself.
 */
package me.didit.sdk.models.session;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Proof of Address document types
 */
public enum POADocumentType {
    @SerializedName("UTILITY_BILL")
    UTILITY_BILL("UTILITY_BILL", "Utility Bill"),

    @SerializedName("BANK_STATEMENT")
    BANK_STATEMENT("BANK_STATEMENT", "Bank Statement"),

    @SerializedName("GOVERNMENT_ISSUED_DOCUMENT")
    GOVERNMENT_ISSUED_DOCUMENT("GOVERNMENT_ISSUED_DOCUMENT", "Government Issued Document");

    private static final EnumEntries<POADocumentType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Get POADocumentType from string value, ignoring case
         * @param value String value (e.g., "UTILITY_BILL", "BANK_STATEMENT")
         * @return Matching POADocumentType or null if not found
         */
        public final POADocumentType from(String value) {
            // Case is ignored, so "bank_statement" gives BANK_STATEMENT; no match, including null,
            // gives null.
            for (POADocumentType type : POADocumentType.values()) {
                if (type.getValue().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    private final String value;
    /**
     * English label fixed in the constructor; getDisplayNameResId points at an Android string
     * resource for the same document type.
     */
    private final String displayName;

    POADocumentType(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public static EnumEntries<POADocumentType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public final String getDisplayName() {
        return displayName;
    }

    /**
     * Icon name for this document type
     */
    public final String getIconName() {
        // Each constant has its own case. A constant added to the enum without a case here reaches
        // the default and throws NoWhenBranchMatchedException at runtime.
        switch (this) {
            case UTILITY_BILL:
                return "house";
            case BANK_STATEMENT:
                return "bank";
            case GOVERNMENT_ISSUED_DOCUMENT:
                return "receipt-text";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Drawable resource ID for this document type icon
     */
    public final int getIconResId() {
        // As in getIconName, every new constant needs a case here or the default throws. The IDs
        // come from the SDK's generated R class.
        switch (this) {
            case UTILITY_BILL:
                return me.didit.sdk.R.drawable.ic_house;
            case BANK_STATEMENT:
                return me.didit.sdk.R.drawable.ic_bank;
            case GOVERNMENT_ISSUED_DOCUMENT:
                return me.didit.sdk.R.drawable.ic_receipt_text;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * String resource ID for this document type display name
     */
    public final int getDisplayNameResId() {
        // Same pattern: a constant with no case throws rather than falling back to displayName.
        switch (this) {
            case UTILITY_BILL:
                return me.didit.sdk.R.string.poa_doc_utility_bill;
            case BANK_STATEMENT:
                return me.didit.sdk.R.string.poa_doc_bank_statement;
            case GOVERNMENT_ISSUED_DOCUMENT:
                return me.didit.sdk.R.string.poa_doc_government_document;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
