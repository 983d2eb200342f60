/*
 * Renders one navigation destination for each instance: the byte id chosen at construction selects
 * a branch of invoke. Each branch resolves its screen's view model from the current store owner,
 * reads that model's observable values, builds callbacks and passes them to a screen function.
 * invoke receives a transition scope, a back-stack entry, a composer and an Integer, and returns
 * UnitResult.INSTANCE when a screen was rendered. Callbacks are cached in the composer: each block
 * reads the next remembered value and builds a new object only when one of its inputs changed or
 * the slot still holds the RememberDefaults.EMPTY sentinel. The shared ThemeViewModel and
 * ScreenNavigator are captured by many of these callbacks, so a new instance of either rebuilds
 * every callback that checks it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.List;

/**
 * Implements the four-argument SuspendFunction4 so an instance can be handed over as destination
 * content. All three fields are final, so a given instance always renders the same destination
 * with the same settings and navigator.
 */
public final class ScreenContentLambda implements SuspendFunction4 {
    /**
     * Chooses the branch of invoke. Ids 0 to 8 select a specific screen, and any other value,
     * including negative bytes, falls through to the default branch, which renders the permission
     * screen. Neither constructor range-checks the id.
     */
    public final byte lambdaId;
    /**
     * Shared theme state. Several branches read dynamic color and theme mode from it, and many
     * callbacks capture it.
     */
    public final ThemeViewModel settings;
    /**
     * Captured by the navigation callbacks. A change to this reference, as seen by
     * changedInstance, rebuilds each callback that lists it.
     */
    public final ScreenNavigator navigator;

    /**
     * Takes settings before navigator. Both constructors only store their arguments, so the two
     * parameter orders produce identical objects, and null arguments are not rejected here.
     */
    public ScreenContentLambda(ThemeViewModel settings, ScreenNavigator navigator, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.settings = settings;
        this.navigator = navigator;
    }

    /**
     * Mirrors the other constructor with the parameters swapped. The fields end up the same
     * whichever form is used.
     */
    public ScreenContentLambda(ScreenNavigator navigator, ThemeViewModel settings, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.navigator = navigator;
        this.settings = settings;
    }

    // Each lambda id renders the content of one navigation destination.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Copies the fields into locals once so that every branch shares the same values for the
        // whole call.
        byte kind = this.lambdaId;
        ThemeViewModel settings = this.settings;
        // Starts true and is only reassigned in cases 2, 4 and 5. Cases 2 and 4 turn it into the
        // dark-theme flag; case 5 turns it into the loading-or-busy flag. The other branches never
        // read it.
        boolean flag = true;
        ScreenNavigator navigator = this.navigator;
        // The value returned by every branch that renders a screen. Cases 1, 5 and 7 also use it
        // as a launched-effect key, and because it is a single constant that key never differs
        // between calls.
        UnitResult unit = UnitResult.INSTANCE;
        // A slot that has never been written returns this sentinel from rememberedValue. Comparing
        // against it is how each block detects its first composition and builds the callback even
        // though nothing has changed yet.
        Sentinel empty = RememberDefaults.EMPTY;
        // Every branch follows the same order: cast and null-check the arguments, find the store
        // owner, resolve the model, then remember callbacks. That order must stay stable, because
        // each rememberedValue call reads the next slot in sequence.
        switch (kind) {
            case 0:
                TransitionScope scope = (TransitionScope) obj;
                BackStackEntry entry = (BackStackEntry) obj2;
                UiComposer composer = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                // The casts throw ClassCastException on a wrong argument type. The getClass calls
                // on obj4 and on these values throw NullPointerException when the value is null,
                // so a bad call fails before the composer is touched.
                scope.getClass();
                entry.getClass();
                // The Activity is read from its composition local before the owner check. It is
                // consumed even when the branch then fails for a missing owner.
                Activity activity = (Activity) composer.consume(ActivityLocal.local);
                // Yields null when no store owner is provided in the composition, and that case is
                // handled by the failure path at the end of the branch.
                StoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner != null) {
                    // The owner's store is remembered through the composer. The resolver then
                    // receives the model class, the owner, that store and the owner's extras, and
                    // the result is cast to the branch's model type.
                    OwnerStore store = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner), composer);
                    OwnerExtras extras = OwnerAccess.extrasOf(owner);
                    ActivityViewModel activityViewModel = (ActivityViewModel) ViewModelResolver.resolve(ClassRefs.of(ActivityViewModel.class), owner, store, extras, composer);
                    // This callback depends only on the navigator, so a recomposition with the
                    // same navigator reuses the cached NavigateLambda instead of allocating a new
                    // one.
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigateLambda(navigator, (byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    // The non-short-circuit | evaluates all four checks, so each one runs and
                    // records its input. With ||, an early true result would skip the later
                    // checks, and their stored values would go stale.
                    boolean changed2 = composer.changedInstance(activityViewModel) | composer.changedInstance(activity) | composer.changedInstance(settings) | composer.changedInstance(navigator);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ScreenActionLambda(activityViewModel, activity, settings, navigator, (byte) 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The first callback only navigates. The second also gets the activity, the
                    // model and the settings, so it can act on all of them.
                    ScreenHosts.activityScreen(action, (Action) remembered2, composer, 0);
                    return unit;
                }
                // The failure path: Checks.fail is called with the message, and then null is
                // returned instead of unit. Every other branch ends the same way.
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 1:
                TransitionScope scope1 = (TransitionScope) obj;
                BackStackEntry entry1 = (BackStackEntry) obj2;
                UiComposer composer1 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope1.getClass();
                entry1.getClass();
                // This branch starts straight from the store owner. It needs no Activity before
                // the owner check, unlike cases 0, 6 and 7.
                StoreOwner owner1 = StoreOwnerLocal.current(composer1);
                if (owner1 != null) {
                    OwnerStore store1 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner1), composer1);
                    OwnerExtras extras1 = OwnerAccess.extrasOf(owner1);
                    ProgressViewModel progressViewModel = (ProgressViewModel) ViewModelResolver.resolve(ClassRefs.of(ProgressViewModel.class), owner1, store1, extras1, composer1);
                    // The helper is remembered around the current Activity. It is passed into the
                    // second effect together with the local owner consumed on the next line.
                    ActivityHelper activityHelper = ScreenHelpers.rememberActivityHelper((Activity) composer1.consume(ActivityLocal.local), composer1);
                    LocalOwner localOwner = (LocalOwner) composer1.consume(OwnerLocal.local);
                    // A boxed Boolean that serves as the key of the first launched effect below,
                    // so that effect is tied to the current dynamic-color setting.
                    Boolean dynamicColor = settings.isDynamicColor();
                    // Only the settings and the progress model feed the first effect's lambda. It
                    // is rebuilt when either instance changes.
                    boolean changed3 = composer1.changedInstance(settings) | composer1.changedInstance(progressViewModel);
                    Object remembered3 = composer1.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SuspendActionLambda(settings, progressViewModel, null, (byte) 10);
                        composer1.updateRememberedValue(remembered3);
                    }
                    Effects.launchedEffect((SuspendFunction2) remembered3, composer1, dynamicColor);
                    // activityHelper is checked with changed, which compares by equality, while
                    // the two models use changedInstance, which compares by reference.
                    boolean changed4 = composer1.changedInstance(progressViewModel) | composer1.changedInstance(localOwner) | composer1.changed(activityHelper);
                    Object remembered4 = composer1.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new LaunchEffectLambda(progressViewModel, localOwner, activityHelper, null, (byte) 15);
                        composer1.updateRememberedValue(remembered4);
                    }
                    // Keyed on the constant unit, so this effect's key never changes between
                    // recompositions. Only a change to its captured inputs produces a different
                    // lambda.
                    Effects.launchedEffect((SuspendFunction2) remembered4, composer1, unit);
                    // The retry effect is registered only while the state reports ERROR. Each side
                    // of the if opens and closes its own replace group, so the slots that follow
                    // line up whichever side ran last time.
                    if (progressViewModel.getState().status == LoadStatus.ERROR) {
                        composer1.startReplaceGroup(-554737516);
                        boolean changed5 = composer1.changedInstance(progressViewModel);
                        Object remembered5 = composer1.rememberedValue();
                        if (changed5 || remembered5 == empty) {
                            remembered5 = new RetryLambda(progressViewModel, (byte) 25);
                            composer1.updateRememberedValue(remembered5);
                        }
                        EffectUtils.resumeEffect((Action) remembered5, composer1, 0);
                        composer1.endReplaceGroup(false);
                    } else {
                        // This group is empty on purpose. It gives the non-error path its own
                        // group, matching the structure of the error path.
                        composer1.startReplaceGroup(-554636611);
                        composer1.endReplaceGroup(false);
                    }
                    // The state is read again after the effects have been set up, and that value
                    // goes to the screen. totalSize is read through getLongValue as a primitive
                    // long.
                    ProgressState progressState = progressViewModel.getState();
                    long totalSize = progressViewModel.totalSize.getLongValue();
                    String message = (String) progressViewModel.message.getValue();
                    boolean changed6 = composer1.changedInstance(progressViewModel) | composer1.changedInstance(navigator);
                    Object remembered6 = composer1.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        // LambdaDispatcher id 26 bundles the progress model with the navigator. It
                        // is passed as the screen's first action.
                        remembered6 = new LambdaDispatcher(progressViewModel, navigator, (byte) 26);
                        composer1.updateRememberedValue(remembered6);
                    }
                    Action action1 = (Action) remembered6;
                    boolean changed7 = composer1.changedInstance(navigator);
                    Object remembered7 = composer1.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        // A bound function reference to the navigator's navigateUp, with arity 0
                        // and its JVM descriptor. It is cached and depends on the navigator alone.
                        remembered7 = new NavigateUpRef(0, navigator, ScreenNavigator.class, "navigateUp", "navigateUp()Z", 8, (byte) 1);
                        composer1.updateRememberedValue(remembered7);
                    }
                    // Receives the state, size and message read above plus the two cached actions;
                    // the final argument is 0.
                    ProgressScreens.progressScreen(progressState, totalSize, message, action1, (Action) remembered7, composer1, 0);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 2:
                TransitionScope scope2 = (TransitionScope) obj;
                BackStackEntry entry2 = (BackStackEntry) obj2;
                UiComposer composer2 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope2.getClass();
                entry2.getClass();
                StoreOwner owner2 = StoreOwnerLocal.current(composer2);
                if (owner2 != null) {
                    OwnerStore store2 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner2), composer2);
                    OwnerExtras extras2 = OwnerAccess.extrasOf(owner2);
                    CleanerViewModel cleanerViewModel = (CleanerViewModel) ViewModelResolver.resolve(ClassRefs.of(CleanerViewModel.class), owner2, store2, extras2, composer2);
                    boolean changed8 = composer2.changedInstance(cleanerViewModel);
                    Object remembered8 = composer2.rememberedValue();
                    if (changed8 || remembered8 == empty) {
                        // A one-argument function reference to the cleaner model's
                        // handleLaunchResult. It is rebuilt only when the model instance changes,
                        // which keeps the permission request below stable.
                        remembered8 = new UnaryFunctionRef(1, cleanerViewModel, CleanerViewModel.class, "handleLaunchResult",
                                "handleLaunchResult(Lcom/nordator/zerocleaner/libs/PermissionStatus;)V", 0,
                                (byte) 10);
                        composer2.updateRememberedValue(remembered8);
                    }
                    // The permission request is remembered around the launch-result reference.
                    // Because its identity is compared in later checks, a new request rebuilds
                    // both the resume action and the ask reference.
                    PermissionRequest permissionRequest = PermissionUtils.rememberPermissionRequest((SuspendFunction1) (FunctionRef) remembered8, composer2);
                    boolean changed9 = composer2.changedInstance(cleanerViewModel) | composer2.changedInstance(navigator) | composer2.changedInstance(permissionRequest);
                    Object remembered9 = composer2.rememberedValue();
                    if (changed9 || remembered9 == empty) {
                        // CombinedActionLambda id 8 captures the model, the permission request and
                        // the navigator, and it runs through resumeEffect.
                        remembered9 = new CombinedActionLambda(cleanerViewModel, permissionRequest, navigator, (byte) 8);
                        composer2.updateRememberedValue(remembered9);
                    }
                    EffectUtils.resumeEffect((Action) remembered9, composer2, 0);
                    // Each value is unboxed as it is read, so a null Boolean or List held by the
                    // model would throw NullPointerException here. Only the item count is passed
                    // on, not the list itself.
                    boolean scanning = (Boolean) cleanerViewModel.scanning.getValue();
                    int size = ((List) cleanerViewModel.items.getValue()).size();
                    boolean dynamicColor2 = settings.isDynamicColor();
                    ScanPhase scanPhase = (ScanPhase) cleanerViewModel.phase.getValue();
                    long totalSize2 = cleanerViewModel.totalSize.getLongValue();
                    // The raw long array from the model is handed to the screen without being
                    // copied here.
                    long[] sizes = (long[]) cleanerViewModel.sizes.getValue();
                    // Theme mode 0 is dark, 1 is light, anything else follows the system night mode.
                    int themeMode = settings.getThemeMode().index;
                    // Traced cases: index 0 leaves flag true; index 1 opens an empty group and
                    // sets flag false; any other index, such as 2, sets flag from the system
                    // configuration.
                    if (themeMode != 0) {
                        if (themeMode != 1) {
                            composer2.startReplaceGroup(85218723);
                            // uiMode masked with 0x30 keeps the Android night-mode bits, and 32 is
                            // UI_MODE_NIGHT_YES. For uiMode 0x21 the masked value is 0x20, so flag
                            // stays true; for 0x11 it is 0x10, so flag becomes false.
                            if ((((Configuration) composer2.consume(ConfigurationLocal.local)).uiMode & 0x30) != 32) {
                                flag = false;
                            }
                            composer2.endReplaceGroup(false);
                        } else {
                            // The light branch still opens and closes its own group. Each of the
                            // three paths therefore produces a group with a distinct key.
                            composer2.startReplaceGroup(-1653211934);
                            composer2.endReplaceGroup(false);
                            flag = false;
                        }
                    } else {
                        composer2.startReplaceGroup(-1653233795);
                        composer2.endReplaceGroup(false);
                    }
                    // The current permission state is obtained by invoking the request's status
                    // function on every composition. It is not cached.
                    PermissionState permissionState = (PermissionState) permissionRequest.status.invoke();
                    boolean changed10 = composer2.changedInstance(permissionRequest);
                    Object remembered10 = composer2.rememberedValue();
                    if (changed10 || remembered10 == empty) {
                        // A bound reference to the request's ask method. It is passed to the
                        // screen as its last action, so the screen can trigger the request.
                        remembered10 = new NullaryFunctionRef(0, permissionRequest, PermissionRequest.class, "ask", "ask()V", 0, (byte) 18);
                        composer2.updateRememberedValue(remembered10);
                    }
                    FunctionRef askRef = (FunctionRef) remembered10;
                    boolean changed11 = composer2.changedInstance(cleanerViewModel) | composer2.changedInstance(navigator) | composer2.changedInstance(settings);
                    Object remembered11 = composer2.rememberedValue();
                    if (changed11 || remembered11 == empty) {
                        // CombinedActionLambda id 9 captures the model, the navigator and the
                        // settings. Its argument order differs from the id 8 instance above.
                        remembered11 = new CombinedActionLambda(cleanerViewModel, navigator, settings, (byte) 9);
                        composer2.updateRememberedValue(remembered11);
                    }
                    Action action2 = (Action) remembered11;
                    boolean changed12 = composer2.changedInstance(navigator);
                    Object remembered12 = composer2.rememberedValue();
                    if (changed12 || remembered12 == empty) {
                        // Navigate ids 10 to 13 are cached one by one, and each depends only on
                        // the navigator. They go to the screen in that order, right after action2.
                        remembered12 = new NavigateLambda(navigator, (byte) 10);
                        composer2.updateRememberedValue(remembered12);
                    }
                    Action action3 = (Action) remembered12;
                    boolean changed13 = composer2.changedInstance(navigator);
                    Object remembered13 = composer2.rememberedValue();
                    if (changed13 || remembered13 == empty) {
                        remembered13 = new NavigateLambda(navigator, (byte) 11);
                        composer2.updateRememberedValue(remembered13);
                    }
                    Action action4 = (Action) remembered13;
                    boolean changed14 = composer2.changedInstance(navigator);
                    Object remembered14 = composer2.rememberedValue();
                    if (changed14 || remembered14 == empty) {
                        remembered14 = new NavigateLambda(navigator, (byte) 12);
                        composer2.updateRememberedValue(remembered14);
                    }
                    Action action5 = (Action) remembered14;
                    boolean changed15 = composer2.changedInstance(navigator);
                    Object remembered15 = composer2.rememberedValue();
                    if (changed15 || remembered15 == empty) {
                        remembered15 = new NavigateLambda(navigator, (byte) 13);
                        composer2.updateRememberedValue(remembered15);
                    }
                    // Passes, in order: the values read from the model, the dark flag, the
                    // permission state, the five cached actions and finally the ask reference cast
                    // to Action.
                    MainScreens.cleanerScreen(scanning, size, dynamicColor2, scanPhase, totalSize2, sizes, flag, permissionState, action2, action3, action4, action5, (Action) remembered15, (Action) askRef, composer2,
                            0);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 3:
                TransitionScope scope3 = (TransitionScope) obj;
                BackStackEntry entry3 = (BackStackEntry) obj2;
                UiComposer composer3 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope3.getClass();
                entry3.getClass();
                StoreOwner owner3 = StoreOwnerLocal.current(composer3);
                if (owner3 != null) {
                    OwnerStore store3 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner3), composer3);
                    OwnerExtras extras3 = OwnerAccess.extrasOf(owner3);
                    AppListViewModel appListViewModel = (AppListViewModel) ViewModelResolver.resolve(ClassRefs.of(AppListViewModel.class), owner3, store3, extras3, composer3);
                    // The host state is remembered once and shared by two consumers: the screen
                    // action lambda and the event effect after the screen.
                    HostState hostState = ComposeUtils.rememberHostState(composer3);
                    boolean loading = (Boolean) appListViewModel.loading.getValue();
                    boolean allSelected = (Boolean) appListViewModel.allSelected.getValue();
                    AppItems appItems = appListViewModel.apps;
                    // Only the number of selected items is passed. The apps collection itself goes
                    // to the screen as read from the model.
                    int selectedCount = appListViewModel.selectedItems.size();
                    boolean changed16 = composer3.changedInstance(appListViewModel);
                    Object remembered16 = composer3.rememberedValue();
                    if (changed16 || remembered16 == empty) {
                        remembered16 = new UnaryFunctionRef(1, appListViewModel, AppListViewModel.class, "onAppChecked", "onAppChecked(I)V", 0, (byte) 11);
                        composer3.updateRememberedValue(remembered16);
                    }
                    // The function references are cast through FunctionRef to the callback types
                    // the screen expects. Checked and unchecked callbacks each take one argument.
                    SuspendFunction1 onAppChecked = (SuspendFunction1) (FunctionRef) remembered16;
                    boolean changed17 = composer3.changedInstance(appListViewModel);
                    Object remembered17 = composer3.rememberedValue();
                    if (changed17 || remembered17 == empty) {
                        remembered17 = new UnaryFunctionRef(1, appListViewModel, AppListViewModel.class, "onAppUnchecked", "onAppUnchecked(I)V", 0, (byte) 12);
                        composer3.updateRememberedValue(remembered17);
                    }
                    SuspendFunction1 onAppUnchecked = (SuspendFunction1) (FunctionRef) remembered17;
                    boolean changed18 = composer3.changedInstance(appListViewModel);
                    Object remembered18 = composer3.rememberedValue();
                    if (changed18 || remembered18 == empty) {
                        remembered18 = new NullaryFunctionRef(0, appListViewModel, AppListViewModel.class, "clearAllSelectedItems", "clearAllSelectedItems()V", 0,
                                (byte) 19);
                        composer3.updateRememberedValue(remembered18);
                    }
                    Action clearAction = (Action) (FunctionRef) remembered18;
                    // These chained flags are the same as a single | over all four instances.
                    // Every check still runs and records its input.
                    boolean changed19 = composer3.changedInstance(appListViewModel) | composer3.changedInstance(hostState);
                    boolean changed20 = changed19 | composer3.changedInstance(settings);
                    boolean changed21 = changed20 | composer3.changedInstance(navigator);
                    Object remembered19 = composer3.rememberedValue();
                    if (changed21 || remembered19 == empty) {
                        remembered19 = new ScreenActionLambda(appListViewModel, hostState, settings, navigator, (byte) 2);
                        composer3.updateRememberedValue(remembered19);
                    }
                    // The screen is composed first. The event effect comes after it and reads
                    // eventId, which follows the screen's render.
                    AppListScreens.appListScreen(loading, allSelected, appItems, selectedCount, onAppChecked, onAppUnchecked, clearAction, (Action) remembered19, composer3, 0);
                    int eventId = appListViewModel.eventId;
                    boolean changed22 = composer3.changedInstance(appListViewModel) | composer3.changedInstance(settings) | composer3.changedInstance(navigator);
                    Object remembered20 = composer3.rememberedValue();
                    if (changed22 || remembered20 == empty) {
                        remembered20 = new EffectLambda(appListViewModel, settings, navigator, (byte) 6);
                        composer3.updateRememberedValue(remembered20);
                    }
                    // The event effect receives the shared host state, the model's current eventId
                    // and EffectLambda id 6, so events are handled against the same host the
                    // screen uses.
                    ScreenHosts.eventEffect(hostState, eventId, (SuspendFunction2) remembered20, composer3, 8);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 4:
                TransitionScope scope4 = (TransitionScope) obj;
                BackStackEntry entry4 = (BackStackEntry) obj2;
                UiComposer composer4 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope4.getClass();
                entry4.getClass();
                StoreOwner owner4 = StoreOwnerLocal.current(composer4);
                if (owner4 != null) {
                    OwnerStore store4 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner4), composer4);
                    OwnerExtras extras4 = OwnerAccess.extrasOf(owner4);
                    InfoViewModel infoViewModel = (InfoViewModel) ViewModelResolver.resolve(ClassRefs.of(InfoViewModel.class), owner4, store4, extras4, composer4);
                    // A primitive boolean here, unlike case 1, which keeps the boxed Boolean to
                    // use as an effect key.
                    boolean dynamicColor3 = settings.isDynamicColor();
                    // Theme mode 0 is dark, 1 is light, anything else follows the system night mode.
                    int themeMode2 = settings.getThemeMode().index;
                    // Uses the same three-way rule and the same group keys as case 2: index 0
                    // keeps flag true, index 1 makes it false, and anything else follows the night
                    // bits of the configuration.
                    if (themeMode2 != 0) {
                        if (themeMode2 != 1) {
                            composer4.startReplaceGroup(85218723);
                            if ((((Configuration) composer4.consume(ConfigurationLocal.local)).uiMode & 0x30) != 32) {
                                flag = false;
                            }
                            composer4.endReplaceGroup(false);
                        } else {
                            composer4.startReplaceGroup(-1653211934);
                            composer4.endReplaceGroup(false);
                            flag = false;
                        }
                    } else {
                        composer4.startReplaceGroup(-1653233795);
                        composer4.endReplaceGroup(false);
                    }
                    boolean changed23 = composer4.changedInstance(infoViewModel);
                    Object remembered21 = composer4.rememberedValue();
                    if (changed23 || remembered21 == empty) {
                        // References to the info model's methods alternate with navigate lambdas 4
                        // to 7. Each reference depends only on the model, and each lambda only on
                        // the navigator.
                        remembered21 = new NullaryFunctionRef(0, infoViewModel, InfoViewModel.class, "browseUserGuideUrl", "browseUserGuideUrl()V", 0, (byte) 20);
                        composer4.updateRememberedValue(remembered21);
                    }
                    Action userGuideAction = (Action) (FunctionRef) remembered21;
                    boolean changed24 = composer4.changedInstance(navigator);
                    Object remembered22 = composer4.rememberedValue();
                    if (changed24 || remembered22 == empty) {
                        remembered22 = new NavigateLambda(navigator, (byte) 4);
                        composer4.updateRememberedValue(remembered22);
                    }
                    Action action6 = (Action) remembered22;
                    boolean changed25 = composer4.changedInstance(navigator);
                    Object remembered23 = composer4.rememberedValue();
                    if (changed25 || remembered23 == empty) {
                        remembered23 = new NavigateLambda(navigator, (byte) 5);
                        composer4.updateRememberedValue(remembered23);
                    }
                    Action action7 = (Action) remembered23;
                    boolean changed26 = composer4.changedInstance(infoViewModel);
                    Object remembered24 = composer4.rememberedValue();
                    if (changed26 || remembered24 == empty) {
                        remembered24 = new NullaryFunctionRef(0, infoViewModel, InfoViewModel.class, "openOtherApps", "openOtherApps()V", 0, (byte) 21);
                        composer4.updateRememberedValue(remembered24);
                    }
                    Action otherAppsAction = (Action) (FunctionRef) remembered24;
                    boolean changed27 = composer4.changedInstance(navigator);
                    Object remembered25 = composer4.rememberedValue();
                    if (changed27 || remembered25 == empty) {
                        remembered25 = new NavigateLambda(navigator, (byte) 6);
                        composer4.updateRememberedValue(remembered25);
                    }
                    Action action8 = (Action) remembered25;
                    boolean changed28 = composer4.changedInstance(navigator);
                    Object remembered26 = composer4.rememberedValue();
                    if (changed28 || remembered26 == empty) {
                        remembered26 = new NavigateLambda(navigator, (byte) 7);
                        composer4.updateRememberedValue(remembered26);
                    }
                    // The argument order is: user-guide reference, navigate 4, navigate 5,
                    // other-apps reference, navigate 6, navigate 7. Reordering these would rewire
                    // the screen's buttons.
                    MainScreens.infoScreen(dynamicColor3, flag, userGuideAction, action6, action7, otherAppsAction, action8, (Action) remembered26, composer4, 0);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 5:
                TransitionScope scope5 = (TransitionScope) obj;
                BackStackEntry entry5 = (BackStackEntry) obj2;
                UiComposer composer5 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope5.getClass();
                entry5.getClass();
                StoreOwner owner5 = StoreOwnerLocal.current(composer5);
                if (owner5 != null) {
                    OwnerStore store5 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner5), composer5);
                    OwnerExtras extras5 = OwnerAccess.extrasOf(owner5);
                    DetailViewModel detailViewModel = (DetailViewModel) ViewModelResolver.resolve(ClassRefs.of(DetailViewModel.class), owner5, store5, extras5, composer5);
                    // The busy value holder is kept in a local because it is read twice: once for
                    // the flag and again for the progress dialog.
                    MutableValue busy = detailViewModel.busy;
                    // This branch remembers the host state before the activity helper. Both depend
                    // on the order of remembered slots, so that order must stay fixed.
                    HostState hostState2 = ComposeUtils.rememberHostState(composer5);
                    ActivityHelper activityHelper2 = ScreenHelpers.rememberActivityHelper((Activity) composer5.consume(ActivityLocal.local), composer5);
                    LocalOwner localOwner2 = (LocalOwner) composer5.consume(OwnerLocal.local);
                    // Same dependency pattern as case 1's second effect: equality for the helper,
                    // reference identity for the model and the local owner.
                    boolean changed29 = composer5.changedInstance(detailViewModel) | composer5.changedInstance(localOwner2) | composer5.changed(activityHelper2);
                    Object remembered27 = composer5.rememberedValue();
                    if (changed29 || remembered27 == empty) {
                        remembered27 = new LaunchEffectLambda(detailViewModel, localOwner2, activityHelper2, null, (byte) 16);
                        composer5.updateRememberedValue(remembered27);
                    }
                    Effects.launchedEffect((SuspendFunction2) remembered27, composer5, unit);
                    // The flag becomes loading or busy. With loading false and busy false it is
                    // set false; if either is true it stays true, so the screen gets true.
                    if (!(Boolean) detailViewModel.loading.getValue() && !(Boolean) busy.getValue()) {
                        flag = false;
                    }
                    String title = (String) detailViewModel.title.getValue();
                    List entries = (List) detailViewModel.entries.getValue();
                    String description = (String) detailViewModel.description.getValue();
                    boolean changed30 = composer5.changedInstance(navigator);
                    Object remembered28 = composer5.rememberedValue();
                    if (changed30 || remembered28 == empty) {
                        // A separate navigateUp reference with id 2. It is cached on its own slot
                        // even though its target matches the one in case 1.
                        remembered28 = new NavigateUpRef(0, navigator, ScreenNavigator.class, "navigateUp", "navigateUp()Z", 8, (byte) 2);
                        composer5.updateRememberedValue(remembered28);
                    }
                    Action navigateUpAction = (Action) remembered28;
                    boolean changed31 = composer5.changedInstance(detailViewModel) | composer5.changedInstance(hostState2);
                    boolean changed32 = changed31 | composer5.changedInstance(settings) | composer5.changedInstance(navigator);
                    Object remembered29 = composer5.rememberedValue();
                    if (changed32 || remembered29 == empty) {
                        // ScreenActionLambda id 0 gets the detail model, the host state, the
                        // settings and the navigator.
                        remembered29 = new ScreenActionLambda(detailViewModel, hostState2, settings, navigator, (byte) 0);
                        composer5.updateRememberedValue(remembered29);
                    }
                    ScreenHelpers.detailScreen(flag, title, entries, description, navigateUpAction, (Action) remembered29, composer5, 0);
                    int eventId2 = detailViewModel.eventId;
                    boolean changed33 = composer5.changedInstance(detailViewModel) | composer5.changedInstance(settings) | composer5.changedInstance(navigator);
                    Object remembered30 = composer5.rememberedValue();
                    if (changed33 || remembered30 == empty) {
                        // EffectLambda id 5 handles the events for this screen, using the same
                        // host state as the screen action above.
                        remembered30 = new EffectLambda(detailViewModel, settings, navigator, (byte) 5);
                        composer5.updateRememberedValue(remembered30);
                    }
                    ScreenHosts.eventEffect(hostState2, eventId2, (SuspendFunction2) remembered30, composer5, 8);
                    boolean busyValue = (Boolean) busy.getValue();
                    // This callback has no inputs and is rebuilt only while the slot holds the
                    // sentinel, so it is created once and kept for the rest of the composition.
                    Object remembered31 = composer5.rememberedValue();
                    if (remembered31 == empty) {
                        remembered31 = new NoOpLambda((byte) 2);
                        composer5.updateRememberedValue(remembered31);
                    }
                    // The dialog is driven by the busy value read just before. The no-op action is
                    // passed as its callback, together with the flags 48 and 0.
                    EffectUtils.progressDialog(busyValue, (Action) remembered31, composer5, 48, 0);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 6:
                TransitionScope scope6 = (TransitionScope) obj;
                BackStackEntry entry6 = (BackStackEntry) obj2;
                UiComposer composer6 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope6.getClass();
                entry6.getClass();
                // The Activity is consumed before the owner check, because the final screen action
                // captures it.
                Activity activity2 = (Activity) composer6.consume(ActivityLocal.local);
                StoreOwner owner6 = StoreOwnerLocal.current(composer6);
                if (owner6 != null) {
                    OwnerStore store6 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner6), composer6);
                    OwnerExtras extras6 = OwnerAccess.extrasOf(owner6);
                    ResultViewModel resultViewModel = (ResultViewModel) ViewModelResolver.resolve(ClassRefs.of(ResultViewModel.class), owner6, store6, extras6, composer6);
                    MutableValue working = resultViewModel.working;
                    // The route arguments are decoded from the back-stack entry into RouteArgs.
                    // Only their flag is used, and it is negated below.
                    boolean routeFlag = ((RouteArgs) NavUtils.toRoute(entry6, ClassRefs.of(RouteArgs.class))).flag;
                    HostState hostState3 = ComposeUtils.rememberHostState(composer6);
                    Boolean workingValue = (Boolean) working.getValue();
                    // The getClass call throws NullPointerException if the model holds a null
                    // working value, before that value is used as the effect key.
                    workingValue.getClass();
                    boolean changed34 = composer6.changedInstance(resultViewModel);
                    // Each check is evaluated, so settings, model and host state are all recorded
                    // even when the first one already reports a change.
                    boolean changed35 = composer6.changedInstance(settings) | changed34 | composer6.changedInstance(hostState3);
                    Object remembered32 = composer6.rememberedValue();
                    if (changed35 || remembered32 == empty) {
                        remembered32 = new ResultEffectLambda(resultViewModel, settings, hostState3, null, (byte) 3);
                        composer6.updateRememberedValue(remembered32);
                    }
                    // Keyed on the working value read above, so this effect is associated with the
                    // model's current working state.
                    Effects.launchedEffect((SuspendFunction2) remembered32, composer6, workingValue);
                    boolean loading2 = (Boolean) resultViewModel.loading.getValue();
                    String title2 = (String) resultViewModel.title.getValue();
                    String subtitle = (String) resultViewModel.subtitle.getValue();
                    ResultInfo resultInfo = (ResultInfo) resultViewModel.info.getValue();
                    // Three of the screen's flags are negations: done true gives notDone false,
                    // working false gives notWorking true, and a route flag of true gives
                    // notRouteFlag false.
                    boolean notDone = !(Boolean) resultViewModel.done.getValue();
                    boolean notWorking = !(Boolean) working.getValue();
                    boolean notRouteFlag = !routeFlag;
                    boolean changed36 = composer6.changedInstance(navigator);
                    Object remembered33 = composer6.rememberedValue();
                    if (changed36 || remembered33 == empty) {
                        // Navigate ids 0 and 1 are the screen's two navigation actions, and each
                        // depends only on the navigator.
                        remembered33 = new NavigateLambda(navigator, (byte) 0);
                        composer6.updateRememberedValue(remembered33);
                    }
                    Action action9 = (Action) remembered33;
                    boolean changed37 = composer6.changedInstance(navigator);
                    Object remembered34 = composer6.rememberedValue();
                    if (changed37 || remembered34 == empty) {
                        remembered34 = new NavigateLambda(navigator, (byte) 1);
                        composer6.updateRememberedValue(remembered34);
                    }
                    Action action10 = (Action) remembered34;
                    boolean changed38 = composer6.changedInstance(resultViewModel) | composer6.changedInstance(settings) | composer6.changedInstance(hostState3) | composer6.changedInstance(activity2);
                    Object remembered35 = composer6.rememberedValue();
                    if (changed38 || remembered35 == empty) {
                        // This is the only ScreenActionLambda built without an id byte. It
                        // captures the result model, the settings, the host state and the
                        // Activity.
                        remembered35 = new ScreenActionLambda(resultViewModel, settings, hostState3, activity2);
                        composer6.updateRememberedValue(remembered35);
                    }
                    // The host state is passed to the screen directly, and the shared action goes
                    // last before the composer.
                    ResultScreens.resultScreen(loading2, title2, subtitle, resultInfo, notDone, notWorking, notRouteFlag, hostState3, action9, action10, (Action) remembered35, composer6, 16777216);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 7:
                TransitionScope scope7 = (TransitionScope) obj;
                BackStackEntry entry7 = (BackStackEntry) obj2;
                UiComposer composer7 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope7.getClass();
                entry7.getClass();
                // The activity helper is remembered before the owner check. Both the effect and
                // its dependency check use it.
                ActivityHelper activityHelper3 = ScreenHelpers.rememberActivityHelper((Activity) composer7.consume(ActivityLocal.local), composer7);
                StoreOwner owner7 = StoreOwnerLocal.current(composer7);
                if (owner7 != null) {
                    OwnerStore store7 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner7), composer7);
                    OwnerExtras extras7 = OwnerAccess.extrasOf(owner7);
                    SetupViewModel setupViewModel = (SetupViewModel) ViewModelResolver.resolve(ClassRefs.of(SetupViewModel.class), owner7, store7, extras7, composer7);
                    // The helper is compared with changed and the model with changedInstance, and
                    // the settings check is folded in on the next line. Every check runs.
                    boolean changed39 = composer7.changedInstance(setupViewModel) | composer7.changed(activityHelper3);
                    boolean changed40 = changed39 | composer7.changedInstance(settings);
                    Object remembered36 = composer7.rememberedValue();
                    if (changed40 || remembered36 == empty) {
                        // LaunchEffectLambda id 17 captures the setup model, the helper and the
                        // settings, and it is launched with the constant unit key.
                        remembered36 = new LaunchEffectLambda(setupViewModel, activityHelper3, settings, null, (byte) 17);
                        composer7.updateRememberedValue(remembered36);
                    }
                    Effects.launchedEffect((SuspendFunction2) remembered36, composer7, unit);
                    boolean accepted = (Boolean) setupViewModel.accepted.getValue();
                    boolean completed = (Boolean) setupViewModel.completed.getValue();
                    boolean changed41 = composer7.changedInstance(settings) | composer7.changedInstance(setupViewModel);
                    Object remembered37 = composer7.rememberedValue();
                    if (changed41 || remembered37 == empty) {
                        // LambdaDispatcher id 24 pairs the settings with the setup model. It is
                        // the screen's first action, followed by navigate id 3.
                        remembered37 = new LambdaDispatcher(settings, setupViewModel, (byte) 24);
                        composer7.updateRememberedValue(remembered37);
                    }
                    Action action11 = (Action) remembered37;
                    boolean changed42 = composer7.changedInstance(navigator);
                    Object remembered38 = composer7.rememberedValue();
                    if (changed42 || remembered38 == empty) {
                        remembered38 = new NavigateLambda(navigator, (byte) 3);
                        composer7.updateRememberedValue(remembered38);
                    }
                    SetupScreens.setupScreen(accepted, completed, action11, (Action) remembered38, composer7, 0);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 8:
                TransitionScope scope8 = (TransitionScope) obj;
                BackStackEntry entry8 = (BackStackEntry) obj2;
                UiComposer composer8 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope8.getClass();
                entry8.getClass();
                StoreOwner owner8 = StoreOwnerLocal.current(composer8);
                if (owner8 != null) {
                    OwnerStore store8 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner8), composer8);
                    OwnerExtras extras8 = OwnerAccess.extrasOf(owner8);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) ViewModelResolver.resolve(ClassRefs.of(SettingsViewModel.class), owner8, store8, extras8, composer8);
                    // The mode index is read as a primitive int. The theme mode and dynamic color
                    // come from the shared settings, not from the settings model.
                    int modeIndex = settingsViewModel.modeIndex.getIntValue();
                    boolean tinyCache = (Boolean) settingsViewModel.tinyCache.getValue();
                    boolean settingsBusy = (Boolean) settingsViewModel.busy.getValue();
                    ThemeMode themeModeValue = settings.getThemeMode();
                    boolean dynamicColor4 = settings.isDynamicColor();
                    boolean changed43 = composer8.changedInstance(settings);
                    Object remembered39 = composer8.rememberedValue();
                    if (changed43 || remembered39 == empty) {
                        // These callbacks are bound to the shared ThemeViewModel, so they are
                        // rebuilt when settings changes, not when the settings model changes.
                        remembered39 = new UnaryFunctionRef(1, settings, ThemeViewModel.class, "updateTheme", "updateTheme(I)V", 0, (byte) 13);
                        composer8.updateRememberedValue(remembered39);
                    }
                    SuspendFunction1 updateTheme = (SuspendFunction1) (FunctionRef) remembered39;
                    boolean changed44 = composer8.changedInstance(settings);
                    Object remembered40 = composer8.rememberedValue();
                    if (changed44 || remembered40 == empty) {
                        remembered40 = new NullaryFunctionRef(0, settings, ThemeViewModel.class, "updateDynamicColor", "updateDynamicColor()V", 0, (byte) 22);
                        composer8.updateRememberedValue(remembered40);
                    }
                    Action updateDynamicColor = (Action) (FunctionRef) remembered40;
                    boolean changed45 = composer8.changedInstance(settings) | composer8.changedInstance(navigator);
                    Object remembered41 = composer8.rememberedValue();
                    if (changed45 || remembered41 == empty) {
                        // ThemeChangeLambda captures both settings and navigator, so it is rebuilt
                        // when either of them changes.
                        remembered41 = new ThemeChangeLambda(settings, navigator);
                        composer8.updateRememberedValue(remembered41);
                    }
                    SuspendFunction1 themeChange = (SuspendFunction1) remembered41;
                    boolean changed46 = composer8.changedInstance(settingsViewModel);
                    Object remembered42 = composer8.rememberedValue();
                    if (changed46 || remembered42 == empty) {
                        // These two references bind to the settings model. They are rebuilt only
                        // when that model instance changes.
                        remembered42 = new UnaryFunctionRef(1, settingsViewModel, SettingsViewModel.class, "updateModeIndex", "updateModeIndex(I)V", 0, (byte) 14);
                        composer8.updateRememberedValue(remembered42);
                    }
                    SuspendFunction1 updateModeIndex = (SuspendFunction1) (FunctionRef) remembered42;
                    boolean changed47 = composer8.changedInstance(settingsViewModel);
                    Object remembered43 = composer8.rememberedValue();
                    if (changed47 || remembered43 == empty) {
                        remembered43 = new NullaryFunctionRef(0, settingsViewModel, SettingsViewModel.class, "updateTinyCache", "updateTinyCache()V", 0, (byte) 23);
                        composer8.updateRememberedValue(remembered43);
                    }
                    Action updateTinyCache = (Action) (FunctionRef) remembered43;
                    boolean changed48 = composer8.changedInstance(settings) | composer8.changedInstance(settingsViewModel) | composer8.changedInstance(navigator);
                    Object remembered44 = composer8.rememberedValue();
                    if (changed48 || remembered44 == empty) {
                        // CombinedActionLambda id 7 depends on the settings, the settings model
                        // and the navigator. It is the screen's last action.
                        remembered44 = new CombinedActionLambda(settings, settingsViewModel, navigator, (byte) 7);
                        composer8.updateRememberedValue(remembered44);
                    }
                    // The five read values are followed by six callbacks in a fixed order. The
                    // screen gets them positionally, so the order of arguments matters.
                    SettingsScreens.settingsScreen(modeIndex, tinyCache, settingsBusy, themeModeValue, dynamicColor4, updateTheme, updateDynamicColor, themeChange, updateModeIndex, updateTinyCache, (Action) remembered44, composer8, 0);
                    return unit;
                }
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            // Handles every id not matched above. Besides 9, that includes 10 through 127 and all
            // negative byte values.
            default:
                TransitionScope scope9 = (TransitionScope) obj;
                BackStackEntry entry9 = (BackStackEntry) obj2;
                UiComposer composer9 = (UiComposer) obj3;
                ((Integer) obj4).getClass();
                scope9.getClass();
                entry9.getClass();
                StoreOwner owner9 = StoreOwnerLocal.current(composer9);
                if (owner9 != null) {
                    OwnerStore store9 = ComposeUtils.rememberStore(OwnerAccess.storeOf(owner9), composer9);
                    OwnerExtras extras9 = OwnerAccess.extrasOf(owner9);
                    PermissionViewModel permissionViewModel = (PermissionViewModel) ViewModelResolver.resolve(ClassRefs.of(PermissionViewModel.class), owner9, store9, extras9, composer9);
                    boolean changed49 = composer9.changedInstance(permissionViewModel);
                    Object remembered45 = composer9.rememberedValue();
                    if (changed49 || remembered45 == empty) {
                        // This is the same launch-result pattern as case 2, but bound to the
                        // permission model. The resulting request identity drives the ask
                        // reference below.
                        remembered45 = new UnaryFunctionRef(1, permissionViewModel, PermissionViewModel.class, "handleLaunchResult",
                                "handleLaunchResult(Lcom/nordator/zerocleaner/libs/PermissionStatus;)V", 0, (byte) 5);
                        composer9.updateRememberedValue(remembered45);
                    }
                    PermissionRequest permissionRequest2 = PermissionUtils.rememberPermissionRequest((SuspendFunction1) (FunctionRef) remembered45, composer9);
                    boolean loading3 = (Boolean) permissionViewModel.loading.getValue();
                    boolean changed50 = composer9.changedInstance(permissionViewModel) | composer9.changedInstance(navigator) | composer9.changedInstance(settings);
                    Object remembered46 = composer9.rememberedValue();
                    if (changed50 || remembered46 == empty) {
                        // CombinedActionLambda id 6 captures the permission model, the navigator
                        // and the settings.
                        remembered46 = new CombinedActionLambda(permissionViewModel, navigator, settings, (byte) 6);
                        composer9.updateRememberedValue(remembered46);
                    }
                    Action action12 = (Action) remembered46;
                    boolean changed51 = composer9.changedInstance(permissionViewModel);
                    Object remembered47 = composer9.rememberedValue();
                    if (changed51 || remembered47 == empty) {
                        remembered47 = new NullaryFunctionRef(0, permissionViewModel, PermissionViewModel.class, "openPrivacyPolicyURL", "openPrivacyPolicyURL()V", 0,
                                (byte) 7);
                        composer9.updateRememberedValue(remembered47);
                    }
                    Action privacyPolicyAction = (Action) (FunctionRef) remembered47;
                    boolean changed52 = composer9.changedInstance(permissionViewModel);
                    Object remembered48 = composer9.rememberedValue();
                    if (changed52 || remembered48 == empty) {
                        // Each model reference is rebuilt only when the permission model changes.
                        // The ask reference at the end depends only on the request.
                        remembered48 = new NullaryFunctionRef(0, permissionViewModel, PermissionViewModel.class, "resetLaunchState", "resetLaunchState()V", 0, (byte) 8);
                        composer9.updateRememberedValue(remembered48);
                    }
                    Action resetAction = (Action) (FunctionRef) remembered48;
                    boolean changed53 = composer9.changedInstance(permissionRequest2);
                    Object remembered49 = composer9.rememberedValue();
                    if (changed53 || remembered49 == empty) {
                        remembered49 = new NullaryFunctionRef(0, permissionRequest2, PermissionRequest.class, "ask", "ask()V", 0, (byte) 9);
                        composer9.updateRememberedValue(remembered49);
                    }
                    // The loading flag and four actions go to the screen in this order: the
                    // combined action, privacy policy, reset, and ask.
                    NavUtils.permissionScreen(loading3, action12, privacyPolicyAction, resetAction, (Action) (FunctionRef) remembered49, composer9, 0);
                    return unit;
                }
                // This failure path is the same as in the other branches: Checks.fail with the
                // message, then null instead of unit.
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
        }
    }
}
