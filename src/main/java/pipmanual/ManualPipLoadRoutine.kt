/*
 * Walks the packages one at a time, updating progress before opening each package's app-details
 * screen.
 */
package pipmanual

import com.nordator.zerocleaner.viewmodels.ManualPipViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.openAppDetails

/** Opens each package's app-details screen in turn, moving on at each "next app" command. */
class ManualPipLoadRoutine(
    val packages: List<String>,
    val viewModel: ManualPipViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = viewModel.progress
        progress.total = packages.size
        packages.forEachIndexed { index, packageName ->
            progress.position = index + 1
            progress.currentPackage = packageName
            openAppDetails(viewModel.application, packageName)
            // Suspends until NextAppReceiver sends a command; the last package also waits here,
            // and an empty list finishes at once.
            viewModel.commandChannel.receive()
        }
        progress.finished = true
    }
}
