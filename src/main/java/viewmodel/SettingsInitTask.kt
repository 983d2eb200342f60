/*
 * Coroutine body that reads four values from the view model's dataStore and writes each into its
 * matching state: three booleans through value and the sort order through intValue. Until it runs,
 * the states keep whatever they held before.
 */
package viewmodel

import com.nordator.zerocleaner.viewmodels.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the saved switches and sort order into the view model's states. */
class SettingsInitTask(val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.dataStore
        viewModel.notificationsEnabled.value = prefs.notificationsEnabled
        viewModel.autoStartEnabled.value = prefs.autoStartEnabled
        viewModel.vibrationEnabled.value = prefs.vibrationEnabled
        viewModel.sortOrder.intValue = prefs.sortOrder
    }
}
