package com.nordator.zerocleaner.viewmodels;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;

import data.AppPreferences;

import model.WhitelistItem;

/**
 * pendingRemovals holds items that flushPendingRemovals unchecks in whitelistedItems.
 */
public final class WhitelistViewModel extends ViewModel {
    public final Application application;
    public final AppPreferences dataStore;

    public final MutableState isEditing;
    public final MutableState isEditingState;
    public final SnapshotStateList whitelistedItems;
    public final SnapshotStateList pendingRemovals;


    public WhitelistViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.isEditing = SnapshotStateKt.mutableStateOf(false, policy);
        this.isEditingState = this.isEditing;
        this.whitelistedItems = new SnapshotStateList();
        this.pendingRemovals = new SnapshotStateList();
    }

    /** Unchecks every pending item in the whitelist and empties the pending list. */
    public final void flushPendingRemovals() {


        while (true) {
            if (!this.pendingRemovals.isEmpty()) {
                // Items are taken from the front, so they are applied in the order they were
                // queued.
                WhitelistItem pendingItem = (WhitelistItem) this.pendingRemovals.remove(0);

                // A pending item that is no longer in whitelistedItems is dropped.
                final int whitelistedItemIndex = whitelistedItems.indexOf(pendingItem);
                if (whitelistedItemIndex < 0) continue;

                WhitelistItem updatedItem = WhitelistItem.withChecked((WhitelistItem) this.whitelistedItems.get(whitelistedItemIndex), false);
                // The result of withChecked is stored back at the same index, so the item keeps
                // its position in the list.
                this.whitelistedItems.set(whitelistedItemIndex, updatedItem);


            } else {
                break;
            }

        }

    }
}
