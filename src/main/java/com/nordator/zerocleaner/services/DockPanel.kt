package com.nordator.zerocleaner.services

import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleService
import unnamed.DockDragListener

/** Dock colours by dock_color_index_value; any other index (-1 when unset) gets [defaultDockColor]. */
private val dockColors = listOf(Color(0xFF2196F3), Color(0xFF4CAF50), Color(0xFFF44336), Color(0xFFFF9800), Color(0xFF9C27B0))
private val defaultDockColor = Color(0xFF424242)

/**
 * The dock: a small round box in the colour [dockColorIndex] picks. Dragging it moves its window;
 * a drop on [cancelSlot] clicks the slot, which stops [service].
 */
@Composable
fun dockPanel(dockColorIndex: Int, service: LifecycleService, layoutParams: WindowManager.LayoutParams, cancelSlot: ImageView) {
    // The window's root view, i.e. the ComposeView the service added.
    val dockView = LocalView.current.rootView
    DisposableEffect(dockView, cancelSlot) {
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        cancelSlot.setOnClickListener { service.stopSelf() }
        dockView.setOnTouchListener(DockDragListener(windowManager, dockView, cancelSlot, layoutParams))
        onDispose {
            dockView.setOnTouchListener(null)
            cancelSlot.setOnClickListener(null)
        }
    }
    Box(Modifier.size(56.dp).clip(CircleShape).background(dockColors.getOrElse(dockColorIndex) { defaultDockColor }))
}
