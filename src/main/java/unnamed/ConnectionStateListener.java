/*
 * Handles one BillingController's setup and product-details answers. After setup it sets the
 * controller's lock and asks for product details and existing purchases; the details then fill the
 * controller's cache and reach its ClientFactory. The controller's fields are cast to the types
 * used here.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Once connected, asks for the controller's products and the purchases already made. */
public final class ConnectionStateListener {
    public final BillingController controller;

    public ConnectionStateListener(final BillingController controller) {
        this.controller = controller;
    }

    public final void onBillingSetupFinished(final BillingResult result) {
        BillingClientImpl client = (BillingClientImpl) controller.client;
        // Any response code other than 0, or a missing client, stops here; the lock stays as it
        // was and nothing is requested.
        if (result.responseCode != 0 || client == null) {
            return;
        }
        ((AtomicBoolean) controller.lock).set(true);
        client.queryProductDetailsAsync((List<String>) controller.config, this);
        client.queryPurchasesAsync(new PurchaseUpdateListener(controller));
    }

    /** Keeps each product's details by id and tells the listener its price. */
    public final void onProductDetailsResponse(final BillingResult result, final List<ProductDetails> details) {
        if (result.responseCode != 0) {
            return;
        }
        ClientFactory listener = (ClientFactory) controller.factory;
        // A repeated productId replaces the earlier details; a null id or null details throws,
        // because ConcurrentHashMap allows no nulls.
        for (ProductDetails product : details) {
            ((ConcurrentHashMap) controller.cache).put(product.productId, product);
            listener.onPrice(product.productId, product.formattedPrice);
        }
    }
}
