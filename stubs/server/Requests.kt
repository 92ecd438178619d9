/*
 * Stand-in for the verification backend, which cannot be had here (see VerificationBackend.kt):
 * reading the app's requests (JSON and multipart bodies, file types) and writing its answers.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** An error answer: thrown by a check, written as the JSON body the app reads (`detail` …). */
internal class Rejection(val code: Int, val body: Map<String, Any?>) :
    RuntimeException(body["detail"]?.toString(), null, false, false)

internal fun fail(detail: String, code: Int = 400, extra: Map<String, Any?> = emptyMap()): Nothing =
    throw Rejection(code, mapOf("detail" to detail) + extra)

private val gson = Gson()

internal fun json(code: Int, body: Any): MockResponse = MockResponse()
    .setResponseCode(code)
    .setHeader("Content-Type", "application/json")
    .setBody(gson.toJson(body))

internal fun html(body: String): MockResponse = MockResponse()
    .setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody(body)

internal fun redirect(location: String): MockResponse = MockResponse().setResponseCode(302).setHeader("Location", location)

internal fun jsonBody(request: RecordedRequest): JsonObject {
    if (request.getHeader("Content-Type")?.startsWith("application/json") != true) fail("Expected a JSON body.", 415)
    return try {
        JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
    } catch (e: Exception) {
        fail("JSON parse error: ${e.message}")
    }
}

internal fun parseObject(text: String, name: String): JsonObject =
    try {
        JsonParser.parseString(text).asJsonObject
    } catch (e: Exception) {
        fail("$name: Expected a JSON object.")
    }

internal fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.required(name: String): String = text(name)?.takeIf { it.isNotBlank() } ?: fail("$name: This field is required.")

internal class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** A multipart/form-data body. */
internal class Form(val parts: List<Part>) {
    fun text(name: String): String? = parts.firstOrNull { it.name == name && it.fileName == null }?.bytes?.toString(Charsets.UTF_8)

    fun required(name: String): String = text(name)?.takeIf { it.isNotBlank() } ?: fail("$name: This field is required.")

    fun flag(name: String): Boolean = required(name).toBooleanStrictOrNull() ?: fail("$name: Must be true or false.")

    /** The file part [name]: it must be sent as [mimeType] and hold a file of that type. */
    fun file(name: String, mimeType: String): Part = optionalFile(name, mimeType) ?: fail("$name: No file was submitted.")

    fun optionalFile(name: String, mimeType: String): Part? {
        val part = parts.firstOrNull { it.name == name } ?: return null
        if (part.fileName == null) fail("$name: The submitted data was not a file.")
        if (part.contentType?.substringBefore(';')?.trim() != mimeType) fail("$name: Expected $mimeType, got ${part.contentType}.")
        if (!isOfType(part.bytes, mimeType)) fail("$name: The file is not a valid $mimeType file.")
        return part
    }
}

private val PART_NAME = Regex("""(?:^|;)\s*name="([^"]*)"""")
private val PART_FILE_NAME = Regex("""filename="([^"]*)"""")

internal fun readForm(request: RecordedRequest): Form {
    val type = request.getHeader("Content-Type")?.toMediaTypeOrNull()
    val boundary = type?.takeIf { it.type == "multipart" }?.parameter("boundary") ?: fail("Expected a multipart/form-data body.", 415)
    val parts = ArrayList<Part>()
    MultipartReader(request.body.clone(), boundary).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = PART_NAME.find(disposition)?.groupValues?.get(1) ?: fail("A part has no name.")
            parts += Part(name, PART_FILE_NAME.find(disposition)?.groupValues?.get(1), part.headers["Content-Type"], part.body.readByteArray())
        }
    }
    return Form(parts)
}

/** The document types the uploads accept. */
internal val DOCUMENT_TYPES = setOf("image/jpeg", "image/png", "image/webp", "image/tiff", "application/pdf")

/** Whether [bytes] start as a file of [mimeType] does. */
internal fun isOfType(bytes: ByteArray, mimeType: String): Boolean {
    fun at(offset: Int, vararg expected: Int) =
        bytes.size >= offset + expected.size && expected.indices.all { bytes[offset + it].toInt() and 0xFF == expected[it] }
    fun at(offset: Int, text: String) = at(offset, *text.map { it.code }.toIntArray())
    return when (mimeType) {
        "image/jpeg" -> at(0, 0xFF, 0xD8, 0xFF)
        "image/png" -> at(0, 0x89, 0x50, 0x4E, 0x47)
        "image/webp" -> at(0, "RIFF") && at(8, "WEBP")
        "image/tiff" -> at(0, "II*\u0000") || at(0, "MM\u0000*")
        "application/pdf" -> at(0, "%PDF")
        "video/mp4" -> at(4, "ftyp")
        else -> true // a type it cannot tell by its first bytes
    }
}

/** A PDF with an encryption dictionary cannot be read without its password. */
internal fun isEncryptedPdf(bytes: ByteArray): Boolean = String(bytes, Charsets.ISO_8859_1).contains("/Encrypt")
