package com.nordator.zerocleaner.viewmodels;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import model.StorageStats;

public final class StorageDetailsViewModel extends ViewModel {
    public final MutableState storageStats;
    public final MutableState storageStatsState;

    public StorageDetailsViewModel() {
        // Starts with all six StorageStats values at 0.
        this.storageStats = SnapshotStateKt.mutableStateOf(new StorageStats(0L, 0L, 0L, 0L, 0L, 0L), SnapshotStateKt.structuralEqualityPolicy());
        this.storageStatsState = this.storageStats;
    }
}
