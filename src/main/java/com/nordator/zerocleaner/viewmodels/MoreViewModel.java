package com.nordator.zerocleaner.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * Holds only the Application, with no state and no onCleared work.
 */
public final class MoreViewModel extends ViewModel {
    public final Application application;

    public MoreViewModel(Application application) {
        super();
        this.application = application;
    }
}
