/*
 * Holds one rewarded-ad request. RewardedLoadListener stores a loaded ad in rewardedAd, or clears
 * it and runs contextAction on failure, and show hands the stored ad the activity and
 * premiumAction. Only rewardedAd changes after construction.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.rq;

import k.r0_2;

import viewmodel.TryPremiumCallback;

/** One rewarded-ad request and the actions for its outcomes. */
public final class RewardedAdManager {
    public final Context context;
    public final String adUnitId;
    public final r0_2 contextAction;
    public final com.google.accompanist.permissions.g_2 premiumAction;
    public final TryPremiumCallback loadedAction;
    public final TryPremiumCallback closedAction;
    /**
     * Null until RewardedLoadListener.onAdLoaded sets it, and null again after a failed load.
     */
    public rq rewardedAd;

    public RewardedAdManager(final Context context, final String adUnitId, final r0_2 contextAction,
            final com.google.accompanist.permissions.g_2 premiumAction, final TryPremiumCallback loadedAction,
            final TryPremiumCallback closedAction) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.contextAction = contextAction;
        this.premiumAction = premiumAction;
        this.loadedAction = loadedAction;
        this.closedAction = closedAction;
    }

    /** Shows the loaded ad over the screen's activity, the context contextAction holds. */
    public final void show() {
        rq ad = rewardedAd;
        if (ad != null) {
            // contextAction's context must be an Activity, or this cast throws ClassCastException;
            // with no ad loaded, nothing happens.
            ad.b((Activity) contextAction.context, premiumAction);
        }
    }
}
