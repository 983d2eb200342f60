package com.nordator.zerocleaner.viewmodels;

import a0.p1_2;
import a0.s1_2;
import a0.t3_2;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import data.AppPreferences;

import j4.i0_2;

import j9.s0_2;

import r4.f_2;

import viewmodel.SettingsInitTask;

/**
 * The switches start false, selectedSection at 4 and sortOrder at 2, and keep these defaults until
 * SettingsInitTask changes them.
 */
public final class SettingsViewModel extends ViewModel {
    public final Application application;
    public final AppPreferences dataStore;
    public final p1_2 selectedSection;
    public final p1_2 selectedSectionState;
    public final s1_2 notificationsEnabled;
    public final s1_2 notificationsEnabledState;
    public final s1_2 autoStartEnabled;
    public final s1_2 autoStartEnabledState;
    public final s1_2 vibrationEnabled;
    public final s1_2 vibrationEnabledState;
    public final p1_2 sortOrder;
    public final p1_2 sortOrderState;
    public final s1_2 isBelowAndroid13;
    public final s1_2 isBelowAndroid13State;

    public SettingsViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        this.selectedSection = new p1_2(4);
        this.selectedSectionState = this.selectedSection;
        Boolean initialValue = false;
        t3_2 policy = t3_2.a;
        s1_2 state = f_2.Y(initialValue, policy);
        this.notificationsEnabled = state;
        this.notificationsEnabledState = this.notificationsEnabled;
        state = f_2.Y(initialValue, policy);
        this.autoStartEnabled = state;
        this.autoStartEnabledState = this.autoStartEnabled;
        state = f_2.Y(initialValue, policy);
        this.vibrationEnabled = state;
        this.vibrationEnabledState = this.vibrationEnabled;
        this.sortOrder = new p1_2(2);
        this.sortOrderState = this.sortOrder;
        // Worked out once from the running SDK. It is true only below API 33: on API 32 it is
        // true, and on 33 it is false.
        state = f_2.Y(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU, policy);
        this.isBelowAndroid13 = state;
        this.isBelowAndroid13State = this.isBelowAndroid13;
        // Kept last so SettingsInitTask sees every field already assigned.
        i0_2.V(s0_2.M(this), null, 0, new SettingsInitTask(this, null), 3);
    }
}
