package me.didit.sdk.features.questionnaire

import android.content.Context
import android.util.Log

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.ApiClient
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.questionnaire.utils.ConditionEvaluator
import me.didit.sdk.features.questionnaire.utils.QuestionnaireValidationError
import me.didit.sdk.features.questionnaire.utils.QuestionnaireValidator
import me.didit.sdk.models.NextStep
import me.didit.sdk.models.session.QuestionType
import me.didit.sdk.models.session.Questionnaire
import me.didit.sdk.models.session.QuestionnaireAnswerValue
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.models.session.QuestionnaireSection

/**
 * Questionnaire feature coordinator -- state machine and orchestrator.
 *
 * FLOW:
 *   1. start() -> read questionnaire from sessionStepData -> set initial section
 *   2. Screen shows questionnaire UI with visible questions
 *   3. User answers -> updateAnswer() -> re-evaluate visibility
 *   4. goNext() -> validate current section -> advance to next reachable section
 *   5. goBack() -> go to previous reachable section
 *   6. On last section + goNext() -> submit all answers to backend
 */
internal class QuestionnaireCoordinator {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val _questionnaire = MutableStateFlow<Questionnaire?>(null)
    val questionnaire: StateFlow<Questionnaire?> = _questionnaire.asStateFlow()

    private val _answers = MutableStateFlow<Map<String, QuestionnaireAnswerValue>>(emptyMap())
    val answers: StateFlow<Map<String, QuestionnaireAnswerValue>> = _answers.asStateFlow()

    private val _currentSectionIndex = MutableStateFlow(0)
    val currentSectionIndex: StateFlow<Int> = _currentSectionIndex.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _validationErrors = MutableStateFlow<List<QuestionnaireValidationError>>(emptyList())
    val validationErrors: StateFlow<List<QuestionnaireValidationError>> = _validationErrors.asStateFlow()

    /** Callback invoked when the questionnaire is complete, with the next step determined by the backend. */
    var onComplete: ((NextStep) -> Unit)? = null

    // -- Computed properties --

    /**
     * Sections that are actually visible, accounting for branch conditions.
     *
     * Without a graph (or without visible node IDs), all sections are returned.
     * Otherwise the graph is walked using ConditionEvaluator.getNextNodeId to find all
     * reachable node IDs, which are then grouped into sections.
     */
    val reachableSections: List<QuestionnaireSection>
        get() {
            val q = _questionnaire.value ?: return emptyList()
            val graph = q.graph ?: return q.sections

            // visibleNodeIds is only null without a questionnaire or graph, both already handled
            // above, so this return acts as a guard.
            val vNodeIds = visibleNodeIds ?: return q.sections

            // Walk the graph to collect reachable nodes IN ORDER,
            // also tracking section header positions.
            val walkedNodeIds = mutableListOf<String>()
            var nodeId: String? = graph.startNode
            val visited = mutableSetOf<String>()

            // The visited set stops the walk on a cycle in the graph; without it a node whose next
            // or branch points back would loop forever.
            while (nodeId != null && nodeId !in visited) {
                // Nodes are still followed when not visible, but only visible ones are collected,
                // so hidden nodes never open a section or add a question.
                if (nodeId in vNodeIds) {
                    walkedNodeIds.add(nodeId)
                }
                visited.add(nodeId)
                // A next or branch id missing from graph.nodes ends the walk at that point rather
                // than failing; sections after it are then not reachable.
                val node = graph.nodes[nodeId] ?: break

                if (!node.hasBranches) {
                    nodeId = node.next
                } else {
                    // Recomputed on each branch node because answersByNodeId is a getter that
                    // rebuilds the map from the current answers every time it is read.
                    val answersMap = answersByNodeId
                    val hasAnswer = answersMap[nodeId] != null
                    // A branching node with no answer yet ends the walk, so sections beyond an
                    // unanswered branch stay hidden until it is answered and the getter is read
                    // again.
                    if (!hasAnswer) break
                    nodeId = ConditionEvaluator.getNextNodeId(nodeId, graph.nodes, answersMap)
                }
            }

            // Build a map of nodeId -> question for lookup
            val questionsByNodeIdMap = mutableMapOf<String, QuestionnaireQuestion>()
            for (section in q.sections) {
                for (item in section.items) {
                    item.nodeId?.let { questionsByNodeIdMap[it] = item }
                }
            }

            // Group reachable nodes into sections by walking in order.
            // Section headers in the graph define section boundaries.
            val result = mutableListOf<QuestionnaireSection>()
            // Questions reached before the first header are grouped under the questionnaire's own
            // title and description.
            var currentTitle: String? = q.title
            var currentDescription = q.description
            var currentItems = mutableListOf<QuestionnaireQuestion>()

            for (nid in walkedNodeIds) {
                // walkedNodeIds only holds ids that were found in graph.nodes during the walk, so
                // this continue only guards the lookup.
                val node = graph.nodes[nid] ?: continue

                // A header only starts a section; the header itself is not added to any item list.
                // Consecutive headers with no questions between them produce no empty section, and
                // only the last header's title and description are kept.
                if (node.elementType == QuestionType.SECTION_HEADER) {
                    // Flush previous section before starting a new one
                    if (currentItems.isNotEmpty()) {
                        // A fresh random uuid is made on every read, so section uuids from
                        // reachableSections differ between calls and must not be used as stable
                        // keys.
                        result.add(
                            QuestionnaireSection(
                                id = UUID.randomUUID().toString(),
                                title = currentTitle,
                                description = currentDescription,
                                items = currentItems.toList()
                            )
                        )
                    }
                    // Start new section from this header node
                    currentTitle = node.title
                    currentDescription = node.description
                    currentItems = mutableListOf()
                } else {
                    // Question node -- find the corresponding question
                    questionsByNodeIdMap[nid]?.let { currentItems.add(it) }
                }
            }

            // Add final section if it has items
            if (currentItems.isNotEmpty()) {
                result.add(
                    QuestionnaireSection(
                        id = UUID.randomUUID().toString(),
                        title = currentTitle,
                        description = currentDescription,
                        items = currentItems.toList()
                    )
                )
            }

            // Fallback: if graph walk produced no sections, filter by initial section visibility
            if (result.isEmpty()) {
                // Used when the walk collects no questions, for example when the start node is
                // missing or the first branch is unanswered; a section is kept if any item is a
                // visible node or is display-only.
                return q.sections.filter { section ->
                    section.items.any { item ->
                        item.nodeId?.let { it in vNodeIds } ?: false
                                || item.type.isDisplayOnly
                    }
                }
            }

            return result
        }

    /** Total number of reachable sections. */
    val totalSections: Int get() = reachableSections.size

    /** The currently active section, or null if out of bounds. */
    val currentSection: QuestionnaireSection?
        get() {
            val sections = reachableSections
            val index = _currentSectionIndex.value
            // The index is not kept in range when the answers change the reachable sections, so
            // this may return null after an answer removes later sections.
            return if (index in sections.indices) sections[index] else null
        }

    /**
     * Visible questions in the current section, accounting for conditions.
     */
    val visibleQuestions: List<QuestionnaireQuestion>
        get() {
            val section = currentSection ?: return emptyList()
            return section.items.filter { question ->
                ConditionEvaluator.isQuestionVisible(
                    question = question,
                    graph = _questionnaire.value?.graph,
                    answers = answersByNodeId,
                    visibleNodeIds = visibleNodeIds
                )
            }
        }

    /**
     * Whether the current section is the last reachable section.
     * Compares current index against reachableSections.size - 1.
     */
    val isLastSection: Boolean
        get() = _currentSectionIndex.value >= reachableSections.size - 1

    /** Whether the current section is the first section. */
    val isFirstSection: Boolean
        get() = _currentSectionIndex.value == 0

    /**
     * Returns the set of visible node IDs, or null when there is no questionnaire graph.
     * Used by ConditionEvaluator to decide which questions to show.
     */
    val visibleNodeIds: Set<String>?
        get() {
            val q = _questionnaire.value ?: return null
            val graph = q.graph ?: return null
            return ConditionEvaluator.getVisibleNodeIds(graph, answersByNodeId)
        }

    // -- Helpers --

    val answersByNodeId: Map<String, QuestionnaireAnswerValue>
        get() {
            // Answers are stored by question uuid; this maps them to graph node ids for
            // ConditionEvaluator. Questions without a nodeId and answers to uuids not in any
            // section are left out.
            val q = _questionnaire.value ?: return emptyMap()
            val result = mutableMapOf<String, QuestionnaireAnswerValue>()
            for (section in q.sections) {
                for (item in section.items) {
                    item.nodeId?.let { nodeId ->
                        _answers.value[item.uuid]?.let { answer ->
                            result[nodeId] = answer
                        }
                    }
                }
            }
            return result
        }

    val questionsMap: Map<String, QuestionnaireQuestion>
        get() {
            val q = _questionnaire.value ?: return emptyMap()
            val map = mutableMapOf<String, QuestionnaireQuestion>()
            for (section in q.sections) {
                for (item in section.items) {
                    // If two items share a uuid the later one wins.
                    map[item.uuid] = item
                }
            }
            return map
        }

    // -- Lifecycle --

    /**
     * Start the questionnaire flow.
     * Reads questionnaire data from DiditSdk.getSessionStepData(), sets up initial state.
     */
    fun start() {
        // start() fully resets answers, index and errors, so calling it again discards all
        // progress.
        val data = DiditSdk.getSessionStepData()
        _questionnaire.value = data?.questionnaire

        // Reset all state
        _answers.value = emptyMap()
        _currentSectionIndex.value = 0
        _validationErrors.value = emptyList()
        _errorMessage.value = null

        // Logging
        val q = _questionnaire.value
        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK",
                "[QuestionnaireCoordinator] start() - questionnaire: ${q?.questionnaireId}, " +
                "sections: ${q?.sections?.size ?: 0}, " +
                "graph: ${q?.graph != null}")

            // Log raw sections
            q?.sections?.forEachIndexed { idx, section ->
                Log.i("DiditSDK", "[QuestionnaireCoordinator] section[$idx]: title='${section.title}', items=${section.items.size}")
                section.items.forEachIndexed { itemIdx, item ->
                    Log.i("DiditSDK",
                        "[QuestionnaireCoordinator]   item[$itemIdx]: uuid=${item.uuid}, nodeId=${item.nodeId}, " +
                        "type=${item.type.value}, title='${item.title}'")
                }
            }

            // Log graph
            q?.graph?.let { graph ->
                Log.i("DiditSDK",
                    "[QuestionnaireCoordinator] graph: startNode=${graph.startNode}, nodes=${graph.nodes.size}")
                graph.nodes.forEach { (nid, node) ->
                    Log.i("DiditSDK",
                        "[QuestionnaireCoordinator]   node[$nid]: type=${node.elementType.value}, next=${node.next}, branches=${node.branches?.size ?: 0}")
                }
            }

            // This reads the computed getters, which walk the graph again, so it only runs when
            // logging is enabled.
            Log.i("DiditSDK",
                "[QuestionnaireCoordinator] reachableSections: ${reachableSections.size}, visibleQuestions: ${visibleQuestions.size}")
        }
    }

    // -- Navigation --

    /**
     * Advance to next reachable section after validation.
     * If at last section, submit all answers to backend.
     */
    fun goNext(context: Context) {
        // Validation runs before both submitting and advancing, so an invalid section blocks
        // either path.
        if (!validateCurrentSection(context)) return

        if (isLastSection) {
            // Submission runs in a coroutine on the main scope; goNext returns before it finishes,
            // and isSubmitting reports progress.
            scope.launch { submit(context) }
        } else {
            _currentSectionIndex.value += 1
            _validationErrors.value = emptyList()
            _errorMessage.value = null

            // Clamp the index to the last reachable section
            val sections = reachableSections
            // Guards against the reachable sections shrinking below the new index; for 3 sections,
            // index 3 becomes 2, and an empty list gives 0.
            if (_currentSectionIndex.value > sections.size - 1) {
                _currentSectionIndex.value = maxOf(0, sections.size - 1)
            }
        }
    }

    /**
     * Go to previous reachable section if at index > 0.
     * Clears validation errors and error message.
     */
    fun goBack() {
        // Index 0 is the lower bound; going back from it does nothing.
        if (_currentSectionIndex.value <= 0) return
        _validationErrors.value = emptyList()
        _errorMessage.value = null
        _currentSectionIndex.value -= 1
    }

    // -- Answer management --

    /**
     * Store an answer for the given question UUID.
     * Also clears any validation errors related to that question.
     */
    fun updateAnswer(uuid: String, value: QuestionnaireAnswerValue) {
        // A new map is assigned instead of mutating the old one so the StateFlow sees a changed
        // value and emits.
        val newAnswers = _answers.value.toMutableMap()
        newAnswers[uuid] = value
        _answers.value = newAnswers

        // Clear validation errors for this question
        val question = questionsMap[uuid]
        if (question != null) {
            // Errors are matched by question title, so errors of other questions that share the
            // same title are cleared too.
            _validationErrors.value = _validationErrors.value.filter { error ->
                when (error) {
                    is QuestionnaireValidationError.Required ->
                        error.fieldName != question.title
                    is QuestionnaireValidationError.MissingAdditionalText ->
                        error.fieldName != question.title
                    else -> true
                }
            }
        }
    }

    /**
     * Retrieve the stored answer for a question UUID.
     */
    fun getAnswer(uuid: String): QuestionnaireAnswerValue? = _answers.value[uuid]

    // -- Submission --

    private suspend fun submit(context: Context) {
        val q = _questionnaire.value ?: run {
            _errorMessage.value = context.getString(R.string.error_unknown)
            return
        }

        // Validate ALL sections before submitting
        if (!validateAll(context)) return

        val token = ApiClient.getSessionToken() ?: run {
            _errorMessage.value = context.getString(R.string.upload_error_no_session)
            return
        }

        _isSubmitting.value = true
        _errorMessage.value = null
        // The submitted event is sent with hasError = false before the request; a failure sends a
        // second event with hasError = true.
        EventService.questionnaireSubmitted(q.questionnaireId, isError = false)

        QuestionnaireApiClient.submitQuestionnaire(
            sessionToken = token,
            questionnaireId = q.questionnaireId,
            answers = _answers.value,
            questionsMap = questionsMap,
            context = context
        ).fold(
            onSuccess = { response ->
                // Update questionnaire in DiditSdk.sessionStepData with submitted answers
                response.questionnaire?.let { submittedQuestionnaire ->
                    val questionnaire = Questionnaire.from(submittedQuestionnaire)
                    // The stored session step data is only replaced when the response carries a
                    // questionnaire and step data already exists.
                    val updated = DiditSdk.getSessionStepData()?.withUpdatedQuestionnaire(questionnaire)
                    updated?.let { DiditSdk.updateSessionStepData(it) }
                }

                _isSubmitting.value = false
                onComplete?.invoke(response.nextStepEnum)
            },
            onFailure = { error ->
                _isSubmitting.value = false
                val msg = error.message ?: context.getString(R.string.error_unknown)
                _errorMessage.value = msg
                EventService.questionnaireSubmitted(q.questionnaireId, isError = true, errorMessage = msg)
            }
        )
    }

    // -- Validation --

    private fun validateCurrentSection(context: Context): Boolean {
        // With no current section there is nothing to check, so navigation is allowed.
        val section = currentSection ?: return true
        // The validator reads each answer by question uuid and the rules' fields by graph node id,
        // so it gets the answers under both keys.
        val errors = QuestionnaireValidator.validateSection(
            section = section,
            answers = _answers.value + answersByNodeId,
            graph = _questionnaire.value?.graph,
            visibleNodeIds = visibleNodeIds,
            context = context
        )
        _validationErrors.value = errors
        if (errors.isNotEmpty()) {
            // All error messages are joined into one string, one per line.
            _errorMessage.value = errors.joinToString("\n") { it.getMessage(context) }
            if (SdkLogger.isEnabled) {
                Log.e("DiditSDK",
                    "[QuestionnaireCoordinator] Validation failed: ${errors.size} errors")
            }
            return false
        }
        return true
    }

    private fun validateAll(context: Context): Boolean {
        // Without a questionnaire validation passes; submit has already returned with an error in
        // that case.
        val q = _questionnaire.value ?: return true
        val errors = QuestionnaireValidator.validateQuestionnaire(
            questionnaire = q,
            answers = _answers.value + answersByNodeId,
            context = context
        )
        _validationErrors.value = errors
        if (errors.isNotEmpty()) {
            _errorMessage.value = errors.joinToString("\n") { it.getMessage(context) }
            return false
        }
        return true
    }

    /**
     * Returns true if the question is required, considering conditional "required_if" logic.
     */
    fun isQuestionRequired(question: QuestionnaireQuestion): Boolean {
        return ConditionEvaluator.isFieldRequired(
            baseRequired = question.isRequired,
            requiredIf = question.requiredIf,
            answers = answersByNodeId
        )
    }

    // -- Error handling --

    /**
     * Clears the current error message.
     */
    fun dismissError() {
        _errorMessage.value = null
    }

    // -- Cleanup --

    /**
     * Cancels all coroutines started by this coordinator.
     */
    fun cleanup() {
        // The job is cancelled for good, so a submission started after cleanup() never runs.
        job.cancel()
    }
}
