/*
 * Builds a requirement condition from its raw form, converting each rule with BranchingRule.from
 * and the logic value with LogicOperator.from.
 */
package me.didit.sdk.models.session

data class RequiredIf(
    val rules: List<BranchingRule>,
    val logic: LogicOperator
) {
    companion object {
        fun from(raw: RequiredIfRaw): RequiredIf {
            return RequiredIf(
                rules = raw.rules.map { BranchingRule.from(it) },
                logic = LogicOperator.from(raw.logic)
            )
        }
    }
}
