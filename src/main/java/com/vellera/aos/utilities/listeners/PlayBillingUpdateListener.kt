package com.vellera.aos.utilities.listeners

import com.android.billingclient.api.Purchase
import com.vellera.data.networking.model.PlayBillingResponse

/**
 * Callbacks of PlayBillingClient. The ones a listener may leave out do nothing by default.
 */
interface PlayBillingUpdateListener {
    fun onBillingServiceConnectionStatus(status: Boolean, payload: Any?)

    fun onBillingClientStatus(status: Boolean, fetchedProductCount: Int) {}

    fun onBillingClientActiveProductList(skuActiveProductList: List<PlayBillingResponse>) {}

    fun onBillingResult(status: Boolean, statusDesc: String)

    fun onBillingQueryPurchaseAsyncResult(
        status: Boolean,
        queryPurchaseProductDetail: Purchase?,
        payload: Any? = null
    ) {}
}
