package me.didit.sdk.features.poa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import me.didit.sdk.models.session.POADocumentType

// Kotlin entry point to PoaDocumentCard, which exists only as decompiled Java (PoaDocumentCardKt).
// It calls the Java function with the current composer, changed = 0 (every argument is compared)
// and the modifier left to its default. The casts name the Java side's spelling of the library
// types (stubs/mirror); the build maps them back to the real ones.

@Composable
fun PoaDocumentCard(document: POADocumentType, isSelected: Boolean, onClick: () -> Unit) {
    // modifier (bit 4) is left to its default
    PoaDocumentCardKt.PoaDocumentCard(
        document, isSelected, null, onClick as e8.a_2<*>, currentComposer as t0.l_2, 0, 4
    )
}
