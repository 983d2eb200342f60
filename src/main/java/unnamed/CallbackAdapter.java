/*
 * Adapts a two-argument consume response to a UnaryFunction; onConsumeResponse passes the
 * BillingResult alone.
 */
package unnamed;

/** Hands a billing answer to a UnaryFunction; index says which answer it adapts. */
public final class CallbackAdapter {
    public final UnaryFunction callback;
    public final byte index;

    public CallbackAdapter(final UnaryFunction callback, final byte index) {
        this.callback = callback;
        this.index = index;
    }

    public final void onConsumeResponse(final BillingResult result, final String purchaseToken) {
        callback.invoke(result);
    }
}
