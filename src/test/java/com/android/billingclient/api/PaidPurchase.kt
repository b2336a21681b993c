package com.android.billingclient.api

/** Test code only: the store stand-in's next purchase flow is paid and yields a purchase with [purchaseToken]. */
fun payNextPurchase(purchaseToken: String) {
    BillingClient.paidPurchaseToken = purchaseToken
}
