/*
 * Holds observable state values for a purchase flow and turns each billing callback into a
 * coroutine launched on the model's own scope. The constructor seeds every state holder and starts
 * a background task. onEvent, setItems, setQuery and setSelectedItems each launch a task rather
 * than changing state on the caller's thread. release disconnects and drops whatever billing
 * controller is held in activeJob.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class PurchaseModel extends ScreenModel implements BillingListener {

   public final Context context;
   public final MutableValue visible;
   public final MutableValue query;
   public final MutableValue connected;
   public final MutableValue placeholderText;
   public final MutableValue searching;
   public final MutableValue purchaseState;
   /**
    * release disconnects this controller when it is non-null and then clears it, so a second
    * release with nothing assigned in between does nothing.
    */
   public BillingController activeJob;

   public PurchaseModel(Context context) {
      this.context = context;
      Boolean initial = Boolean.TRUE;
      this.visible = CommonUtils.stateOf(initial);
      this.query = CommonUtils.stateOf("");
      this.connected = CommonUtils.stateOf(initial);
      this.placeholderText = CommonUtils.stateOf("...");
      this.searching = CommonUtils.stateOf(Boolean.FALSE);
      this.purchaseState = CommonUtils.stateOf(PurchaseMode.PURCHASE);
      Scope scope = Coroutines.scopeOf(this);
      Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      // Starts PurchaseTask variant 0 on the background dispatcher set as soon as the model is
      // built, so it runs after every state holder above has been seeded.
      Coroutines.launch(scope, DispatcherSet.background, null, new PurchaseTask(this, null, (byte) 0), 2);
   }

   @Override
    public final void onEvent(BillingEvent event) {
      // Each callback hands its work to a new coroutine on this model's scope instead of running
      // it inline on the caller.
      Coroutines.launch(Coroutines.scopeOf(this), null, null, new SuspendActionLambda(this, event, null, (byte) 18), 3);
   }

   @Override
    public final void setItems(ArrayList items) {
      Coroutines.launch(Coroutines.scopeOf(this), null, null, new ListUpdateTask(this, items, null), 3);
   }

   @Override
    public final void setQuery(String q) {
      Coroutines.launch(Coroutines.scopeOf(this), null, null, new PurchaseTask(this, null, (byte) 1), 3);
   }

   @Override
    public final void setSelectedItems(ArrayList items) {
      // Same task type as setItems, but the list and model arguments are swapped, which selects
      // the other ListUpdateTask constructor.
      Coroutines.launch(Coroutines.scopeOf(this), null, null, new ListUpdateTask(items, this, null), 3);
   }

   @Override
    public final void release() {
      // The field is read once into a local so the null check and the disconnect call act on the
      // same controller.
      BillingController controller = this.activeJob;
      if (controller != null) {
         controller.disconnect();
      }

      this.activeJob = null;
   }

   public final void setVisible(boolean visible) {
      this.visible.setValue(visible);
   }
}
