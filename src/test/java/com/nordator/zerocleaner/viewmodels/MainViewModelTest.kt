/*
 * Tests showInterstitial on the main view model. With no ad loaded, the finish callback runs at
 * once. With an ad handed to interstitialState, it runs only after the ad's dismiss callback.
 * finished counts the runs, so a repeated call would fail the check.
 */
package com.nordator.zerocleaner.viewmodels

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pip.AppViewModelFactory

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val model = ViewModelProvider(ViewModelStore(), AppViewModelFactory(RuntimeEnvironment.getApplication()))[MainViewModel::class.java]
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var finished = 0

    @Test
    fun showInterstitialWithoutAdFinishesAtOnce() {
        // Idles first, so the model's start-up work has finished before showInterstitial is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        model.showInterstitial(activity) { finished++ }
        assertEquals(1, finished)
    }

    @Test
    fun showInterstitialFinishesWhenTheAdCloses() {
        val ad = w5.a_2()
        // The ad goes to interstitialState directly, without idling the looper.
        model.interstitialState.onAdLoaded(ad)
        model.showInterstitial(activity) { finished++ }
        // Nothing may finish while the ad is still showing.
        assertEquals(0, finished)
        ad.callback.onAdDismissedFullScreenContent()
        assertEquals(1, finished)
    }
}
