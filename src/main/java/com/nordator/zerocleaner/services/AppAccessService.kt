/*
 * Runs as the accessibility service. On connect it publishes itself in instance and registers a
 * NonPipUserViewModel, owned by its own ViewModelStore, as the dispatcher's listener. Every event
 * then goes to that listener and, when it has a source node, also into eventSink. On destroy, both
 * steps are undone.
 */
package com.nordator.zerocleaner.services

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.nordator.zerocleaner.viewmodels.NonPipUserViewModel
import events.AccessEventDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import pip.AppViewModelFactory
import unnamed.NodeEvent

/**
 * The app's accessibility service: hands each event to AccessEventDispatcher's listener and its
 * source node to eventSink, where a running AccessibilityScanner collects it.
 */
class AppAccessService : AccessibilityService(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /**
     * Holds up to 64 undelivered nodes; while the channel is open, trySend always succeeds,
     * because a 65th unread node evicts the oldest one.
     */
    val eventSink = Channel<NodeEvent>(64, BufferOverflow.DROP_OLDEST)

    public override fun onServiceConnected() {
        instance = this
        AccessEventDispatcher.setListener(ViewModelProvider(this, AppViewModelFactory(application))[NonPipUserViewModel::class.java])
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        event.source?.let { eventSink.trySend(NodeEvent(it, event.eventType)) }
        AccessEventDispatcher.dispatch(event)
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        // Cleared first, so ServiceTask.run returns false from here on.
        instance = null
        // Clearing the store detaches NonPipUserViewModel from the dispatcher
        viewModelStore.clear()
        super.onDestroy()
    }

    companion object {
        /** Set while the service is connected. */
        @JvmField
        @Volatile
        var instance: AppAccessService? = null
    }
}
