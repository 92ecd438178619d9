package me.didit.sdk.models.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Logical operators for combining multiple conditional logic rules
 */
public enum LogicOperator {
    AND("and"),
    OR("or");

    private static final EnumEntries<LogicOperator> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static LogicOperator from(String value) { return Companion.from(value); }

    public static final class Companion {
        private Companion() {}

        /**
         * Get LogicOperator from string value with fallback
         * @param value String logic operator value ("and" or "or")
         * @return Matching LogicOperator or AND (default) if not found
         */
        public final LogicOperator from(String value) {
            // Matching is case-sensitive. "OR" or null falls through to AND, which silently turns
            // an OR rule into an AND rule.
            for (LogicOperator operator : LogicOperator.values()) {
                if (operator.getValue().equals(value)) {
                    return operator;
                }
            }
            // Default to AND if not found (all conditions must be met)
            return AND;
        }
    }

    private final String value;

    LogicOperator(String value) {
        this.value = value;
    }

    public static EnumEntries<LogicOperator> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
