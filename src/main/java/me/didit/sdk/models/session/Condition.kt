/*
 * Builds a typed Condition from ConditionRaw, converting the rules in order and mapping the logic
 * string.
 */
package me.didit.sdk.models.session

/**
 * Condition containing multiple rules.
 */
data class Condition(
    val rules: List<BranchingRule>,
    val logic: LogicOperator
) {
    companion object {
        fun from(raw: ConditionRaw): Condition = Condition(
            rules = raw.rules.map { BranchingRule.from(it) },
            logic = LogicOperator.from(raw.logic)
        )
    }
}
