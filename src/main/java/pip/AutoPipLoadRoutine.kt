/*
 * Runs the automatic scan in the caller's coroutine scope. It sets the total, builds an
 * AccessibilityScanner that reports to the view model, starts collectNodes and runLoop as sibling
 * coroutines, and then calls launchNext.
 */
package pip

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AccessibilityScanner

/** Starts the scan: ClearCacheAction over the packages, one after another, through the AccessibilityScanner. */
class AutoPipLoadRoutine(
    val viewModel: AutoPipViewModel,
    val packages: List<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.total = packages.size
        val scanner = AccessibilityScanner(viewModel.application, viewModel.dataStore.fastMode, packages, viewModel)
        scanner.running.set(true)
        scope.launch { scanner.collectNodes() }
        scope.launch { scanner.runLoop() }
        scanner.launchNext()
    }
}
