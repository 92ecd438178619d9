/*
 * Carries one picked file's URI, name, MIME type, bytes and a mutable password.
 */
package me.didit.sdk.models.session

import android.net.Uri

data class QuestionnaireFileInfo(
    val id: String,
    val fileUri: Uri,
    val fileName: String,
    val mimeType: String,
    val data: ByteArray,
    var password: String? = null,
) {
    /**
     * Equality and hashCode use only id, so same-id files collapse in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionnaireFileInfo) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
