package unnamed;

/** Hears what the billing client answers for the products a BillingController was given. */
public interface ClientFactory {
    /** The store's formatted price of a product. */
    void onPrice(String productId, String price);

    /** A purchase whose signature matches the app's key. */
    void onPurchase(Purchase purchase);
}
