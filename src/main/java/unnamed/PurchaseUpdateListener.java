/*
 * Filters one billing update: only a zero response code with a non-null list goes on. Each
 * purchase is then checked by BillingController.verifySignature against controller.name and handed
 * to the controller's factory, in list order.
 */
package unnamed;

import java.util.List;

/** Passes on the purchases the store reports, but only those signed with the controller's key. */
public final class PurchaseUpdateListener {
    public final BillingController controller;

    public PurchaseUpdateListener(final BillingController controller) {
        this.controller = controller;
    }

    public final void onPurchasesUpdated(final BillingResult result, final List<Purchase> purchases) {
        // With no key nothing can be verified, so nothing is reported.
        if (result.responseCode != 0 || purchases == null || controller.name == null) {
            return;
        }
        // controller.factory must be a ClientFactory, or this cast throws ClassCastException.
        ClientFactory listener = (ClientFactory) controller.factory;
        for (Purchase purchase : purchases) {
            if (BillingController.verifySignature(purchase, controller.name)) {
                listener.onPurchase(purchase);
            }
        }
    }
}
