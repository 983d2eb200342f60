package com.nordator.zerocleaner.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import data.AppPreferences;

/**
 * Holds only the Application and preferences, and adds no state or cleanup.
 */
public final class StartupViewModel extends ViewModel {
    public final AppPreferences dataStore;
    public final Application application;

    public StartupViewModel(Application application, AppPreferences dataStore) {
        super();
        this.dataStore = dataStore;
        this.application = application;
    }
}
