/*
 * Converts a serialized branch into a typed one, mapping each rule through BranchingRule.from and
 * the logic string through LogicOperator.from, and copying the id and goto unchanged.
 */
package me.didit.sdk.models.session

/**
 * Parsed form of [BranchRaw].
 */
data class Branch(
    val id: String,
    val rules: List<BranchingRule>,
    val logic: LogicOperator,
    val goto: String
) {
    companion object {
        fun from(raw: BranchRaw) = Branch(
            id = raw.id,
            rules = raw.rules.map(BranchingRule::from),
            logic = LogicOperator.from(raw.logic),
            goto = raw.goto,
        )
    }
}
