/*
 * Draws the dock and wires its touch handling to the window the service added. The root view gets
 * a DockDragListener and the cancel slot gets a click that stops the service. Both are set inside
 * a DisposableEffect and removed when it leaves or its keys change.
 */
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
import compose.accentColors
import unnamed.DockDragListener

/** The dock's colour when dock_color_index_value picks none of the app's accent colours (-1 when unset). */
private val defaultDockColor = Color(0xFF424242)

/**
 * The dock: a small round box in the colour [dockColorIndex] picks. Dragging it moves its window;
 * a drop on [cancelSlot] clicks the slot, which stops [service].
 */
@Composable
fun dockPanel(dockColorIndex: Int, service: LifecycleService, layoutParams: WindowManager.LayoutParams, cancelSlot: ImageView) {
    // The window's root view, i.e. the ComposeView the service added.
    val dockView = LocalView.current.rootView
    // Keyed on the view and the slot, so a new view or slot removes the old listeners before the
    // new ones are set.
    DisposableEffect(dockView, cancelSlot) {
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        cancelSlot.setOnClickListener { service.stopSelf() }
        dockView.setOnTouchListener(DockDragListener(windowManager, dockView, cancelSlot, layoutParams))
        onDispose {
            dockView.setOnTouchListener(null)
            cancelSlot.setOnClickListener(null)
        }
    }
    // getOrElse covers any index outside accentColors' five entries, such as -1 or 5, while index
    // 2 picks accentColors[2].
    Box(Modifier.size(56.dp).clip(CircleShape).background(accentColors.getOrElse(dockColorIndex) { defaultDockColor }))
}
