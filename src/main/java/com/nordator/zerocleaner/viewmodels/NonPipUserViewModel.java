package com.nordator.zerocleaner.viewmodels;

import accessibility.AccessibilityHelper;

import android.app.Application;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.AppPreferences;

import events.AccessEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import viewmodel.AccessibilityEventListener;
import viewmodel.WindowNodeTask;

/**
 * Hands each new window from the target packages to WindowNodeTask once; all other sources are
 * recycled here.
 */
public final class NonPipUserViewModel extends ViewModel implements AccessibilityEventListener {
    public final Application application;
    public final AppPreferences dataStore;
    public final List targetPackages;
    public boolean isHandlingEvent;
    public final ArrayList handledWindowIds;
    public final AccessibilityHelper accessHelper;
    public final Channel eventChannel;

    public NonPipUserViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        // Events from any other package are not processed.
        this.targetPackages = CollectionsKt.listOf("com.android.settings", "com.miui.securitycenter");
        // Window ids are only ever added in this class, so a window id that was seen before is
        // skipped for the model's lifetime.
        this.handledWindowIds = new ArrayList();
        this.accessHelper = new AccessibilityHelper(application.getApplicationContext(), dataStore);
        this.eventChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void onCleared() {
        if (this.accessHelper.active) {
            this.accessHelper.active = false;
        }
        // Removes the listener so that a cleared model receives no further events.
        AccessEventDispatcher.setListener(null);

    }

    /** Processes each window of the target packages once; every other node is recycled. */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityNodeInfo source;
        try {
            CharSequence packageName = event.getPackageName();
            source = event.getSource();
            // A null or empty package name ends handling, but the source is still recycled.
            if (packageName == null || packageName.length() == 0) {
                if (source != null) {
                    source.recycle();
                }
                return;
            }

            if (source == null) {
                return;
            }

            if (this.targetPackages.contains(packageName)) {
                // getWindowId() is boxed to Integer on both calls, so contains matches the values
                // that were added.
                if (!this.handledWindowIds.contains(source.getWindowId())) {
                    this.handledWindowIds.add(Integer.valueOf(source.getWindowId()));
                    // This path does not recycle the source, because WindowNodeTask takes
                    // ownership of it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new WindowNodeTask(this, source, null));
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }

        // Reached for non-target packages and for windows already handled.
        try {
            source.recycle();
        } catch (Exception e) {
        }
    }
}
