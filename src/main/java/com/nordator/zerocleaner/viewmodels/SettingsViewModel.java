package com.nordator.zerocleaner.viewmodels;

import android.app.Application;
import android.os.Build;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.AppPreferences;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.SettingsInitTask;

/**
 * The switches start false, selectedSection at 4 and sortOrder at 2, and keep these defaults until
 * SettingsInitTask changes them.
 */
public final class SettingsViewModel extends ViewModel {
    public final Application application;
    public final AppPreferences dataStore;
    public final MutableIntState selectedSection;
    public final MutableIntState selectedSectionState;
    public final MutableState notificationsEnabled;
    public final MutableState notificationsEnabledState;
    public final MutableState autoStartEnabled;
    public final MutableState autoStartEnabledState;
    public final MutableState vibrationEnabled;
    public final MutableState vibrationEnabledState;
    public final MutableIntState sortOrder;
    public final MutableIntState sortOrderState;
    public final MutableState isBelowAndroid13;
    public final MutableState isBelowAndroid13State;

    public SettingsViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        this.selectedSection = SnapshotIntStateKt.mutableIntStateOf(4);
        this.selectedSectionState = this.selectedSection;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.notificationsEnabled = SnapshotStateKt.mutableStateOf(false, policy);
        this.notificationsEnabledState = this.notificationsEnabled;
        this.autoStartEnabled = SnapshotStateKt.mutableStateOf(false, policy);
        this.autoStartEnabledState = this.autoStartEnabled;
        this.vibrationEnabled = SnapshotStateKt.mutableStateOf(false, policy);
        this.vibrationEnabledState = this.vibrationEnabled;
        this.sortOrder = SnapshotIntStateKt.mutableIntStateOf(2);
        this.sortOrderState = this.sortOrder;
        // Worked out once from the running SDK. It is true only below API 33: on API 32 it is
        // true, and on 33 it is false.
        this.isBelowAndroid13 = SnapshotStateKt.mutableStateOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU, policy);
        this.isBelowAndroid13State = this.isBelowAndroid13;
        // Kept last so SettingsInitTask sees every field already assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsInitTask(this, null));
    }
}
