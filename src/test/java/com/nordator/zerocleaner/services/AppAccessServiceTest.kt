/*
 * Robolectric tests that feed AppAccessService window-state events whose source is a hand-built
 * tree: a root holding one "Clear cache" button. The tests then count the click actions the
 * button's shadow records. Setup stores fastMode before the service is created and connected, and
 * teardown destroys the service and drains the main looper. One test checks single clicking per
 * window id and package. The other drives an AccessibilityScanner through a package list and
 * answers each details screen it opens with a fresh Settings window.
 */
package com.nordator.zerocleaner.services

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import data.AppPreferences
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityRecord
import unnamed.AccessibilityListener
import unnamed.AccessibilityScanner
import unnamed.ScannedEvent

/** The Settings app's windows are the host's: the tests build their node trees. */
@RunWith(RobolectricTestRunner::class)
class AppAccessServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildService(AppAccessService::class.java)
    private lateinit var service: AppAccessService

    @Before
    fun connect() {
        // Written before create(), so the value is already stored when the service starts.
        AppPreferences(app).fastMode = true
        service = controller.create().get()
        // Called by hand, since creating the service through the controller does not connect it.
        service.onServiceConnected()
    }

    @After
    fun tearDown() {
        controller.destroy()
        // Runs whatever the destroy left queued on the main looper before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A window of [packageName] holding a "Clear cache" button; returns the event and the button. */
    private fun window(packageName: String, windowId: Int): Pair<AccessibilityEvent, AccessibilityNodeInfo> {
        val button = AccessibilityNodeInfo.obtain().apply {
            this.packageName = packageName
            viewIdResourceName = "com.android.settings:id/button2"
            text = "Clear cache"
            isEnabled = true
        }
        shadowOf(button).performedActions
        val root = AccessibilityNodeInfo.obtain().apply { this.packageName = packageName }
        shadowOf(root).addChild(button)
        // Each root gets a window with the given id. The first test reuses id 11 to show that a
        // window seen before is not clicked again.
        shadowOf(root).setAccessibilityWindowInfo(AccessibilityWindowInfo.obtain().also { shadowOf(it).setId(windowId) })
        val event = AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { this.packageName = packageName }
        // The shadow sets the event's source to this root, so the button is reached as its child.
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(root)
        // Returned together so a test can send the event and then count clicks on that very
        // button.
        return event to button
    }

    /**
     * Polls done every 20 ms of both shadow time and wall time, until it returns true or millis of
     * wall time pass. With the default predicate it always waits the full time: waitFor(500) runs
     * about 25 rounds.
     */
    private fun waitFor(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            // Advances the clock that the scanner's worker looper runs its delays on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A real sleep lets work on other threads, such as the Dispatchers.Default coroutines
            // below, make progress.
            Thread.sleep(20)
        }
    }

    /**
     * Counts only ACTION_CLICK among the actions recorded on that node.
     */
    private fun clicks(button: AccessibilityNodeInfo) = shadowOf(button).performedActions.count { it == AccessibilityNodeInfo.ACTION_CLICK }

    @Test
    fun settingsWindowIsClickedOnceAndOtherPackagesAreLeftAlone() {
        val (event, button) = window("com.android.settings", 11)
        service.onAccessibilityEvent(event)
        // Waits up to 3 s for the first click, then requires exactly one, so a double click fails.
        waitFor(3000) { clicks(button) > 0 }
        assertEquals(1, clicks(button))

        // Same package and same window id 11 as before, with a fresh button whose click count
        // starts at zero.
        val (again, sameWindowButton) = window("com.android.settings", 11)
        service.onAccessibilityEvent(again)
        val (other, otherButton) = window("com.example.other", 12)
        service.onAccessibilityEvent(other)
        // There is no condition to wait for, so a fixed 500 ms gives any late click time to show
        // up.
        waitFor(500)
        assertEquals(0, clicks(sameWindowButton))
        assertEquals(0, clicks(otherButton))
    }

    @Test
    fun scannerCleansInstalledPackagesInOrderAndSkipsMissingOnes() {
        // Only one and two are installed; "com.example.missing" is left out so the scanner must
        // skip it.
        for (name in listOf("com.example.one", "com.example.two")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        }
        val reported = mutableListOf<String>()
        var idle = false
        // Collects the package of each valid scanned event, and notes when the scanner calls
        // awaitIdle; that note ends the wait below.
        val listener = object : AccessibilityListener {
            override fun onEvent(event: ScannedEvent) {
                if (event.isValid) reported += event.packageName
            }

            override suspend fun awaitIdle() {
                idle = true
            }
        }
        // The missing package sits between the two installed ones, so order and skipping are
        // checked at once.
        val scanner = AccessibilityScanner(app, true, listOf("com.example.one", "com.example.missing", "com.example.two"), listener)
        scanner.running.set(true)
        // Runs the scanner off the main thread; scope.cancel() below stops all three coroutines
        // once the wait is over.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { scanner.collectNodes() }
        scope.launch { scanner.runLoop() }
        scope.launch { scanner.launchNext() }
        // Each app-details screen that the scanner opens gets a Settings window with the button
        val opened = mutableListOf<String>()
        var windowId = 20
        waitFor(8000) {
            // Each started intent is taken once, and its data's scheme-specific part is the
            // package whose details screen was opened.
            shadowOf(app).nextStartedActivity?.let { intent ->
                opened += intent.data!!.schemeSpecificPart
                // windowId++ gives each answered screen a new id (20, 21, ...), so no window is
                // mistaken for one already handled.
                service.onAccessibilityEvent(window("com.android.settings", windowId++).first)
            }
            // The loop ends once awaitIdle was called, or after 8 s.
            idle
        }
        scope.cancel()
        // The expected list is the input order with the missing package dropped, both for opened
        // screens and for reported events.
        assertEquals(listOf("com.example.one", "com.example.two"), opened)
        assertEquals(listOf("com.example.one", "com.example.two"), reported)
    }
}
