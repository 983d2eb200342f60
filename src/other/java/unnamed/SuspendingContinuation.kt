/*
 * Runs the bodies of many small suspend lambdas from a single class and picks the body by the byte
 * kind fixed when the instance is built. Each call goes through invoke, which uses create to build
 * a fresh instance with the same kind and payload and then drives it with invokeSuspend(Unit). In
 * invokeSuspend, each branch casts payload to the type it needs and sets resumed before its one
 * suspending call. It returns COROUTINE_SUSPENDED when that call suspends, and the resumed flag
 * sends the later re-entry to the finishing half of the branch. The only per-instance state is
 * resumed and payload, so one instance runs one body at a time.
 */
package unnamed

import android.app.NotificationManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Bodies of several suspend lambdas in one class; [kind] selects which one runs.
class SuspendingContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Serves as the state label. False means the body has not yet reached its suspending call, and
     * true means the next invokeSuspend is a resumption. For kind 26 it is instead a flag that the
     * constructor supplies and that decides whether the payload gets released.
     */
    var resumed = false;
    /**
     * Input of the chosen body, cast per kind to a model, animator, queue and so on. For kind 14,
     * create replaces it with the value passed in.
     */
    var payload: Any? = null

    /**
     * Selects the branch of invokeSuspend. It is set once in each constructor, and create carries
     * it over, so every fresh instance runs the same body as the one it came from.
     */
    val kind: Byte;

    /**
     * Builds a kind-14 instance. caseIndex goes only to the superclass, and payload stays null
     * until create sets it.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?) : super(caseIndex, completion) {
        kind = 14;
    }

    /**
     * General form that create uses for every kind except 14 and 26. It carries the previous
     * instance's payload and kind into a new continuation whose resumed starts false.
     */
    constructor(prevObject: Any?, completion: Continuation<Any?>?, prevKind: Byte) : super(2, completion) {
        kind = prevKind;
        payload = prevObject;
    }

    /**
     * Kind-26 form, where resumed comes from the caller rather than starting false, so the first
     * run of invokeSuspend already knows whether to release the target.
     */
    constructor(resumed: Boolean, target: Releasable?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 26;
        this.resumed = resumed;
        this.payload = target;
    }

    /**
     * Returns a new instance rather than reusing this one, so each call starts its body from the
     * top with its own resumed and payload. Kind 14 takes its payload from value, every other kind
     * copies payload, and kind 26 also copies resumed. For example, an instance of kind 5 holding
     * a PendingWork yields a new kind-5 instance with the same PendingWork and resumed false.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            14.toByte() -> SuspendingContinuation(2, completion);
            26.toByte() -> SuspendingContinuation(resumed, payload as Releasable?, completion);
            else -> SuspendingContinuation(payload, completion, kind);
        }.apply {
            // Inside apply, kind is the new instance's kind. Only the first constructor makes it
            // 14, so only kind-14 instances take the invoke argument as payload.
            if (kind == 14.toByte()) this.payload = value;
        };
    }

    /**
     * Entry point when the lambda is called: it builds a continuation bound to completion and runs
     * its first step. For kind 26 the step's result is dropped and Unit is returned. Every other
     * kind returns whatever invokeSuspend gave back, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(invArg: Any?, completion: Any?): Any? {
        return when (kind) {
            26.toByte() -> {
                (create(completion as Continuation<Any?>?, invArg) as SuspendingContinuation).invokeSuspend(Unit)
                Unit;
            }
            else -> {
                (create(completion as Continuation<Any?>?, invArg) as SuspendingContinuation).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch has two entries. On the first entry (resumed false) it rethrows any failure
     * carried in result, does its work, sets resumed and makes one suspending call with this as
     * the continuation. On a later entry it only rethrows a failure in result and returns. label
     * starts as Unit and becomes COROUTINE_SUSPENDED only when the call suspends, so a branch that
     * finishes without waiting returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Marker compared with each suspending call's return value to tell "suspended, will resume
        // later" apart from "finished now".
        val it = COROUTINE_SUSPENDED;
        var label: Any? = Unit;
        when (kind) {
            0.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val animator = payload as FloatAnimator;
                    val spec = Utils.tween(1000, null, 6);
                    // Set before the call so that, if animateTo suspends, the resume lands in the
                    // finishing half instead of starting the animation again; every later branch
                    // sets it at the same point for the same reason.
                    resumed = true;
                    // Animates toward 1.0 with the tween spec. If the animation completes without
                    // suspending, the branch returns Unit straight away.
                    if (FloatAnimator.animateTo(animator, 1.0f, spec, null, this, 12) == it) {
                        label = it;
                    }
                }
                return label;
            }
            1.toByte() -> {
                val model = payload as ObservingModel;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    // Three fresh holders are made per invocation and passed, with the model, to
                    // the collector that receives each emission of model.source.observe(), so
                    // nothing they hold carries over from an earlier run.
                    val first = ObjectHolder();
                    val second = ObjectHolder();
                    val third = ObjectHolder();
                    val flow = model.source.observe();
                    val collector = ChangeCollector(first, second, third, model, 2.toByte());
                    resumed = true;
                    if (flow.collect(collector, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            2.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    // The suspending work is the task field of the TaskHolder payload, not the
                    // holder itself.
                    val task = (payload as TaskHolder).task;
                    resumed = true;
                    if (task.execute(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            3.toByte() -> {
                val loader = payload as LoaderModel;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    // The loaded value is stored on the model first. Only when it is null does the
                    // branch switch to the main dispatcher's immediate variant and run LoadBlock
                    // there; otherwise it returns Unit without suspending.
                    val loaded = loader.loadValue();
                    loader.loadedValue = loaded;
                    if (loaded == null) {
                        val dispatcher = MainDispatcherHolder.dispatcher.immediate;
                        val block = LoadBlock(loader, null, 2.toByte());
                        resumed = true;
                        if (ContextSwitch.runWithContext(dispatcher, block, this) == it) {
                            label = it;
                        }
                    }
                }
                return label;
            }
            4.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val flow = payload as FlowSource;
                    resumed = true;
                    // Every emission goes to a no-op collector, so only the flow's own side
                    // effects matter. The branch returns COROUTINE_SUSPENDED if collect suspended
                    // and Unit if it finished at once.
                    val collected = flow.collect(NoOpCollector.instance, this);
                    if ((if (collected != it) label else collected) == it) {
                        label = it;
                    }
                }
                return label;
            }
            5.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val work = payload as PendingWork;
                    resumed = true;
                    // awaitWork gets null as its second argument. A failure it later resumes with
                    // is rethrown by throwOnFailure on the next entry.
                    if (WorkUtils.awaitWork(work, null, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            6.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val refresher = payload as Refresher;
                    resumed = true;
                    // Only the refresher's suspension matters here, because its return value is
                    // compared with the marker and otherwise dropped.
                    if (refresher.refresh(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            7.toByte() -> {
                // Holds a failure from either entry so that it is logged below instead of
                // propagating out of the coroutine.
                var error: Throwable? = null;
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    // A failed resume result is caught here too, so a session start that fails
                    // after suspending is also only logged.
                    try {
                        Utils.throwOnFailure(result);
                        return label;
                    } catch (t: Throwable) {
                        error = t;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val starter = payload as SessionStarter;
                    // The request is built from starter.target before the try, so a failure while
                    // building it is not caught by the handler below.
                    val request = SessionRequest(starter.target);
                    try {
                        resumed = true;
                        if (starter.startSession(request, this) == it) {
                            label = it;
                        }
                        return label;
                    } catch (t: Throwable) {
                        error = t;
                    }
                }
                // Reached only after a caught failure. The log call's integer result becomes the
                // return value, so this branch never rethrows the error.
                label = Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", error);
                return label;
            }
            8.toByte() -> {
                val model = payload as CacheModel;
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    // After a resume, control falls through to the same reset code as a cache
                    // clear that finished at once.
                    Utils.throwOnFailure(result);
                } else {
                    Utils.throwOnFailure(result);
                    val repository = model.repository;
                    resumed = true;
                    if (repository.clearCache(this) == it) {
                        return it;
                    }
                }
                // Once the repository's cache clear returns, the shown size is set to "0" "MB"
                // instead of being measured again.
                val size = SizeText("0", "MB");
                model.sizeState.value = size;
                return label;
            }
            9.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val action = payload as SuspendAction;
                    resumed = true;
                    // The payload itself is the suspending action, and its result is used only to
                    // decide whether to suspend.
                    if (action.invoke(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            10.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val synchronizer = payload as Synchronizer;
                    resumed = true;
                    // Same shape as the other single-call branches: sync either finishes now and
                    // Unit is returned, or it suspends and the resume only checks result.
                    if (synchronizer.sync(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            11.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val target = (payload as OffsetModel).offset as AnimationTarget;
                    // Animates the model's offset back to 0.0 with a spring spec, passing true and
                    // an UpdateBlock built with kind 18. The animation's result is used only to
                    // decide whether to suspend.
                    val spec = Utils.spring(0.0f, 400.0f, 0.5f, 1);
                    resumed = true;
                    if (AnimationRunner.animate(target, 0.0f, spec, true, UpdateBlock(18.toByte()), this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            12.toByte() -> {
                val model = payload as SettingsModel;
                val enabledState = model.enabledState;
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    Utils.throwOnFailure(result);
                } else {
                    Utils.throwOnFailure(result);
                    // The toggle happens before saving, so the stored value matches the state. A
                    // state of true becomes false, and false is what gets saved.
                    enabledState.value = !(enabledState.value as Boolean);
                    val repository = model.repository;
                    val key = PreferenceKeys.cacheServiceEnabled;
                    val value = enabledState.value as Boolean;
                    resumed = true;
                    if (repository.saveSetting(key, value, this) == it) {
                        return it;
                    }
                }
                // Reached both after an immediate save and after a resume. It reads the state
                // again, which already holds the toggled value, and starts or tears down the
                // service to match.
                val enabled = enabledState.value as Boolean;
                val context = model.context;
                if (enabled) {
                    ServiceLauncher.start(context);
                } else {
                    // Turning off cancels the notification posted under the fixed id, cancels the
                    // named work only if it exists, and then stops the service.
                    context
                        .getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { it as NotificationManager }
                        .cancel(102);
                    val scheduler = WorkScheduler.getInstance(context);
                    // Cancellation is skipped when no work under that name is found.
                    if (ServiceLauncher.hasWork(scheduler, "LiveCacheService")) {
                        scheduler.cancelByName("LiveCacheService");
                    }
                    ServiceLauncher.stop(context);
                }
                return label;
            }
            13.toByte() -> {
                var value: Any?;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                        value = result;
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        value = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val items = (payload as ListModel).items;
                    resumed = true;
                    // Unlike most branches, this one returns the runScoped result itself instead
                    // of Unit. On a later entry it returns the resumed result.
                    value = ScopeRunner.runScoped(ScopeBlock(items, null, 21.toByte()), this);
                    if (value == it) {
                        value = it;
                    }
                }
                return value;
            }
            14.toByte() -> {
                val scope = payload as ScopeHandle;
                // Both entries run the same loop. After checking result, it waits on frames from
                // the clock in this coroutine's context for as long as the scope's job stays
                // active.
                if (!resumed || resumed) {
                    Utils.throwOnFailure(result);
                    var callback: FrameCallback;
                    do {
                        // An inactive scope ends the loop, and the branch returns Unit.
                        if (!JobState.isActive(scope.scopeContext())) {
                            return label;
                        }
                        callback = FrameCallback(2.toByte());
                        payload = scope;
                        resumed = true;
                    } while (FrameClocks.of(context).awaitFrame(this, callback) != it);
                    return it;
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            15.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val animator = (payload as AnimatedHolder).animator;
                    resumed = true;
                    // Snaps the holder's animator to 0.0; the continuation is passed before the
                    // target value in this call.
                    if (animator.snapTo(this, 0.0f) == it) {
                        label = it;
                    }
                }
                return label;
            }
            16.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val updater = payload as Updater;
                    resumed = true;
                    // The update's result only decides between returning COROUTINE_SUSPENDED and
                    // Unit.
                    if (updater.update(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            17.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val owner = payload as FlowConsumer;
                    val flow = owner.updates;
                    // The collector is built from the owner with kind 4, and every value of
                    // owner.updates goes through it until the flow completes.
                    val collector = ValueCollector(owner, 4.toByte());
                    resumed = true;
                    if (flow.collect(collector, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            18.toByte() -> {
                val value: Any?;
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    Utils.throwOnFailure(result);
                    value = result;
                } else {
                    Utils.throwOnFailure(result);
                    val registry = SubscriberRegistry.instance;
                    resumed = true;
                    // The registry lookup may suspend. On resume the map arrives as result, so
                    // both paths meet below with value holding the subscriber map.
                    value = registry.getSubscribers(this);
                    if (value == it) {
                        return it;
                    }
                }
                val subscribers = (value as Map<*, *>).values;
                // For this kind the payload is a session id, possibly null, that is wrapped in a
                // SessionChange for the first subscriber.
                val sessionId = payload as String?;
                val iterator = subscribers.iterator();
                if (iterator.hasNext()) {
                    val listener = iterator.next() as SessionListener;
                    val change = SessionChange(sessionId);
                    val message = "App Quality Sessions session changed: " + change;
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    throw NullPointerException();
                }
                return label;
            }
            19.toByte() -> {
                val model = payload as StorageModel;
                val context = model.context;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    // Device-wide storage is read first, and then the sizes of all installed apps
                    // are summed before anything is published.
                    val deviceStorage = DeviceStorage.read(context);
                    val empty = StorageDefaults.empty;
                    // The safe cast leaves null when the service is not available, and then every
                    // app counts as empty.
                    val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as? StorageStatsManager
                    val packageManager = context.packageManager;
                    val iterator = (InstalledApps.list(packageManager) as Iterable<*>).iterator();
                    var total = empty;
                    while (iterator.hasNext()) {
                        val info = iterator.next() as ApplicationInfo;
                        var entry: Any?;
                        if (storageStatsManager != null) {
                            try {
                                // A failure for one app is caught, wrapped, and replaced by empty
                                // below, so the sum still covers the remaining apps.
                                val stats: StorageStats? = storageStatsManager.queryStatsForUid(info.storageUuid, info.uid)
                                if (stats != null) {
                                    entry = StorageSize(stats.appBytes, stats.dataBytes, stats.cacheBytes);
                                } else {
                                    entry = empty;
                                }
                            } catch (e: Throwable) {
                                entry = CaughtFailure(e);
                            }
                        } else {
                            entry = empty;
                        }
                        if (entry is CaughtFailure) {
                            entry = empty;
                        }
                        val sizes = entry as StorageSize;
                        // Field-by-field sum. A running total of (100, 0, 0) plus an app with (10,
                        // 20, 5) gives (110, 20, 5).
                        total = StorageSize(
                            total.appBytes + sizes.appBytes,
                            total.dataBytes + sizes.dataBytes,
                            total.cacheBytes + sizes.cacheBytes,
                        );
                    }
                    // The totals and the device figures are handed to StorageUpdateBlock on the
                    // main dispatcher's immediate variant, so the model is updated there rather
                    // than on the current thread.
                    val dispatcher = MainDispatcherHolder.dispatcher.immediate;
                    val block = StorageUpdateBlock(model, deviceStorage, total, null, 6.toByte());
                    resumed = true;
                    if (ContextSwitch.runWithContext(dispatcher, block, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            20.toByte() -> {
                val model = payload as PackageCheckModel;
                val packageName = model.packageName;
                val controller = model.controller;
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    Utils.throwOnFailure(result);
                } else {
                    Utils.throwOnFailure(result);
                    val packageManager = controller.context.packageManager;
                    // appInfo and the current verifier are stored on the model before
                    // verification. The verifier comes from the factory registered for model.mode,
                    // and a missing factory fails the cast.
                    model.appInfo = InstalledApps.load(packageManager, controller.context, packageName);
                    val verifier = (model.verifierFactories.get(model.mode) as VerifierFactory).invoke() as PackageVerifier;
                    model.currentVerifier.set(verifier);
                    // Any result other than SUCCESS ends the branch at once with Unit, which skips
                    // both the delay and the finish.
                    if (verifier.verify(packageName) != VerifyResult.SUCCESS) {
                        return label;
                    }
                    val delayMillis = model.delayMillis;
                    resumed = true;
                    if (Delays.waitMillis(delayMillis, this) == it) {
                        return it;
                    }
                }
                // After the delay, finish(false) runs only if the model is still active, so a
                // model deactivated during the wait is left alone.
                if (model.active.get()) {
                    model.finish(false);
                }
                return label;
            }
            21.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val job = payload as BackgroundJob;
                    resumed = true;
                    if (job.execute(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            22.toByte() -> {
                val manager = payload as SelectionController;
                var copiedText: StyledText? = null;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    // The cut happens only when the selection is not collapsed and the field is
                    // editable. Otherwise copiedText stays null and nothing reaches the clipboard.
                    if (!TextRanges.isCollapsed(manager.value().selection) && manager.isEditable()) {
                        copiedText = TextValues.selectedText(manager.value());
                        // The new text is the text before the selection followed by the text after
                        // it, with the cursor collapsed at the selection start. For "abcdef" with
                        // "cd" selected, "cd" is copied and the value becomes "abef" with the
                        // cursor at 2.
                        val before = TextValues.textBefore(manager.value(), manager.value().text.content.length);
                        val after = TextValues.textAfter(manager.value(), manager.value().text.content.length);
                        val builder = TextBuilder(before);
                        builder.append(after);
                        val combined = builder.build();
                        val start = TextRanges.start(manager.value().selection);
                        val newValue = SelectionController.createValue(combined, Ranges.of(start, start));
                        manager.onValueChange.invoke(newValue);
                        manager.setHandleMode(SelectionHandleMode.None);
                        manager.undoState.forceSnapshot = true;
                    }
                    if (copiedText != null) {
                        val clipboard = manager.clipboard;
                        // Without a clipboard the selected text is still removed but not copied
                        // anywhere, and the branch returns Unit.
                        if (clipboard != null) {
                            val entry = ClipEntries.of(copiedText);
                            resumed = true;
                            if ((clipboard as ClipboardImpl).setClip(entry) == it) {
                                label = it;
                            }
                        }
                    }
                }
                return label;
            }
            23.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val loader = payload as PagedLoader;
                    resumed = true;
                    // A fresh counter per invocation is shared with the forwarding collector that
                    // is built with kind 4.
                    val counter = IntHolder();
                    EventStream.collectAll(loader.state.stream, ForwardingCollector(counter, loader, 4.toByte()), this);
                    label = it;
                }
                return label;
            }
            24.toByte() -> {
                val model = payload as EventModel;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    // A fresh holder per invocation is shared with the forwarding collector that
                    // is built with kind 7 and receives the model's event stream.
                    val holder = ObjectHolder();
                    val stream = model.events.stream;
                    val collector = ForwardingCollector(holder, model, 7.toByte());
                    resumed = true;
                    EventStream.collectAll(stream, collector, this);
                    label = it;
                }
                return label;
            }
            25.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val initializer = payload as Initializer;
                    resumed = true;
                    // The initializer's result only decides whether the branch suspends. A failure
                    // it resumes with is rethrown on the next entry.
                    if (initializer.initialize(this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            26.toByte() -> {
                Utils.throwOnFailure(result);
                // Here resumed is the release flag from the constructor, not a resume marker. The
                // target is released on the first run only when its creator asked for it, and this
                // branch never suspends.
                if (resumed) {
                    (payload as Releasable).release();
                }
                return label;
            }
            27.toByte() -> {
                val queue = payload as UploadQueue;
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val list = ArrayList<Any?>();
                    // Entries are drained from the front in order, and each one is also removed
                    // from queue.entries, so saveItems receives the values in queue order. For
                    // pending [a, b] the list is [a.value, b.value] and pending ends empty.
                    while (!queue.pending.isEmpty()) {
                        val entry = queue.pending.removeAt(0) as QueueEntry;
                        list.add(entry.value);
                        queue.entries.remove(entry);
                    }
                    val repository = queue.repository;
                    resumed = true;
                    if (repository.saveItems(list, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            28.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val starter = payload as ActivityStarter;
                    // The report is built with a fixed code and message and handed to the starter.
                    // Only its suspension is used.
                    val error = ErrorInfo(3, "Activity failed to start, platform generated window has no DecorView.");
                    resumed = true;
                    if (starter.report(error, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
            else -> {
                if (resumed) {
                    if (resumed) {
                        Utils.throwOnFailure(result);
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                        label = null;
                    }
                } else {
                    Utils.throwOnFailure(result);
                    val ads = payload as ads_mobile_sdk.et2;
                    resumed = true;
                    if (ads_mobile_sdk.et2.a(ads, this) == it) {
                        label = it;
                    }
                }
                return label;
            }
        }
    }
}
