/*
 * Loads an interstitial into interstitialAd. On failure it clears the ad and reposts load on the
 * main looper with a growing delay, and a successful load resets the count.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Keeps one interstitial ad loaded; a failed load is retried after 2, 4, 8 ... up to 64 seconds. */
public final class InterstitialAdManager {
    public final Context context;
    public final String adUnitId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public w5.a_2 interstitialAd;
    /**
     * A double because Math.pow and Math.min take doubles; it grows by one per failed load.
     */
    public double retryAttempt;

    public InterstitialAdManager(final Context context, final String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void load() {
        w5.a_2.a(context, adUnitId, new n5.f_2(new p.g_2(12)), this);
    }

    public final void onAdLoaded(final w5.a_2 ad) {
        interstitialAd = ad;
        retryAttempt = 0.0;
    }

    public final void onAdFailedToLoad(final int code, final String message) {
        interstitialAd = null;
        retryAttempt++;
        // Attempt 1 waits 2^1 s = 2000 ms and attempt 3 waits 8000 ms; from attempt 6 on, the
        // exponent is capped, so every wait is 64000 ms.
        long delayMillis = (long) (1000 * Math.pow(2, Math.min(6, retryAttempt)));
        handler.postDelayed(this::load, delayMillis);
    }
}
