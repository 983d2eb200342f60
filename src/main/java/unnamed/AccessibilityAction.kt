/*
 * Defines the shape shared by all steps. processNode hands an action a node only when the node's
 * event type was registered through addEventType and isActive is still true, and any result other
 * than IGNORE ends the session.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import com.nordator.zerocleaner.services.AppAccessService
import java.util.concurrent.atomic.AtomicBoolean

/** One automated step on the windows of the Settings app. */
abstract class AccessibilityAction {
    val eventTypes = mutableSetOf<Int>()

    /** Cleared when the session that runs this action ends, so a late click is not performed. */
    val isActive = AtomicBoolean(true)

    fun addEventType(eventType: Int) {
        eventTypes += eventType
    }

    abstract suspend fun handle(root: AccessibilityNodeInfo, packageName: String): ActionResult

    /** Opens the package's screen; IGNORE leaves that to the session. */
    open fun launch(packageName: String): ActionResult = ActionResult.IGNORE

    fun runTask(task: ServiceTask): Boolean = task.run()

    fun releaseNode(node: AccessibilityNodeInfo) = NodeUtils.recycle(node)
}

/**
 * ScannedEvent.isValid counts SUCCESS and SKIP_NEXT as valid; ERROR also ends a session when
 * launching fails or the wait times out.
 */
enum class ActionResult { SUCCESS, IGNORE, ERROR, SKIP_NEXT }

/** A global action (AccessibilityService.GLOBAL_ACTION_*) performed through the app's accessibility service. */
class ServiceTask(val globalAction: Int) {
    /**
     * Returns false while the service is not connected.
     */
    fun run(): Boolean = AppAccessService.instance?.performGlobalAction(globalAction) ?: false
}

object ClearCacheState {
    @Volatile
    var entityHeaderMode = false
}
