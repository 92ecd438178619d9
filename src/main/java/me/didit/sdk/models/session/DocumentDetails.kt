/*
 * Turns the raw Gson document settings into a typed form. The integer enabled flag becomes true
 * only for 1, and a missing subtypes list becomes empty.
 */
package me.didit.sdk.models.session

data class DocumentDetails(
    val enabled: Boolean,
    val expirationCheckMode: String?,
    val preferredCharacters: String?,
    val subtypes: List<String>
) {
    companion object {
        fun from(raw: DocumentDetailsRaw?): DocumentDetails? {
            if (raw == null) return null
            return DocumentDetails(
                enabled = raw.enabled == 1,
                expirationCheckMode = raw.expirationCheckMode,
                preferredCharacters = raw.preferredCharacters,
                subtypes = raw.subtypes ?: emptyList()
            )
        }
    }
}
