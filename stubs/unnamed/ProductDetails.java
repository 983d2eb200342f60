// Stand-in for the Google Play Billing library, so the app builds and runs without it. It
// talks to no store: it answers unpaid.
package unnamed;

public final class ProductDetails {
    public final String productId;
    public final String formattedPrice;

    public ProductDetails(final String productId, final String formattedPrice) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
    }
}
