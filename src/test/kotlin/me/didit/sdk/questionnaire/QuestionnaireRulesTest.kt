/*
 * Tests the questionnaire's rule engine without the UI: ConditionEvaluator on single rules and on
 * and/or conditions, QuestionnaireCoordinator walking a branching graph, QuestionnaireValidator on
 * email, number and phone answers, and LocalizedStringResolver. The coordinator tests call
 * startCoordinator, which serves the companion questionnaire through the backend, starts the
 * workflow and starts a new coordinator on it. That questionnaire is a single section split by
 * SECTION_HEADER items into Basics, Pets and Contact. Its graph, keyed by each item's value,
 * decides which parts are reached and shown. updateAnswer takes an item's uuid, while rules name a
 * field by the item's value.
 */
package me.didit.sdk.questionnaire

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import me.didit.sdk.DiditSdk
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.features.questionnaire.QuestionnaireCoordinator
import me.didit.sdk.features.questionnaire.utils.ConditionEvaluator
import me.didit.sdk.features.questionnaire.utils.QuestionnaireValidationError.InvalidEmail
import me.didit.sdk.features.questionnaire.utils.QuestionnaireValidationError.InvalidPhoneNumber
import me.didit.sdk.features.questionnaire.utils.QuestionnaireValidationError.Required
import me.didit.sdk.features.questionnaire.utils.QuestionnaireValidator
import me.didit.sdk.models.session.BranchingRule
import me.didit.sdk.models.session.BranchingRuleRaw
import me.didit.sdk.models.session.Condition
import me.didit.sdk.models.session.ConditionRaw
import me.didit.sdk.models.session.LocalizedStringResolver
import me.didit.sdk.models.session.PhoneNumberData
import me.didit.sdk.models.session.QuestionnaireAnswerValue
import me.didit.sdk.models.session.QuestionnaireAnswerValue.Empty
import me.didit.sdk.models.session.QuestionnaireAnswerValue.MultipleChoice
import me.didit.sdk.models.session.QuestionnaireAnswerValue.Number
import me.didit.sdk.models.session.QuestionnaireAnswerValue.Phone
import me.didit.sdk.models.session.QuestionnaireAnswerValue.SingleChoice
import me.didit.sdk.models.session.QuestionnaireAnswerValue.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the questionnaire step rests on, on a questionnaire served with a branching graph. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireRulesTest : SdkTestHarness() {
    /**
     * A getter rather than a stored field, so the application context is fetched each time it is
     * used inside the running test.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val gson = Gson()

    @Test
    fun conditionOperatorsAndAndOrLogic() {
        // The answers are keyed by the field names the rules use. age is stored as Text so the
        // numeric operators must parse it, and tags mixes letter case.
        val answers = mapOf("pet" to SingleChoice("dog"), "age" to Text("30"), "tags" to MultipleChoice(listOf("Indoor", "calm")))
        // The value is pasted into the JSON as written, so strings carry their own quotes and
        // lists their brackets; null is given for operators that take no value.
        fun holds(field: String, operator: String, value: String) =
            ConditionEvaluator.evaluateRule(rule("""{"field": "$field", "operator": "$operator", "value": $value}"""), answers)
        // contains matches INDOOR against Indoor, so case is ignored. Text 30 compares as a
        // number, so 30 <= 30.5 holds. in on a multiple choice holds when one of its values, calm,
        // is in the list.
        val cases = listOf(
            holds("pet", "equals", "\"dog\"") to true, holds("pet", "not_equals", "\"dog\"") to false,
            holds("tags", "contains", "\"INDOOR\"") to true, holds("pet", "contains", "\"cat\"") to false,
            holds("age", "greater_than", "29") to true, holds("age", "greater_than_or_equals", "30") to true,
            holds("age", "less_than", "30") to false, holds("age", "less_than_or_equals", "30.5") to true,
            holds("pet", "in", "[\"cat\", \"dog\"]") to true, holds("pet", "not_in", "[\"cat\", \"dog\"]") to false,
            holds("tags", "in", "[\"calm\"]") to true,
            holds("none", "is_empty", "null") to true, holds("pet", "is_not_empty", "null") to true,
            // an unanswered field satisfies no comparison, not even not_equals
            holds("none", "not_equals", "\"dog\"") to false,
        )
        // Comparing the whole lists shows every case's result at once when one fails.
        assertEquals(cases.map { it.second }, cases.map { it.first })

        // pet = dog holds, but age 30 is not under 18, so and fails and or holds.
        fun condition(logic: String) = Condition.from(gson.fromJson("""{"logic": "$logic", "rules": [
            {"field": "pet", "operator": "equals", "value": "dog"}, {"field": "age", "operator": "less_than", "value": 18}]}""",
            ConditionRaw::class.java))
        assertEquals(false, ConditionEvaluator.evaluateCondition(condition("and"), answers))
        assertEquals(true, ConditionEvaluator.evaluateCondition(condition("or"), answers))
    }

    @Test
    fun branchGotoDecidesTheSections() {
        // startCoordinator builds a new coordinator for each test, so answers from another test do
        // not carry over.
        val coordinator = startCoordinator()
        // the walk stops at the unanswered branching question
        assertEquals(listOf("Basics"), coordinator.reachableSections.map { it.title })
        // pet = none matches branch b1, whose goto to h3 skips the Pets header, so Contact follows
        // Basics.
        coordinator.updateAnswer("u-pet", SingleChoice("none"))
        assertEquals(listOf("Basics", "Contact"), coordinator.reachableSections.map { it.title })
        // The walk is worked out again on each answer: dog matches no branch, so pet's next node,
        // h2, brings Pets back.
        coordinator.updateAnswer("u-pet", SingleChoice("dog"))
        assertEquals(listOf("Basics", "Pets", "Contact"), coordinator.reachableSections.map { it.title })
    }

    @Test
    fun requiredIfAndConditionsDecideWhatBlocksNext() {
        val coordinator = startCoordinator()
        // Age 30 and dog make vet's condition hold (30 >= 18 and pet = dog), and goNext leaves
        // Basics because both required answers are given.
        coordinator.updateAnswer("u-age", Number(30.0))
        coordinator.updateAnswer("u-pet", SingleChoice("dog"))
        coordinator.goNext(context)
        assertEquals("Pets", coordinator.currentSection?.title)

        // pet name is required_if pet in [dog, cat]; the vet question is shown while age >= 18 and pet = dog
        coordinator.goNext(context)
        // Both missing answers block Next, listed in item order, and the section stays Pets.
        assertEquals(listOf(Required("Pet name"), Required("Vet")), coordinator.validationErrors.value)
        assertEquals("Pets", coordinator.currentSection?.title)

        // At age 12 vet's condition fails, so vet is hidden and no longer checked, leaving only
        // the required_if error on the pet name.
        coordinator.updateAnswer("u-age", Number(12.0))
        assertEquals(listOf("Pet name"), coordinator.visibleQuestions.map { it.title })
        coordinator.goNext(context)
        assertEquals(listOf(Required("Pet name")), coordinator.validationErrors.value)

        // Age stays 12 and the pet becomes cat through Basics, so vet stays hidden and naming the
        // pet clears Pets. The two goNext calls then go Basics to Pets to Contact with no errors.
        coordinator.updateAnswer("u-pet", SingleChoice("none"))
        coordinator.goBack()
        coordinator.updateAnswer("u-pet", SingleChoice("cat"))
        coordinator.updateAnswer("u-name", Text("Tom"))
        coordinator.goNext(context)
        coordinator.goNext(context)
        assertEquals(emptyList<Any>(), coordinator.validationErrors.value)
        assertEquals("Contact", coordinator.currentSection?.title)
    }

    @Test
    fun validatorErrors() {
        // Each question comes from the coordinator's questionsMap and is checked against an empty
        // answer map, so no other answer affects the result.
        val questions = startCoordinator().questionsMap
        fun error(uuid: String, value: QuestionnaireAnswerValue?) =
            QuestionnaireValidator.validateQuestion(questions.getValue(uuid), value, emptyMap(), context)
        // Every phone answer uses DE with dial code 49, so only the national digits vary.
        fun phone(number: String) = Phone(PhoneNumberData("DE", "49", number))
        // A null or blank email counts as missing. ada@example, with no dot after the @, is
        // invalid, and so is text with a space instead of @, but surrounding spaces are accepted.
        // An unanswered optional phone passes. Three digits fail, and 14 digits fail too, since 14
        // + 2 = 16 exceeds 15. Eleven digits with spaces pass.
        assertEquals(
            listOf(Required("Email"), Required("Email"), InvalidEmail, null, InvalidEmail,
                Required("Age"), null, null, InvalidPhoneNumber, InvalidPhoneNumber, null),
            listOf(
                error("u-email", null), error("u-email", Text("  ")), error("u-email", Text("ada@example")),
                error("u-email", Text(" ada@example.org ")), error("u-email", Text("ada example.org")),
                // a number that does not parse is stored as Empty; zero is an answer
                error("u-age", Empty), error("u-age", Number(0.0)),
                error("u-phone", null), error("u-phone", phone("151")), error("u-phone", phone("15112345678901")),
                error("u-phone", phone("151 1234 5678")),
            ),
        )
    }

    @Test
    fun localizedTextPassesOverALanguageWithNoText() {
        // A language whose text is null is passed over, so fr resolves to the English text.
        assertEquals("Age", LocalizedStringResolver.resolve(JsonParser.parseString("""{"fr": null, "en": "Age"}"""), "fr"))
    }

    /**
     * Builds a BranchingRule from JSON through Gson's raw class and BranchingRule.from.
     */
    private fun rule(json: String) = BranchingRule.from(gson.fromJson(json, BranchingRuleRaw::class.java))

    /** A coordinator started on the questionnaire as the SDK received it from the stand-in. */
    private fun startCoordinator(): QuestionnaireCoordinator {
        backend.workflow("wf-rules", listOf("QUESTIONNAIRE")) { questionnaire = QUESTIONNAIRE }
        startWorkflow("wf-rules")
        // The id check confirms that the SDK's current step data holds this questionnaire,
        // q-rules, before the coordinator is used.
        return QuestionnaireCoordinator().apply { start() }.also {
            assertEquals("q-rules", DiditSdk.getSessionStepData()?.questionnaire?.questionnaireId)
        }
    }

    private companion object {
        /**
         * Headers h1, h2 and h3 split the single section into Basics, Pets and Contact. h2's title
         * is a localized object, while the other titles are plain strings. Only pet carries a
         * branch and only vet a condition, while petname's required_if sits on the item rather
         * than on its graph node.
         */
        val QUESTIONNAIRE = """
            {"questionnaire_id": "q-rules", "title": "Rules", "languages": ["en"], "default_language": "en", "is_active": true,
             "sections": [{"title": "All", "items": [
               {"uuid": "u-h1", "value": "h1", "element_type": "SECTION_HEADER", "title": "Basics"},
               {"uuid": "u-age", "value": "age", "element_type": "NUMBER", "is_required": true, "title": "Age"},
               {"uuid": "u-pet", "value": "pet", "element_type": "SINGLE_CHOICE", "is_required": true, "title": "Pet",
                "choices": [{"label": "Dog", "value": "dog"}, {"label": "Cat", "value": "cat"}, {"label": "None", "value": "none"}]},
               {"uuid": "u-h2", "value": "h2", "element_type": "SECTION_HEADER", "title": "Pets"},
               {"uuid": "u-name", "value": "petname", "element_type": "SHORT_TEXT", "title": "Pet name",
                "required_if": {"logic": "and", "rules": [{"field": "pet", "operator": "in", "value": ["dog", "cat"]}]}},
               {"uuid": "u-vet", "value": "vet", "element_type": "SHORT_TEXT", "is_required": true, "title": "Vet"},
               {"uuid": "u-h3", "value": "h3", "element_type": "SECTION_HEADER", "title": "Contact"},
               {"uuid": "u-email", "value": "email", "element_type": "EMAIL", "is_required": true, "title": "Email"},
               {"uuid": "u-phone", "value": "phone", "element_type": "PHONE", "title": "Phone"}]}],
             "graph": {"start_node": "h1", "nodes": {
               "h1": {"element_type": "SECTION_HEADER", "title": "Basics", "next": "age"},
               "age": {"element_type": "NUMBER", "is_required": true, "next": "pet"},
               "pet": {"element_type": "SINGLE_CHOICE", "is_required": true, "next": "h2", "branches": [
                 {"id": "b1", "logic": "and", "rules": [{"field": "pet", "operator": "equals", "value": "none"}], "goto": "h3"}]},
               "h2": {"element_type": "SECTION_HEADER", "title": {"en": "Pets"}, "next": "petname"},
               "petname": {"element_type": "SHORT_TEXT", "next": "vet"},
               "vet": {"element_type": "SHORT_TEXT", "is_required": true, "next": "h3", "condition": {"logic": "and", "rules": [
                 {"field": "age", "operator": "greater_than_or_equals", "value": 18}, {"field": "pet", "operator": "equals", "value": "dog"}]}},
               "h3": {"element_type": "SECTION_HEADER", "title": "Contact", "next": "email"},
               "email": {"element_type": "EMAIL", "is_required": true, "next": "phone"},
               "phone": {"element_type": "PHONE"}}}}
        """
    }
}
