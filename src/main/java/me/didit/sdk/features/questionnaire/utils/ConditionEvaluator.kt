/*
 * Evaluates questionnaire conditions against a map of answers keyed by field or node id. Every
 * condition block, required_if block and branch runs each of its rules through evaluateRule, then
 * combines the results with AND or OR. getVisibleNodeIds walks the graph from startNode, following
 * either node.next or the first matching branch from getNextNodeId. isQuestionVisible checks a
 * question's node against that visible set and then against the node's own condition. An absent or
 * empty answer makes every operator false except IS_EMPTY, so rules on unanswered fields fail by
 * default.
 */
package me.didit.sdk.features.questionnaire.utils

import me.didit.sdk.models.session.Branch
import me.didit.sdk.models.session.BranchingRule
import me.didit.sdk.models.session.Condition
import me.didit.sdk.models.session.ConditionOperator
import me.didit.sdk.models.session.GraphNode
import me.didit.sdk.models.session.LogicOperator
import me.didit.sdk.models.session.QuestionnaireAnswerValue
import me.didit.sdk.models.session.QuestionnaireGraph
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.models.session.RequiredIf
import me.didit.sdk.models.session.RuleValue
import java.util.LinkedHashSet

/**
 * Evaluates conditional logic for the questionnaire graph.
 */
internal object ConditionEvaluator {

    /**
     * Evaluate a conditions block.
     * Logic: AND/OR of rules.
     */
    fun evaluateCondition(
        condition: Condition?,
        answers: Map<String, QuestionnaireAnswerValue>
    ): Boolean {
        // A missing block or one with no rules passes, so an unconditioned question or node counts
        // as shown.
        if (condition == null) return true
        val rules = condition.rules
        if (rules.isEmpty()) return true

        // Every rule is evaluated before combining, with no short-circuit; under OR, results
        // [false, true] give true, and under AND they give false.
        val results = rules.map { evaluateRule(it, answers) }
        return when (condition.logic) {
            LogicOperator.AND -> results.all { it }
            LogicOperator.OR -> results.any { it }
        }
    }

    /**
     * Evaluate required_if conditions.
     */
    fun evaluateRequiredIf(
        requiredIf: RequiredIf?,
        answers: Map<String, QuestionnaireAnswerValue>
    ): Boolean {
        // This is the reverse of evaluateCondition: a missing or rule-less required_if yields
        // false, so the field stays optional.
        if (requiredIf == null) return false
        val rules = requiredIf.rules
        if (rules.isEmpty()) return false

        val results = rules.map { evaluateRule(it, answers) }
        return when (requiredIf.logic) {
            LogicOperator.AND -> results.all { it }
            LogicOperator.OR -> results.any { it }
        }
    }

    /**
     * Check if a field is required given its base required flag and conditional requirements.
     */
    fun isFieldRequired(
        baseRequired: Boolean,
        requiredIf: RequiredIf?,
        answers: Map<String, QuestionnaireAnswerValue>
    ): Boolean {
        // The base flag takes precedence, and the conditional rules are only consulted when it is
        // false.
        if (baseRequired) return true
        return evaluateRequiredIf(requiredIf, answers)
    }

    /**
     * Determine if a question should be visible based on its node and graph conditions.
     */
    fun isQuestionVisible(
        question: QuestionnaireQuestion,
        graph: QuestionnaireGraph?,
        answers: Map<String, QuestionnaireAnswerValue>,
        visibleNodeIds: Set<String>? = null
    ): Boolean {
        val nodeId = question.nodeId

        // When the question belongs to a graph node, only the node's condition applies and the
        // question-level condition is ignored.
        if (graph != null && nodeId != null) {
            // Callers checking many questions can pass a precomputed set so the graph is not
            // walked again for each question.
            val visibleIds = visibleNodeIds ?: getVisibleNodeIds(graph, answers)
            if (nodeId !in visibleIds) return false

            // A visible id with no entry in graph.nodes is treated as visible.
            val node = graph.nodes[nodeId]
            if (node?.condition != null) {
                return evaluateCondition(node.condition, answers)
            }
            return true
        }

        // Check question-level condition
        if (question.condition != null) {
            return evaluateCondition(question.condition, answers)
        }

        return true
    }

    /**
     * Get the next node ID based on branching rules and node defaults.
     */
    fun getNextNodeId(
        currentNodeId: String,
        nodes: Map<String, GraphNode>,
        answers: Map<String, QuestionnaireAnswerValue>
    ): String? {
        // An unknown id ends the route with null.
        val node = nodes[currentNodeId] ?: return null

        // Check branches first (conditional routing)
        val branches = node.branches
        if (branches != null) {
            // Branches are tried in list order and the first passing one wins; a branch with no
            // rules always passes, so it shadows any branches after it.
            for (branch in branches) {
                if (evaluateBranch(branch, answers)) {
                    return branch.goto
                }
            }
        }

        // Fall back to default next
        return node.next
    }

    /**
     * Get all visible node IDs by walking the graph.
     */
    fun getVisibleNodeIds(
        graph: QuestionnaireGraph,
        answers: Map<String, QuestionnaireAnswerValue>
    ): Set<String> {
        val visited = LinkedHashSet<String>()
        var currentNodeId: String? = graph.startNode

        // The visited check stops cycles: for A→B→A the walk ends after B with {A, B}.
        while (currentNodeId != null && currentNodeId !in visited) {
            // The id is added before the node lookup, so a dangling id still appears in the
            // result.
            visited.add(currentNodeId)
            val node = graph.nodes[currentNodeId] ?: break

            // Dynamic nodes (with branches): if no answer yet, stop here
            if (node.hasBranches && !hasNodeAnswer(currentNodeId, answers)) {
                break
            }

            // Resolve next node
            currentNodeId = if (node.hasBranches) {
                // When no branch matches, getNextNodeId falls back to node.next.
                getNextNodeId(currentNodeId, graph.nodes, answers)
            } else {
                node.next
            }
        }

        return visited
    }

    private fun hasNodeAnswer(nodeId: String, answers: Map<String, QuestionnaireAnswerValue>): Boolean {
        val answer = answers[nodeId] ?: return false
        return !answer.isEmpty
    }

    fun evaluateBranch(branch: Branch, answers: Map<String, QuestionnaireAnswerValue>): Boolean {
        if (branch.rules.isEmpty()) return true
        val results = branch.rules.map { evaluateRule(it, answers) }
        return when (branch.logic) {
            LogicOperator.AND -> results.all { it }
            LogicOperator.OR -> results.any { it }
        }
    }

    fun evaluateRule(rule: BranchingRule, answers: Map<String, QuestionnaireAnswerValue>): Boolean {
        val answer = answers[rule.field]
        val value = rule.value

        // Missing and empty answers are handled together here, so IS_NOT_EMPTY and all comparisons
        // return false for them.
        if (answer == null || answer.isEmpty) {
            return evaluateNullValue(rule.operator)
        }

        return when (rule.operator) {
            ConditionOperator.EQUALS -> isEqual(answer, value)
            ConditionOperator.NOT_EQUALS -> !isEqual(answer, value)
            ConditionOperator.CONTAINS -> contains(answer, value)
            ConditionOperator.GREATER_THAN -> compareNumeric(answer, value) { a, b -> a > b }
            ConditionOperator.GREATER_THAN_OR_EQUALS -> compareNumeric(answer, value) { a, b -> a >= b }
            ConditionOperator.LESS_THAN -> compareNumeric(answer, value) { a, b -> a < b }
            ConditionOperator.LESS_THAN_OR_EQUALS -> compareNumeric(answer, value) { a, b -> a <= b }
            ConditionOperator.IN -> isIn(answer, value)
            ConditionOperator.NOT_IN -> !isIn(answer, value)
            ConditionOperator.IS_EMPTY -> answer.isEmpty
            ConditionOperator.IS_NOT_EMPTY -> !answer.isEmpty
        }
    }

    private fun evaluateNullValue(operator: ConditionOperator): Boolean {
        return when (operator) {
            ConditionOperator.IS_EMPTY -> true
            else -> false
        }
    }

    private fun isEqual(answer: QuestionnaireAnswerValue, value: RuleValue?): Boolean {
        if (value == null) return answer.isEmpty

        // Array comparison
        if (answer is QuestionnaireAnswerValue.MultipleChoice && value is RuleValue.ArrayValue) {
            // The choices are compared as ordered lists, so selections [a, b] do not equal a rule
            // array [b, a].
            return answer.values.toList() == value.value.toList()
        }

        // Otherwise the string forms are compared case-sensitively, with null read as an empty
        // string.
        return (answer.stringValue ?: "") == (value.stringValue ?: "")
    }

    private fun contains(answer: QuestionnaireAnswerValue, value: RuleValue?): Boolean {
        if (value == null) return false
        // The match is case-insensitive and checks for a substring: the rule value "york" matches
        // the answer ["New York"].
        val searchValue = value.stringValue?.lowercase() ?: return false

        val arr = answer.arrayValue
        if (arr.isNotEmpty()) {
            return arr.any { it.lowercase().contains(searchValue) }
        }
        return answer.stringValue?.lowercase()?.contains(searchValue) ?: false
    }

    private fun isIn(answer: QuestionnaireAnswerValue, value: RuleValue?): Boolean {
        if (value == null) return false
        val options = value.arrayValue
        val arr = answer.arrayValue
        // A single selected option found in the rule array is enough: answer [x, y] with options
        // [y, z] gives true. The matching is exact and case-sensitive.
        if (arr.isNotEmpty()) return arr.any { it in options }
        return answer.stringValue in options
    }

    private fun compareNumeric(
        answer: QuestionnaireAnswerValue,
        value: RuleValue?,
        comparison: (Double, Double) -> Boolean
    ): Boolean {
        if (value == null) return false
        val expectedValue = value.doubleValue ?: return false

        // Number answers are used directly and Text answers are parsed, with non-numeric text
        // failing the rule. MultipleChoice answers use the selection count, so 3 selections under
        // GREATER_THAN 2 gives true.
        val answerValue: Double = when (answer) {
            is QuestionnaireAnswerValue.Number -> answer.value
            is QuestionnaireAnswerValue.Text -> answer.value.toDoubleOrNull() ?: return false
            is QuestionnaireAnswerValue.MultipleChoice -> answer.values.size.toDouble()
            else -> return false
        }

        // The answer is the left operand, so GREATER_THAN means the answer is greater than the
        // rule value.
        return comparison(answerValue, expectedValue)
    }
}
