package com.nordator.zerocleaner.viewmodels;

import a0.s1_2;
import a0.t3_2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import data.AppPreferences;

import j9.s0_2;

import pip.PipProgress;

import r4.f_2;

import sa.e_2;

/**
 * Search state for the manual screen. Each State field aliases its pair, and searchText starts
 * empty.
 */
public final class ManualPipViewModel extends ViewModel {
    public final Application application;
    public final AppPreferences dataStore;
    public final s1_2 isSearching;
    public final s1_2 isSearchingState;
    public final s1_2 searchText;
    public final s1_2 searchTextState;
    public final e_2 commandChannel;
    public final PipProgress progress = new PipProgress();
    public boolean loadStarted;
    public boolean pipEnabled;

    public ManualPipViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        Boolean initialValue = false;
        t3_2 policy = t3_2.a;
        s1_2 state = f_2.Y(initialValue, policy);
        this.isSearching = state;
        this.isSearchingState = this.isSearching;
        state = f_2.Y("", policy);
        this.searchText = state;
        this.searchTextState = this.searchText;
        // Built with the same arguments (0, null, 6) as NonPipUserViewModel.eventChannel.
        this.commandChannel = s0_2.b(0, null, 6);
    }
}
