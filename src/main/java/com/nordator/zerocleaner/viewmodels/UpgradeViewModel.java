package com.nordator.zerocleaner.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import unnamed.BillingController;

import com.nordator.zerocleaner.R;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import viewmodel.PurchaseMode;
import viewmodel.UpgradeCallback;

/**
 * Starts with products loading, the button enabled and the price shown as "---".
 */
public final class UpgradeViewModel extends ViewModel {
    private final native String getGooglePlayBase64Key();

    public final Application application;
    public final MutableState isLoadingProducts;
    public final MutableState isLoadingProductsState;
    public final MutableState isPurchased;
    public final MutableState isPurchasedState;
    public final MutableState priceText;
    public final MutableState priceTextState;
    public final MutableState isButtonEnabled;
    public final MutableState isButtonEnabledState;
    public final MutableState buttonText;
    public final MutableState buttonTextState;
    public final Mutex mutex;
    public final BillingController billingClient;
    public PurchaseMode purchaseMode;

    public UpgradeViewModel(Application application) {
        super();
        this.application = application;
        // isLoadingProducts and isButtonEnabled both start true, but each gets its own holder.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.isLoadingProducts = SnapshotStateKt.mutableStateOf(true, policy);
        this.isLoadingProductsState = this.isLoadingProducts;
        this.isPurchased = SnapshotStateKt.mutableStateOf(false, policy);
        this.isPurchasedState = this.isPurchased;
        this.priceText = SnapshotStateKt.mutableStateOf("---", policy);
        this.priceTextState = this.priceText;
        this.isButtonEnabled = SnapshotStateKt.mutableStateOf(true, policy);
        this.isButtonEnabledState = this.isButtonEnabled;
        // The button label is read from resources once, at construction.
        this.buttonText = SnapshotStateKt.mutableStateOf(application.getString(R.string.upgrade_screen_btn_text_1), policy);
        this.buttonTextState = this.buttonText;
        this.mutex = MutexKt.Mutex(false);
        this.purchaseMode = PurchaseMode.PURCHASE;
        UpgradeCallback billingListener = new UpgradeCallback(this, 1);
        Context appCtx = application.getApplicationContext();
        String googlePlayBase64Key = getGooglePlayBase64Key();
        // "zc_premium" is the only product id handed to BillingManager.
        List premiumProducts = CollectionsKt.listOf("zc_premium");

        // Created last so billingListener sees every state field assigned. It is released in
        // onCleared.
        billingClient = new BillingController(appCtx, googlePlayBase64Key, premiumProducts, billingListener);
    }

    @Override
    public final void onCleared() {
        this.billingClient.disconnect();
    }
}
