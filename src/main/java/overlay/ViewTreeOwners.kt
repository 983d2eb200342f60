/*
 * Gives a view tree that has no activity a lifecycle and a saved-state registry.
 */
package overlay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/** Lifecycle and saved-state owner of an overlay view tree: resumed, with an attached and restored registry. */
class ViewTreeOwners : LifecycleOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    init {
        // Attach, then restore with null (no saved state), before the lifecycle leaves
        // INITIALIZED; restoring once the owner is STARTED throws.
        savedStateController.performAttach()
        savedStateController.performRestore(null)
        // Setting RESUMED directly moves the registry through CREATED and STARTED in one step.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }
}
