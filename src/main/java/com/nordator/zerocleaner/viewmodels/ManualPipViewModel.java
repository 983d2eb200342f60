package com.nordator.zerocleaner.viewmodels;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import data.AppPreferences;

import j9.s0_2;

import pip.PipProgress;

import sa.e_2;

/**
 * Search state for the manual screen. Each State field aliases its pair, and searchText starts
 * empty.
 */
public final class ManualPipViewModel extends ViewModel {
    public final Application application;
    public final AppPreferences dataStore;
    public final MutableState isSearching;
    public final MutableState isSearchingState;
    public final MutableState searchText;
    public final MutableState searchTextState;
    public final e_2 commandChannel;
    public final PipProgress progress = new PipProgress();
    public boolean loadStarted;
    public boolean pipEnabled;

    public ManualPipViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        Boolean initialValue = false;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        MutableState state = SnapshotStateKt.mutableStateOf(initialValue, policy);
        this.isSearching = state;
        this.isSearchingState = this.isSearching;
        state = SnapshotStateKt.mutableStateOf("", policy);
        this.searchText = state;
        this.searchTextState = this.searchText;
        // Built with the same arguments (0, null, 6) as NonPipUserViewModel.eventChannel.
        this.commandChannel = s0_2.b(0, null, 6);
    }
}
