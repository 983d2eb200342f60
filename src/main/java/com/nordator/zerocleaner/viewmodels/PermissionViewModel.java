package com.nordator.zerocleaner.viewmodels;

import android.app.Application;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.ViewModel;

import permission.PermissionType;

/**
 * requestCode starts at -1, outside the step values 1 to 5. currentPermission starts at
 * USAGE_ACCESS.
 */
public final class PermissionViewModel extends ViewModel {
    public final Application application;
    public final MutableIntState requestCode;
    public final MutableIntState requestCodeState;
    public final int stepOne;
    public final int stepTwo;
    public final int stepThree;
    public final int stepFour;
    public final int stepFive;
    public PermissionType currentPermission;

    public PermissionViewModel(Application application) {
        super();
        this.application = application;
        this.requestCode = SnapshotIntStateKt.mutableIntStateOf(-1);
        this.requestCodeState = this.requestCode;
        // Steps are fixed constants numbered 1 to 5 in order.
        this.stepOne = 1;
        this.stepTwo = 2;
        this.stepThree = 3;
        this.stepFour = 4;
        this.stepFive = 5;
        this.currentPermission = PermissionType.USAGE_ACCESS;
    }
}
