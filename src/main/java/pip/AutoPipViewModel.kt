/*
 * Acts as the scanner's listener and writes into progress, which PipScreen shows.
 */
package pip

import android.app.Application
import androidx.lifecycle.ViewModel
import data.AppPreferences
import unnamed.AccessibilityListener

/** Publishes the automatic run's progress from the AccessibilityScanner. */
class AutoPipViewModel(val application: Application, val dataStore: AppPreferences) : ViewModel(), AccessibilityListener {
    val progress = PipProgress()

    override fun onPackageStarted(index: Int, packageName: String) {
        // Turns the zero-based index into a one-based position: index 0 shows 1 / N.
        progress.position = index + 1
        progress.currentPackage = packageName
    }

    override suspend fun awaitIdle() {
        // Marks the run finished and returns at once.
        progress.finished = true
    }
}
