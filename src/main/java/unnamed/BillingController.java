/*
 * Serves two separate jobs behind one set of Object-typed fields, and the constructor used decides
 * which. The billing constructor stores a public key, a list and a client factory, builds a
 * billing client with a purchase-update listener and starts its connection. consumePurchase and
 * disconnect then work on that client, while the static helpers verifySignature and productIdOf
 * read Purchase data. The store constructor keeps a config, a function that produces migrations
 * and a scope, and getOrCreateClient builds one data store on first use under a lock. Instance
 * methods cast the fields back to the types their constructor stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingController {
    public final String name;
    public final Object config;
    public final Object factory;
    /**
     * Volatile so that the unlocked first read in getOrCreateClient sees a store published inside
     * the lock; in the billing form it holds the client, and disconnect sets it to null.
     */
    public volatile Object client;
    public final Object cache;
    /**
     * A plain monitor in the store form; an AtomicBoolean flag in the billing form, which
     * disconnect resets to false.
     */
    public final Object lock;

    /**
     * Store form: no store exists until getOrCreateClient is first called.
     */
    public BillingController(final String name, final StoreConfig config, final UnaryFunction factory, final ScopeHandle cache) {
        this.name = name;
        this.config = config;
        this.factory = factory;
        this.cache = cache;
        this.lock = new Object();
    }

    /**
     * Billing form: the public key goes into name, the list into config, and cache becomes an
     * empty concurrent map.
     */
    public BillingController(
            final Context context,
            final String publicKey,
            final List<String> noConsumables,
            final ClientFactory factory
    ) {
        this.name = publicKey;
        this.config = noConsumables;
        this.factory = factory;
        this.cache = new ConcurrentHashMap<>();
        this.lock = new AtomicBoolean(false);
        PendingPurchasesParams pendingPurchasesParams = new PendingPurchasesParams((byte) 6);
        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.pendingPurchasesParams = pendingPurchasesParams;
        // The listener is handed this controller, so purchase updates are routed back to it.
        builder.listener = new PurchaseUpdateListener(this);
        // Construction stops here if either required builder part is missing.
        if (builder.listener == null) {
            Checks.fail("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if (builder.pendingPurchasesParams == null) {
            Checks.fail("Pending purchases for one-time products must be supported.");
            throw null;
        }
        builder.pendingPurchasesParams.getClass();
        PurchaseUpdateListener listener = builder.listener;
        PendingPurchasesParams params = builder.pendingPurchasesParams;
        BillingClientImpl billingClient;
        if (listener != null) {
            PurchaseUpdateListener currentListener = builder.listener;
            // useExtendedClient picks the client subclass; both branches pass the same params,
            // context, listener and builder.
            if (builder.useExtendedClient()) {
                billingClient = new ExtendedBillingClient(params, context, currentListener, builder);
            } else {
                billingClient = new BillingClientImpl(params, context, currentListener, builder);
            }
        } else if (builder.useExtendedClient()) {
            billingClient = new ExtendedBillingClient(params, context, builder);
        } else {
            billingClient = new BillingClientImpl(params, context, builder);
        }
        this.client = billingClient;
        BillingClientImpl client = (BillingClientImpl) this.client;
        if (client != null) {
            // Connection state changes are reported to a ConnectionStateListener that holds this
            // controller.
            client.startConnection(new ConnectionStateListener(this));
        }
    }

    /**
     * Verifies the purchase's original JSON against its Base64 signature with SHA1withRSA, using a
     * Base64 X.509 RSA public key. Null inputs throw NullPointerException. An empty data, key or
     * signature string returns false. A missing RSA algorithm is passed to ExceptionHandler and
     * returns false. A malformed key spec escapes as an IOException, and any failure during
     * verification returns false.
     */
    public static boolean verifySignature(
            final Purchase purchase, final String publicKey
    ) {
        try {
            String signedData = purchase.originalJson;
            String signature = purchase.signature;
            Objects.requireNonNull(signedData);
            Objects.requireNonNull(signature);
            Objects.requireNonNull(publicKey);
            if (!TextUtils.isEmpty(signedData)
                    && !TextUtils.isEmpty(publicKey)
                    && !TextUtils.isEmpty(signature)) {
                PublicKey key;
                try {
                    byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
                    Objects.requireNonNull(key);
                } catch (NoSuchAlgorithmException e) {
                    ExceptionHandler.handle(e);
                    return false;
                } catch (InvalidKeySpecException e) {
                    // The outer handler catches this IOException and rethrows it unchanged, so
                    // callers can receive a checked exception that this method does not declare.
                    throw new IOException(e);
                }

                try {
                    Signature sig = Signature.getInstance("SHA1withRSA");
                    sig.initVerify(key);
                    sig.update(signedData.getBytes(TextCharsets.DEFAULT_CHARSET));
                    return sig.verify(Base64.decode(signature, Base64.DEFAULT));
                } catch (Exception e) {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A productIds array takes priority over a single productId, and the first entry is returned.
     * For {"productIds":["a","b"]} the result is "a". With neither key, or with an empty array,
     * the result is "unknown_product".
     */
    public static String productIdOf(final Purchase purchase) {
        ArrayList products = new ArrayList();
        JSONObject json = purchase.json;
        if (json.has("productIds")) {
            JSONArray jsonArray = json.optJSONArray("productIds");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    products.add(jsonArray.optString(i));
                }
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        String productIdNonNull = (String) CollectionUtils.firstOrNull(products);
        return productIdNonNull != null ? productIdNonNull : "unknown_product";
    }

    /**
     * If there is no connected client, the callback is called at once with response code 6 and a
     * not-ready message. Otherwise the result arrives later through the listener that consumeAsync
     * receives, which wraps the callback.
     */
    public final void consumePurchase(
            final Purchase purchase, final UnaryFunction callback
    ) {
        BillingClientImpl client = (BillingClientImpl) this.client;
        if (client == null) {
            BillingResultBuilder builder = BillingResult.newBuilder();
            builder.responseCode = 6;
            builder.debugMessage = "Billing client not ready";
            callback.invoke(builder.build());
        } else {
            JSONObject json = purchase.json;
            // The token key is preferred, and purchaseToken is used only when token is absent.
            String token = json.optString("token", json.optString("purchaseToken"));
            if (token != null) {
                ConsumeParams consumeParams = new ConsumeParams((byte) 12);
                consumeParams.purchaseToken = token;
                CallbackAdapter consumeListener = new CallbackAdapter(callback, (byte) 2);
                client.consumeAsync(consumeParams, consumeListener);
            } else {
                Checks.fail("Purchase token must be set");
            }
        }
    }

    /**
     * Getter in property-delegate style for the store form; thisRef must be a Context. The
     * unlocked read returns an existing store cheaply, and the second check inside the lock
     * ensures the store is built at most once even when several callers race.
     */
    public final Object getOrCreateClient(final Object thisRef, final PropertyReference block) {
        Context context = (Context) thisRef;
        Objects.requireNonNull(context);
        Objects.requireNonNull(block);
        DataStoreInstance client = (DataStoreInstance) this.client;
        if (client == null) {
            DataStoreInstance created;
            // Double-checked creation of the store on the application context
            synchronized (lock) {
                if ((DataStoreInstance) this.client == null) {
                    // Building the store on the application context keeps it independent of
                    // whichever shorter-lived context asked for it first.
                    Context applicationContext = context.getApplicationContext();
                    StoreConfig storeConfig = (StoreConfig) this.config;
                    UnaryFunction produceMigrations = (UnaryFunction) this.factory;
                    Objects.requireNonNull(applicationContext);
                    // The migration function is invoked here with the application context, and its
                    // list is passed to createDataStore along with the config and scope.
                    this.client = SharedFactories.createDataStore(storeConfig,
                            (List) produceMigrations.invoke(applicationContext), (ScopeHandle) cache,
                            new ContextBoundAction(applicationContext, this, (byte) 9));
                }
                created = (DataStoreInstance) this.client;
                Objects.requireNonNull(created);
            }
            return created;
        }
        return client;
    }

    /**
     * Teardown for the billing form: clears the cache, resets the flag, ends the connection and
     * then sets the client to null, so a later consumePurchase reports the client as not ready.
     */
    public final void disconnect() {
        ((ConcurrentHashMap) cache).clear();
        ((AtomicBoolean) lock).set(false);
        BillingClientImpl client = (BillingClientImpl) this.client;
        if (client != null) {
            client.endConnection();
        }
        this.client = null;
    }

    /**
     * The cast targets an erased type parameter, so a checked throwable passes through without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...)
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
