/*
 * Shared dock-service tests that subclasses run against their own service class. Each test starts
 * the service through a Robolectric ServiceController and reads the views added to the shadow
 * WindowManager, the first an ImageView slot and the second a ComposeView dock. It then checks
 * them or drives touches on the dock. A test destroys the service at most once, and tearDown
 * destroys it for tests that did not.
 */
package com.nordator.zerocleaner.services

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The dock-service tests, run by each subclass against its own DockService class. */
abstract class DockServiceTestBase(private val serviceClass: Class<out LifecycleService>) {
    /**
     * Set by start, and both destroy and tearDown use it, so every test must call start first.
     */
    private lateinit var controller: ServiceController<out LifecycleService>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Creates the service and delivers [intent]; the controller would swap a null intent for an empty one. */
    private fun start(intent: Intent?): LifecycleService {
        // onStartCommand is then called by hand with startId 1; a later start in
        // secondStartKeepsTheOneSlotAndDock passes 2.
        controller = Robolectric.buildService(serviceClass, intent).create()
        controller.get().onStartCommand(intent, 0, 1)
        // Runs work the service posted while starting, so its windows exist before the test reads
        // them.
        idle()
        return controller.get()
    }

    private fun windows(): List<View> {
        val windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)!!
        // Views in the order they were added, which the tests destructure as slot first, then
        // dock.
        return Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are both now, with no meta state. After dispatch the event is
        // recycled and the looper idles, so posted updates land before the next check.
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        idle()
    }

    /**
     * Keeps tearDown from destroying a service a test has already destroyed.
     */
    private var destroyed = false

    /** Destroys the service once, as the system does. */
    private fun destroy() {
        controller.destroy()
        idle()
        destroyed = true
    }

    @After
    fun tearDown() {
        if (!destroyed) destroy()
    }

    @Test
    fun startAddsHiddenSlotAndComposedDock_destroyRemovesBoth() {
        start(Intent(RuntimeEnvironment.getApplication(), serviceClass).putExtra("dock_color_index_value", 1))
        // Destructuring takes the first two windows as slot and dock.
        val (slot, dock) = windows()
        assertTrue(slot is ImageView)
        assertEquals(View.GONE, slot.visibility)
        assertTrue(dock.isAttachedToWindow)
        assertTrue((dock as ComposeView).hasComposition)

        destroy()
        // Destroy detaches the dock and removes both views, leaving the shadow's list empty.
        assertFalse(dock.isAttachedToWindow)
        assertEquals(emptyList<View>(), windows())
    }

    @Test
    fun secondStartKeepsTheOneSlotAndDock() {
        val intent = Intent(RuntimeEnvironment.getApplication(), serviceClass).putExtra("dock_color_index_value", 1)
        val service = start(intent)
        val first = windows()
        // A second start of the running service must leave the window list equal to the first one,
        // with no extra slot or dock.
        service.onStartCommand(intent, 0, 2)
        idle()
        assertEquals(first, windows())
    }

    @Test
    fun dragMovesDockAndShowsSlot_dropOnSlotStopsService() {
        val service = start(Intent(RuntimeEnvironment.getApplication(), serviceClass).putExtra("dock_color_index_value", 0))
        val (slot, dock) = windows()
        val params = dock.layoutParams as WindowManager.LayoutParams
        // The dock's position before the drag, kept as a pair to compare after the move.
        val start = params.x to params.y

        touch(dock, MotionEvent.ACTION_DOWN, 500f, 500f)
        // A move of (-100, +100) from the down point must change the dock's layout x or y, and it
        // shows the slot.
        touch(dock, MotionEvent.ACTION_MOVE, 400f, 600f)
        assertNotEquals(start, params.x to params.y)
        assertEquals(View.VISIBLE, slot.visibility)

        // The drop point is the slot's centre on screen: its location plus half its width and half
        // its height.
        val location = IntArray(2).also(slot::getLocationOnScreen)
        val x = location[0] + slot.width / 2f
        val y = location[1] + slot.height / 2f
        touch(dock, MotionEvent.ACTION_MOVE, x, y)
        touch(dock, MotionEvent.ACTION_UP, x, y)
        // Dropping on the slot hides it again and makes the service stop itself.
        assertEquals(View.GONE, slot.visibility)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun nullIntentAddsNoWindow() {
        // null goes straight through to onStartCommand, and the service must add no window at all.
        start(null)
        assertEquals(emptyList<View>(), windows())
    }
}
