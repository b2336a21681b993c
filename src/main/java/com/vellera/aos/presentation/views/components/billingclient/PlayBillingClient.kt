/*
 * Wraps the Google Play Billing client for one screen's purchase flow. It connects, loads product
 * details for a list of SKUs, and launches the purchase dialog. It then sends each new purchase
 * token to PurchaseValidateObserver, records the result in the local database and, for one-time
 * products, consumes the purchase. Results reach the caller only through the
 * PlayBillingUpdateListener given at initialization. The SKU type string set then decides whether
 * later purchases take the subscription or the in-app path, and the last validation parameters are
 * kept in fields so one failed validation can be retried after a delay.
 */
package com.vellera.aos.presentation.views.components.billingclient

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.vellera.aos.utilities.ADJEventType
import com.vellera.aos.utilities.AdjustEventManager
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.enums.PurchaseStatus
import com.vellera.aos.utilities.enums.PurchaseType
import com.vellera.aos.utilities.listeners.PlayBillingUpdateListener
import com.vellera.aos.utilities.listeners.ValidatePurchaseTokenListener
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.database.entity.UserSubscriptionInfo
import com.vellera.data.networking.model.PlayBillingResponse
import com.vellera.data.networking.model.QueryPurchaseAsyncResponse
import com.vellera.domain.parametermodel.ValidatePurchaseParam
import com.vellera.domain.parametermodel.ValidateSubscriptionParam

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * PlayBillingClient is a play billing client implementation to call different state of the billing
 * Init type include two sku of products,
 * one is inapp, another one is subscription.
 */

class PlayBillingClient : PurchasesUpdatedListener,
    ValidatePurchaseTokenListener, KoinComponent {
    /**
     * Each initializer builds a new client and stores it here; billingClientDestroy ends its
     * connection. Every other method reads it, so calling any of them before an initializer
     * throws, because the property is lateinit.
     */
    private lateinit var billingClient: BillingClient
    /**
     * These three collaborators use Koin's lazy inject, so each is looked up on first use rather
     * than when the object is constructed.
     */
    val commonMemberFunction: CommonMemberFunction by inject()
    val dbUtility: DBUtility by inject()
    val adjustEventManager: AdjustEventManager by inject()
    /**
     * Set from the lifecycle owner or from the given context. launchPlayBillingDialog casts it to
     * Activity, so launching a purchase needs an Activity here.
     */
    private lateinit var context: Context
    private lateinit var playBillingUpdateListener: PlayBillingUpdateListener
    /**
     * Only initializeBillingClientAndStartQueryProducts sets this. Validation requests and the
     * delayed retry read it, so purchases must follow that initializer rather than
     * initializeOnlyBillingClient.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Assigned only when a product query returns a non-empty list. Until then,
     * launchPlayBillingDialog throws when it reads this lateinit property.
     */
    private lateinit var activeSkuDetailsList: List<SkuDetails>
    /**
     * BillingClient.SkuType.SUBS or INAPP selects the validation, tracking and storage path. Any
     * other value skips those branches in onPurchasesUpdated and in the success and retry
     * handling.
     */
    private lateinit var inAppSkuItemType: String
    private val tag = "BillingClient"
    /**
     * Holds the token of the most recent PURCHASED update. It is reset to empty each time a
     * billing connection finishes setup.
     */
    private var currentPurchaseToken: String = ""
    /**
     * Guards against handling the same token twice: an update whose token equals this value is
     * only logged as a duplicate. The value is cleared when a new dialog launches and when any
     * validation result arrives, so the same token can be validated again after either event.
     */
    var saveTempPurchaseToken = ""

    /**
     * Only the field matching the SKU type is filled for a purchase. Both are kept so the delayed
     * retry can resend the same request, and so the success branch can read the price, product,
     * order and token.
     */
    private var validatePurchaseParam: ValidatePurchaseParam? = null
    private var validateSubscriptionParam: ValidateSubscriptionParam? = null
    /**
     * Counts validation attempts for the current token: 1 after the first request and 2 after the
     * retry. A failure at 1 posts one retry. A failure at any other value is final and resets the
     * count to 0.
     */
    private var validationRetryCount: Int = 0

    /**
     *
     * clients initialize, listener set, connection startup & SKU query
     * @param getLifecycleOwner lifecycle owner, also used as the context
     * @param getPlayBillingUpdateListener this interface having all type(inapp,subscription) Sku register status for client
     * @param skuNMList this sku list having all Sku from the store
     * @param inAppSkuType this inAppSkuType check inapp or sub type sku
     */
    fun initializeBillingClientAndStartQueryProducts(
        getLifecycleOwner: LifecycleOwner,
        getPlayBillingUpdateListener: PlayBillingUpdateListener,
        skuNMList: List<String>,
        inAppSkuType: String, payload: Any? = null
    ) {
        // The listener and lifecycle owner must be stored before startConnection, because the
        // connection callbacks and later validation requests read them.
        this.playBillingUpdateListener = getPlayBillingUpdateListener
        this.lifecycleOwner = getLifecycleOwner
        inAppSkuItemType = inAppSkuType
        // The owner is cast to Context, so it must be an Activity or another Context subclass;
        // otherwise this line throws ClassCastException.
        context = getLifecycleOwner as Context
        // setListener(this) routes every purchase result from this client to onPurchasesUpdated
        // below.
        billingClient =
            BillingClient.newBuilder(context).enablePendingPurchases().setListener(this)
                .build()
        // The connection is asynchronous. The product query starts only from the success callback,
        // so no SKU list exists until setup reports OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                currentPurchaseToken = ""
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.i(tag, "**** Billing setup is done ****")
                    playBillingUpdateListener.onBillingServiceConnectionStatus(true, payload)
                    querySkuDetailList(skuNMList)
                } else {
                    Log.i(
                        tag,
                        "**** Billing setup is error **** " + billingResult.debugMessage
                    )
                    playBillingUpdateListener.onBillingServiceConnectionStatus(false, payload)
                }
            }

            // A later disconnect reports false with the same payload. Nothing here reconnects, so
            // the caller has to initialize again.
            override fun onBillingServiceDisconnected() {
                Log.i(tag, "**** Billing setup is failed ****")
                playBillingUpdateListener.onBillingServiceConnectionStatus(false, payload)
            }
        })
    }

    /**
     * Connects without querying products and without setting the SKU type or the lifecycle owner.
     * That is enough for consumePurchase, purchaseAsyncProductDetails and billingClientDestroy,
     * but not for launching or validating a purchase.
     */
    fun initializeOnlyBillingClient(
        getContext: Context,
        getPlayBillingUpdateListener: PlayBillingUpdateListener,
        payload: Any? = null,
    ) {
        this.playBillingUpdateListener = getPlayBillingUpdateListener
        this.context = getContext
        billingClient =
            BillingClient.newBuilder(context).enablePendingPurchases().setListener(this)
                .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Handles setup the same way as the other initializer, minus the product query.
                currentPurchaseToken = ""
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.i(tag, "**** Billing setup is done ****")
                    playBillingUpdateListener.onBillingServiceConnectionStatus(true, payload)
                } else {
                    Log.i(
                        tag,
                        "**** Billing setup is error **** " + billingResult.debugMessage
                    )
                    playBillingUpdateListener.onBillingServiceConnectionStatus(false, payload)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.i(tag, "**** Billing setup is failed ****")
                playBillingUpdateListener.onBillingServiceConnectionStatus(false, payload)
            }
        })
    }

    /**
     * This method mainly calls the sku list to play store and returns the active sku list to the view.
     *
     * @param skuNMList This sku name list having list of product detail.
     */

    private fun querySkuDetailList(skuNMList: List<String>) {
        // Checked synchronously; if the client is not ready, the listener at once receives false
        // with a count of 0.
        if (billingClient.isReady) {
            /** Below come with product list by using this skuNMList find out active product list & craft sku  */
            val params =
                SkuDetailsParams.newBuilder().setSkusList(skuNMList).setType(inAppSkuItemType)
                    .build()
            billingClient.querySkuDetailsAsync(
                params
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A successful query that matches no products is treated like a failure:
                    // status false, count 0, and activeSkuDetailsList keeps its earlier value or
                    // stays unset.
                    if (skuDetailsList.isNullOrEmpty()) {
                        Log.i(tag, "**** Active product not available ****")
                        playBillingUpdateListener.onBillingClientStatus(false, 0)
                    } else {
                        activeSkuDetailsList = skuDetailsList
                        Log.i(tag, "**** Active product is " + activeSkuDetailsList.size + " ****")
                        // The status and count go out before the parsed list, so a listener sees,
                        // for example, (true, 3) and then three PlayBillingResponse objects in the
                        // order Play returned them.
                        playBillingUpdateListener.onBillingClientStatus(
                            true,
                            activeSkuDetailsList.size
                        )
                        val responseList: MutableList<PlayBillingResponse> = ArrayList()
                        for (skuDetailsObject in activeSkuDetailsList) {
                            // Each SKU's raw JSON is mapped onto PlayBillingResponse by Gson using
                            // field names, with a new Gson instance per item.
                            val response: PlayBillingResponse = Gson().fromJson(
                                skuDetailsObject.originalJson,
                                PlayBillingResponse::class.java
                            )
                            responseList.add(response)
                        }
                        playBillingUpdateListener.onBillingClientActiveProductList(responseList)
                    }
                } else {
                    Log.i(tag, "**** Active product not available ****")
                    playBillingUpdateListener.onBillingClientStatus(false, 0)
                }
            }
        } else {
            Log.i(tag, "**** Not Ready ****")
            playBillingUpdateListener.onBillingClientStatus(false, 0)
        }
    }

    /**
     * Handles purchase updates from Google Play and sends purchased tokens for validation.
     *
     * @param billingResult BillingResult
     * @param purchaseList List<Purchase>?
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        // Only OK with a non-null list leads to validation; every other response code maps to a
        // fixed message sent with false.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchaseList != null) {
                for (purchase in purchaseList) {
                    // Purchases in any other state, such as pending, are skipped without any
                    // listener call.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Log.i(tag, "Purchase Token: ${purchase.purchaseToken}")
                        currentPurchaseToken = purchase.purchaseToken
                        // The same purchase can be delivered more than once, so it is compared
                        // with saveTempPurchaseToken. Trace: the first update with token A sees ""
                        // ≠ A, validates and stores A; a repeat with A before the result arrives
                        // only logs.
                        if (saveTempPurchaseToken != currentPurchaseToken) {
                            // The counter rises before the type check, so an unknown SKU type
                            // still counts as an attempt.
                            validationRetryCount += 1
                            val response: PlayBillingResponse = Gson().fromJson(
                                purchase.originalJson,
                                PlayBillingResponse::class.java
                            )
                            // The type fixed at initialization, not anything read from the
                            // purchase, picks the path.
                            when (inAppSkuItemType) {
                                BillingClient.SkuType.SUBS -> {
                                    saveTempPurchaseToken = currentPurchaseToken
                                    validateSubscriptionParam = ValidateSubscriptionParam(
                                        response.playProductId,
                                        currentPurchaseToken,
                                        response.orderId,
                                        response.price
                                    )
                                    // A new observer is created per request, given lifecycleOwner
                                    // and this client, which implements
                                    // ValidatePurchaseTokenListener. The !! holds because the
                                    // field is assigned just above.
                                    PurchaseValidateObserver(
                                        lifecycleOwner, this
                                    ).validateSubscription(validateSubscriptionParam!!)
                                    // The purchase is also stored as pending, so it stays on
                                    // record until a successful validation or consume deletes it.
                                    commonMemberFunction.addPendingPurchases(
                                        validateSubscriptionParam?.productId,
                                        inAppSkuItemType,
                                        validateSubscriptionParam?.orderId,
                                        validateSubscriptionParam?.purchaseToken
                                    )
                                }
                                BillingClient.SkuType.INAPP -> {
                                    saveTempPurchaseToken = currentPurchaseToken
                                    validatePurchaseParam = ValidatePurchaseParam(
                                        response.playProductId,
                                        currentPurchaseToken,
                                        response.orderId,
                                        response.price
                                    )
                                    // Follows the same flow as subscriptions but with
                                    // ValidatePurchaseParam; on success this purchase is later
                                    // consumed.
                                    PurchaseValidateObserver(
                                        lifecycleOwner, this
                                    ).validatePurchase(validatePurchaseParam!!)
                                    commonMemberFunction.addPendingPurchases(
                                        validatePurchaseParam?.productId,
                                        inAppSkuItemType,
                                        validatePurchaseParam?.orderId,
                                        validatePurchaseParam?.purchaseToken
                                    )
                                }
                                else -> {}
                            }
                        } else {
                            Log.i("PlayBillingClient", "*** Duplicate purchase update **")
                        }
                    }
                }
            } else {
                // An OK result with a null list is reported as success with "Initiated" and starts
                // no validation.
                playBillingUpdateListener.onBillingResult(true, "Initiated")
                Log.i(tag, "Billing response ok with empty purchase list")
                Log.i(tag, billingResult.debugMessage)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            playBillingUpdateListener.onBillingResult(false, "User has canceled the purchase")
            Log.i(tag, "User Cancelled")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            playBillingUpdateListener.onBillingResult(false, "Item already owned")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            playBillingUpdateListener.onBillingResult(false, "Billing service timeout")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            playBillingUpdateListener.onBillingResult(false, "Billing feature not supported")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            playBillingUpdateListener.onBillingResult(false, "Billing service disconnected")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            playBillingUpdateListener.onBillingResult(false, "Billing service unavailable")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            playBillingUpdateListener.onBillingResult(false, "Billing unavailable")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            playBillingUpdateListener.onBillingResult(false, "Billing item available")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            playBillingUpdateListener.onBillingResult(false, "Billing error")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {
            playBillingUpdateListener.onBillingResult(false, "Error")
            Log.i(tag, billingResult.debugMessage)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            playBillingUpdateListener.onBillingResult(false, "Billing item not owned")
            Log.i(tag, billingResult.debugMessage)
        } else {
            // Any response code not matched above falls back to this generic failure message.
            playBillingUpdateListener.onBillingResult(false, "Something went wrong")
            Log.i(tag, billingResult.debugMessage)
        }
    }

    /**
     * This method is used to launch the billing flow for the given product Id.
     *
     * @param productId String product Id.
     * @param purchaseType purchaseType having new or upgrade subs
     * @param oldSkuPurchaseToken oldSkuPurchaseToken can add if the purchase type upgrade
     */
    fun launchPlayBillingDialog(
        productId: String,
        purchaseType: PurchaseType,
        oldSkuPurchaseToken: String? = null,
    ) {
        // Clearing the duplicate guard lets a token seen in an earlier flow be validated again
        // after this launch.
        saveTempPurchaseToken = ""
        // The product must be one returned by the last query. An unknown productId launches
        // nothing and calls no listener.
        for (skuDetailsObject in activeSkuDetailsList) {
            if (skuDetailsObject.sku == productId) {
                var billingFlowParams: BillingFlowParams? = null

                // Upgrade and downgrade need the old token; when it is null, billingFlowParams
                // stays null and no dialog opens. Any other PurchaseType value also leaves it
                // null.
                when (purchaseType) {
                    PurchaseType.NEW_PURCHASE -> {
                        billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsObject)
                            .build()
                    }
                    // An upgrade replaces the old plan at once with
                    // IMMEDIATE_AND_CHARGE_FULL_PRICE proration.
                    PurchaseType.UPGRADE_SUBSCRIPTION -> {
                        oldSkuPurchaseToken?.let { oldSkuToken ->
                            billingFlowParams = BillingFlowParams.newBuilder()
                                .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldSkuPurchaseToken(oldSkuToken)
                                        .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                                        .build()
                                )
                                .setSkuDetails(skuDetailsObject)
                                .build()
                        }
                    }
                    // A downgrade uses DEFERRED, so the new plan takes over when the old one
                    // renews rather than now.
                    PurchaseType.DOWNGRADE_SUBSCRIPTION -> {
                        oldSkuPurchaseToken?.let { oldSkuToken ->
                            billingFlowParams = BillingFlowParams.newBuilder()
                                .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldSkuPurchaseToken(oldSkuToken)
                                        .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.DEFERRED)
                                        .build()
                                )
                                .setSkuDetails(skuDetailsObject)
                                .build()
                        }
                    }
                    else -> {}
                }

                if (billingFlowParams != null) {
                    // Requires context to be an Activity. The outcome arrives later in
                    // onPurchasesUpdated.
                    billingClient.launchBillingFlow(context as Activity, billingFlowParams)
                }
                // Stops at the first SKU whose id matches.
                break
            }
        }
    }

    /**
     * This method is returning the validation status
     *
     * @param status Boolean
     * @param statusDesc String
     */
    override fun onValidatePurchaseTokenResult(status: Boolean, statusDesc: String) {
        // Cleared on every result, success or failure, so a later update carrying the same token
        // is no longer treated as a duplicate.
        saveTempPurchaseToken = ""
        if (status) {
            // Success resets the retry counter, so the next purchase starts from 0.
            validationRetryCount = 0
            when (inAppSkuItemType) {
                BillingClient.SkuType.SUBS -> {
                    try {
                        // For subscriptions the price is converted to a double and divided by 100
                        // before tracking, so a price of 499 is reported as 4.99; the in-app
                        // branch below sends the price undivided. Tracking errors are caught and
                        // logged, so they cannot block the database updates that follow.
                        adjustEventManager.trackEvent(ADJEventType.GO_PRO_PURCHASE_COMPLETED, validateSubscriptionParam?.price?.toDouble()?.div(100),
                            mutableMapOf<String, String>(Pair("plan", validateSubscriptionParam?.productId.toString())), validateSubscriptionParam?.purchaseToken)
                    }catch (e: Exception){
                        e.localizedMessage?.let {
                            Log.i("Adjust log", it)
                        }
                    }
                    // A subscription is not consumed. Its pending record is deleted right away,
                    // and a UserSubscriptionInfo row is added with the stored user id, which is
                    // null if no user details exist.
                    dbUtility.deletePendingPurchaseItem(validateSubscriptionParam?.purchaseToken)
                    Log.i(
                        "** DB update **",
                        "Subscription validation is success, so it deleted " + validateSubscriptionParam?.purchaseToken
                    )
                    val userDetails: UserDetails? = dbUtility.getUserDetails()
                    val userSubscriptionInfo = UserSubscriptionInfo(
                        null,
                        userDetails?.user_id,
                        validateSubscriptionParam?.productId,
                        validateSubscriptionParam?.orderId,
                        validateSubscriptionParam?.purchaseToken
                    )
                    dbUtility.addUserSubscriptionInfoData(userSubscriptionInfo)
                    playBillingUpdateListener.onBillingResult(true, statusDesc)
                }
                BillingClient.SkuType.INAPP -> {
                    try {
                        // Tracking is skipped when price is null.
                        validatePurchaseParam?.price?.let { price ->
                            adjustEventManager.trackEvent(ADJEventType.BUY_CREDITS_COMPLETED, price.toDouble(),
                                mutableMapOf<String, String>(Pair("product_identifier", validatePurchaseParam?.productId.toString())), validatePurchaseParam?.purchaseToken)
                        }
                    }catch (e: Exception){
                        e.localizedMessage?.let {
                            Log.i("Adjust log", it)
                        }
                    }
                    // Here statusDesc is passed as the purchase token, both to mark the pending
                    // record ACKNOWLEDGED and to consume it. The listener learns of success only
                    // from the consume callback.
                    dbUtility.updatePendingPurchaseStatus(
                        statusDesc,
                        PurchaseStatus.ACKNOWLEDGED.status
                    )
                    consumePurchase(statusDesc)
                }
            }
        } else {
            // Trace: the first failure arrives with the counter at 1, so one retry is posted 1000
            // ms later on the main thread and the counter becomes 2. If that retry also fails, the
            // final-failure branch below runs.
            if (validationRetryCount == 1) {
                Handler(Looper.getMainLooper()).postDelayed({
                    validationRetryCount += 1
                    when (inAppSkuItemType) {
                        BillingClient.SkuType.SUBS -> {
                            // The saved parameters are resent unchanged. If they were cleared in
                            // the meantime, let skips the retry and no further result follows.
                            validateSubscriptionParam?.let {
                                PurchaseValidateObserver(
                                    lifecycleOwner, this
                                ).validateSubscription(it)
                            }
                        }
                        BillingClient.SkuType.INAPP -> {
                            validatePurchaseParam?.let {
                                PurchaseValidateObserver(
                                    lifecycleOwner, this
                                ).validatePurchase(it)
                            }
                        }
                        else -> {}
                    }
                }, 1000)
            } else {
                // On final failure, a failed event is tracked, both saved parameter objects and
                // the counter are cleared, and the listener is told the purchase is invalid. The
                // pending purchase record stays in the database.
                when (inAppSkuItemType) {
                    BillingClient.SkuType.SUBS -> {
                        adjustEventManager.trackEvent(ADJEventType.GO_PRO_PURCHASE_FAILED)
                    }
                    BillingClient.SkuType.INAPP -> {
                        adjustEventManager.trackEvent(ADJEventType.BUY_CREDITS_FAILED)
                    }
                    else -> {}
                }
                validatePurchaseParam = null
                validateSubscriptionParam = null
                validationRetryCount = 0
                playBillingUpdateListener.onBillingResult(false, "Your purchase is invalid")
            }
        }
    }

    /**
     * Inside this method we consume the product we purchased at Google Play
     *
     * @param purchaseToken String
     */
    fun consumePurchase(purchaseToken: String) {
        // Consuming an in-app purchase lets the product be bought again. Only billingClient,
        // dbUtility and the listener are used, so either initializer is enough before calling
        // this.
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient.consumeAsync(
            consumeParams
        ) { billingResult, purchaseTokenResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only an OK consume deletes the pending record; on success the listener receives
                // the token returned by Play.
                dbUtility.deletePendingPurchaseItem(purchaseToken = purchaseToken)
                Log.i("** DB update **", "Product consume is success, so it deleted $purchaseToken")
                playBillingUpdateListener.onBillingResult(true, purchaseTokenResult)
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                // ITEM_NOT_OWNED is reported the same way as every other error, as "<code> :
                // <debug message>" with false.
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                playBillingUpdateListener.onBillingResult(
                    false,
                    "$responseCode : ${billingResult.debugMessage}"
                )
                Log.i(tag, "responseCode: $responseCode")
                Log.i(tag, "debugMessage: $debugMessage")
            } else {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                playBillingUpdateListener.onBillingResult(
                    false,
                    "$responseCode : ${billingResult.debugMessage}"
                )
                Log.i(tag, "responseCode: $responseCode")
                Log.i(tag, "debugMessage: $debugMessage")
            }
        }
    }

    /**
     * This method is used to destroy playbillingclient object
     *
     */
    fun billingClientDestroy() {
        // The isInitialized check lets this be called before any initializer without throwing. A
        // client that is not ready is left as it is.
        if (::billingClient.isInitialized) {
            if (billingClient.isReady) {
                Log.d(tag, "BillingClient can only be used once -- closing connection")
                billingClient.endConnection()
            }
        }
    }

    /**
     * Queries the purchases of the given sku type and reports the one matching the current plan.
     *
     */
    fun purchaseAsyncProductDetails(skuType: String, currentPlanProductId: String, payload: Any? = null) {
        // Holds the last matching purchase. map is used only for its side effect, so a later match
        // overwrites an earlier one.
        var isSkuPurchaseAvailable: Purchase? = null
        // Needs billingClient from an initializer. The callback runs asynchronously, so the result
        // reaches the caller only through the listener.
        billingClient.queryPurchasesAsync(
            skuType
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseList.map {
                    // Each purchase's raw JSON is parsed only to compare its product id with
                    // currentPlanProductId.
                    val response: QueryPurchaseAsyncResponse = Gson().fromJson(
                        it.originalJson,
                        QueryPurchaseAsyncResponse::class.java
                    )
                    if(response.playProductId == currentPlanProductId) {
                        isSkuPurchaseAvailable = it
                    }
                }
                // The listener gets true with null when the query succeeds but no purchase matches
                // the plan.
                playBillingUpdateListener.onBillingQueryPurchaseAsyncResult(true, isSkuPurchaseAvailable, payload)
            }else {
                // On failure the payload argument is not passed.
                playBillingUpdateListener.onBillingQueryPurchaseAsyncResult(false, null)
            }
        }
    }
}
