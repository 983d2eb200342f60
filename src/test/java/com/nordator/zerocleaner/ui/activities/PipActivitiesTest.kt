/*
 * Robolectric tests for AutoPipActivity and ManualPipActivity. Each activity gets an intent with
 * two package names plus theme and colour indexes. The tests poll the shadow application for the
 * app-details screens it opens and read the Compose text it shows. The texts helper walks the view
 * tree and, in each Compose root, the unmerged semantics tree, collecting Text values depth-first.
 * Cases cover an auto run that shows progress and finishes when picture-in-picture is left, a run
 * with no extras, and a manual run that advances on a broadcast, survives recreation and clears
 * the cache on destroy.
 */
package com.nordator.zerocleaner.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.nordator.zerocleaner.ui.activities.autopip.AutoPipActivity
import com.nordator.zerocleaner.ui.activities.manualpip.ManualPipActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PipActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The two packages, in the order the activities are expected to open them.
     */
    private val packages = arrayListOf("com.example.one", "com.example.two")

    @After
    fun idleAfterTeardown() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun extras(activity: Class<out Activity>) = Intent(app, activity)
        .putStringArrayListExtra("arg_packs", packages)
        .putExtra("theme_index_value", 0)
        .putExtra("color_index_value", 1)

    /**
     * Only the auto test installs them; the manual test still expects both packages opened without
     * this.
     */
    private fun installPackages() = packages.forEach {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
    }

    /**
     * Same polling as elsewhere: 20 ms steps of shadow and wall time, for up to 5 s by default.
     */
    private fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The package of the next app-details screen that was opened, if any. */
    private fun openedDetails(): String? = shadowOf(app).nextStartedActivity?.data?.schemeSpecificPart

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        // Depth-first, with a node's text before its children's text.
        fun walkNode(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walkNode)
        }
        fun walkView(view: View) {
            // Every Compose root in the view tree is walked, not just the first.
            if (view is ViewRootForTest) walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walkView(view.getChildAt(i))
        }
        walkView(root)
        return out
    }

    @Test
    fun autoPipScansThePackagesShowsProgressAndFinishesWhenPipIsLeft() {
        installPackages()
        val controller = Robolectric.buildActivity(AutoPipActivity::class.java, extras(AutoPipActivity::class.java)).setup()
        val activity = controller.get()
        // setup() has already put the activity into picture-in-picture mode.
        assertTrue(activity.isInPictureInPictureMode)
        var opened: String? = null
        // also stores the package before the != null check, so the first opened screen is kept
        // even though reading it consumes the intent.
        waitFor { openedDetails()?.also { opened = it } != null }
        assertEquals("com.example.one", opened)
        // "1 / 2" is the first of two packages. The list must match exactly, with no other text on
        // screen.
        waitFor { texts(activity.window.decorView) == listOf("com.example.one", "1 / 2") }
        assertEquals(listOf("com.example.one", "1 / 2"), texts(activity.window.decorView))

        // Calling the callback with false simulates leaving picture-in-picture.
        activity.onPictureInPictureModeChanged(false, Configuration())
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun autoPipWithoutExtrasRunsAnEmptyList() {
        val controller = Robolectric.buildActivity(AutoPipActivity::class.java).setup()
        val decor = controller.get().window.decorView
        // With no arg_packs the list is empty, so the run ends at once: "Done", then "0 / 0", and
        // no details screen is opened.
        waitFor { texts(decor).firstOrNull() == "Done" }
        assertEquals(listOf("Done", "0 / 0"), texts(decor))
        assertNull(openedDetails())
        controller.pause().stop().destroy()
    }

    @Test
    fun manualPipMovesOnAtEachNextAppAndClearsTheCacheOnDestroy() {
        val controller = Robolectric.buildActivity(ManualPipActivity::class.java, extras(ManualPipActivity::class.java)).setup()
        assertTrue(controller.get().isInPictureInPictureMode)
        var opened: String? = null
        waitFor { openedDetails()?.also { opened = it } != null }
        assertEquals("com.example.one", opened)

        Thread.sleep(300)
        // The action_next_app broadcast moves the manual run on to the second package.
        app.sendBroadcast(Intent("action_next_app"))
        // Reset so the next wait records only the screen opened after the broadcast.
        opened = null
        waitFor { openedDetails()?.also { opened = it } != null }
        assertEquals("com.example.two", opened)

        // A recreated activity shares the view model and does not load again
        controller.recreate()
        // A false condition makes this wait always run the full 500 ms.
        waitFor(500) { false }
        assertNull(openedDetails())

        val activity = controller.get()
        // A file written to cacheDir before destroy must be gone after it.
        val cached = File(app.cacheDir, "leftover").apply { writeText("x") }
        controller.pause().stop().destroy()
        assertFalse(cached.exists())
        // Compared by identity with the receiver of the activity taken before destroy, so it must
        // be unregistered.
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === activity.nextAppReceiver })
    }
}
