// Stand-in for the Google Play Billing library, so the app builds and runs without it. It
// talks to no store: it answers unpaid.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: its JSON and the store's signature of that JSON. */
public final class Purchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public Purchase(final String originalJson, final String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }
}
