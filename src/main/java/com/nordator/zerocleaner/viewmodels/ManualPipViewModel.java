package com.nordator.zerocleaner.viewmodels;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import data.AppPreferences;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import pip.PipProgress;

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
    public final Channel commandChannel;
    public final PipProgress progress = new PipProgress();
    public boolean loadStarted;
    public boolean pipEnabled;

    public ManualPipViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.isSearching = SnapshotStateKt.mutableStateOf(false, policy);
        this.isSearchingState = this.isSearching;
        this.searchText = SnapshotStateKt.mutableStateOf("", policy);
        this.searchTextState = this.searchText;
        // A rendezvous channel, like NonPipUserViewModel.eventChannel.
        this.commandChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    }
}
