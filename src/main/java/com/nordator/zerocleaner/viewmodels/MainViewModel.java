package com.nordator.zerocleaner.viewmodels;

import ads.InterstitialAdManager;
import ads.InterstitialCloseCallback;

import android.app.Activity;
import android.app.Application;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.BillingController;

import data.AppPreferences;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import viewmodel.MainBackgroundTask;
import viewmodel.MainInitTask;

/**
 * Each xState field is the same object as its pair, not a copy, so a write through either name is
 * seen through both.
 */
public final class MainViewModel extends ViewModel {
    private final native String getGooglePlayBase64Key();
    private final native String getInterstitialUnitId();

    public final AppPreferences dataStore;
    public final Application application;
    public BillingController billingManager;
    public final MutableState isBusy;
    public final MutableState isBusyState;
    public final MutableState currentScreen;
    public final MutableState currentScreenState;
    public final MutableIntState selectedTab;
    public final MutableIntState selectedTabState;
    public final MutableIntState sortMode;
    public final MutableIntState sortModeState;
    public final MutableState showDialog;
    public final MutableState showDialogState;
    public final MutableState isRefreshing;
    public final MutableState isRefreshingState;

    public InterstitialAdManager interstitialState;
    public final Mutex mutex;
    public MainViewModel(Application application, AppPreferences dataStore) {
        this.dataStore = dataStore;
        this.application = application;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // isBusy, showDialog and isRefreshing all start false, but each gets its own holder from
        // mutableStateOf; sharing one would tie the three together.
        this.isBusy = SnapshotStateKt.mutableStateOf(false, policy);
        this.isBusyState = this.isBusy;
        this.currentScreen = SnapshotStateKt.mutableStateOf("home", policy);
        this.currentScreenState = this.currentScreen;
        this.selectedTab = SnapshotIntStateKt.mutableIntStateOf(2);
        this.selectedTabState = this.selectedTab;
        this.sortMode = SnapshotIntStateKt.mutableIntStateOf(0);
        this.sortModeState = this.sortMode;
        this.showDialog = SnapshotStateKt.mutableStateOf(false, policy);
        this.showDialogState = this.showDialog;
        this.isRefreshing = SnapshotStateKt.mutableStateOf(false, policy);
        this.isRefreshingState = this.isRefreshing;
        this.mutex = MutexKt.Mutex(false);
        // Kept last so MainInitTask is handed a model whose fields are all assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainInitTask(this, null));
    }

    public static final String access$googlePlayKeyOf(MainViewModel model) {
        return model.getGooglePlayBase64Key();
    }

    public static final String access$interstitialUnitIdOf(MainViewModel model) {
        return model.getInterstitialUnitId();
    }

    public static final void access$launchBackgroundWork(MainViewModel model) {
        try {
            // Any exception from starting background work is swallowed, so the caller gets no
            // signal that it did not run.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainBackgroundTask(model, null));
        } catch (Exception e) {
        }

    }

    @Override
    public final void onCleared() {
        this.clearInterstitial();
    }

    /**
     * Calling this twice is harmless: once interstitialState is null, nothing else happens.
     */
    public final void clearInterstitial() {
        InterstitialAdManager manager = this.interstitialState;
        if (manager != null) {
            // A null token makes the Handler drop every pending callback and message, so none
            // fires after the ad is cleared.
            manager.handler.removeCallbacksAndMessages(null);
            manager.retryAttempt = 0.0;
            w5.a_2 ad = manager.interstitialAd;
            if (ad != null) {
                ad.b(null);
            }

            manager.interstitialAd = null;
        }

        this.interstitialState = null;
    }

    /** Shows the loaded interstitial, or runs the callback right away when none can be shown. */
    public final void showInterstitial(Activity activity, fa.a_2 onFinished) {
        InterstitialAdManager manager = this.interstitialState;
        // All three fallback paths call onFinished before this method returns, so callers must
        // allow it to run synchronously.
        if (manager == null) {
            onFinished.m();
        } else if (activity == null) {
            onFinished.m();
        } else {
            w5.a_2 ad = manager.interstitialAd;
            if (ad == null) {
                onFinished.m();
            } else {
                // onFinished goes to InterstitialCloseCallback together with the manager, so it is
                // not called here when an ad is present.
                ad.b(new InterstitialCloseCallback(manager, onFinished));
                ad = manager.interstitialAd;
                if (ad != null) {
                    ad.c(activity);
                }

            }
        }
    }
}
