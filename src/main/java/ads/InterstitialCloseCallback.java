/*
 * The dismiss and the failed-show outcomes both go through finish, which clears the manager's ad,
 * starts loading the next one and then runs onFinished, in that order.
 */
package ads;

/** When the shown interstitial closes or cannot be shown: drops it, loads the next one, runs onFinished. */
public final class InterstitialCloseCallback {
    public final InterstitialAdManager manager;
    public final fa.a_2 onFinished;

    public InterstitialCloseCallback(final InterstitialAdManager manager, final fa.a_2 onFinished) {
        this.manager = manager;
        this.onFinished = onFinished;
    }

    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    public final void onAdFailedToShowFullScreenContent(final int code, final String message) {
        finish();
    }

    private void finish() {
        manager.interstitialAd = null;
        manager.load();
        // onFinished runs once the load has been requested, without waiting for it to finish.
        onFinished.m();
    }
}
