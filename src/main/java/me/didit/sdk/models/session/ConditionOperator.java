/*
 * Maps the lowercase strings used for conditional rule operators to enum constants and back.
 * Lookup goes through the nested Companion, with a static from that forwards to it, and each
 * constant keeps its string in value for getValue.
 */
package me.didit.sdk.models.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Operators for evaluating conditional logic rules
 */
public enum ConditionOperator {
    EQUALS("equals"),
    NOT_EQUALS("not_equals"),
    CONTAINS("contains"),
    GREATER_THAN("greater_than"),
    GREATER_THAN_OR_EQUALS("greater_than_or_equals"),
    LESS_THAN("less_than"),
    LESS_THAN_OR_EQUALS("less_than_or_equals"),
    IN("in"),
    NOT_IN("not_in"),
    IS_EMPTY("is_empty"),
    IS_NOT_EMPTY("is_not_empty");

    private static final EnumEntries<ConditionOperator> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static ConditionOperator from(String value) { return Companion.from(value); }

    public static final class Companion {
        private Companion() {}

        /**
         * Get ConditionOperator from string value
         * @param value String operator value (e.g., "equals", "contains")
         * @return Matching ConditionOperator or null if not found
         */
        public final ConditionOperator from(String value) {
            // The loop walks values() in declaration order, and the match is exact and
            // case-sensitive, so "EQUALS" or " equals" finds nothing. A null value also falls
            // through to the null return, since equals(null) is false.
            for (ConditionOperator operator : ConditionOperator.values()) {
                if (operator.getValue().equals(value)) {
                    return operator;
                }
            }
            return null;
        }
    }

    /**
     * Set once in the constructor and never changed; from compares against this string, not
     * against the constant's name.
     */
    private final String value;

    ConditionOperator(String value) {
        this.value = value;
    }

    public static EnumEntries<ConditionOperator> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
