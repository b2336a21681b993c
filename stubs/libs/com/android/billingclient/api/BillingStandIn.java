// Stand-in for Play Billing (com.android.billingclient), a store service the app must not reach:
// its test-only switch. Every purchase flow answers unpaid (USER_CANCELED) unless test code armed
// the next one as paid here.
package com.android.billingclient.api;

public final class BillingStandIn {

    private static String nextPurchaseToken;

    private BillingStandIn() {
    }

    /** TEST CODE ONLY: the next purchase flow is paid and yields a purchase with this token. */
    public static synchronized void payNextPurchase(String purchaseToken) {
        nextPurchaseToken = purchaseToken;
    }

    /** The armed token, once; null (unpaid) when no test armed one. */
    static synchronized String takePaidPurchaseToken() {
        String token = nextPurchaseToken;
        nextPurchaseToken = null;
        return token;
    }
}
