/*
 * Tests two view models, each made through AppViewModelFactory with its own ViewModelStore. One
 * checks that the settings states load from saved preferences. The other checks that pending
 * whitelist removals are flushed.
 */
package com.nordator.zerocleaner.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import data.AppPreferences
import model.WhitelistItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pip.AppViewModelFactory

@RunWith(RobolectricTestRunner::class)
class StateViewModelsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A new store on each call, so no view model is shared between tests.
     */
    private fun <T : ViewModel> create(modelClass: Class<T>) = ViewModelProvider(ViewModelStore(), AppViewModelFactory(app))[modelClass]

    @Test
    fun settingsShowTheSavedSwitchesAndSortOrder() {
        // autoStartEnabled is left unset, so false is expected for it.
        AppPreferences(app).apply {
            notificationsEnabled = true
            vibrationEnabled = true
            sortOrder = 0
        }
        val viewModel = create(SettingsViewModel::class.java)
        // Idling lets the settings load finish before the states are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.notificationsEnabled.value)
        assertEquals(false, viewModel.autoStartEnabled.value)
        assertEquals(true, viewModel.vibrationEnabled.value)
        assertEquals(0, viewModel.sortOrder.intValue)
    }

    @Test
    fun flushUnchecksThePendingItemsInOrder() {
        val viewModel = create(WhitelistViewModel::class.java)
        // All three items start checked.
        val a = WhitelistItem("a.app", "A", true)
        val b = WhitelistItem("b.app", "B", true)
        val c = WhitelistItem("c.app", "C", true)
        viewModel.whitelistedItems.addAll(listOf(a, b, c))
        // The second "c" is no longer in the list once the first one is unchecked
        viewModel.pendingRemovals.addAll(listOf(c, a, c))
        // List order a, b, c is kept, and matched items are replaced by unchecked copies rather
        // than removed. The pending list must end empty.
        viewModel.flushPendingRemovals()
        assertEquals(listOf(a.copy(isChecked = false), b, c.copy(isChecked = false)), viewModel.whitelistedItems.toList())
        assertEquals(0, viewModel.pendingRemovals.size)
    }
}
