/*
 * Presses the clear-cache control on a settings screen for a package through accessibility nodes.
 * On each window-state change, handle picks a button with NodeFinder using id lists chosen by
 * kind. Kind 0 can instead focus the entity header and send D-pad steps on API 36+, and keeps the
 * outcome in the shared ClearCacheState.entityHeaderMode flag. Nonzero kinds try a clear-data
 * button before a clear-cache one. Any button found is released before returning.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class ClearCacheAction(val scanner: AccessibilityScanner, val kind: Byte) : AccessibilityAction() {

    /**
     * Kind 1 uses the app_manager ids; every other kind, including 0, uses the Settings-style ids.
     */
    val clearDataIds = when (kind) {
        1.toByte() -> listOf("app_manager_menu_clear_data")
        else -> listOf("clear_cache_btn_text")
    }

    val clearCacheIds = when (kind) {
        1.toByte() -> listOf("app_manager_clear_cache")
        else -> listOf("com.android.settings:id/action2", "com.android.settings:id/button2", "com.android.settings:id/cache_button")
    }

    /**
     * Subscribes to window-state changes, so handle runs when a new screen is shown.
     */
    init {
        addEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
    }

    override suspend fun handle(root: AccessibilityNodeInfo, packageName: String): ActionResult {
        when (kind) {
            0.toByte() -> {
                var headerTried = false
                // On API 36+, after an earlier header attempt worked, the header path is tried
                // first. If it fails, the flag is cleared so later screens go back to the button
                // lookup. headerTried stops a second header attempt in the same call.
                if (Build.VERSION.SDK_INT >= 36 && ClearCacheState.entityHeaderMode) {
                    headerTried = true
                    if (clickEntityHeaderAndWait(root)) return ActionResult.SUCCESS
                    ClearCacheState.entityHeaderMode = false
                }

                var result = ActionResult.IGNORE
                val button = NodeFinder.find(
                    NodeQuery(NodeQueryType.CLEAR_CACHE, scanner.context, root, packageName, clearDataIds, clearCacheIds)
                )
                if (button != null) {
                    result = clickClearCacheButton(button)
                } else if (Build.VERSION.SDK_INT >= 36 && !headerTried) {
                    if (clickEntityHeaderAndWait(root)) {
                        ClearCacheState.entityHeaderMode = true
                        result = ActionResult.SUCCESS
                    }
                }
                // The found node is released whether or not the click happened.
                if (button != null) releaseNode(button)
                return result
            }
            else -> {
                var skipNext = false
                var button = NodeFinder.find(
                    NodeQuery(NodeQueryType.MI_CLEAR_DATA, scanner.context, root, packageName, clearDataIds)
                )
                // The clear-cache button is searched only when no clear-data button matched.
                // Finding it sets skipNext, so the result becomes SKIP_NEXT instead of SUCCESS.
                if (button == null) {
                    button = NodeFinder.find(
                        NodeQuery(NodeQueryType.MI_CLEAR_CACHE, scanner.context, root, packageName, clearCacheIds)
                    )
                    if (button != null) skipNext = true
                }

                var result = ActionResult.IGNORE
                if (button != null) result = button.clickClearCacheButtonAndSkip(skipNext)
                if (button != null) releaseNode(button)
                return result
            }
        }
    }

    override fun launch(packageName: String): ActionResult {
        // Only kind 1 opens the details screen itself; other kinds use the base launch.
        if (kind != 1.toByte()) return super.launch(packageName)
        return try {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:$packageName")
            intent.flags = 1417707520
            scanner.context.startActivity(intent)
            ActionResult.SUCCESS
        } catch (e: Exception) {
            ActionResult.ERROR
        }
    }

    /**
     * Returns false when no header node exists or it refuses focus. Otherwise it focuses the
     * header, sends down, right, a pause, then center, and reports true without checking what the
     * key presses did.
     */
    suspend fun clickEntityHeaderAndWait(root: AccessibilityNodeInfo): Boolean {
        val header = root.findAccessibilityNodeInfosByViewId("com.android.settings:id/entity_header_content").firstOrNull()
            ?: return false
        if (!header.performAction(AccessibilityNodeInfo.ACTION_FOCUS)) return false
        scanner.trackWindow(root.windowId)

        runTask(ServiceTask(AccessibilityService.GLOBAL_ACTION_DPAD_DOWN))
        runTask(ServiceTask(AccessibilityService.GLOBAL_ACTION_DPAD_RIGHT))
        // The pause is 100 ms in fast mode and 1000 ms otherwise.
        delay(if (scanner.fastMode) 100.milliseconds else 1000.milliseconds)
        runTask(ServiceTask(AccessibilityService.GLOBAL_ACTION_DPAD_CENTER))
        return true
    }

    suspend fun clickClearCacheButton(button: AccessibilityNodeInfo): ActionResult {
        if (!button.isEnabled) return ActionResult.IGNORE
        scanner.trackWindow(button.windowId)
        delay(if (scanner.fastMode) 100.milliseconds else 1000.milliseconds)
        // The click is skipped if the action stopped during the delay, yet SUCCESS is still
        // returned.
        if (isActive.get()) button.performAction(AccessibilityNodeInfo.ACTION_CLICK)
        return ActionResult.SUCCESS
    }

    suspend fun AccessibilityNodeInfo.clickClearCacheButtonAndSkip(skipNext: Boolean): ActionResult {
        if (!isEnabled) return ActionResult.IGNORE
        scanner.trackWindow(windowId)
        // Unlike clickClearCacheButton, the delay is a fixed 100 ms whatever fastMode is.
        delay(100.milliseconds)
        if (isActive.get()) performAction(AccessibilityNodeInfo.ACTION_CLICK)
        return if (skipNext) ActionResult.SKIP_NEXT else ActionResult.SUCCESS
    }
}
