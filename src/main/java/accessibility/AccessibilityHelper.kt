/*
 * Lazily builds one AccessibilityScanner, reading fastMode only on its first access, and keeps a
 * plain flag that callers set while they handle a window.
 */
package accessibility

import android.content.Context
import data.AppPreferences
import unnamed.AccessibilityListener
import unnamed.AccessibilityScanner

/** What ClearCacheAction needs outside a scan: a scanner over no packages, and whether a window is being handled. */
class AccessibilityHelper(val context: Context, val dataStore: AppPreferences) {
    @JvmField
    var active = false

    val scanner by lazy { AccessibilityScanner(context, dataStore.fastMode, emptyList(), object : AccessibilityListener {}) }
}
