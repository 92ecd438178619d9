/*
 * Converts a parsed BranchingRuleRaw into a typed rule by resolving the operator string and the
 * JSON value.
 */
package me.didit.sdk.models.session

/**
 * A single branching rule condition.
 */
data class BranchingRule(
    val field: String,
    val operator: ConditionOperator,
    val value: RuleValue?
) {
    companion object {
        /**
         * An unrecognised operator string falls back to EQUALS.
         */
        fun from(raw: BranchingRuleRaw): BranchingRule = BranchingRule(
            field = raw.field,
            operator = ConditionOperator.from(raw.operatorValue) ?: ConditionOperator.EQUALS,
            value = RuleValue.from(raw.value)
        )
    }
}
