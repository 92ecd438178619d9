package me.didit.sdk.models.session

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Client view of a questionnaire.
 *
 * @property questionnaireId Unique questionnaire identifier.
 * @property title Questionnaire title.
 * @property description Brief description of the questionnaire.
 * @property languages Languages the questionnaire is available in.
 * @property defaultLanguage Default language.
 * @property isActive Whether the questionnaire is active.
 * @property sections Parsed sections.
 * @property graph Condition graph, if any.
 */
data class Questionnaire(
    val questionnaireId: String,
    val title: String,
    val description: String?,
    val languages: List<String>,
    val defaultLanguage: String,
    val isActive: Boolean,
    val sections: List<QuestionnaireSection>,
    val graph: QuestionnaireGraph?,
) {
    companion object {
        /**
         * A single Gson instance is shared by every parse call.
         */
        private val gson = Gson()

        /**
         * Parse the sections array from raw JSON elements.
         */
        private fun parseSections(rawSections: List<JsonElement>?): List<QuestionnaireSection> {
            // A missing sections array yields an empty list, not an error.
            if (rawSections == null) return emptyList()

            return rawSections.mapNotNull { element ->
                if (!element.isJsonObject) return@mapNotNull null
                val obj = element.asJsonObject

                // Skip delimiter markers
                val delimiterElement = obj.get("delimiter")
                // has() and the null check both guard against a missing key; asBoolean on a
                // non-boolean primitive may throw here, outside the try below.
                if (obj.has("delimiter") && delimiterElement != null && delimiterElement.isJsonPrimitive && delimiterElement.asBoolean) {
                    return@mapNotNull null
                }

                // One malformed section is logged and dropped instead of failing the whole
                // questionnaire, so the result can have fewer sections than the input.
                try {
                    val raw = gson.fromJson(element, QuestionnaireSectionRaw::class.java)
                    QuestionnaireSection.from(raw)
                } catch (e: Exception) {
                    // The full section JSON is written to the log along with the error.
                    Log.e("Questionnaire", "Failed to parse section: ${e.message}, json: $element", e)
                    null
                }
            }
        }

        /** Build a Questionnaire from raw data. */
        fun from(raw: QuestionnaireRaw): Questionnaire {
            // The default language is passed to the graph parser so conditions resolve against the
            // same language as the questionnaire.
            val lang = raw.defaultLanguage
            val sections = parseSections(raw.sections)
            return Questionnaire(
                questionnaireId = raw.questionnaireId,
                title = raw.title,
                description = raw.description,
                languages = raw.languages,
                defaultLanguage = raw.defaultLanguage,
                isActive = raw.isActive,
                sections = sections,
                graph = raw.graph?.let { QuestionnaireGraph.from(it, lang) },
            )
        }
    }
}
