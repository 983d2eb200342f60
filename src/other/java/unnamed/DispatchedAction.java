/*
 * One NullaryFunction whose kind selects one of fourteen actions, casting the target to the type
 * that action expects. The actions cover subcomposition remeasure, node invalidation, sending a
 * remote action's intent, building input connections, flipping a toggle, per-key local stores and
 * rescheduling WorkManager jobs. A target that does not match its kind fails with
 * ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings("unchecked")
public final class DispatchedAction implements NullaryFunction {
    public final byte kind;
    public final Object target;

    public DispatchedAction(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                SubcomposeHolder deactivated = (SubcomposeHolder) target;
                SubcompositionState snapshotState = deactivated.state();
                UiNode owningParent = snapshotState.root;
                int pendingModCount = ((ItemVector) ((ChildList) owningParent.children()).items).size;
                // Slots are marked and a remeasure requested only when the root's child count
                // differs from the known count; otherwise nothing happens.
                if (snapshotState.knownChildCount != pendingModCount) {
                    SlotMap snapshotObservations = snapshotState.nodeStates;
                    Object[] keys = snapshotObservations.values;
                    long[] metadata = snapshotObservations.metadata;
                    // last is the index of the final metadata word scanned; with fewer than two
                    // words there is nothing to scan.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        // Each metadata byte below 0x80 marks an occupied slot
                        for (int i = 0; ; i++) {
                            long slot = metadata[i];
                            // A group is skipped only when each of its eight bytes has the high
                            // bit set and the low bit clear; any other byte means the group may
                            // hold an occupied slot.
                            if (((~slot << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                // bits is 8 for every group before last and 7 for the last one:
                                // when i equals last, ~(i - last) is -1, and its sign bit gives 1.
                                int bits = 8 - ((~(i - last)) >>> 31);
                                for (int j = 0; j < bits; j++) {
                                    if (((slot) & 0xffL) < 128L) {
                                        // The slot index is the group number times 8 plus the byte
                                        // position; for example, group 2, byte 3 gives 19.
                                        int slotIndex = (i << 3) + j;
                                        NodeState node = (NodeState) keys[slotIndex];
                                        node.forceRecompose = true;
                                    }
                                    slot >>= 8;
                                }
                                // Only the last group is short, so the scan ends after it.
                                if (bits != 8) break;
                            }
                            if (i == last) break;
                        }
                    }
                    // Nodes under a lookahead root get a lookahead remeasure and others a normal
                    // one; either request is skipped when one is already pending.
                    if (owningParent.lookaheadRoot != null) {
                        if (!owningParent.layoutDelegate.lookaheadMeasurePending) UiNode.requestLookaheadRemeasure(owningParent, false, 7);
                    } else {
                        if (!owningParent.measurePending()) UiNode.requestRemeasure(owningParent, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 and 7 do the same work on different node types: drop the cached value,
                // invalidate semantics, drawing and measurement, and return true.
                ResettableNode node = (ResettableNode) target;
                node.cache = null;
                SemanticsInvalidation.invalidate(node);
                DrawInvalidation.invalidate(node);
                MeasureInvalidation.invalidate(node);
                return true;
            }
            case 2: {
                RemoteAction remoteAction = (RemoteAction) target;
                var intent = remoteAction.getActionIntent();
                PendingIntentSupport.send(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                AttachableNode s = (AttachableNode) target;
                return s.attached ? NodeResolver.resolve(s) : ResolverDefaults.FALLBACK;
            }
            case 4:
                // Interpolates from 24 at fraction 0 to 16 at fraction 1; for example, fraction
                // 0.5 gives 20.
                float x = Interpolation.lerp(24.0f, 16.0f, ((FractionProvider) target).invoke());
                float width = 0.0f + x;
                return new DpValue(width);
            case 5: {
                InputHost host = (InputHost) target;
                return new BaseInputConnection(host.view, false);
            }
            case 6: {
                LongSource source = (LongSource) target;
                long value = source.value();
                return new PackedLong(value);
            }
            case 7: {
                ResettableLayoutNode node = (ResettableLayoutNode) target;
                node.cache = null;
                SemanticsInvalidation.invalidate(node);
                DrawInvalidation.invalidate(node);
                MeasureInvalidation.invalidate(node);
                return true;
            }
            case 8: {
                ToggleNode toggle = (ToggleNode) target;
                // Passes the opposite of the current value to the callback; this action does not
                // change toggle.value itself.
                toggle.onValueChange.invoke(!toggle.value);
                return Unit.INSTANCE;
            }
            case 9:
                TriggerHolder holder = (TriggerHolder) target;
                holder.trigger.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10: {
                // Returns the store for this key, creating and registering it on the first
                // request; with no registry, a new unregistered store is returned on every call.
                KeyedStoreRef ref = (KeyedStoreRef) target;
                StoreRegistry storeIn = (StoreRegistry) ref.registry;
                if (storeIn != null) {
                    String viewModelKey = (String) ref.key;
                    LinkedHashMap map = storeIn.entries;
                    Object localStore = map.get(viewModelKey);
                    if (localStore == null) {
                        localStore = new LocalStore();
                        map.put(viewModelKey, localStore);
                    }
                    return (LocalStore) localStore;
                }
                return new LocalStore();
            }
            case 11:
                PendingTask task = (PendingTask) target;
                TaskLauncher.launch(task);
                return Unit.INSTANCE;
            case 12: {
                var configuration = (RescheduleRequest) target;
                WorkDatabase workDatabase = configuration.workDatabase;
                Context context = configuration.context;
                String tag = JobSchedulerHelper.TAG;
                // From SDK level 34, every job of the scheduler from JobSchedulerAccess is
                // cancelled first; on all levels, pending jobs from the system scheduler are then
                // cancelled one by one.
                if (Build.VERSION.SDK_INT >= 34) {
                    var jobScheduler2 = JobSchedulerAccess.get(context);
                    jobScheduler2.cancelAll();
                }
                var jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // A null or empty pending list cancels nothing here.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (Object jobInfo : pendingJobs) {
                        int jobId = ((JobInfo) jobInfo).getId();
                        JobSchedulerHelper.cancelJob(jobScheduler, jobId);
                    }
                }
                ((Number) RoomTransactions.run(workDatabase.w().a, false, true, new QueryBlock((byte) 9))).intValue();
                // Rescheduling runs after the cancellations and the database transaction, so the
                // new schedule starts from a cleared scheduler.
                SchedulerRegistry.reschedule(configuration.workConfiguration, workDatabase, configuration.schedulers);
                return Unit.INSTANCE;
            }
            default: {
                var worker = (Worker) this.target;
                return worker.c();
            }
        }
    }
}
