/*
 * Stand-in for the verification backend, which cannot be had here (see VerificationBackend.kt):
 * checks questionnaire answers against the questionnaire that was served.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

private val DISPLAY_ONLY = setOf("SECTION_HEADER", "SEPARATOR", "HEADING")
private val FILE_TYPES = setOf("IMAGE", "FILE_UPLOAD")
private val FILE_PART = Regex("(.+)__(\\d+)")
private val EMAIL = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

/**
 * Every part must answer a question of [questionnaireJson] (`{uuid}` as `{"value": …}`, files as
 * `{uuid}__{i}` with `{uuid}__{i}_mimetype`); choices must be among the question's choices; the
 * questions that are always shown and required must be answered. Questions shown or required only
 * under a condition are left to the app, which evaluates those.
 */
internal fun checkAnswers(questionnaireJson: String, form: Form) {
    val questionnaire = JsonParser.parseString(questionnaireJson).asJsonObject
    val items = questionnaire.array("sections")
        .mapNotNull { it as? JsonObject }
        .filter { it.text("delimiter") != "true" }
        .flatMap { section -> section.array("items").mapNotNull { it as? JsonObject } }
    val alwaysShown = (questionnaire.get("graph") as? JsonObject)?.let(::alwaysShownNodes)
    val known = mutableSetOf("locale")

    for (item in items) {
        val uuid = item.text("uuid") ?: continue
        val type = item.text("element_type") ?: "SHORT_TEXT"
        if (type in DISPLAY_ONLY) continue
        val title = item.text("title") ?: uuid
        val required = item.text("is_required") == "true"
        val answered = if (type in FILE_TYPES) {
            val files = form.parts.filter { FILE_PART.matchEntire(it.name)?.groupValues?.get(1) == uuid && it.fileName != null }
            for (file in files) {
                val mimeType = form.required("${file.name}_mimetype")
                if (type == "IMAGE" && !mimeType.startsWith("image/")) fail("$title: Only images are accepted.")
                form.file(file.name, mimeType)
                known += listOf(file.name, "${file.name}_mimetype", "${file.name}_password")
            }
            val maxFiles = item.text("max_files")?.toIntOrNull() ?: 1
            if (files.size > maxFiles) fail("$title: At most $maxFiles files.")
            files.isNotEmpty()
        } else {
            known += uuid
            form.text(uuid)?.let { checkValue(item, type, title, required, it) } ?: false
        }
        val shown = item.get("condition") == null && (alwaysShown == null || item.text("value") in alwaysShown)
        if (required && shown && !answered) fail("$title: This question is required.")
    }
    form.parts.firstOrNull { it.name !in known }?.let { fail("${it.name}: No such question.") }
}

/** Checks one answer; returns whether it holds a value. */
private fun checkValue(item: JsonObject, type: String, title: String, required: Boolean, text: String): Boolean {
    val answer = parseObject(text, title)
    val value = answer.get("value")?.takeUnless { it.isJsonNull } ?: return false
    val choices = item.array("choices").mapNotNull { it as? JsonObject }
    fun choose(selected: String) {
        val choice = choices.firstOrNull { it.text("value") == selected } ?: fail("$title: \"$selected\" is not a valid choice.")
        if (choice.text("requires_text_input") == "true" && answer.text("text").isNullOrBlank()) fail("$title: Please specify.")
    }
    try {
        when (type) {
            "SINGLE_CHOICE", "DROPDOWN" -> value.asString.also { if (it.isEmpty()) return false }.let(::choose)
            "MULTIPLE_CHOICE" -> value.asJsonArray.map { it.asString }.also { if (it.isEmpty()) return false }.forEach(::choose)
            "NUMBER" -> value.asDouble
            "CONSENT" -> if (required && !value.asBoolean) fail("$title: This question is required.")
            "PHONE" -> if (value.asJsonObject.text("number").isNullOrBlank()) return false
            "ADDRESS" -> if (listOf("street", "city", "country").any { value.asJsonObject.text(it).isNullOrBlank() }) {
                fail("$title: The address is incomplete.")
            }
            "COUNTRY" -> if (!value.asString.matches(Regex("[A-Z]{3}"))) fail("$title: Expected an alpha-3 country code.")
            "EMAIL" -> if (!EMAIL.matches(value.asString.trim())) fail("$title: Enter a valid email address.")
            else -> if (value.asString.isBlank()) return false
        }
    } catch (e: Rejection) {
        throw e
    } catch (e: Exception) {
        fail("$title: The answer has the wrong type.")
    }
    return true
}

/** Nodes reached from the start by plain `next` links, before any branching node. */
private fun alwaysShownNodes(graph: JsonObject): Set<String> {
    val nodes = graph.get("nodes") as? JsonObject ?: return emptySet()
    val visited = LinkedHashSet<String>()
    val shown = HashSet<String>()
    var id = graph.text("start_node")
    while (id != null && visited.add(id)) {
        val node = nodes.get(id) as? JsonObject ?: break
        if (node.get("condition") == null) shown += id
        if (node.array("branches").isNotEmpty()) break
        id = node.text("next")
    }
    return shown
}

private fun JsonObject.array(name: String): List<JsonElement> = (get(name) as? JsonArray)?.toList() ?: emptyList()
