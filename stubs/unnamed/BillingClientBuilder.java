// Stand-in for the Google Play Billing library, so the app builds and runs without it. It
// talks to no store: it answers unpaid.
package unnamed;

import android.content.Context;

public final class BillingClientBuilder {
    public final Context context;
    public PendingPurchasesParams pendingPurchasesParams;
    public PurchaseUpdateListener listener;

    public BillingClientBuilder(final Context context) {
        this.context = context;
    }

    /** The stand-in has no extended features to turn on. */
    public boolean useExtendedClient() {
        return false;
    }
}
