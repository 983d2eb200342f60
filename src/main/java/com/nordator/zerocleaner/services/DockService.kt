/*
 * Shows a Compose panel and a separate image as floating overlay windows, owned by a started
 * service instead of an activity. onCreate builds the ComposeView, attaches view-tree owners and a
 * view-model store, and starts a recomposer for it on the UI thread. onStartCommand then adds the
 * image window and the panel window once, handing the panel's layout params and the image to the
 * composed content. onDestroy removes whichever windows were added, cancels the recomposer and
 * clears the store, so it relies on the lateinit fields set in onCreate.
 */
package com.nordator.zerocleaner.services

import android.annotation.SuppressLint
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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.nordator.zerocleaner.R
import dock.Registry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import overlay.ViewTreeOwners

class DockService: LifecycleService() {

    /**
     * Built in onCreate but added as a window only by a start that passes the guard, which is why
     * onDestroy checks isAttachedToWindow before removing it.
     */
    lateinit var composeView: ComposeView
    lateinit var vmStore: ViewModelStore

    val lifecycleRegistry = Registry()
    val savedStateRegistry = Registry()

    var running = false

    // The cancel slot window once a start has added it, so a later start adds none and destroy
    // removes it.
    private var cancelSlotWindow: ImageView? = null
    private lateinit var recomposer: Recomposer

    /**
     * Fetched from the system on each access instead of being cached.
     */
    private val windowManager: WindowManager
        get() = getSystemService(WINDOW_SERVICE) as WindowManager

    override fun onCreate() {
        super.onCreate()

        val owners = ViewTreeOwners()

        vmStore = ViewModelStore()

        composeView = ComposeView(this)
        composeView.setViewTreeLifecycleOwner(owners)
        // The owner reads vmStore on each access, so it always returns the store created just
        // above.
        composeView.setViewTreeViewModelStoreOwner(object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore
                get() = vmStore
        })

        composeView.setViewTreeSavedStateRegistryOwner(owners)

        // The overlay view has no activity window, so it needs its own recomposer.
        val coroutineContext = AndroidUiDispatcher.CurrentThread
        val lifecycleScope = CoroutineScope(coroutineContext)
        recomposer = Recomposer(coroutineContext)

        // This tag makes the view compose under the recomposer made here instead of looking for
        // one from a window.
        composeView.setTag(R.id.androidx_compose_ui_view_composition_context, recomposer)

        // The loop runs on the UI thread until onDestroy cancels the recomposer.
        lifecycleScope.launch {
            recomposer.runRecomposeAndApplyChanges()
        }
    }

    override fun onDestroy() {
        if (composeView.isAttachedToWindow)
            windowManager.removeView(composeView)
        cancelSlotWindow?.let(windowManager::removeView)
        // Ends the recompose loop, which otherwise keeps the view and the service.
        recomposer.cancel()

        vmStore.clear()

        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A sticky restart delivers a null intent, and a second start finds the windows added, so
        // no overlay windows are added then.
        if (intent != null && cancelSlotWindow == null) {

            // Falls back to -1 when the extra is absent, and is passed on unchanged.
            val dockColorIndex = intent.getIntExtra("dock_color_index_value", -1)

            val extensionParams =
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            // With CENTER_VERTICAL gravity, y is an offset from the vertical centre, so -400 puts
            // the panel 400 px above centre at the right edge.
            extensionParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            extensionParams.y = -400

            val cancelSlotParams =
                WindowManager.LayoutParams(
                    200,
                    200,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            // With BOTTOM gravity, y is measured up from the bottom edge, so the 200 by 200 px
            // slot sits centred 100 px above it.
            cancelSlotParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            cancelSlotParams.y = 100
            cancelSlotParams.x = 0

            val cancelSlot =
                ImageView(this)

            cancelSlot.setImageResource(R.drawable.ic_dock_cancel_1)
            // Added hidden; the same view is passed to dockPanel below.
            cancelSlot.visibility = View.GONE

            windowManager.addView(cancelSlot, cancelSlotParams)
            cancelSlotWindow = cancelSlot

            // dockPanel gets the same params object that is used to add the window.
            composeView.setContent {
                dockPanel(dockColorIndex, this, extensionParams, cancelSlot)
            }

            windowManager.addView(composeView, extensionParams)
        }

        // Asks the system to restart the service after it is killed, which is the null-intent
        // start handled above.
        return START_STICKY
    }

}
