/*
 * Coroutine body for one window node. helper.active is true exactly while ClearCacheAction handles
 * the node.
 */
package viewmodel

import android.view.accessibility.AccessibilityNodeInfo
import com.nordator.zerocleaner.viewmodels.NonPipUserViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ClearCacheAction
import unnamed.NodeUtils

/** Owns a new window's node: runs ClearCacheAction on it (kind 1 for the MIUI security center), then recycles it. */
class WindowNodeTask(
    val viewModel: NonPipUserViewModel,
    val node: AccessibilityNodeInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = viewModel.accessHelper
        val packageName = node.packageName.toString()
        helper.active = true
        try {
            ClearCacheAction(helper.scanner, if (packageName == "com.miui.securitycenter") 1 else 0).handle(node, packageName)
        } finally {
            helper.active = false
            NodeUtils.recycle(node)
        }
    }
}
