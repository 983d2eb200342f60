package viewtree

import android.view.View

/** Adds attach-state listeners to views. */
object ComposeHelper {
    fun attachListener(view: View, listener: View.OnAttachStateChangeListener) = view.addOnAttachStateChangeListener(listener)
}
