/*
 * Finds one node of a window that matches a NodeQuery. The query's string names are resolved
 * against the window's app into labels. The tree is then searched depth first, parent before
 * children, and the first node whose view id is listed or whose text equals a label, ignoring
 * case, is returned. Names that cannot be resolved drop out, so with no labels and no view ids
 * nothing matches.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.accessibility.AccessibilityNodeInfo

enum class NodeQueryType { CLEAR_CACHE, MI_CLEAR_DATA, MI_CLEAR_CACHE }

/**
 * textNames are string resource names of the window's app (the button's label); viewIds are full
 * view ids of the button.
 */
class NodeQuery(
    val type: NodeQueryType,
    val context: Context,
    val root: AccessibilityNodeInfo,
    val packageName: String,
    val textNames: List<String>,
    val viewIds: List<String> = emptyList(),
)

/** Walks the window's nodes for the first one whose view id or label matches the query. */
object NodeFinder {
    fun find(query: NodeQuery): AccessibilityNodeInfo? {
        // The labels come from the root's package, not from query.packageName.
        val labels = query.textNames.mapNotNull { label(query.context, query.root.packageName?.toString(), it) }
        return find(query.root) { node ->
            node.viewIdResourceName in query.viewIds || labels.any { it.equals(node.text?.toString(), ignoreCase = true) }
        }
    }

    private fun find(node: AccessibilityNodeInfo, matches: (AccessibilityNodeInfo) -> Boolean): AccessibilityNodeInfo? {
        if (matches(node)) return node
        for (i in 0 until node.childCount) {
            // A null child is skipped, and a match deep inside an earlier child wins over a later
            // sibling.
            val found = node.getChild(i)?.let { find(it, matches) }
            if (found != null) return found
        }
        return null
    }

    /** The text of the app's string resource, or null when the app or the string is not there. */
    private fun label(context: Context, packageName: String?, name: String): String? = try {
        val resources = context.packageManager.getResourcesForApplication(packageName!!)
        // A missing name makes getIdentifier return 0 and getString throw, and a null package
        // fails the !! check; both cases end in null.
        resources.getString(resources.getIdentifier(name, "string", packageName))
    } catch (e: Exception) {
        null
    }
}

object NodeUtils {
    fun recycle(node: AccessibilityNodeInfo) {
        try {
            node.recycle()
        } catch (e: Exception) {
            // Already recycled
        }
    }
}

object PackageInfoHelper {
    /** The installed package, or null when it is not installed. */
    fun find(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo? = try {
        packageManager.getPackageInfo(packageName, flags)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
