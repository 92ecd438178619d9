package me.didit.sdk.features.poa.ui

import me.didit.sdk.features.poa.PoaCoordinator

/**
 * Navigates back from the PoA upload screen.
 */
internal class BackAction(
    private val coordinator: PoaCoordinator
) : () -> Unit {
    /**
     * Delegates to the coordinator, which decides the target screen.
     */
    override fun invoke() {
        coordinator.goBack()
    }
}
