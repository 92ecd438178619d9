package me.didit.sdk.features.poa.ui

// Forwards the languages modal's dismissal to the onDismiss callback.
private class LanguagesModalOnDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * Adds no behaviour of its own; dismissing runs whatever callback was passed in.
     */
    override fun invoke() = onDismiss()
}
