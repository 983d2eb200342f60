package com.nordator.zerocleaner.viewmodels;

import a0.s1_2;
import a0.t3_2;

import androidx.lifecycle.ViewModel;

import model.StorageStats;

import r4.f_2;

public final class StorageDetailsViewModel extends ViewModel {
    public final s1_2 storageStats;
    public final s1_2 storageStatsState;

    public StorageDetailsViewModel() {
        // Starts with all six StorageStats values at 0.
        this.storageStats = f_2.Y(new StorageStats(0L, 0L, 0L, 0L, 0L, 0L), t3_2.a);
        this.storageStatsState = this.storageStats;
    }
}
