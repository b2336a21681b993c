/*
 * Runs as a background service that, on each start, reads pending purchase records from the local
 * database and revalidates them one at a time against the server. callAPIService uses requestCount
 * as a cursor into pendingPurchaseList and calls itself after handling an item. It stops the
 * service once the cursor passes the end of the list. Subscriptions are removed from the pending
 * table on success or on a not-found error, while in-app items are marked acknowledged and passed
 * to the billing client for consumption. After an in-app consume the walk pauses until
 * onBillingResult advances requestCount and relaunches callAPIService.
 */
package com.vellera.aos.services

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleService
import com.vellera.aos.presentation.views.components.billingclient.PlayBillingClient
import com.vellera.aos.utilities.enums.PurchaseStatus
import com.vellera.aos.utilities.listeners.PlayBillingUpdateListener
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.PendingPurchases
import com.vellera.data.networking.ErrorCodes
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidatePurchaseParam
import com.vellera.domain.parametermodel.ValidateSubscriptionParam
import com.vellera.domain.repository.ValidatePurchaseRepository
import com.vellera.domain.repository.ValidateSubscriptionRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AppLaunchService : LifecycleService(), PlayBillingUpdateListener {
    private val playBillingClient: PlayBillingClient by inject()
    private val dbUtility: DBUtility by inject()
    private val validatePurchaseRepository: ValidatePurchaseRepository by inject()
    private val subscriptionValidateRepository: ValidateSubscriptionRepository by inject()

    /**
     * Index of the pending purchase being handled. It only ever grows, either in callAPIService or
     * in onBillingResult, and onStartCommand reloads the list without resetting it.
     */
    internal var requestCount = 0
    /**
     * Keeps the current subscription's parameters outside the async block, so the failure branch
     * can still delete by its purchase token afterwards.
     */
    internal var validateSubscriptionParam: ValidateSubscriptionParam? = null
    internal var pendingPurchaseList: List<PendingPurchases> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        isMyServiceRunning = false
        playBillingClient.billingClientDestroy()

        Log.i("AppLaunchService", "Destroyed")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isMyServiceRunning = true
        Log.i("AppLaunchService", "onStartCommand")

        // Loaded before the coroutine is launched, so callAPIService always has the list to work
        // through.
        pendingPurchaseList = dbUtility.getPendingPurchaseList()

        // Passes this service as the PlayBillingUpdateListener, whose callbacks are implemented
        // further down.
        playBillingClient.initializeOnlyBillingClient(applicationContext, this)

        GlobalScope.launch() {
            Log.i("AppLaunchService", "Global scope launch")
            this@AppLaunchService.callAPIService()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    suspend fun callAPIService() {
        // This is the same as requestCount < size. With 3 pending rows, indexes 0, 1 and 2 are
        // processed, and requestCount 3 falls through to stopSelf.
        if (requestCount + 1 <= pendingPurchaseList.size) {
            var validatePurchaseResponse: com.vellera.domain.model.Result<ValidatePurchaseModel>? =
                null
            var subscriptionValidateResponse: com.vellera.domain.model.Result<ValidateSubscriptionModel>? =
                null
            coroutineScope {
                Log.i("AppLaunchService", "Coroutine started")

                // A purchase_type other than "subs" or "inapp" matches no branch, so nothing
                // advances requestCount from here.
                when (pendingPurchaseList[requestCount].purchase_type) {
                    "subs" -> {

                        val deferred = async {
                            Log.i("AppLaunchService", "Subs async - position: $requestCount")
                            validateSubscriptionParam = ValidateSubscriptionParam(
                                pendingPurchaseList[requestCount].product_id,
                                pendingPurchaseList[requestCount].purchase_token,
                                pendingPurchaseList[requestCount].order_id
                            )
                            subscriptionValidateRepository.validateSubscription(
                                validateSubscriptionParam!!
                            )
                        }

                        try {
                            subscriptionValidateResponse = deferred.await()
                        } catch (e: Exception) {
                            // If validation throws, processing ends here with requestCount
                            // unchanged and the service still running.
                            return@coroutineScope
                        }

                        if (subscriptionValidateResponse is Result.Success<*>) {
                            val data =
                                (subscriptionValidateResponse as Result.Success<*>).data as ValidateSubscriptionModel
                            Log.i("AppLaunchService", "Subs async - success")
                            try {
                                // Deletes by the token the server returned, while the log line
                                // below prints the token that was sent.
                                dbUtility.deletePendingPurchaseItem(data.purchaseToken)

                                Log.i(
                                    "** DB update **",
                                    "Subscription validation is success, so it deleted ${validateSubscriptionParam?.purchaseToken}"
                                )

                            } catch (e: Exception) {
                                Log.e("AppLaunchService", "Subs async - success error")
                            }
                            // Advances even when the delete threw, so one row that fails to delete
                            // does not block the rest.
                            requestCount++

                            callAPIService()
                        }

                        if (subscriptionValidateResponse is Result.Failure) {

                            // Only a not-found response removes the record. Any other failure
                            // keeps the row for a later start but still moves on to the next item.
                            if ((subscriptionValidateResponse as Result.Failure).httpError.errorCode == ErrorCodes.NotFound.code) {
                                try {
                                    dbUtility.deletePendingPurchaseItem(validateSubscriptionParam?.purchaseToken)
                                    Log.i(
                                        "** DB update **",
                                        "product not found, so it deleted ${validateSubscriptionParam?.purchaseToken}"
                                    )
                                } catch (e: Exception) {
                                    Log.e("AppLaunchService", "Subs async - success error")
                                }
                            }

                            Log.i("AppLaunchService", "Subs async - failed")
                            requestCount++
                            callAPIService()
                        }
                    }

                    "inapp" -> {
                        // This item was already validated on an earlier pass and only needs
                        // consuming. Validation is skipped, and the walk waits for onBillingResult
                        // to advance.
                        if (pendingPurchaseList[requestCount].purchase_status == PurchaseStatus.ACKNOWLEDGED.status) {
                            pendingPurchaseList[requestCount].purchase_token?.let {
                                playBillingClient.consumePurchase(it)
                            }
                            return@coroutineScope
                        }

                        val deferred = async {
                            Log.i("AppLaunchService", "In-App async - position: $requestCount")
                            val validatePurchaseParam = ValidatePurchaseParam(
                                pendingPurchaseList[requestCount].product_id,
                                pendingPurchaseList[requestCount].purchase_token,
                                pendingPurchaseList[requestCount].order_id
                            )
                            validatePurchaseRepository.validatePurchase(validatePurchaseParam)
                        }
                        try {
                            validatePurchaseResponse = deferred.await()
                        } catch (e: Exception) {
                            return@coroutineScope
                        }


                        if (validatePurchaseResponse is Result.Success<*>) {
                            val data =
                                (validatePurchaseResponse as Result.Success<*>).data as ValidatePurchaseModel
                            Log.i("AppLaunchService", "In-App async - success")
                            try {
                                // The row is marked acknowledged before consuming, so if the
                                // consume does not complete, a later start takes the acknowledged
                                // branch above and repeats only the consume.
                                dbUtility.updatePendingPurchaseStatus(
                                    data.purchaseToken,
                                    PurchaseStatus.ACKNOWLEDGED.status
                                )
                                // There is no requestCount++ on this path. The next item is
                                // reached only when onBillingResult runs.
                                data.purchaseToken?.let {
                                    playBillingClient.consumePurchase(it)
                                }
                            } catch (e: Exception) {
                                Log.e("AppLaunchService", "In-App async - success error")
                            }
                        }

                        if (validatePurchaseResponse is Result.Failure) {
                            (validatePurchaseResponse as Result.Failure).httpError
                            Log.i("AppLaunchService", "In-App async - failed")
                            // A failed in-app validation leaves its row untouched and continues
                            // with the next item.
                            requestCount++
                            callAPIService()
                        }
                    }
                }
            }
        } else {
            // Reached once the cursor is past the last item, including when the list was empty
            // from the start.
            stopSelf()
        }
    }

    override fun onBillingServiceConnectionStatus(status: Boolean, payload: Any?) {
    }

    /**
     * Moves past the current item and restarts the walk in a new coroutine, whatever status or
     * description is reported.
     */
    override fun onBillingResult(status: Boolean, statusDesc: String) {
        requestCount++
        GlobalScope.launch() {
            Log.i("AppLaunchService", "Global scope launch - Billing result")
            this@AppLaunchService.callAPIService()
        }
    }

    companion object {
        /**
         * Set true in onStartCommand and false in onDestroy, so other code can check whether this
         * service is active.
         */
        var isMyServiceRunning = false
    }
}
