// Stand-in for the Google Mobile Ads SDK, under the names the app uses. It makes no network
// request: every load reports "no fill", and only a test hands in a loaded ad.
package w5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.InterstitialAdManager;
import ads.InterstitialCloseCallback;

/** An interstitial ad. */
public class a_2 {
    /** The full-screen content callback; a test closes a shown ad through it. */
    public InterstitialCloseCallback callback;

    /** Loads an ad for the unit; here every load, a null unit id too, reports no fill. */
    public static void a(final Context context, final String adUnitId, final n5.f_2 request,
            final InterstitialAdManager loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(3, "No fill."));
    }

    public void b(final InterstitialCloseCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; the stand-in stays shown until a test closes it through callback. */
    public void c(final Activity activity) {
    }
}
