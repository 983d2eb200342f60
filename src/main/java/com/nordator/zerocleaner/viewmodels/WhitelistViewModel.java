package com.nordator.zerocleaner.viewmodels;

import a0.s1_2;
import a0.t3_2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import data.AppPreferences;

import j0.u_2;

import model.WhitelistItem;

import r4.f_2;

/**
 * pendingRemovals holds items that flushPendingRemovals unchecks in whitelistedItems.
 */
public final class WhitelistViewModel extends ViewModel {
    public final Application application;
    public final AppPreferences dataStore;

    public final s1_2 isEditing;
    public final s1_2 isEditingState;
    public final u_2 whitelistedItems;
    public final u_2 pendingRemovals;


    public WhitelistViewModel(Application application, AppPreferences dataStore) {
        super();
        this.application = application;
        this.dataStore = dataStore;
        Boolean initialValue = false;
        t3_2 policy = t3_2.a;
        s1_2 state = f_2.Y(initialValue, policy);
        this.isEditing = state;
        this.isEditingState = this.isEditing;
        this.whitelistedItems = new u_2();
        this.pendingRemovals = new u_2();
    }

    /** Unchecks every pending item in the whitelist and empties the pending list. */
    public final void flushPendingRemovals() {


        while (true) {
            u_2 pending = this.pendingRemovals;
            boolean isEmpty = pending.isEmpty();
            if (!isEmpty) {
                // Items are taken from the front, so they are applied in the order they were
                // queued.
                WhitelistItem pendingItem = (WhitelistItem) pending.remove(0);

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
