/*
 * Tests showRewardedAd on TryPremiumViewModel. One provider serves both models, so the main view
 * model passed in is the same instance the provider holds. If premium is already active, a toast
 * shows and nothing loads. With no ad, the loading flag goes true and then back to false after
 * idling, with a toast. An earned reward grants premium.
 */
package com.nordator.zerocleaner.viewmodels

import ads.RewardedLoadListener
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.internal.ads.rq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pip.AppViewModelFactory

@RunWith(RobolectricTestRunner::class)
class TryPremiumViewModelTest {
    private val provider = ViewModelProvider(ViewModelStore(), AppViewModelFactory(RuntimeEnvironment.getApplication()))
    private val model = provider[TryPremiumViewModel::class.java]
    private val main = provider[MainViewModel::class.java]
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun premiumActiveOnlyToasts() {
        model.isPremiumActive = true
        model.showRewardedAd(activity, main)
        assertEquals("Enjoy 3 hours of premium", ShadowToast.getTextOfLatestToast())
        assertEquals(false, model.isLoading.value)
        // With premium active, no rewarded ad is created.
        assertNull(model.rewardedAd)
    }

    @Test
    fun noAdEndsLoadingAndTellsTheUser() {
        model.showRewardedAd(activity, main)
        // Loading is true right after the call, before the looper has run.
        assertEquals(true, model.isLoading.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, model.isLoading.value)
        assertEquals("No ad available right now, please try again later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun earnedRewardGrantsPremium() {
        model.showRewardedAd(activity, main)
        val ad = rq()
        // The load listener is handed the ad by hand.
        RewardedLoadListener(model.rewardedAd).onAdLoaded(ad)
        // Firing the reward listener is what grants premium.
        ad.rewardListener.m()
        assertTrue(model.isPremiumActive)
        // Granting premium also clears the main model's interstitialState.
        assertNull(main.interstitialState)
        ad.c.a.m()
        assertEquals(false, model.isLoading.value)
    }
}
