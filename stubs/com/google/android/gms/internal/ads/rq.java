// Stand-in for the Google Mobile Ads SDK, under the names the app uses. It makes no network
// request: every load reports "no fill", and only a test hands in a loaded ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.RewardedLoadListener;

/** A rewarded ad. */
public class rq {
    /** Holds the full-screen content callback in a. */
    public static final class ContentCallbackHolder {
        public fa.a_2 a;
    }

    public final ContentCallbackHolder c = new ContentCallbackHolder();
    /** The reward listener of the shown ad; a test earns the reward through it. */
    public fa.a_2 rewardListener;

    /** Loads an ad for the unit; here every load, a null unit id too, reports no fill. */
    public static void a(final Context context, final String adUnitId, final n5.f_2 request,
            final RewardedLoadListener loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(3, "No fill."));
    }

    /** Shows the ad; the stand-in stays shown until a test earns the reward or closes it through c.a. */
    public void b(final Activity activity, final fa.a_2 onReward) {
        // Nothing is displayed and the activity is ignored, unlike the SDK, which shows the ad
        // over the activity.
        this.rewardListener = onReward;
    }
}
