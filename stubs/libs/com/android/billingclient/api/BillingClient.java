// Stand-in for Play Billing (com.android.billingclient), a store service the app must not reach:
// a local store. It lists every product asked for, at Play's usual USD price points in the order
// asked; a purchase flow answers USER_CANCELED (the user did not pay) unless test code set the
// token of the next paid purchase (paidPurchaseToken; nothing outside the tests sets it). Paid
// purchases are owned (per application) until consumed; callbacks come on the main thread, as from
// the real store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class BillingClient {

    private static final String[] PRICES = {"0.99", "1.99", "4.99", "9.99", "19.99", "49.99", "99.99"};
    private static final Map<Context, Map<String, List<Purchase>>> OWNED = new WeakHashMap<>();

    /** The token of the next purchase flow, which is then paid; null: unpaid. Set by test code only. */
    static String paidPurchaseToken;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Here the client is ready as soon as this returns, before the setup callback runs. With Play
     * Billing, isReady turns true only once the connection is set up.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Here any product id gets details, including ids for products the app does not sell. Play
     * answers only for products set up for the app.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        List<String> skus = params.getSkusList();
        for (int i = 0; i < skus.size(); i++) {
            String price = PRICES[Math.min(i, PRICES.length - 1)];
            list.add(new SkuDetails(json(
                    "productId", skus.get(i),
                    "type", params.getSkuType(),
                    "title", skus.get(i) + " (" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + ")",
                    "name", skus.get(i),
                    "description", skus.get(i),
                    "price", "$" + price,
                    "price_amount_micros", Math.round(Double.parseDouble(price) * 1_000_000),
                    "price_currency_code", "USD",
                    "skuDetailsToken", Long.toHexString(new Random().nextLong()))));
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String token = paidPurchaseToken;
        paidPurchaseToken = null;
        main.post(() -> finishPurchase(params, token));
        return result(BillingResponseCode.OK);
    }

    private void finishPurchase(BillingFlowParams params, String token) {
        if (token == null) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            return;
        }
        String type = params.skuDetails.getType();
        String sku = params.skuDetails.getSku();
        List<Purchase> owned = owned(type);
        for (Purchase purchase : owned) {
            // An in-app product is bought again only after it was consumed.
            if (SkuType.INAPP.equals(type) && purchase.getSku().equals(sku)) {
                listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null);
                return;
            }
        }
        // Here only this proration mode removes the old subscription. Play also replaces it at
        // once under its other immediate modes.
        BillingFlowParams.SubscriptionUpdateParams update = params.subscriptionUpdateParams;
        if (update != null && update.replaceSkusProrationMode == BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE) {
            owned.remove(find(owned, update.oldSkuPurchaseToken));
        }
        Purchase purchase = new Purchase(json(
                "orderId", "GPA." + Math.abs(new Random().nextLong()),
                "packageName", context.getPackageName(),
                "productId", sku,
                "purchaseTime", System.currentTimeMillis(),
                "purchaseState", 0,
                "purchaseToken", token,
                "quantity", 1,
                "autoRenewing", SkuType.SUBS.equals(type),
                "acknowledged", false));
        owned.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        Purchase purchase = find(owned(SkuType.INAPP), params.getPurchaseToken());
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        if (code == BillingResponseCode.OK) {
            owned(SkuType.INAPP).remove(purchase);
        }
        main.post(() -> consumeListener.onConsumeResponse(result(code), params.getPurchaseToken()));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = new ArrayList<>(owned(skuType));
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result(code), purchases));
    }

    private List<Purchase> owned(String skuType) {
        synchronized (OWNED) {
            Map<String, List<Purchase>> byType = OWNED.get(context);
            if (byType == null) {
                byType = new HashMap<>();
                OWNED.put(context, byType);
            }
            List<Purchase> purchases = byType.get(skuType);
            if (purchases == null) {
                purchases = new ArrayList<>();
                byType.put(skuType, purchases);
            }
            return purchases;
        }
    }

    private static Purchase find(List<Purchase> purchases, String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingResponseCode.USER_CANCELED
                ? "The user did not pay (billing stand-in)" : "");
    }

    private static String json(Object... keysAndValues) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /** The stand-in store has no pending purchases; accepted as the real builder requires it. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
