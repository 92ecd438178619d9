package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState
import me.didit.sdk.models.session.POADocumentType

// Marks the clicked document type as selected on the PoA selection screen.
private class DocumentSelectClick(
    private val docType: POADocumentType,
    private val selectedDocument: MutableState<POADocumentType?>
) : () -> Unit {
    /**
     * The document type is fixed at construction, so each option needs its own instance; selecting
     * replaces any earlier choice.
     */
    override fun invoke() = setSelectedDocument(selectedDocument, docType)
}
