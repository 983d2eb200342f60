// Stand-in for the Google Play Billing library, so the app builds and runs without it. It
// talks to no store: it answers unpaid.
// Answers come on the main thread: the connection is OK, the store knows of no purchase, and
// each asked product has the price "$4.99".
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClientImpl {
    public final PurchaseUpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(final PendingPurchasesParams params, final Context context,
            final PurchaseUpdateListener listener, final BillingClientBuilder builder) {
        this.listener = listener;
    }

    public BillingClientImpl(final PendingPurchasesParams params, final Context context,
            final BillingClientBuilder builder) {
        this(params, context, null, builder);
    }

    private static BillingResult result(final int responseCode, final String debugMessage) {
        BillingResultBuilder builder = BillingResult.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }

    public void startConnection(final ConnectionStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(result(0, "")));
    }

    public void endConnection() {
        // Only drops answers still queued on this handler, so they are never delivered, while the
        // library closes its service connection.
        handler.removeCallbacksAndMessages(null);
    }

    public void queryProductDetailsAsync(final List<String> productIds, final ConnectionStateListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (String productId : productIds) {
            // Every asked id gets a detail, unlike the library, which leaves products the store
            // doesn't know out of the list.
            details.add(new ProductDetails(productId, "$4.99"));
        }
        handler.post(() -> detailsListener.onProductDetailsResponse(result(0, ""), details));
    }

    public void queryPurchasesAsync(final PurchaseUpdateListener purchasesListener) {
        handler.post(() -> purchasesListener.onPurchasesUpdated(result(0, ""), new ArrayList<>()));
    }

    /** No purchase is owned here, so there is nothing to consume. */
    public void consumeAsync(final ConsumeParams params, final CallbackAdapter consumeListener) {
        handler.post(() -> consumeListener.onConsumeResponse(result(8, "Item not owned"), params.purchaseToken));
    }
}
