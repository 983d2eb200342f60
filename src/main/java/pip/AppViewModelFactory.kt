/*
 * Builds view models by reflection, filling each constructor parameter according to its type.
 */
package pip

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import data.AppPreferences

/** Creates the app's view models with the Application and, where they take it, the app's AppPreferences. */
class AppViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exactly one public, non-synthetic constructor must exist; with none or several, single
        // throws.
        val constructor = modelClass.constructors.single { !it.isSynthetic }
        // For example, (Application, AppPreferences) gets [application, a new AppPreferences]; any
        // other parameter type still gets the Application, so newInstance throws.
        val arguments = constructor.parameterTypes.map { if (it == AppPreferences::class.java) AppPreferences(application) else application }
        return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
    }
}
