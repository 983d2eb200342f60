/*
 * As a fun interface, it can be implemented by a lambda that takes the event.
 */
package viewmodel

import android.view.accessibility.AccessibilityEvent

fun interface AccessibilityEventListener {
    fun onAccessibilityEvent(event: AccessibilityEvent)
}
