package com.google.ads.mediation;

import ads.InterstitialAdManager;

/** When the shown interstitial closes or cannot be shown: drops it, loads the next one, runs onFinished. */
public final class d_2 {
    public final InterstitialAdManager manager;
    public final fa.a_2 onFinished;

    public d_2(final InterstitialAdManager manager, final fa.a_2 onFinished) {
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
        onFinished.m();
    }
}
