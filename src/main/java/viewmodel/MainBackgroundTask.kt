/*
 * Coroutine body that copies sortOrder from the view model's dataStore into its sortMode state in
 * one assignment, through intValue.
 */
package viewmodel

import com.nordator.zerocleaner.viewmodels.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the saved sort order into the main screen. */
class MainBackgroundTask(val model: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.sortMode.intValue = model.dataStore.sortOrder
    }
}
