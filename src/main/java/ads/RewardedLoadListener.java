/*
 * Receives the outcome of a rewarded-ad load and writes it into the RewardedAdManager it was built
 * with.
 */
package ads;

import com.google.android.gms.internal.ads.rq;

public final class RewardedLoadListener {
    public final RewardedAdManager manager;

    public RewardedLoadListener(final RewardedAdManager manager) {
        this.manager = manager;
    }

    public final void onAdLoaded(final rq ad) {
        manager.rewardedAd = ad;
        ad.c.a = manager.closedAction;
        manager.loadedAction.m();
    }

    public final void onAdFailedToLoad(final int code, final String message) {
        manager.rewardedAd = null;
        // contextAction (r0_2) shows a toast and ends the loading state.
        manager.contextAction.m();
    }
}
