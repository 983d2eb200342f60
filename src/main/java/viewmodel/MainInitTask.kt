/*
 * Coroutine body for the main view model's start-up. It builds a BillingController for the single
 * product id "zc_premium" and stores it in billingManager. It then creates the interstitial
 * manager and starts its load, and only after both are in place launches the background work, so
 * that work finds them set.
 */
package viewmodel

import ads.InterstitialAdManager
import com.nordator.zerocleaner.viewmodels.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.BillingController
import unnamed.ClientFactory
import unnamed.Purchase

/** Connects billing, starts loading the interstitial ad, then starts the background work. */
class MainInitTask(val model: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = model.application.applicationContext
        // The main screen shows neither a price nor a purchase, so its listener ignores both.
        val listener = object : ClientFactory {
            override fun onPrice(productId: String, price: String) {}
            override fun onPurchase(purchase: Purchase) {}
        }
        model.billingManager = BillingController(context, MainViewModel.`access$googlePlayKeyOf`(model), listOf("zc_premium"), listener)
        val interstitial = InterstitialAdManager(context, MainViewModel.`access$interstitialUnitIdOf`(model))
        // Stored before load() is called, so the model already holds the manager while its ad is
        // still loading.
        model.interstitialState = interstitial
        interstitial.load()
        MainViewModel.`access$launchBackgroundWork`(model)
    }
}
