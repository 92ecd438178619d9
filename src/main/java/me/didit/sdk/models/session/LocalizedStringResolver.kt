package me.didit.sdk.models.session

import com.google.gson.JsonElement

/**
 * Resolves a localized JSON value (a plain string or an object keyed by language code)
 * against the caller's preferred language, falling back to `"en"` and finally to
 * the first available value.
 */
internal object LocalizedStringResolver {
    fun resolve(element: JsonElement?, language: String = "en"): String? {
        if (element == null || element.isJsonNull) return null
        if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
            return element.asString
        }
        // Arrays and non-string primitives such as numbers resolve to null.
        if (!element.isJsonObject) return null
        val obj = element.asJsonObject
        // Tries the requested language, then "en", then the first entry in the object's order; a
        // non-string entry value can throw.
        return obj[language]?.takeUnless { it.isJsonNull }?.asString
            ?: obj["en"]?.takeUnless { it.isJsonNull }?.asString
            ?: obj.entrySet().firstOrNull()?.value?.takeUnless { it.isJsonNull }?.asString
    }
}
