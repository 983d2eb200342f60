/*
 * Holds at most one listener, replaced by each setListener call; passing null clears it, and
 * dispatch drops events while none is set.
 */
package events

import android.view.accessibility.AccessibilityEvent
import viewmodel.AccessibilityEventListener

/** Hands the accessibility service's events to the one registered listener. */
object AccessEventDispatcher {
    @Volatile
    private var listener: AccessibilityEventListener? = null

    @JvmStatic
    fun setListener(listener: AccessibilityEventListener?) {
        this.listener = listener
    }

    fun dispatch(event: AccessibilityEvent) {
        listener?.onAccessibilityEvent(event)
    }
}
