/*
 * Bundles twenty suspendable actions into one class, and the label byte chooses which one runs.
 * Each label fixes what receiver and payload hold and what invokeSuspend does with them. invoke
 * casts its argument, calls create to build a fresh instance bound to the given continuation, and
 * runs invokeSuspend on that copy. For labels 0, 1, 7, 8, 10, 14, 18 and 19 the copy keeps the
 * receiver given at construction. For the other labels create stores the invoke argument in
 * receiver. Labels 2, 3, 4, 9, 11, 13 and 16 return invokeSuspend's value, and every other label
 * returns f84.a.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.glance.session.SessionWorker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendActionLambda extends wt3 implements u51 {
    /**
     * Chooses the action. In create and invokeSuspend, any value outside 0–18 falls to the default
     * branch, which is treated as label 19.
     */
    public final byte label;
    /**
     * Per-label argument fixed at construction. Examples are a List for label 0, a Bundle for
     * label 5, a String for labels 8 and 15, and a Set of active ids for label 9.
     */
    public final Object payload;
    /**
     * Not final, because create writes the invoke argument here for the labels that take it, such
     * as the rc2 preferences for labels 5, 6, 9 and 15.
     */
    public Object receiver;

    /**
     * Always builds label 3 with the ee4 as payload. receiver stays null until create assigns it.
     */
    public SuspendActionLambda(da0 continuation, ee4 suspendAction) {
        super(2, continuation);
        label = 3;
        payload = suspendAction;
    }

    /**
     * Used for labels whose receiver is filled in later by create from the invoke argument.
     */
    public SuspendActionLambda(Object payload, da0 continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.payload = payload;

    }

    /**
     * Used for labels that carry both values from the start. create copies the old receiver into
     * the new instance for these labels.
     */
    public SuspendActionLambda(Object receiver, Object payload, da0 continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.payload = payload;

    }

    /**
     * Returns a new instance with the same label and payload, bound to continuation. Each cast
     * expects the types that label was built with, and a mismatch throws ClassCastException.
     */
    @Override
    public final da0 create(da0 continuation, Object value) {
        byte label = this.label;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (label) {
            case 0: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((PrefetchRequest) receiver, (List) payload, continuation, (byte) 0);
                return suspendActionLambda;
            }

            case 1: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((Bundle) receiver, (ItemSyncModel) payload, continuation, (byte) 1);
                return suspendActionLambda;
            }

            case 2: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((dd0) payload, continuation, (byte) 2);
                // value is the argument invoke passed in, here a pb0 scope, and it becomes the new
                // receiver.
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 3: {
                // The two-argument constructor sets label 3 itself.
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda(continuation, (ee4) payload);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 4: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((ge0) payload, continuation, (byte) 4);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 5: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((Bundle) payload, continuation, (byte) 5);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 6: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((LinkedHashMap) payload, continuation, (byte) 6);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 7: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((FeedViewModel) receiver, (mq2) payload, continuation, (byte) 7);
                return suspendActionLambda;
            }

            case 8: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((MessageNotifier) receiver, (String) payload, continuation, (byte) 8);
                return suspendActionLambda;
            }

            case 9: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((Set) payload, continuation, (byte) 9);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 10: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((i52) receiver, (FeedViewModel) payload, continuation, (byte) 10);
                return suspendActionLambda;
            }

            case 11: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((SettingsState) payload, continuation, (byte) 11);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 12: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((wz1) payload, continuation, (byte) 12);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 13: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((u51) payload, continuation, (byte) 13);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 14: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((ed2) receiver, (ed2) payload, continuation, (byte) 14);
                return suspendActionLambda;
            }

            case 15: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((String) payload, continuation, (byte) 15);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 16: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((SessionWorker) payload, continuation, (byte) 16);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 17: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((TaskScheduler) payload, continuation, (byte) 17);
                suspendActionLambda.receiver = value;


                return suspendActionLambda;
            }

            case 18: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((BillingViewModel) receiver, (BillingStatus) payload, continuation, (byte) 18);
                return suspendActionLambda;
            }

            default: {
                // Any label outside 0–18 is rebuilt as 19 with an ItemListModel receiver and an
                // ArrayList payload.
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((ItemListModel) receiver, (ArrayList) payload, continuation, (byte) 19);
                return suspendActionLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {

        // Every branch runs the action on a copy from create, so this instance's own receiver is
        // not changed by a run.
        byte label = this.label;
        f84 unit = f84.a;
        switch (label) {
            // Labels 0, 1, 5–8, 10, 12, 14, 15, 17, 18 and the default discard invokeSuspend's
            // value and return f84.a.
            case 0:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 1:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 2:

                return ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);

            case 3:

                return ((SuspendActionLambda) create((da0) continuation, (kt3) argument)).invokeSuspend(unit);

            case 4:

                return ((SuspendActionLambda) create((da0) continuation, (jq3) argument)).invokeSuspend(unit);

            case 5:

                ((SuspendActionLambda) create((da0) continuation, (rc2) argument)).invokeSuspend(unit);
                return unit;

            case 6:

                ((SuspendActionLambda) create((da0) continuation, (rc2) argument)).invokeSuspend(unit);
                return unit;

            case 7:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 8:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 9:

                return ((SuspendActionLambda) create((da0) continuation, (rc2) argument)).invokeSuspend(unit);

            case 10:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 11:

                return ((SuspendActionLambda) create((da0) continuation, (StoredSettings) argument)).invokeSuspend(unit);

            case 12:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 13:

                return ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);

            case 14:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 15:

                ((SuspendActionLambda) create((da0) continuation, (rc2) argument)).invokeSuspend(unit);
                return unit;

            case 16:

                return ((SuspendActionLambda) create((da0) continuation, (qj3) argument)).invokeSuspend(unit);

            case 17:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            case 18:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;

            default:

                ((SuspendActionLambda) create((da0) continuation, (pb0) argument)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // z is the boolean result for labels 2 and 4, and it starts true. i is the loop index used
        // by label 9.
        boolean z = true;
        int i = 0;
        byte label = this.label;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (label) {


            // Replaces the request's items with payload in place, empties selectedItems, and only
            // then sets loading to false.
            case 0: {
                fy0.E(result);

                PrefetchRequest request = (PrefetchRequest) receiver;

                ro3 items = request.items;
                // Clearing before addAll makes items equal to payload rather than appended to it.
                // A payload of 3 entries leaves exactly 3 items.
                items.clear();
                request.selectedItems.clear();
                items.addAll((List) payload);
                request.loading.setValue(false);


                return f84.a;
            }


            // Settles each pending item against items. Items whose key is in the bundle move to
            // the end as SyncItem.copy with argument 7. The others stay at their index as copies
            // with argument 15.
            case 1: {
                fy0.E(result);

                Bundle bundle = (Bundle) receiver;

                Set<String> keys = bundle.keySet();
                ArrayList<SyncItem> movedItems = new ArrayList();
                ItemSyncModel model = (ItemSyncModel) payload;

                ro3 items = model.items;
                ro3 pendingItems = model.pendingItems;


                // For each pending item, a linear scan of items finds the first index whose key
                // equals the pending key.
                ListIterator it = pendingItems.listIterator();

                while (it.hasNext()) {
                    SyncItem pendingItem = (SyncItem) it.next();
                    ListIterator it2 = items.listIterator();
                    // index of the item with the same key, or -1 when there is none
                    int index = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((SyncItem) it2.next()).key.equals(pendingItem.key)) {
                            break;
                        }
                        index++;
                    }

                    // A pending item whose key is not in items is skipped and changes nothing.
                    if (index != -1) {
                        SyncItem item = (SyncItem) items.get(index);
                        // A bundle key removes the item now and re-adds its copy after the loop.
                        // For example, items [A, B, C] with A pending and in the bundle become [B,
                        // C, A'].
                        if (keys.contains(item.key)) {
                            movedItems.add(SyncItem.copy(item, false, 7));
                            items.remove(index);
                        } else {
                            // Otherwise the copy replaces the item at the same index, so the order
                            // is unchanged.
                            items.set(index, SyncItem.copy(item, false, 15));
                        }
                    }
                }

                // Moved items are appended in the order their pending items were visited.
                items.addAll(movedItems);
                // pendingItems is emptied and syncing is reset only after items holds its final
                // content.
                pendingItems.clear();
                model.syncing.setValue(false);


                return f84.a;
            }


            // Swaps in a new job. It takes the previous on1 out of holder.b, leaving null, and
            // starts a new one on scope through pj4.F with an hd that gets the previous job and
            // the holder. Then it tries to publish the new job.
            case 2: {

                pb0 scope = (pb0) receiver;

                dd0 holder = (dd0) payload;

                fy0.E(result);
                AtomicReference jobRef = holder.b;
                on1 previousJob = (on1) jobRef.getAndSet(null);
                on1 job = pj4.F(scope, null, null, new hd(previousJob, holder, null, (byte) 2), 3);
                // The loop repeats only while the slot is found null again after a failed store.
                // It returns true once the store succeeds, and false if another caller has already
                // stored a job.
                while (!jobRef.compareAndSet(null, job)) {
                    if (jobRef.get() != null) {
                        z = false;
                        return z;
                    }
                }


                return z;
            }


            case 3: {
                fy0.E(result);

                kt3 state = (kt3) receiver;

                // getClass throws NullPointerException when state is null, before the cast to t13.
                state.getClass();
                // Passes the t13 view's b() to the ee4 payload and returns whatever that yields.
                return ((ee4) payload).invoke(((t13) state).b());
            }


            case 4: {

                jq3 state = (jq3) receiver;

                fy0.E(result);
                // True only when state is a ge0 whose a is not greater than payload's a. An a of 3
                // against 5 gives true, 6 gives false, and any other state type gives false.
                if (!(state instanceof ge0) || ((ge0) state).a > ((ge0) payload).a) {
                    z = false;
                }

                return z;
            }


            // Copies every bundle key into preferences under a dx2 of the same name, with its long
            // value.
            case 5: {
                fy0.E(result);

                rc2 preferences = (rc2) receiver;

                Bundle bundle = (Bundle) payload;

                Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    dx2 preferenceKey = new dx2(key);
                    // Bundle.getLong returns 0 for a key whose value is missing or not a long.
                    long j = bundle.getLong(key, 0L);
                    Long boxedValue = new Long(j);
                    preferences.getClass();
                    preferences.e(preferenceKey, boxedValue);
                }


                return f84.a;
            }


            // Merges today's counts from payload into the usage history JSON stored under
            // USAGE_HISTORY, then writes the result back.
            case 6: {

                rc2 preferences = (rc2) receiver;

                fy0.E(result);

                String storedJson = (String) preferences.c(UsagePreferences.USAGE_HISTORY);
                // A missing entry is decoded as an empty JSON object.
                if (storedJson == null) {
                    storedJson = "{}";
                }
                bp1 sharedJson = UsageHistory.json;
                LinkedHashMap mutationsToday = (LinkedHashMap) payload;

                bp1 json = UsageHistory.json;
                String today = LocalDate.now().toString();
                ArrayList retainedDates = UsageHistory.retainedDates();
                Object decoded;
                // A decode failure is captured as r53 instead of being thrown.
                try {
                    hr1 module = json.b;
                    decoded = (UsageLog) json.a((vq1) UsageLog.Companion.serializer(), storedJson);
                } catch (Throwable e) {
                    decoded = new r53(e);
                }

                // When s53.a reports a failure, a UsageLog built from lt0.a replaces the decoded
                // value.
                if (s53.a(decoded) != null) {
                    UsageLog.Companion.getClass();
                    decoded = new UsageLog(lt0.a);
                }
                UsageLog log = (UsageLog) decoded;
                List keptDays = new ArrayList();
                LinkedHashMap todayCounts = null;
                // Days other than today survive only if retainedDates contains their date. The
                // stored entry for today is not kept as is; its counts seed todayCounts.
                Iterator<DailyUsage> it3 = ((List<DailyUsage>) log.days).iterator();
                while (it3.hasNext()) {

                    DailyUsage day = it3.next();
                    String date = day.date;
                    if (!wl1.h(date, today)) {
                        if (retainedDates.contains(date)) {
                            keptDays.add(day);
                        }
                    } else {
                        // Each payload count is added to the stored count for the same key. Stored
                        // {open: 2} plus payload {open: 3, share: 1} gives {open: 5, share: 1}.
                        todayCounts = p62.U(day.counts);
                        for (Map.Entry entry : (Set<Map.Entry>) mutationsToday.entrySet()) {
                            String key = (String) entry.getKey();
                            long count = ((Number) entry.getValue()).longValue();
                            long total = ((Number) todayCounts.getOrDefault(key, 0L)).longValue() + count;
                            todayCounts.put(key, total);
                        }
                    }
                }
                DailyUsage.Companion.getClass();
                // With no stored entry for today, the payload map itself becomes today's counts.
                if (todayCounts == null) {
                    todayCounts = mutationsToday;
                }
                // Today's entry is inserted at index 0, ahead of every kept day.
                keptDays.add(0, new DailyUsage(today, todayCounts));
                UsageLog updatedLog = new UsageLog(keptDays);
                Object encoded;
                try {
                    hr1 encodeModule = json.b;
                    vq1 serializer = (vq1) UsageLog.Companion.serializer();
                    serializer.getClass();
                    f40 writer = new f40((byte) 4);
                    // take a buffer from the shared char array pool
                    nz pool = nz.c;
                    char[] buffer;
                    synchronized (pool) {
                        cm arrays = pool.a;
                        buffer = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
                        // The pool's b total drops by the taken array's length, under the same
                        // lock as the removal.
                        if (buffer != null) {
                            pool.b -= buffer.length;
                        }
                    }
                    // Without a pooled array, a new 128-char buffer is used.
                    writer.c = buffer == null ? new char[128] : buffer;
                    try {
                        oz1 mode = oz1.OBJ;
                        pr3[] encoders = new pr3[oz1.h.b()];
                        v60 composer = new v60(writer, (byte) 0);
                        new pr3(composer, json, mode, encoders).y(serializer, updatedLog);
                        encoded = writer.toString();
                        // writer.l() runs on both the success and failure paths. On success it
                        // runs after toString has captured the text.
                        writer.l();
                    } catch (Throwable th) {
                        writer.l();
                        throw th;
                    }
                } catch (Throwable e) {
                    encoded = new r53(e);
                }

                // If encoding failed, "{}" is written in place of the history.
                if (s53.a(encoded) != null) {
                    encoded = "{}";
                }
                preferences.d(UsagePreferences.USAGE_HISTORY, (String) encoded);


                return f84.a;
            }


            case 7: {
                fy0.E(result);

                FeedViewModel viewModel = (FeedViewModel) receiver;

                mq2 pair = (mq2) payload;

                // pair.a is the total count and pair.b is the item list.
                long total = ((Number) pair.a).longValue();
                viewModel.totalCount.i(total);
                List list = (List) pair.b;
                viewModel.items.setValue(list);
                // The state is set to SUCCESS only after the count and the list have been updated.
                viewModel.updateState(FeedUiState.copy(viewModel.currentState(), LoadStatus.SUCCESS, null, 4));


                return f84.a;
            }


            case 8:
                fy0.E(result);


                // Shows payload with the notifier's context. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((MessageNotifier) receiver).context, (String) payload, 0).show();


                return f84.a;


            // Drops from the stored provider id set every id missing from payload, and removes
            // each dropped id's key, returning updated.f(). With no stored set or nothing to drop,
            // the receiver itself is returned.
            case 9: {
                fy0.E(result);

                rc2 preferences = (rc2) receiver;

                dx2 providerIdsKey = ProviderPreferences.PROVIDER_IDS;
                Set set = (Set) preferences.c(providerIdsKey);
                if (set != null) {
                    Iterable<String> iterable = (Iterable) set;
                    Set activeIds = (Set) payload;

                    ArrayList staleIds = new ArrayList();
                    // Collects the stored ids that are absent from the active set, in stored
                    // order.
                    for (Object obj : iterable) {
                        if (!activeIds.contains((String) obj)) {
                            staleIds.add(obj);
                        }
                    }
                    if (!staleIds.isEmpty()) {
                        Map current = preferences.a();
                        // Writes go to a new rc2 around a copy of preferences.a(), so the
                        // receiver's map is not altered by these steps.
                        LinkedHashMap copy = new LinkedHashMap(current);
                        rc2 updated = new rc2(copy, false);
                        Collection collection;
                        if (staleIds.isEmpty()) {
                            collection = m20.d1(iterable);
                        } else if (staleIds instanceof Set) {
                            collection = new LinkedHashSet();
                            for (Object obj : iterable) {
                                if (!((Set) staleIds).contains(obj)) {
                                    collection.add(obj);
                                }
                            }
                        } else {
                            // The kept set is the stored ids minus the stale ones, in stored
                            // order. Stored {a, b, c} with active {b} keeps {b} and removes
                            // provider:a and provider:c.
                            LinkedHashSet remaining = new LinkedHashSet(set);
                            remaining.removeAll(staleIds);
                            collection = remaining;
                        }
                        updated.d(providerIdsKey, collection);
                        int size = staleIds.size();
                        while (i < size) {
                            Object staleId = staleIds.get(i);
                            i++;
                            String providerId = (String) staleId;
                            ProviderKeys providerKeys = ProviderPreferences.PROVIDER_KEYS;
                            uq1[] properties = ProviderKeys.$$delegatedProperties;
                            providerKeys.getClass();
                            // Each stale id's own key is "provider:" followed by the id.
                            dx2 providerKey = new dx2("provider:" + providerId);
                            updated.b();
                            updated.a.remove(providerKey);
                        }
                        return updated.f();
                    }
                }


                return preferences;
            }


            // When the i52's l() is true, starts loading more items unless a load is already
            // running.
            case 10: {
                f84 unit = f84.a;
                fy0.E(result);


                if (((i52) receiver).l()) {
                    FeedViewModel viewModel = (FeedViewModel) payload;

                    if (!viewModel.loadingMore) {
                        // The flag is set before the task starts, so a repeat call in the meantime
                        // does not start a second one.
                        viewModel.loadingMore = true;
                        pj4.F(pj4.B(viewModel), null, null, new FeedViewModelTask(viewModel, null, (byte) 1), 3);
                    }


                    return unit;


                }
                return unit;
            }
            // Builds new StoredSettings that keep the receiver's version, drop all existing
            // entries, and add one SettingEntry per state value found in allowedValues.
            case 11: {
                fy0.E(result);

                StoredSettings settings = (StoredSettings) receiver;

                b71 builder = (b71) settings.c(5);
                // A builder whose a is not these settings first has the settings written into its
                // b through b71.e.
                if (!builder.a.equals(settings)) {
                    builder.d();
                    b71.e(builder.b, settings);
                }
                SettingsState state = (SettingsState) payload;

                b71 settingsBuilder = (StoredSettingsBuilder) builder;
                int version = ((StoredSettings) settingsBuilder.b).getVersion();
                // d() is called before every setter on a builder's b.
                settingsBuilder.d();
                ((StoredSettings) settingsBuilder.b).setVersion(version);
                settingsBuilder.d();
                ((StoredSettings) settingsBuilder.b).clearEntries();
                // Entries are added in the iteration order of state.values.
                for (Map.Entry entry : (Set<Map.Entry>) state.values.entrySet()) {
                    SettingKey key = (SettingKey) entry.getKey();
                    int value = ((Number) entry.getValue()).intValue();
                    // Values outside allowedValues are dropped. With allowed {0, 1, 2}, a value of
                    // 1 is kept and 5 is skipped.
                    if (state.allowedValues.contains(new Integer(value))) {
                        b71 entryBuilder = SettingEntry.newBuilder();
                        entryBuilder.d();
                        ((SettingEntry) entryBuilder.b).setKey(key);
                        entryBuilder.d();
                        ((SettingEntry) entryBuilder.b).setValue(value);
                        settingsBuilder.d();
                        ((StoredSettings) settingsBuilder.b).addEntries((SettingEntry) entryBuilder.b());
                    }
                }


                return settingsBuilder.b();
            }


            case 12: {
                fy0.E(result);

                pb0 scope = (pb0) receiver;

                wz1 lifecycleScope = (wz1) payload;

                // At or past INITIALIZED, lifecycleScope is passed to a(). Otherwise sb.m runs on
                // the scope's context with null.
                if (lifecycleScope.a.i.compareTo(vz1.INITIALIZED) >= 0) {
                    lifecycleScope.a.a(lifecycleScope);
                } else {
                    sb.m(scope.g(), null);
                }


                return f84.a;
            }


            case 13: {
                fy0.E(result);

                // element.getClass throws NullPointerException when the context has no entry for
                // o33.k.
                eb0 element = ((pb0) receiver).g().get(o33.k);

                element.getClass();
                ib0 dispatcher = (ib0) element;

                a40 deferred = new a40();
                w81 globalScope = w81.a;
                sb0 start = sb0.UNDISPATCHED;
                u51 block = (u51) payload;

                // Starts the u51 payload with UNDISPATCHED on the scope's own ib0, through an n
                // that shares the a40 deferred.
                pj4.E(globalScope, dispatcher, start, new n(deferred, block, null, (byte) 24));

                Object value;
                // While deferred.L() is false, the case waits through gh4.B. An
                // InterruptedException restarts the wait, and a normal return ends the case with
                // its value. Once L() is true, B() supplies the result.
                while (!deferred.L()) {
                    try {
                        value = gh4.B(dispatcher, new r93(deferred, null, (byte) 0));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }

                return deferred.B();
            }


            case 14: {
                f84 unit = f84.a;
                fy0.E(result);
                Activity activity = (Activity) ((ed2) receiver).getValue();
                // Nothing is written when the activity reference holds null.
                if (activity != null) {
                    // GRANTED when x55.r returns 0 for POST_NOTIFICATIONS, DENIED when x55.I is
                    // true, and PERMANENTLY_DENIED otherwise.
                    PermissionStatus status = x55.r(activity, "android.permission.POST_NOTIFICATIONS") == 0 ? PermissionStatus.GRANTED : x55.I(activity) ? PermissionStatus.DENIED : PermissionStatus.PERMANENTLY_DENIED;
                    ((ed2) payload).setValue(status);
                }
                return unit;
            }
            case 15: {
                fy0.E(result);

                rc2 preferences = (rc2) receiver;

                dx2 sessionKey = SessionPreferences.SESSION_NAME;

                // Stores payload as the session name.
                preferences.d(SessionPreferences.SESSION_NAME, (String) payload);


                return f84.a;
            }


            case 16: {
                fy0.E(result);

                qj3 sessions = (qj3) receiver;

                // The worker's k is the lookup key into sessions.a.
                String key = ((SessionWorker) payload).k;

                return (qk) sessions.a.get(key);
            }


            case 17: {
                pb0 scope = (pb0) receiver;

                fy0.E(result);
                TaskScheduler scheduler = (TaskScheduler) payload;

                // Both locals read the same field. Each of the four flags is checked on its own.
                TaskFlags flags = scheduler.taskFlags;
                TaskFlags flags2 = scheduler.taskFlags;
                // A task kind is started for each set flag, in this order: 0 for refresh, 1 for
                // clean-up, 2 for sync and 3 for back-up. Several can start in one run.
                if (flags.shouldRefresh()) {
                    pj4.F(scope, null, null, new ScheduledTask(scheduler, null, (byte) 0), 3);
                }

                if (flags2.shouldCleanUp()) {
                    pj4.F(scope, null, null, new ScheduledTask(scheduler, null, (byte) 1), 3);
                }

                if (flags2.shouldSync()) {
                    pj4.F(scope, null, null, new ScheduledTask(scheduler, null, (byte) 2), 3);
                }

                // The back-up flag is read as a Boolean from an fr2 rather than through a method.
                if (((Boolean) ((fr2) flags2.shouldBackUp).getValue()).booleanValue()) {
                    pj4.F(scope, null, null, new ScheduledTask(scheduler, null, (byte) 3), 3);
                }


                return f84.a;
            }


            case 18: {
                fy0.E(result);

                BillingViewModel viewModel = (BillingViewModel) receiver;

                BillingStatus status = (BillingStatus) payload;

                // Every status except USER_CANCELED makes the error visible.
                boolean showError = status != BillingStatus.USER_CANCELED;
                viewModel.errorVisible.setValue(showError);
                String str;
                switch (status.ordinal()) {
                    case 0:
                        str = "Billing isn't ready yet. Please try again later.";
                        break;


                    case 1:
                        str = "Billing service is unavailable. Please try again later.";
                        break;


                    case 2:
                        str = "Billing service disconnected. Please try again.";
                        break;


                    case 3:
                        str = "Your payment is being processed. You\u2019ll receive the item once Google confirms it.";
                        break;


                    // Ordinal 4 sets an empty message.
                    case 4:
                        str = "";
                        break;


                    default:
                        // Ordinals above 4 call bk4.n() and return null, without setting the
                        // message or clearing purchasing.
                        bk4.n();
                        return null;
                }

                viewModel.errorMessage.setValue(str);
                // Purchasing is cleared only after the message has been set.
                viewModel.setPurchasing(false);

                return f84.a;
            }


            // Label 19 replaces the model's items with payload, clears the selection, and then
            // sets loading to false.
            default: {
                fy0.E(result);

                ItemListModel model = (ItemListModel) receiver;

                model.items.clear();
                model.selectedItems.clear();
                model.items.addAll((ArrayList) payload);
                model.loading.setValue(false);


                return f84.a;
            }
        }
    }
}
