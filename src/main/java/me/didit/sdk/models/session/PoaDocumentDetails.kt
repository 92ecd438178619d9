/*
 * Maps raw proof-of-address document settings to a domain view; only enabled == 1 becomes true, so
 * 0 or 2 give false.
 */
package me.didit.sdk.models.session

data class PoaDocumentDetails(
    val enabled: Boolean,
    val ageMonths: Int?,
) {
    companion object {
        fun from(raw: PoaDocumentDetailsRaw?): PoaDocumentDetails? {
            if (raw == null) return null
            return PoaDocumentDetails(enabled = raw.enabled == 1, ageMonths = raw.ageMonths)
        }
    }
}
