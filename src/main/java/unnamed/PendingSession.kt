/*
 * Runs the per-package session of a scan. PendingSession opens the package's screen, the scanner
 * feeds that screen's nodes to processNode, and the action's first result other than IGNORE
 * completes the session's deferred. run then sends that result to eventChannel, or ERROR after a
 * failed launch or the timeout. pendingAction is the state the two share.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityNodeInfo
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withTimeoutOrNull

/** A node of a window event, as the accessibility service hands it on. */
class NodeEvent(val info: AccessibilityNodeInfo, val eventType: Int)

/** The outcome of one package's session. */
class ScannedEvent(val packageName: String, val result: ActionResult) {
    val isValid get() = result == ActionResult.SUCCESS || result == ActionResult.SKIP_NEXT
}

object EventCache {
    val pending = ConcurrentLinkedQueue<NodeEvent>()
}

object SharedState {
    @Volatile
    var pendingPackages: List<String>? = null
}

/**
 * Cleans one package: opens its app-details screen, hands the screen's nodes to ClearCacheAction
 * and reports the outcome, or ERROR when no result comes within the timeout.
 */
class PendingSession(
    val packageName: String,
    val mainDispatcher: CoroutineDispatcher,
    val eventChannel: SendChannel<ScannedEvent>,
    val scanner: AccessibilityScanner,
) {
    /**
     * Uses SupervisorJob, so a failing child does not cancel the scope's other children.
     */
    val scope = CoroutineScope(SupervisorJob() + mainDispatcher)
    val started = AtomicBoolean(false)
    val pendingAction = AtomicReference<AccessibilityAction?>(null)
    val result = CompletableDeferred<ActionResult>()

    suspend fun run() {
        val action = ClearCacheAction(scanner, 0)
        // Set before launching, so nodes of the opening screen already reach the action;
        // processNode ignores nodes while this is null.
        pendingAction.set(action)
        var launched = action.launch(packageName)
        if (launched == ActionResult.IGNORE) {
            launched = if (openAppDetails(scanner.context, packageName)) ActionResult.SUCCESS else ActionResult.ERROR
        }
        // A failed launch reports ERROR at once; otherwise the result is awaited for up to 10_000
        // ms, and a timeout yields null, which is reported as ERROR.
        val outcome = if (launched == ActionResult.ERROR) launched else withTimeoutOrNull(TIMEOUT_MILLIS) { result.await() }
        eventChannel.send(ScannedEvent(packageName, outcome ?: ActionResult.ERROR))
    }

    companion object {
        const val TIMEOUT_MILLIS = 10_000L
    }
}

/** Hands a node of the session's window to its action; any result but IGNORE ends the session. */
suspend fun processNode(session: PendingSession, nodeEvent: NodeEvent) {
    val node = nodeEvent.info
    try {
        val action = session.pendingAction.get() ?: return
        if (nodeEvent.eventType !in action.eventTypes || !action.isActive.get()) return
        val result = action.handle(node, session.packageName)
        // complete returns false once the deferred is done, so only the first result other than
        // IGNORE counts.
        if (result != ActionResult.IGNORE) session.result.complete(result)
    } finally {
        // Runs on every path, early returns included; NodeUtils.recycle swallows the error if the
        // node was already recycled.
        NodeUtils.recycle(node)
    }
}

/** Opens the system app-details screen of the package; false when it cannot be started. */
fun openAppDetails(context: Context, packageName: String): Boolean = try {
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:$packageName"))
    // NEW_TASK is needed because the context may be an Application, as in AutoPipLoadRoutine;
    // starting an activity without it from a non-Activity context throws.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: Exception) {
    false
}
