/*
 * Shows a Compose dock and a trash can image as overlay windows from a service. onCreate prepares
 * the ComposeView, gives it lifecycle and saved-state owners, and runs a Recomposer loop on the UI
 * thread. onStartCommand then adds the hidden trash can window and the dock window once, passing
 * both to DockContent. onDestroy removes the windows, stops recomposition and clears the view
 * model store, with trashCanWindow marking whether windows exist.
 */
package com.nordator.zerocleaner.services.dockservice

import com.nordator.zerocleaner.R

import dock.DockListener
import dock.ServiceHolder

import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import overlay.ViewTreeOwners

import content.DockContent

class DockService : LifecycleService() {

    val primaryHolder = ServiceHolder()
    val secondaryHolder = ServiceHolder()

    var started = false

    /**
     * Created in onCreate and cleared in onDestroy.
     */
    lateinit var vmStore: ViewModelStore
    lateinit var composeView: ComposeView
    // The trash can window once a start has added it, so a later start adds none and destroy
    // removes it.
    private var trashCanWindow: ImageView? = null
    private lateinit var recomposer: Recomposer
    /**
     * Looks up the system service on every access rather than caching it.
     */
    val windowManager get() = getSystemService(WINDOW_SERVICE) as WindowManager

    companion object {
        const val DEFAULT_START_FLAGS = 0
    }

    override fun onCreate() {
        super.onCreate()

        val viewTreeOwners = ViewTreeOwners()

        vmStore = ViewModelStore()

        composeView = ComposeView(this)
        // The view sits in a bare overlay window with no activity, so it needs lifecycle and
        // saved-state owners on its view tree before it is attached.
        composeView.setViewTreeLifecycleOwner(viewTreeOwners)
        // Receives this service and is called when the dock view is attached to or detached from
        // its window.
        composeView.addOnAttachStateChangeListener(DockListener(this))
        composeView.setViewTreeSavedStateRegistryOwner(viewTreeOwners)

        val context = AndroidUiDispatcher.CurrentThread
        val scope = CoroutineScope(context)
        recomposer = Recomposer(context)
        // The recomposer is stored on the view under the composition-context tag so the view
        // composes with it.
        composeView.setTag(R.id.androidx_compose_ui_view_composition_context, recomposer)

        // Drives recomposition of the overlay view outside of an activity window
        scope.launch {
            recomposer.runRecomposeAndApplyChanges()
        }
    }

    override fun onDestroy() {
        // Removing a view the window manager does not hold throws, so the dock is removed only if
        // a start added it.
        if (composeView.isAttachedToWindow) {
            windowManager.removeView(composeView)
        }
        trashCanWindow?.let(windowManager::removeView)
        // Ends the recompose loop, which otherwise keeps the view and the service.
        recomposer.cancel()
        vmStore.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // After a sticky restart the intent is null, and a second start finds the windows added, so
        // no overlay windows are built then.
        if (intent != null && trashCanWindow == null) {
            // Yields -1 when the extra is missing, and that value is passed to DockContent
            // unchanged.
            val dockColorIndex = intent.getIntExtra("dock_color_index_value", -1)
            val dockLayoutParams = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                format = PixelFormat.TRANSLUCENT
                // A non-focusable overlay leaves key input to the app beneath, and touches outside
                // it reach the windows behind.
                this.flags = this.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                // With vertically centered gravity, this offset places the dock 400 px above the
                // middle of the screen's right edge.
                y = -400
            }

            val trashCanLayoutParams = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                format = PixelFormat.TRANSLUCENT
                this.flags = this.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // A fixed 200 by 200 px square, centered horizontally and raised 100 px from the
                // bottom by the bottom gravity.
                width = 200
                height = 200
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                y = 100
                x = 0
            }
            val trashCanView = ImageView(this)
            trashCanView.setImageResource(R.drawable.ic_dock_trash_mini)
            // Starts hidden, and DockContent receives the view to show it when needed.
            trashCanView.visibility = View.GONE
            windowManager.addView(trashCanView, trashCanLayoutParams)
            // Set right after adding the window, so later starts skip this block.
            trashCanWindow = trashCanView

            composeView.setContent {
                DockContent(
                    dockColorIndex,
                    this@DockService,
                    layoutParams = dockLayoutParams,
                    trashCanView = trashCanView
                )
            }

            // Added after the content is set, and attaching it fires the DockListener.
            windowManager.addView(composeView, dockLayoutParams)

        }

        return START_STICKY
    }


}
