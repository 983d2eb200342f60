/*
 * Sets the DockService's started flag when the view attaches; detaching does nothing, so the flag
 * stays true afterwards.
 */
package dock

import android.view.View
import com.nordator.zerocleaner.services.dockservice.DockService

/** Marks [service] as started once its dock view is attached to its window. */
class DockListener(private val service: DockService) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        service.started = true
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
