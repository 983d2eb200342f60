/*
 * Builds the content of navigation destinations, with the kind byte fixed at construction choosing
 * which screen compose draws. Each branch casts its four arguments and, except branch 0, obtains a
 * view model from the current owner. It then builds callback objects memoized in the composer: a
 * cached slot is rebuilt only when a key it captures has changed or the slot is still empty. The
 * callbacks and the model's current values are handed on in one call. When no view model owner is
 * present, branches 1 through 4 and the default branch report a failure instead of drawing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ScreenContent implements EntryContent {

   /**
    * Selects the branch in compose: 0 to 4 each have their own screen, and any other value falls
    * through to the default branch.
    */
   public final byte kind;
   /**
    * Captured by most callbacks; when the composer sees it change, every cached callback keyed on
    * it is rebuilt on the next composition.
    */
   public final AppNavigator navigator;

   public ScreenContent(AppNavigator navigator, byte kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
    public final Object compose(Object scopeObj, Object ownerObj, Object composerObj, Object changedObj) {
      byte kind = this.kind;
      AppNavigator navigator = this.navigator;
      // Stays null on the no-owner path, so that path returns null unless Errors.fail throws
      // first.
      Unit result = null;
      Unit unit = Unit.INSTANCE;
      // Sentinel compared against each cached slot; a slot equal to it holds no callback yet, so
      // the callback is built and stored.
      EmptyMarker empty = ComposeConstants.EMPTY;
      switch ((kind)) {
         // Branch 0 needs no view model: it reads the Android context from the composition locals
         // and builds four cached actions, two keyed on the navigator and two on the context. The
         // bare getClass calls below act as null checks on the arguments, throwing
         // NullPointerException when one is null.
         case 0: {
            ((ContentScope)scopeObj).getClass();
            ((BackStackEntry)ownerObj).getClass();
            ComposeContext composer = (ComposeContext)composerObj;
            ((Integer)changedObj).getClass();
            Context context = (Context)composer.readLocal(AndroidLocals.localContext);
            // getCached takes no key, so slots are matched by the order of calls; each hasChanged
            // and getCached pair must run in the same sequence on every composition, or later
            // slots would return another callback.
            boolean firstChanged = composer.hasChanged(navigator);
            Object cached1 = composer.getCached();
            if ((firstChanged) || (cached1 == empty)) {
               cached1 = new NavigatorActions(navigator, (byte) 8);
               composer.setCached(cached1);
            }
            Action firstAction = (Action)cached1;
            // Both context actions are keyed on the same context but sit in separate slots, as
            // variants 1 and 2, so each keeps its own instance.
            boolean secondChanged = composer.hasChanged(context);
            Object cached2 = composer.getCached();
            if ((secondChanged) || (cached2 == empty)) {
               cached2 = new ContextActions(context, (byte) 1);
               composer.setCached(cached2);
            }
            Action secondAction = (Action)cached2;
            boolean thirdChanged = composer.hasChanged(context);
            Object cached3 = composer.getCached();
            if ((thirdChanged) || (cached3 == empty)) {
               cached3 = new ContextActions(context, (byte) 2);
               composer.setCached(cached3);
            }
            Action thirdAction = (Action)cached3;
            boolean fourthChanged = composer.hasChanged(navigator);
            Object cached4 = composer.getCached();
            if ((fourthChanged) || (cached4 == empty)) {
               cached4 = new NavigatorActions(navigator, (byte) 9);
               composer.setCached(cached4);
            }
            // The four actions are passed in the order they were built, navigator, context,
            // context, navigator.
            ScreenComposables.actionScreen(firstAction, secondAction, thirdAction, (Action)cached4, composer, 0);
            return unit;
         }
         // Branch 1 draws history from DataUsageTracker's current state, with a select callback
         // keyed on the navigator and a bound clearAllHistory reference keyed on the tracker.
         case 1: {
            ((ContentScope)scopeObj).getClass();
            ((BackStackEntry)ownerObj).getClass();
            ComposeContext composer = (ComposeContext)composerObj;
            ((Integer)changedObj).getClass();
            // The owner comes from the composition; without one no view model can be obtained, so
            // the else arm reports the failure and nothing is drawn.
            ViewModelOwner owner = OwnerLocal.current(composer);
            if (owner != null) {
               // Factory and extras are both taken from the owner's defaults before the typed
               // model lookup.
               ViewModelFactory factory = ComposeSupport.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
               CreationData extras = OwnerDefaults.defaultExtras(owner);
               DataUsageTracker tracker = (DataUsageTracker) ViewModels.obtain(ClassRefs.of(DataUsageTracker.class), owner, factory, extras, composer);
               // The state value is read once here, and that snapshot is what the history screen
               // receives for this composition.
               HistoryUiState value = (HistoryUiState)tracker.state.getValue();
               boolean firstChanged = composer.hasChanged(navigator);
               Object cached1 = composer.getCached();
               if ((firstChanged) || (cached1 == empty)) {
                  cached1 = new NavigatorCallbacks(navigator, (byte) 0);
                  composer.setCached(cached1);
               }
               SuspendFunction1 onSelect = (SuspendFunction1)cached1;
               boolean secondChanged = composer.hasChanged(tracker);
               Object cached2 = composer.getCached();
               if ((secondChanged) || (cached2 == empty)) {
                  // A bound reference to tracker.clearAllHistory; it is rebuilt only when the
                  // tracker instance changes, so the screen receives the same action object across
                  // recompositions.
                  DispatchTask reference = new DispatchTask(0, tracker, DataUsageTracker.class, "clearAllHistory", "clearAllHistory()V", 0, (byte) 10);
                  composer.setCached(reference);
                  cached2 = reference;
               }
               ComposeSupport.historyScreen(value, onSelect, (Action)(BoundReference)cached2, composer, 0);
               result = unit;
            } else {
               Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
         // Branch 2 shows usage for one index decoded from the back stack entry's route, with a
         // bound navigateUp on the navigator as its only callback.
         case 2: {
            ((ContentScope)scopeObj).getClass();
            ((BackStackEntry) ownerObj).getClass();
            ComposeContext composer = (ComposeContext)composerObj;
            ((Integer)changedObj).getClass();
            ViewModelOwner owner = OwnerLocal.current(composer);
            if (owner != null) {
               ViewModelFactory factory = ComposeSupport.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
               CreationData extras = OwnerDefaults.defaultExtras(owner);
               AppUsageTracker tracker = (AppUsageTracker) ViewModels.obtain(ClassRefs.of(AppUsageTracker.class), owner, factory, extras, composer);
               // The entry's route is decoded as an IndexRoute, and its index goes straight to
               // UsageScreen.show as the first argument; a route carrying index 3 passes 3.
               int index = ((IndexRoute) RouteParser.decode((BackStackEntry) ownerObj, ClassRefs.of(IndexRoute.class))).index;
               // Unboxing the loading value throws NullPointerException if the state holds null.
               boolean booleanValue = (Boolean)tracker.loading.getValue();
               ArrayList entries = tracker.entries;
               long total = tracker.total;
               // The same navigator as the local above, read again from the field; it is both the
               // cache key and the receiver of navigateUp.
               AppNavigator target = this.navigator;
               boolean firstChanged = composer.hasChanged(target);
               Object cached1 = composer.getCached();
               if ((firstChanged) || (cached1 == empty)) {
                  ReferenceAction upAction = new ReferenceAction(0, target, AppNavigator.class, "navigateUp", "navigateUp()Z", 8, (byte) 0);
                  composer.setCached(upAction);
                  cached1 = upAction;
               }
               UsageScreen.show(index, booleanValue, entries, total, (Action)cached1, composer, 0);
               result = unit;
            } else {
               Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
         // Branch 3 drives the permissions screen: it registers a screen effect, passes the
         // current status with six actions, and adds a navigation effect once usage access is the
         // requested permission and its status is OKAY.
         case 3: {
            ((ContentScope)scopeObj).getClass();
            ((BackStackEntry)ownerObj).getClass();
            ComposeContext composer = (ComposeContext)composerObj;
            ((Integer)changedObj).getClass();
            ViewModelOwner owner = OwnerLocal.current(composer);
            if (owner != null) {
               ViewModelFactory factory = ComposeSupport.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
               CreationData extras = OwnerDefaults.defaultExtras(owner);
               PermissionsModel permissions = (PermissionsModel) ViewModels.obtain(ClassRefs.of(PermissionsModel.class), owner, factory, extras, composer);
               // The status state is kept in a local because it is read twice, once for the screen
               // and again for the usage-access check after it.
               MutableValue statusState = permissions.statusState;
               boolean firstChanged = composer.hasChanged(permissions);
               Object cached1 = composer.getCached();
               if ((firstChanged) || (cached1 == empty)) {
                  // Built before any status read, so this slot comes first among the branch's
                  // cached values on every composition.
                  cached1 = new ModelCallbacks(permissions, (byte) 24);
                  composer.setCached(cached1);
               }
               ScreenComposables.onScreenEffect((Action)cached1, composer, 0);
               PermissionStatus value = (PermissionStatus)statusState.getValue();
               boolean secondChanged = composer.hasChanged(permissions);
               Object cached2 = composer.getCached();
               if ((secondChanged) || (cached2 == empty)) {
                  // Bound references to the model's settings openers each get their own slot, all
                  // keyed on the same permissions model.
                  DispatchTask reference = new DispatchTask(0, permissions, PermissionsModel.class, "openAccessibilitySettings", "openAccessibilitySettings()V", 0, (byte) 11);
                  composer.setCached(reference);
                  cached2 = reference;
               }
               Action firstAction = (Action)(BoundReference)cached2;
               // Keyed on both model and navigator with a non-short-circuit or, so both hasChanged
               // calls run every time and the composer sees the same sequence of calls on each
               // composition.
               boolean thirdChanged = composer.hasChanged(permissions) | composer.hasChanged(navigator);
               Object cached3 = composer.getCached();
               if ((thirdChanged) || (cached3 == empty)) {
                  cached3 = new PermissionNavActions(permissions, navigator, (byte) 0);
                  composer.setCached(cached3);
               }
               Action secondAction = (Action)cached3;
               boolean fourthChanged = composer.hasChanged(permissions);
               Object cached4 = composer.getCached();
               if ((fourthChanged) || (cached4 == empty)) {
                  DispatchTask reference = new DispatchTask(0, permissions, PermissionsModel.class, "openPipSettings", "openPipSettings()V", 0, (byte) 12);
                  composer.setCached(reference);
                  cached4 = reference;
               }
               Action thirdAction = (Action)(BoundReference)cached4;
               boolean fifthChanged = composer.hasChanged(permissions);
               Object cached5 = composer.getCached();
               if ((fifthChanged) || (cached5 == empty)) {
                  DispatchTask reference = new DispatchTask(0, permissions, PermissionsModel.class, "openUsageAccessSettings", "openUsageAccessSettings()V", 0, (byte) 13);
                  composer.setCached(reference);
                  cached5 = reference;
               }
               Action fourthAction = (Action)(BoundReference)cached5;
               boolean sixthChanged = composer.hasChanged(permissions);
               Object cached6 = composer.getCached();
               if ((sixthChanged) || (cached6 == empty)) {
                  cached6 = new DispatchTask(0, permissions, PermissionsModel.class, "openOverlaySettings", "openOverlaySettings()V", 0, (byte) 14);
                  composer.setCached(cached6);
               }
               Action fifthAction = (Action)(BoundReference)cached6;
               boolean seventhChanged = composer.hasChanged(permissions) | composer.hasChanged(navigator);
               Object cached7 = composer.getCached();
               if ((seventhChanged) || (cached7 == empty)) {
                  cached7 = new PermissionNavActions(permissions, navigator, (byte) 1);
                  composer.setCached(cached7);
               }
               CommonUtils.permissionScreen(value, firstAction, secondAction, thirdAction, fourthAction, fifthAction, (Action)cached7, composer, 0);
               // The status is read again from the state instead of reusing value; the effect
               // group is entered only when the requested permission is USAGE_ACCESS and the
               // status is OKAY.
               if ((permissions.requested == PermissionKind.USAGE_ACCESS) && ((PermissionStatus)statusState.getValue() == PermissionStatus.OKAY)) {
                  // Each arm opens a group with its own fixed key, so the composer can tell the
                  // two shapes apart when the condition flips; the else arm's group is empty but
                  // keeps that pairing.
                  composer.beginGroup(1055737878);
                  boolean eighthChanged = composer.hasChanged(navigator);
                  Object cached8 = composer.getCached();
                  if ((eighthChanged) || (cached8 == empty)) {
                     cached8 = new NavigatorActions(navigator, (byte) 2);
                     composer.setCached(cached8);
                  }
                  ScreenComposables.actionEffect(false, (Action)cached8, composer, 0, 1);
                  composer.finishGroup(false);
               } else {
                  composer.beginGroup(1055843588);
                  composer.finishGroup(false);
               }

               result = unit;
            } else {
               Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
         // Branch 4 handles installed-app selection: a launched effect runs the loader task, then
         // the loading flag, app list, selected count and five callbacks are passed on in one
         // call.
         case 4: {
            ((ContentScope)scopeObj).getClass();
            ((BackStackEntry)ownerObj).getClass();
            ComposeContext composer = (ComposeContext)composerObj;
            ((Integer)changedObj).getClass();
            ViewModelOwner owner = OwnerLocal.current(composer);
            if (owner != null) {
               ViewModelFactory factory = ComposeSupport.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
               CreationData extras = OwnerDefaults.defaultExtras(owner);
               InstalledAppsLoader loader = (InstalledAppsLoader) ViewModels.obtain(ClassRefs.of(InstalledAppsLoader.class), owner, factory, extras, composer);
               boolean firstChanged = composer.hasChanged(loader);
               Object cached1 = composer.getCached();
               if ((firstChanged) || (cached1 == empty)) {
                  cached1 = new LoaderTask(loader, null, (byte) 0);
                  composer.setCached(cached1);
               }
               // The effect key is Unit, a constant, so the key itself never differs between
               // compositions; the LoaderTask is still cached, so the same instance is handed over
               // while the loader stays the same.
               Effects.launched((SuspendFunction2)cached1, composer, unit);
               boolean booleanValue = (Boolean)loader.loading.getValue();
               ObservableList apps = loader.apps;
               // Only the number of selected items reaches the call, not the selection itself.
               int size = loader.selected.size();
               boolean secondChanged = composer.hasChanged(loader);
               Object cached2 = composer.getCached();
               if ((secondChanged) || (cached2 == empty)) {
                  // A bound one-argument reference; onAppChecked and onAppUnchecked each take a
                  // single int from the caller.
                  IndexAction reference = new IndexAction(1, loader, InstalledAppsLoader.class, "onAppChecked", "onAppChecked(I)V", 0, (byte) 6);
                  composer.setCached(reference);
                  cached2 = reference;
               }
               SuspendFunction1 onChecked = (SuspendFunction1)(BoundReference)cached2;
               boolean thirdChanged = composer.hasChanged(loader);
               Object cached3 = composer.getCached();
               if ((thirdChanged) || (cached3 == empty)) {
                  IndexAction reference = new IndexAction(1, loader, InstalledAppsLoader.class, "onAppUnchecked", "onAppUnchecked(I)V", 0, (byte) 7);
                  composer.setCached(reference);
                  cached3 = reference;
               }
               SuspendFunction1 onUnchecked = (SuspendFunction1)(BoundReference)cached3;
               boolean fourthChanged = composer.hasChanged(loader);
               Object cached4 = composer.getCached();
               if ((fourthChanged) || (cached4 == empty)) {
                  cached4 = new DispatchTask(0, loader, InstalledAppsLoader.class, "clearAllSelectedItems", "clearAllSelectedItems()V", 0, (byte) 15);
                  composer.setCached(cached4);
               }
               Action onClear = (Action)(BoundReference)cached4;
               boolean fifthChanged = composer.hasChanged(loader);
               Object cached5 = composer.getCached();
               if ((fifthChanged) || (cached5 == empty)) {
                  DispatchTask reference = new DispatchTask(0, loader, InstalledAppsLoader.class, "removeFromWhitelist", "removeFromWhitelist()V", 0, (byte) 16);
                  composer.setCached(reference);
                  cached5 = reference;
               }
               Action onRemove = (Action)(BoundReference)cached5;
               // The last callback captures both loader and navigator, so it is rebuilt when
               // either of them changes.
               boolean sixthChanged = composer.hasChanged(loader) | composer.hasChanged(navigator);
               Object cached6 = composer.getCached();
               if ((sixthChanged) || (cached6 == empty)) {
                  cached6 = new LambdaDispatcher(loader, navigator, (byte) 25);
                  composer.setCached(cached6);
               }
               ads_mobile_sdk.qp1.c(booleanValue, apps, size, onChecked, onUnchecked, onClear, onRemove, (Action)cached6, composer, 0);
               result = unit;
            } else {
               Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
         // Any kind outside 0 to 4 lands here: PrefetchRequest supplies a selection screen with
         // the same check, uncheck and clear callbacks as branch 4, but with no launched effect
         // and no remove action.
         default: {
            ((ContentScope)scopeObj).getClass();
            ((BackStackEntry)ownerObj).getClass();
            ComposeContext composer = (ComposeContext)composerObj;
            ((Integer)changedObj).getClass();
            ViewModelOwner owner = OwnerLocal.current(composer);
            if (owner != null) {
               ViewModelFactory factory = ComposeSupport.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
               CreationData extras = OwnerDefaults.defaultExtras(owner);
               PrefetchRequest request = (PrefetchRequest) ViewModels.obtain(ClassRefs.of(PrefetchRequest.class), owner, factory, extras, composer);
               boolean booleanValue = (Boolean)request.loading.getValue();
               int size = request.selected.size();
               ObservableList apps = request.apps;
               boolean firstChanged = composer.hasChanged(request);
               Object cached1 = composer.getCached();
               if ((firstChanged) || (cached1 == empty)) {
                  IndexAction reference = new IndexAction(1, request, PrefetchRequest.class, "onAppChecked", "onAppChecked(I)V", 0, (byte) 8);
                  composer.setCached(reference);
                  cached1 = reference;
               }
               SuspendFunction1 onChecked = (SuspendFunction1)(BoundReference)cached1;
               boolean secondChanged = composer.hasChanged(request);
               Object cached2 = composer.getCached();
               if ((secondChanged) || (cached2 == empty)) {
                  IndexAction reference = new IndexAction(1, request, PrefetchRequest.class, "onAppUnchecked", "onAppUnchecked(I)V", 0, (byte) 9);
                  composer.setCached(reference);
                  cached2 = reference;
               }
               SuspendFunction1 onUnchecked = (SuspendFunction1)(BoundReference)cached2;
               boolean thirdChanged = composer.hasChanged(request);
               Object cached3 = composer.getCached();
               if ((thirdChanged) || (cached3 == empty)) {
                  cached3 = new DispatchTask(0, request, PrefetchRequest.class, "clearAllSelectedItems", "clearAllSelectedItems()V", 0, (byte) 17);
                  composer.setCached(cached3);
               }
               Action onClear = (Action)(BoundReference)cached3;
               // Keyed on request and navigator with a non-short-circuit or, so both checks always
               // run before the slot read.
               boolean fourthChanged = composer.hasChanged(request) | composer.hasChanged(navigator);
               Object cached4 = composer.getCached();
               if ((fourthChanged) || (cached4 == empty)) {
                  cached4 = new LambdaDispatcher(request, navigator, (byte) 23);
                  composer.setCached(cached4);
               }
               // The argument order differs from branch 4: here the selected count comes before
               // the app list.
               SelectionScreen.show(booleanValue, size, apps, onChecked, onUnchecked, onClear, (Action)cached4, composer, 0);
               result = unit;
            } else {
               Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            return result;
         }
      }
   }


}
