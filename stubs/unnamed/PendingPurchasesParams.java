// Stand-in for the Google Play Billing library, so the app builds and runs without it. It
// talks to no store: it answers unpaid.
package unnamed;

public final class PendingPurchasesParams {
    public PendingPurchasesParams(final byte index) {
    }
}
