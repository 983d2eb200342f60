/*
 * Tests for the upgrade view model, made through AppViewModelFactory, and for BillingController.
 * One test idles the main looper and reads the states the price reply set. One signs a purchase
 * JSON with a fresh RSA key and checks verifySignature. One disconnects the client before
 * consuming.
 */
package com.nordator.zerocleaner.viewmodels

import android.os.Looper
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.security.KeyPairGenerator
import java.security.Signature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pip.AppViewModelFactory
import unnamed.BillingController
import unnamed.BillingResult
import unnamed.Purchase

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val model = ViewModelProvider(ViewModelStore(), AppViewModelFactory(RuntimeEnvironment.getApplication()))[UpgradeViewModel::class.java]

    @Test
    fun upgradeShowsThePriceAndStaysUnpurchased() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, model.isLoadingProducts.value)
        assertEquals("$4.99", model.priceText.value)
        assertEquals(true, model.isButtonEnabled.value)
        assertEquals(false, model.isPurchased.value)
    }

    @Test
    fun verifySignatureAcceptsOnlyTheSignedPurchase() {
        // A 2048-bit key pair made for each run, so no key is stored in the test.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val json = """{"productId":"zc_premium","purchaseToken":"token"}"""
        // SHA1withRSA over the JSON's bytes. Signature and public key are both Base64 with
        // NO_WRAP, so no line breaks are added.
        val signer = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }
        val signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP)
        val key = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        assertTrue(BillingController.verifySignature(Purchase(json, signature), key))
        // Changing the token after signing must fail the check, even with the same signature and
        // key.
        assertFalse(BillingController.verifySignature(Purchase(json.replace("token", "other"), signature), key))
    }

    @Test
    fun consumeWithoutClientReportsNotReady() {
        // Disconnected first, so consumePurchase runs with no ready client.
        model.billingClient.disconnect()
        var result: BillingResult? = null
        // The callback stores the result and returns null. The asserts below read it right after
        // the call, so it must run before consumePurchase returns.
        model.billingClient.consumePurchase(Purchase("""{"purchaseToken":"token"}""", "")) { result = it as BillingResult; null }
        assertEquals(6, result!!.responseCode)
        assertEquals("Billing client not ready", result!!.debugMessage)
    }
}
