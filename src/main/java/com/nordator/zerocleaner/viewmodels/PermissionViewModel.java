package com.nordator.zerocleaner.viewmodels;

import a0.p1_2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import permission.PermissionType;

/**
 * requestCode starts at -1, outside the step values 1 to 5. currentPermission starts at
 * USAGE_ACCESS.
 */
public final class PermissionViewModel extends ViewModel {
    public final Application application;
    public final p1_2 requestCode;
    public final p1_2 requestCodeState;
    public final int stepOne;
    public final int stepTwo;
    public final int stepThree;
    public final int stepFour;
    public final int stepFive;
    public PermissionType currentPermission;

    public PermissionViewModel(Application application) {
        super();
        this.application = application;
        this.requestCode = new p1_2(-1);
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
