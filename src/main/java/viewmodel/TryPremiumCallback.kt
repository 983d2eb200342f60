/*
 * One class serves two callbacks, told apart by index. Any index other than 0 takes the close path
 * and clears isLoading.
 */
package viewmodel

import com.nordator.zerocleaner.viewmodels.TryPremiumViewModel

/** Index 0: the rewarded ad has loaded, so it is shown. Index 1: the ad was closed, so loading ends. */
class TryPremiumCallback(val viewModel: TryPremiumViewModel, val index: Int) : fa.a_2 {
    override fun m() {
        if (index == 0) {
            viewModel.rewardedAd?.show()
        } else {
            viewModel.isLoading.value = false
        }
    }
}
