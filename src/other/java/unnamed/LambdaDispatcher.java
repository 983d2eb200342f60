/*
 * Packs many unrelated callbacks into one Producer. The constructor captures a receiver, an
 * argument and a byte tag, and invoke() casts the two objects to whatever that tag's branch
 * expects, then runs the branch. Tags 0 to 28 each have their own case, and any other byte falls
 * to the default branch, which builds an alternative-name index for a TypeDescriptor. Branches run
 * for effect return UnitValue.INSTANCE; the rest return a Boolean, a descriptor, bounds, a lookup
 * result or a map. All three fields are final, so any state a branch changes lives in the receiver
 * or the argument.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.work.impl.WorkDatabase;

import com.nordator.zerocleaner.R;
import com.nordator.zerocleaner.utils.NativeLib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// Runs one of several small actions, chosen by type, on a captured receiver and argument.
public final class LambdaDispatcher implements Producer {
    /**
     * Picks the branch of invoke(). Values 0 to 28 have their own case, and every other value runs
     * the default branch.
     */
    public final byte type;

    /**
     * Object the chosen branch acts on. Its expected type depends on type: for example
     * KeyDispatcher for 0 and WorkScheduler for 11 and 12. A mismatched type fails with
     * ClassCastException when invoke() casts it.
     */
    public final Object receiver;

    /**
     * Second captured value. In some branches it is itself a Producer that is invoked only when
     * invoke() runs (cases 2 and 16), not when the dispatcher is built.
     */
    public final Object argument;

    /**
     * The parameter order is receiver, argument, type, which is not the field declaration order;
     * callers must pass the tag last.
     */
    public LambdaDispatcher(Object receiver, Object argument, byte type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Nothing is cached, so each call re-runs its branch in full. Effects such as removing a
     * listener, scheduling work or launching coroutines repeat on every invocation.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Returns whatever KeyDispatcher.handleKeyEvent returns for this receiver and key
                // event.
                return KeyDispatcher.handleKeyEvent((KeyDispatcher) receiver, (KeyEvent) argument);
            // Compares the current scroll values of both axes with the last values seen. If either
            // moved, it refreshes the screen bounds of the two tracked nodes, redraws, records the
            // ranges for the scrolled node and reports the scroll. The current values are then
            // saved for the next call.
            case 1: {
                ScrollObservation self = (ScrollObservation) receiver;
                AccessibilityDelegate rb = (AccessibilityDelegate) argument;

                AxisRange cumulativeStartOffsetX = self.horizontalRange;
                AxisRange cumulativeStartOffsetY = self.verticalRange;
                Float prevOffsetX = self.lastX;
                Float prevOffsetY = self.lastY;

                // A missing range or a missing previous value counts as no movement on that axis.
                // For example, lastX 10 and a current range value of 25 give a dx of 15.
                float startOffsetDx = cumulativeStartOffsetX != null && prevOffsetX != null
                        ? ((Number) cumulativeStartOffsetX.value.invoke()).floatValue() - prevOffsetX.floatValue()
                        : 0.0F;
                float startOffsetDy = cumulativeStartOffsetY != null && prevOffsetY != null
                        ? ((Number) cumulativeStartOffsetY.value.invoke()).floatValue() - prevOffsetY.floatValue()
                        : 0.0F;
                // Only a change on at least one axis triggers the bounds refresh. A call where
                // both deltas are 0 just stores the current values below.
                if (startOffsetDx != 0.0F || startOffsetDy != 0.0F) {
                    // Converts the observation's node id into the virtual view id used to look up
                    // the scrolled node further down.
                    int selectableId = rb.toVirtualViewId(self.nodeId);
                    NodeEntry rootNode = (NodeEntry) rb.currentNodes().get(rb.firstNodeId);
                    if (rootNode != null) {
                        // An IllegalStateException while updating the first node's bounds is
                        // swallowed, so the second node's update and the invalidate still run.
                        try {
                            NodeInfoWrapper lastRect = rb.firstNodeInfo;
                            if (lastRect != null) {
                                Rect rect = rb.boundsOf(rootNode);
                                lastRect.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {}
                    }
                    NodeEntry secondNode = (NodeEntry) rb.currentNodes().get(rb.secondNodeId);
                    if (secondNode != null) {
                        try {
                            NodeInfoWrapper secondLastRect = rb.secondNodeInfo;
                            if (secondLastRect != null) {
                                Rect rect = rb.boundsOf(secondNode);
                                secondLastRect.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {}
                    }
                    // Redraws the host view after both stored bounds have been updated.
                    rb.view.invalidate();
                    NodeEntry scrolledNode = (NodeEntry) rb.currentNodes().get(selectableId);
                    if (scrolledNode != null) {
                        TreeNode semanticsNode = scrolledNode.node;
                        if (semanticsNode != null) {
                            LayoutHolder nodeCoordinates = semanticsNode.layout;
                            if (nodeCoordinates != null) {
                                // The ranges are stored under the virtual id only when the
                                // scrolled node has a layout; otherwise nothing is recorded or
                                // reported.
                                if (cumulativeStartOffsetX != null) {
                                    rb.horizontalRanges.put(selectableId, cumulativeStartOffsetX);
                                }

                                if (cumulativeStartOffsetY != null) {
                                    rb.verticalRanges.put(selectableId, cumulativeStartOffsetY);
                                }

                                rb.reportScroll(nodeCoordinates);
                            }
                        }
                    }
                }

                // Runs whether or not a change was seen, so the next call measures from these
                // values. The value must be a Float, and lastX stays unchanged when there is no
                // horizontal range.
                if (cumulativeStartOffsetX != null) {
                    self.lastX = (Float) cumulativeStartOffsetX.value.invoke();
                }

                if (cumulativeStartOffsetY != null) {
                    self.lastY = (Float) cumulativeStartOffsetY.value.invoke();
                }

                return UnitValue.INSTANCE;
            }
            // Runs the argument Producer now and stores its result in the ValueRef.
            case 2:
                ((ValueRef) receiver).value = ((Producer) argument).invoke();
                return UnitValue.INSTANCE;
            // Returns true only when both the scope's current phase and the target state are
            // PostExit and the callback then agrees. Otherwise it returns false without calling
            // the callback.
            case 3: {
                TransitionBase self = (TransitionImpl) receiver;
                ObservableValue state = self.targetState;
                BiCallback callback = (BiCallback) argument;
                StateScope updateScope = self.scope;
                Object current = updateScope.current();
                EnterExitPhase postExit = EnterExitPhase.PostExit;
                // The callback receives freshly read values of current() and getValue(), not the
                // locals compared just before.
                return current == postExit && state.getValue() == postExit
                        ? ((Boolean) callback.invoke(updateScope.current(), state.getValue())).booleanValue()
                        : false;
            }
            // Replaces the holder's callback with the captured Producer.
            case 4:
                ((PresenterHolder) receiver).callback = (Producer) argument;
                return UnitValue.INSTANCE;
            case 5: {
                ShapedNode self = (ShapedNode) receiver;
                LayoutDrawScope it = (LayoutDrawScope) argument;
                // Recomputes the outline from the delegate's size and the layout direction,
                // passing the draw scope itself as the third argument, and keeps the result on the
                // node.
                self.outline = self.shape.createOutline(it.delegate.getSize(), it.getLayoutDirection(), it);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ListenerHandle self = (ListenerHandle) receiver;
                Listener listener = (Listener) argument;
                ListenerRegistry registry = self.registry;
                // The remove and the emptiness check run under the registry lock, so no other
                // locked add or remove can fall between them.
                synchronized (registry.lock) {
                    // onEmpty fires only when this call really removed a listener and that left
                    // the set empty. Removing a listener that is not present does nothing.
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        registry.onEmpty();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                FieldValue refs = (FieldValue) receiver;
                ValueHolder state = (ValueHolder) argument;
                // Writes the new FieldValue only when the selection range or the composition
                // differs from the stored one, so an equal value causes no state update.
                if (!RangeUtil.equal(refs.selection, ((FieldValue) state.getValue()).selection)
                        || !Checks.areEqual(refs.composition, ((FieldValue) state.getValue()).composition)) {
                    state.setValue(refs);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                TransformChain self = (TransformChain) receiver;
                Figure vNode = (Figure) argument;
                // With a null chain, the argument figure is returned unchanged.
                if (self != null) {
                    StepList steps = self.steps;
                    boolean empty = steps.isEmpty();
                    // With a non-null chain, the argument is discarded and the cached result is
                    // the starting point.
                    vNode = self.result;
                    // With no steps, the cached result is stored back and returned unchanged.
                    if (!empty) {
                        FigureBuilder mutator = new FigureBuilder(vNode);
                        // Steps run against the item array returned by ListSnapshots.capture, in
                        // index order. The size is read once before the loop.
                        ItemArray batch = ListSnapshots.capture(steps).items;
                        int size = batch.size();
                        for (int i = 0; i < size; i++) {
                            ((Callback) batch.get(i)).invoke(mutator);
                        }
                        vNode = mutator.figure;
                    }
                    self.result = vNode;
                }
                return vNode;
            }
            case 9: {
                Producer getAutoSizeCoordinates = (Producer) receiver;
                AttachableNode target = (AttachableNode) argument;
                // Coordinates from the producer win when it exists and returns non-null. Otherwise
                // the attached target node is used.
                if (getAutoSizeCoordinates != null) {
                    LayoutBounds coordinates = (LayoutBounds) getAutoSizeCoordinates.invoke();
                    if (coordinates != null) {
                        return coordinates;
                    }
                }

                // A detached target yields null instead of bounds.
                if (!target.getNode().isAttached) {
                    target = null;
                }

                Object bounds = null;
                // Builds bounds at offset 0L from the target delegate's required coordinates.
                if (target != null) {
                    bounds = RectFactory.fromOffset(0L, NodeLookup.requireCoordinates(target.delegate));
                }
                return bounds;
            }
            case 10: {
                EventNode self = (EventNode) receiver;
                EventData event = (EventData) argument;
                // Forwards the event to the node's handler.
                self.onEvent.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 11: {
                WorkScheduler self = (WorkScheduler) receiver;
                UUID id = (UUID) argument;
                BaseDatabase taskExecutor = self.database;
                // The task runs inside a database transaction, and scheduling is called only after
                // runInTransaction returns.
                taskExecutor.runInTransaction(new TaskRunnable(self, id, (byte) 2));
                ScheduleHelper.schedule(self.configuration, self.database, self.schedulers);
                return UnitValue.INSTANCE;
            }
            case 12: {
                WorkScheduler self = (WorkScheduler) receiver;
                String name = (String) argument;
                WorkDatabase workDatabase = self.database;
                // Same order as case 11: the WorkTask for this name runs in a WorkDatabase
                // transaction, and the schedulers are called afterwards.
                workDatabase.runInTransaction(new WorkTask(workDatabase, name, self, (byte) 1));
                ScheduleHelper.schedule(self.configuration, workDatabase, self.schedulers);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ValueHolder self = (ValueHolder) receiver;
                ListState state = (ListState) argument;

                // The stored pair holds the previous first index and the previous value from
                // getFirstOffset().
                Tuple2 oldRange = (Tuple2) self.getValue();
                int oldStart = ((Number) oldRange.first).intValue();
                int oldEnd = ((Number) oldRange.second).intValue();
                int newStart = state.getFirstIndex();
                int newEnd = state.getFirstOffset();
                // True when the new pair is not after the old one: the new start is smaller, or
                // the starts are equal and the new end is no larger. For example, old (3, 40) with
                // new (2, 90) gives true, with new (3, 50) gives false, and with new (3, 40) gives
                // true.
                boolean isWithinOriginalRange = (oldStart != newStart ? oldStart <= newStart : oldEnd < newEnd) ? false : true;

                Integer boxedStart = newStart;
                Integer boxedEnd = newEnd;
                // The new pair is stored whatever the result, so the next call compares against
                // it.
                self.setValue(new Tuple2(boxedStart, boxedEnd));
                return isWithinOriginalRange;
            }
            case 14: {
                IntCell self = (IntCell) receiver;
                PagerHolder thumb = (PagerHolder) argument;
                // True when the stored int is at least the source's current value. For example,
                // stored 5 and current 3 give true. Current is then stored.
                boolean isWithinOriginalRange = self.getInt() >= thumb.source.getCurrent();
                self.setInt(thumb.source.getCurrent());
                return isWithinOriginalRange;
            }
            case 15: {
                KeyLocator focusTarget = (KeyLocator) receiver;
                Object key = argument;
                RecordingOwner ownerCollector = focusTarget.owner;
                GroupTable parentSet = ownerCollector.table;

                // Finds the first group whose node, or any of whose slots, is the key. It then
                // returns the path to that spot plus the owner's extra entries, or an empty list
                // when the key is not found.
                SlotPosition result = null;
                TableReader reader = parentSet.openReader();
                try {
                    search:
                    for (int group = 0; group < parentSet.groupCount; group++) {
                        if (reader.isNode(group)) {
                            Object element = reader.node(group);
                            WrappedValue wrapped = element instanceof WrappedValue ? (WrappedValue) element : null;
                            // Matching is by identity (==), either on the element itself or on its
                            // unwrapped value, never by equals.
                            if (element == key || (wrapped != null ? wrapped.unwrap() : null) == key) {
                                result = new SlotPosition(group, null);
                                // A node match records slot null and exits the group loop, because
                                // the slot loop has not started yet.
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = GroupLayout.dataIndex(groups, group);
                        int next = group + 1;
                        // Five ints are stored per group. The slot count is the next group's value
                        // at index next*5+4 minus slotStart, and the last group ends at
                        // reader.slotsEnd. For example, slotStart 9 and a stored 12 give 3 slots.
                        int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotsEnd) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object element = reader.slot(group, slot);
                            WrappedValue wrapped = element instanceof WrappedValue ? (WrappedValue) element : null;
                            if (element == key || (wrapped != null ? wrapped.unwrap() : null) == key) {
                                Integer boxedSlot = slot;
                                result = new SlotPosition(group, boxedSlot);
                                // The labelled break leaves both loops on the first slot match.
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when the search throws.
                    reader.close();
                }

                List children;
                if (result != null) {
                    int group = result.group;
                    Integer slot = result.slot;
                    // A second reader walks the path to the found group and slot, and it is closed
                    // in finally as well.
                    TableReader pathReader = parentSet.openReader();
                    ArrayList spans;
                    try {
                        spans = Support.collectPath(pathReader, group, slot);
                    } finally {
                        pathReader.close();
                    }
                    // The path spans come first, followed by the owner's extra entries.
                    children = CollectionUtils.concat(spans, (Iterable) ownerCollector.extraEntries());
                } else {
                    // No match gives the shared empty list instead of a new one.
                    children = EmptyListHolder.INSTANCE;
                }

                // The owner's isCollecting flag is returned together with the list.
                return new LookupResult(children, ownerCollector.isCollecting);
            }
            case 16: {
                // Runs the producer for a Position, maps it, and packs the mapped value into a
                // long wrapped in PackedValue.
                long packed = Packing.pack(((PositionMapper) receiver).map((Position) ((Producer) argument).invoke()));
                return new PackedValue(packed);
            }
            case 17:
                ((ActionNode) receiver).action.invoke((ActionArg) argument);
                return UnitValue.INSTANCE;
            // Calls update with false as its second argument.
            case 18:
                ((NodeUpdater) receiver).update((UpdateTarget) argument, false);
                return UnitValue.INSTANCE;
            case 19: {
                EnumCodec self = (EnumCodec) receiver;
                String serialName = (String) argument;
                Enum[] valuesNames = self.values;
                int count = valuesNames.length;
                // Builds an enum shape named serialName with one element per constant. Each
                // element uses name() and false, in array order; for example, values {A, B} give
                // count 2 with elements "A" and "B".
                GeneratedDescriptor kvStates = new EnumShape(serialName, count);
                for (Enum value : valuesNames) {
                    kvStates.addElement(value.name(), false);
                }
                return kvStates;
            }
            // Cases 20 to 22 each store a computed value in the ValueRef. Cases 20 and 22 convert
            // with DefaultConfig.INSTANCE, and case 21 resolves the argument.
            case 20:
                ((ValueRef) receiver).value = Converters.convert((ValueSource) argument, DefaultConfig.INSTANCE);
                return UnitValue.INSTANCE;
            case 21:
                ((ValueRef) receiver).value = ((Resolvable) argument).resolve();
                return UnitValue.INSTANCE;
            case 22:
                ((ValueRef) receiver).value = Converters.convert((StreamSource) argument, DefaultConfig.INSTANCE);
                return UnitValue.INSTANCE;
            case 23: {
                ScreenModel self = (ScreenModel) receiver;
                Router selectChannel = (Router) argument;
                ChannelAction action = new ChannelAction(selectChannel, (byte) 15);
                // Starts a LaunchTask wrapping a ChannelAction in the model's scope.
                // Coroutines.start is not awaited here, so this branch returns before the task
                // finishes.
                Coroutines.start(Coroutines.scopeOf(self), null, null, new LaunchTask(self, action, null, (byte) 2), 3);
                return UnitValue.INSTANCE;
            }
            case 24: {
                Connectivity job = (Connectivity) receiver;
                PremiumTrialModel callback = (PremiumTrialModel) argument;
                ObservableValue isLoadingState = callback.loading;
                // When offline, only the unavailable message is shown and no load starts.
                if (job.isOnline()) {
                    // An earned reward just shows the success message. A load that is already
                    // running is left alone, so repeated taps do not start a second load.
                    if ((Boolean) callback.rewarded.getValue()) {
                        callback.showMessage(R.string.try_premium_ads_msg_successful);
                    } else if (!(Boolean) isLoadingState.getValue()) {
                        // The loading flag is set before the load begins, so a call arriving
                        // during the load takes the branch that skips loading.
                        isLoadingState.setValue(Boolean.TRUE);
                        // The unit id comes from NativeLib; the request is built around it with
                        // empty keyword, extra, targeting and bundle contents.
                        String adUnitId = NativeLib.INSTANCE.getRewardedUnitId();
                        RewardedLoader loader = new RewardedLoader();
                        // Stores the new loader on the model, replacing any earlier one.
                        callback.loader = loader;
                        // Two AdCallback variants over the same model, tagged 0 and 1, are handed
                        // to the load callback holder.
                        AdCallback onRewardEarned = new AdCallback(callback, (byte) 0);
                        AdCallback onAdFailedToLoad = new AdCallback(callback, (byte) 1);
                        // A load starts only when this loader is neither loading nor holding an
                        // ad. Its flags are set to loading and not loaded first.
                        if (!loader.isLoading && (ads_mobile_sdk.xb3) loader.ad == null) {
                            loader.isLoading = true;
                            loader.isLoaded = false;
                            LinkedHashSet keywords = new LinkedHashSet<>();
                            LinkedHashMap extras = new LinkedHashMap<>();
                            Bundle bundle = new Bundle();
                            HashSet firstSet = new HashSet<>();
                            HashSet secondSet = new HashSet<>();
                            LinkedHashMap customTargeting = new LinkedHashMap<>();
                            RequestParams request = new RequestParams(adUnitId, keywords, null, extras, bundle, firstSet,
                                    secondSet, customTargeting, null);
                            ContextHolder loadCallback = new ContextHolder(loader, onRewardEarned, onAdFailedToLoad, (byte) 6);
                            // Assembles the ad library's provider graph from its component fields,
                            // the ad format, two false flags and this request, then gets the built
                            // ad from the final provider.
                            ads_mobile_sdk.xb3.d.getClass();
                            SdkState.INSTANCE.getClass();
                            ads_mobile_sdk.dp1 rewardedAdBuilderFactory = (ads_mobile_sdk.dp1) ((ads_mobile_sdk.vh0) ads_mobile_sdk.d21.a()).D3
                                    .get();
                            ads_mobile_sdk.vh0 component = ((ads_mobile_sdk.vh0) ads_mobile_sdk.d21.a()).c;
                            ads_mobile_sdk.ma3 adFormat = ads_mobile_sdk.ma3.REWARDED;
                            Boolean disabled = Boolean.FALSE;
                            ads_mobile_sdk.ok1 none = EmptyProviders.EMPTY;
                            ads_mobile_sdk.an1 emptyTriple = new ads_mobile_sdk.an1(none, none, none, (byte) 9);
                            ads_mobile_sdk.gq0 emptyTripleProvider = new ads_mobile_sdk.gq0(emptyTriple);
                            ValueProvider configSource = component.D0;
                            ads_mobile_sdk.xq nativeBackendConfig = new ads_mobile_sdk.xq(configSource, (byte) 4);
                            ads_mobile_sdk.gq0 configProvider = new ads_mobile_sdk.gq0(nativeBackendConfig);
                            ads_mobile_sdk.ok1 formatProvider = ads_mobile_sdk.ok1.a(adFormat);
                            ads_mobile_sdk.ok1 flagProvider = ads_mobile_sdk.ok1.a(disabled);
                            ads_mobile_sdk.ok1 requestProvider = ads_mobile_sdk.ok1.a(request);
                            ads_mobile_sdk.lf0 requestWrapper = new ads_mobile_sdk.lf0(requestProvider);
                            ads_mobile_sdk.ok1 secondFlagProvider = ads_mobile_sdk.ok1.a(disabled);
                            ads_mobile_sdk.qn0 componentV0 = component.V0;
                            ValueProvider componentH = component.h;
                            ValueProvider componentS = component.s;
                            ads_mobile_sdk.jx configBuilder = new ads_mobile_sdk.jx(componentV0, formatProvider, requestWrapper,
                                    configProvider, secondFlagProvider, componentH, componentS, none);
                            ads_mobile_sdk.gq0 configBuilderProvider = new ads_mobile_sdk.gq0(configBuilder);
                            ads_mobile_sdk.ok1 secondRequestProvider = ads_mobile_sdk.ok1.a(request);
                            ProviderSource defaultSource = Support.defaultProvider;
                            ads_mobile_sdk.gq0 defaultSourceProvider = new ads_mobile_sdk.gq0(defaultSource);
                            ads_mobile_sdk.tq sourceWrapper = new ads_mobile_sdk.tq(defaultSourceProvider, (byte) 15);
                            ads_mobile_sdk.gq0 sourceWrapperProvider = new ads_mobile_sdk.gq0(sourceWrapper);
                            ValueProvider componentR4 = component.r4;
                            ads_mobile_sdk.qn0 componentT = component.t;
                            ValueProvider componentS2 = component.s;
                            ValueProvider componentG = component.G;
                            ValueProvider componentD = component.d;
                            ads_mobile_sdk.ah0 componentT4 = component.t4;
                            ValueProvider componentI0 = component.i0;
                            ads_mobile_sdk.zq adBuilder = new ads_mobile_sdk.zq(componentR4, componentT, emptyTripleProvider,
                                    componentS2, componentG, configProvider, formatProvider, componentD, flagProvider,
                                    configBuilderProvider, secondRequestProvider, componentT4, sourceWrapperProvider,
                                    componentI0, (byte) 2);
                            ValueProvider adBuilderProvider = new ads_mobile_sdk.gq0(adBuilder);
                            new ads_mobile_sdk.tq(defaultSourceProvider, (byte) 8);
                            ads_mobile_sdk.b53 builtAd = (ads_mobile_sdk.b53) adBuilderProvider.get();
                            ads_mobile_sdk.jr1 arBuilder = new ads_mobile_sdk.jr1(builtAd, loadCallback, null, (byte) 2);
                            // Launches a suspended task that loads the built ad with loadCallback;
                            // this method does not wait for it.
                            ads_mobile_sdk.f34.a(rewardedAdBuilderFactory.b, null,
                                    new SuspendTask(rewardedAdBuilderFactory, arBuilder, null, (byte) 10), 3);
                        }
                    }
                } else {
                    // Offline path: the user sees the unavailable message.
                    callback.showMessage(R.string.try_premium_ads_msg_unavailable);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                InstalledAppsLoader self = (InstalledAppsLoader) receiver;
                Router selectChannel = (Router) argument;
                // Launches the load task and then navigates to the start route at once, without
                // waiting for the load.
                Coroutines.start(Coroutines.scopeOf(self), null, null, new LoadTask(self, null, (byte) 1), 3);
                RouteHelper.navigate(selectChannel, StartRoute.INSTANCE, false);
                return UnitValue.INSTANCE;
            }
            case 26: {
                SelectionModel playerDataOrException = (SelectionModel) receiver;
                Router selectChannel = (Router) argument;
                ScreenType exception = playerDataOrException.selected;
                // Navigates to a NamedRoute named after the selected screen's enum constant.
                // Nothing happens when no screen is selected.
                if (exception != null) {
                    String screenName = exception.name();
                    RouteHelper.navigate(selectChannel, new NamedRoute(screenName), false);
                }
                return UnitValue.INSTANCE;
            }
            // Passes the event to the item controller's handle method.
            case 27:
                ((ItemController) receiver).handle((ItemEvent) argument);
                return UnitValue.INSTANCE;
            case 28: {
                TaskScope self = (TaskScope) receiver;
                TaskInput input = (TaskInput) argument;
                // Starts a ScopedTask for the input in the receiver scope itself, without waiting
                // for it.
                Coroutines.start(self, null, null, new ScopedTask(input, null, (byte) 9), 3);
                return UnitValue.INSTANCE;
            }
            // Maps every alternative name to the index of the element that declares it. Element
            // names themselves are not added, only names from AlternativeNames annotations.
            default: {
                TypeDescriptor descriptor = (TypeDescriptor) receiver;
                FormatInstance builder = (FormatInstance) argument;
                Map map = new LinkedHashMap<>();
                FormatSettings settings = builder.settings;
                // Support.prepare is called with the builder and descriptor before any element is
                // read.
                Support.prepare(builder, descriptor);
                int elementCount = descriptor.getElementCount();

                // Elements are visited in index order, so a duplicate name is reported against the
                // earlier element.
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            matching.add(annotation);
                        }
                    }

                    // An element with zero or more than one AlternativeNames annotation
                    // contributes no names.
                    AlternativeNames info = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (info != null) {
                        String[] names = info.names();
                        if (names != null) {
                            // The kind word only shapes the error message: "enum value" for enum
                            // descriptors, "property" otherwise.
                            for (String candidateName : names) {
                                String kind;
                                if (Checks.areEqual(descriptor.getKind(), Kinds.ENUM)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }

                                // A name already taken, even one listed twice on the same element,
                                // throws SchemaException naming both elements. For example,
                                // element 0 with {"id", "key"} and element 1 with {"key"} fails on
                                // "key".
                                if (map.containsKey(candidateName)) {
                                    String message = Messages.format(-1,
                                            "The suggested name '" + candidateName + "' for " + kind + " "
                                            + descriptor.getElementName(index)
                                            + " is already one of the names for " + kind + " "
                                            + descriptor.getElementName(((Number) MapUtils.getValue(candidateName, map)).intValue())
                                            + " in " + descriptor, null, null, null);
                                    throw new SchemaException(message);
                                }

                                // The value stored is the element index, which the error message
                                // above reads back.
                                map.put(candidateName, index);
                            }
                        }
                    }
                }

                // A descriptor with no alternative names yields the shared empty map rather than
                // the new LinkedHashMap.
                return map.isEmpty() ? EmptyMapHolder.INSTANCE : map;
            }
        }
    }
}
