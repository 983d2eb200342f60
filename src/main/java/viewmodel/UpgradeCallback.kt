/*
 * Billing listener for the upgrade screen. Whatever product a price belongs to, it replaces
 * priceText, so the last reply wins. Any purchase marks the screen purchased.
 */
package viewmodel

import com.nordator.zerocleaner.viewmodels.UpgradeViewModel
import unnamed.ClientFactory
import unnamed.Purchase

/** Shows the billing answers on the upgrade screen. */
class UpgradeCallback(val viewModel: UpgradeViewModel, val index: Int) : ClientFactory {
    override fun onPrice(productId: String, price: String) {
        viewModel.priceText.value = price
        viewModel.isLoadingProducts.value = false
        viewModel.isButtonEnabled.value = true
    }

    override fun onPurchase(purchase: Purchase) {
        viewModel.isPurchased.value = true
    }
}
