package com.nordator.zerocleaner.viewmodels;

import ads.RewardedAdManager;
import ads.RewardedLoadListener;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.rq;

import k.r0_2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import viewmodel.TryPremiumCallback;

public final class TryPremiumViewModel extends ViewModel {
    private final native String getRewardedAdUnitId();

    public final Application application;
    public final MutableState isLoading;
    public final MutableState isLoadingState;
    public final Mutex mutex;
    public RewardedAdManager rewardedAd;
    public boolean isPremiumActive;
    public boolean isActive;

    public TryPremiumViewModel(Application application) {
        super();
        this.application = application;
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoadingState = this.isLoading;
        this.mutex = MutexKt.Mutex(false);
        this.isActive = true;
    }

    @Override
    public final void onCleared() {
        // Set false first, so any code checking isActive treats the model as cleared before the ad
        // is dropped.
        this.isActive = false;
        RewardedAdManager manager = this.rewardedAd;
        if (manager != null) {
            rq ad = manager.rewardedAd;
            if (ad != null) {
                ad.c.a = null;
            }

            manager.rewardedAd = null;
        }

        this.rewardedAd = null;
    }

    public final void showRewardedAd(Context context, MainViewModel mainViewModel) {
        // While premium is active, no ad is requested and isLoading is left unchanged; only the
        // toast appears.
        if (!this.isPremiumActive) {
            // isLoading goes true before the request, and this method never sets it back.
            this.isLoading.setValue(true);
            Context appContext = this.application.getApplicationContext();
            String adUnitId = getRewardedAdUnitId();
            r0_2 contextAction = new r0_2(this, 26, context);
            com.google.accompanist.permissions.g_2 premiumAction =
                    new com.google.accompanist.permissions.g_2(this, 6, mainViewModel);
            TryPremiumCallback loadedAction = new TryPremiumCallback(this, 0);
            TryPremiumCallback closedAction = new TryPremiumCallback(this, 1);
            // Each call builds a fresh manager, and rewardedAd keeps only the newest one.
            RewardedAdManager manager = new RewardedAdManager(appContext, adUnitId, contextAction, premiumAction,
                    loadedAction, closedAction);
            this.rewardedAd = manager;
            p.g_2 requestBuilder = new p.g_2(12);
            final n5.f_2 adRequest = new n5.f_2(requestBuilder);

            final RewardedLoadListener loadCallback = new RewardedLoadListener(manager);

            // The ad loads with the application context and unit id stored in the manager. The
            // passed context goes only to r0_2.
            rq.a(manager.context, manager.adUnitId, adRequest, loadCallback);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.application, "Enjoy 3 hours of premium", 0).show();
        }

    }
}
