// Stand-in for the Google Play Billing library, so the app builds and runs without it. It
// talks to no store: it answers unpaid.
package unnamed;

import android.content.Context;

public final class ExtendedBillingClient extends BillingClientImpl {
    public ExtendedBillingClient(final PendingPurchasesParams params, final Context context,
            final PurchaseUpdateListener listener, final BillingClientBuilder builder) {
        super(params, context, listener, builder);
    }

    public ExtendedBillingClient(final PendingPurchasesParams params, final Context context,
            final BillingClientBuilder builder) {
        super(params, context, builder);
    }
}
