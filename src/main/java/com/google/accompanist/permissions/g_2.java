/*
 * The callback that RewardedAdManager.show passes to the loaded ad as premiumAction, together with
 * the activity. m first sets isPremiumActive on the TryPremiumViewModel, then asks the
 * MainViewModel to clear its interstitial.
 */
package com.google.accompanist.permissions;

import com.nordator.zerocleaner.viewmodels.MainViewModel;
import com.nordator.zerocleaner.viewmodels.TryPremiumViewModel;

/** On the earned reward: premium is active, so the main screen drops its interstitial ads. */
public final class g_2 implements fa.a_2 {
    public final TryPremiumViewModel viewModel;
    public final int index;
    public final MainViewModel mainViewModel;

    public g_2(final TryPremiumViewModel viewModel, final int index, final MainViewModel mainViewModel) {
        this.viewModel = viewModel;
        this.index = index;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void m() {
        viewModel.isPremiumActive = true;
        mainViewModel.clearInterstitial();
    }
}
