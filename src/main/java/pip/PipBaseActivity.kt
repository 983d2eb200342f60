/*
 * Supplies the pieces that a ViewModelLazy needs from an activity.
 */
package pip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** The picture-in-picture activities' base: their view models get the Application and the app's AppPreferences. */
open class PipBaseActivity(val kind: Int) : ComponentActivity() {
    /**
     * Returns a new AppViewModelFactory on every read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(application)
}

/** The factory (even kind) or the store (odd kind) that ViewModelLazy asks the activity for. */
class ViewModelProducer(val activity: ComponentActivity, val kind: Int) : () -> Any {
    /**
     * Kind 0 or 2 gives the factory; kind 1 or 3 gives the store.
     */
    override fun invoke(): Any = if (kind % 2 == 0) activity.defaultViewModelProviderFactory else activity.viewModelStore
}

/**
 * Supplies the activity's default creation extras for any kind.
 */
class ExtrasProducer(val activity: ComponentActivity, val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
