/*
 * Runs a paywall screen that loads subscription plans, lists their benefits and sells them through
 * Google Play Billing. In onCreate the view model is asked for the plan list and the observer
 * reacts to it. A Success carrying a SubscriptionProductEntity fills the benefits list and starts
 * the billing client, with this activity as its listener. The billing callbacks match the returned
 * store products against subscriptionProductData.plans, build googleProductProductList and show
 * the lowest plan's price. The Go Pro button checks the user's email state before it offers that
 * list. A picked item launches the purchase, and a successful result swaps the paywall panel for
 * the success panel.
 */
package com.vellera.aos.presentation.views.purchase.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.presentation.views.components.billingclient.PlayBillingClient
import com.vellera.aos.presentation.views.components.popups.CommonPopup
import com.vellera.aos.presentation.views.purchase.subscription.adapter.SubscriptionBenefitsAdapter
import com.vellera.aos.presentation.views.userprofile.fragments.EditProfileFragment
import com.vellera.aos.utilities.ADJEventType
import com.vellera.aos.utilities.AdjustEventManager
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.CreditEMSType
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.PurchaseType
import com.vellera.aos.utilities.enums.SubscriptionRequestType
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.listeners.ObjectListener
import com.vellera.aos.utilities.listeners.PlayBillingUpdateListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.ErrorCodes
import com.vellera.data.networking.model.PlayBillingResponse
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.ProductPurchaseEntity
import com.vellera.domain.entity.SubscriptionProductEntity
import com.vellera.domain.model.Result
import io.supercharge.shimmerlayout.ShimmerLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the billing, item-click and object listener interfaces so the activity can hand
 * itself to the billing client and the popups and receive their results here.
 */
class GoProSubscriptionActivity : AppCompatActivity(),
    PlayBillingUpdateListener, ItemClickListener, ObjectListener {

    /**
     * Koin injects these lazily, so each instance is resolved on first access rather than at
     * construction.
     */
    private val commonPopup: CommonPopup by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    private val playBillingClient: PlayBillingClient by inject()
    private val utility: Utility by inject()
    private val dbUtility: DBUtility by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()
    private val myProgressDialog: MyProgressDialog by inject()
    private val adjustEventManager: AdjustEventManager by inject()

    /**
     * Scoped to this activity through Koin, so the view model survives configuration changes while
     * the activity is recreated.
     */
    private val goProSubscriptionViewModel: GoProSubscriptionViewModel by viewModel()

    /**
     * Holds an empty entity until the product-list Success arrives. The billing callback reads its
     * plans and lowestPlanDetail, so billing must not be started before this is set.
     */
    private var subscriptionProductData: SubscriptionProductEntity = SubscriptionProductEntity()
    /**
     * Replaced only when the activity is started with extras; otherwise these keep their default
     * empty instances.
     */
    private var packTierItem: PackTierResponseData = PackTierResponseData()
    private var seriesItems: SeriesItems = SeriesItems()

    /**
     * Starts at 3 and is only ever raised by the billing callback, then passed to the product
     * popup. setPriceEMS is never changed in this class.
     */
    private var setOfferEMS = 3
    private var setPriceEMS = 5

    /**
     * Each billing callback appends one entry per matched plan. Its order is the order in which
     * the billing client returned products, and onItemClickListener indexes it by the position
     * chosen in the popup.
     */
    private val googleProductProductList = mutableListOf<ProductPurchaseEntity>()
    lateinit var subscriptionBenefitsAdapter: SubscriptionBenefitsAdapter
    /**
     * Assigned only when a list-request Loading state arrives, so hideSkeletonLoader must check
     * isInitialized before it uses this.
     */
    private lateinit var skeletonLoader: RecyclerViewSkeletonScreen
    /**
     * Each of these getters calls findViewById on every access, so they are valid only after
     * setContentView.
     */
    private val cl_subscribe_pro get() = findViewById<View>(R.id.cl_subscribe_pro)
    private val cl_subscribe_success_pro get() = findViewById<View>(R.id.cl_subscribe_success_pro)
    private val ib_subscribe_pro_back get() = findViewById<View>(R.id.ib_subscribe_pro_back)
    private val ib_subscribe_success_pro_back get() = findViewById<View>(R.id.ib_subscribe_success_pro_back)
    private val btn_subscribe_pro_go_pro get() = findViewById<Button>(R.id.btn_subscribe_pro_go_pro)
    private val btn_subscribe_success_start_using_pro get() = findViewById<View>(R.id.btn_subscribe_success_start_using_pro)
    private val include_subscription_pro_list get() = findViewById<View>(R.id.include_subscription_pro_list)
    private val shimmer_subscription_pro_title get() = findViewById<ShimmerLayout>(R.id.shimmer_subscription_pro_title)
    private val tv_subscribe_pro_price get() = findViewById<TextView>(R.id.tv_subscribe_pro_price)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, so the content
        // can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Must run before any of the view getters above are read.
        setContentView(R.layout.activity_go_pro_subscription)

        // Get intent data
        getIntentData()

        // The back button on the success panel closes with RESULT_OK, because a purchase has
        // completed by the time this panel is visible.
        ib_subscribe_success_pro_back.setOnClickListener {
            adjustEventManager.trackEvent(ADJEventType.GO_PRO_PAYWALL_SCREEN_CLOSED)
            closeActivity(RESULT_OK)
        }
        btn_subscribe_success_start_using_pro.setOnClickListener { closeActivity(RESULT_OK) }

        // Go pro button label
        val backToTitle = btn_subscribe_pro_go_pro
        val backToNext = "${getString(R.string.label_go_pro)}"
        backToTitle.text = backToNext

        // The back button on the paywall returns RESULT_CANCELED and records no analytics event,
        // unlike onBackPressed.
        ib_subscribe_pro_back.setOnClickListener {
            closeActivity(RESULT_CANCELED)
        }

        // The adapter must exist before the observer's Success branch runs, because
        // loadBenefitList uses the lateinit adapter.
        setupRecycleListView()

        // request the subscription products and observe the results
        goProSubscriptionViewModel.getSubscriptionProductList(SubscriptionRequestType.LIST_SUBS_REQUEST)
        // Observation starts right after the request is issued. The observer property is
        // initialised during construction, so it is non-null here.
        goProSubscriptionViewModel.requestObserver.observe(this, observer)

        //add an event
        adjustEventManager.trackEvent(ADJEventType.GO_PRO_PLAN_SELECTED)
    }

    // on go pro button click
    fun goProOnClick(v: View) {
        if (googleProductProductList.size > 0) {
            if (commonMemberFunction.isAutoGeneratedEmail()) {
                val title = getString(R.string.lbl_add_email)
                commonPopup.showUserEmailVerifyDialog(
                    title,
                    R.drawable.ic_email_not_setup,
                    this,
                    this
                )
            } else {
                if (commonMemberFunction.isUserEmailVerified()) {
                    // The activity is passed as both listener arguments, so a selection here is
                    // expected to come back to onItemClickListener with a position in
                    // googleProductProductList.
                    commonPopup.showSkuProductList(
                        googleProductProductList,
                        this,
                        setPriceEMS,
                        setOfferEMS, this, false
                    )
                } else {
                    val title = getString(R.string.lbl_verify_email)
                    commonPopup.showUserEmailVerifyDialog(
                        title,
                        R.drawable.ic_email_verify,
                        this,
                        this
                    )
                }
            }
        }
    }

    /**
     * Init recycle view
     */
    private fun setupRecycleListView() {
        val mLayoutManager = LinearLayoutManager(this)
        subscriptionBenefitsAdapter =
            SubscriptionBenefitsAdapter(this, false)

        // Looks up the same RecyclerView inside the included layout twice, once for the layout
        // manager and once for the adapter.
        include_subscription_pro_list.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = mLayoutManager
        include_subscription_pro_list.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = subscriptionBenefitsAdapter
    }

    /**
     * load list view benefit item
     */
    private fun loadBenefitList() {
        subscriptionBenefitsAdapter.setData(subscriptionProductData.benefits)
    }

    /**
     * Get intent data
     * add it to instant data
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            intent.extras!!.let {
                // Whenever extras exist, both keys must hold objects of these types. A missing or
                // different value makes the non-null cast throw.
                packTierItem =
                    it.getSerializable(Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM) as PackTierResponseData
                seriesItems =
                    it.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
            }
        }
    }

    override fun onBillingClientStatus(status: Boolean, fetchedProductCount: Int) {
        // The work is posted with runOnUiThread so the toast and the loader change happen on the
        // main thread, whichever thread calls back. A true status and fetchedProductCount are
        // ignored.
        runOnUiThread {
            if (!status) {
                hideSkeletonLoader()
                utility.showToast(
                    "Google billing client failed to load product", true
                )
            }
        }
    }

    override fun onBillingServiceConnectionStatus(status: Boolean, payload: Any?) {
        runOnUiThread {
            if (!status) {
                hideSkeletonLoader()
                utility.showToast(
                    "Google billing connection failed", true
                )
            }
        }
    }

    override fun onBillingClientActiveProductList(skuActiveProductList: List<PlayBillingResponse>) {
        // Only hiding the loader is posted to the UI thread. The event and the list building below
        // run on the calling thread.
        runOnUiThread {
            hideSkeletonLoader()
        }

        //add an event
        adjustEventManager.trackEvent(ADJEventType.GO_PRO_PAYWALL_SCREEN_SEEN)

        // For every returned product the plans are scanned, and each plan with the same productId
        // adds one entry. For example, plans [A, B] and a response [B, A] produce the list [B, A].
        skuActiveProductList.forEach { responseProduct ->
            subscriptionProductData.plans.forEachIndexed { index, productData ->
                if (productData.productId == responseProduct.playProductId) {
                    // show the price of the lowest plan
                    if (responseProduct.playProductId == subscriptionProductData.lowestPlanDetail?.productId) {
                        // The price label is set only for the plan whose id equals
                        // lowestPlanDetail's productId, giving text like "<subscribe label> <store
                        // price> / <interval>".
                        tv_subscribe_pro_price.text =
                            "${getString(R.string.label_subscribe)} ${responseProduct.price} / ${productData.interval}"
                    }

                    //get the product offer ems
                    val discountPercent =
                        subscriptionProductData.plans[index].discountPercent
                    // Keeps the largest value seen so far, starting from 3, computed from the
                    // length of each matched plan's discount text.
                    if (CreditEMSType.getEMSOfOffer(discountPercent?.length) > setOfferEMS) {
                        setOfferEMS = CreditEMSType.getEMSOfOffer(discountPercent?.length)
                    }
                    val productPrice = responseProduct.price
                    val productSelect = "${getString(R.string.label_select)}"
                    val productId = responseProduct.playProductId
                    val title = "Pay ${responseProduct.price} /${
                        subscriptionProductData.plans[index].interval}"
                    googleProductProductList.add(
                        ProductPurchaseEntity(
                            null,
                            discountPercent,
                            productId,
                            title,
                            productPrice,
                            productSelect
                        )
                    )
                }
            }
        }
    }

    override fun onBillingResult(status: Boolean, statusDesc: String) {
        runOnUiThread {
            // On success statusDesc is stored as the subscribed product id. On failure the same
            // string is shown as the error message.
            if (status) {
                commonPopup.dismissSkuProductList()
                sharedPreferenceUtilities.putString(
                    "SUBSCRIBED_PRODUCT_ID",
                    statusDesc
                )
                // The paywall panel is hidden and the success panel is shown; onBackPressed later
                // reads this visibility to pick the result code.
                cl_subscribe_pro.visibility = View.GONE
                cl_subscribe_success_pro.visibility = View.VISIBLE
                utility.showToast("You've successfully purchased", true)
            } else {
                utility.showToast(statusDesc, true)
            }
        }
    }

    /**
     * Launches the billing flow for the selected product.
     */
    override fun onItemClickListener(view: View, itemPosition: Int) {
        //add an event
        adjustEventManager.trackEvent(ADJEventType.GO_PRO_PAYWALL_SCREEN_CTA_CLICKED)

        // itemPosition must be a valid index into googleProductProductList. A null productId
        // launches nothing.
        val putProductId = googleProductProductList[itemPosition].productId
        putProductId?.let {
            playBillingClient.launchPlayBillingDialog(
                it, PurchaseType.NEW_PURCHASE
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the billing client that the observer started with this activity as its
        // listener.
        playBillingClient.billingClientDestroy()
    }

    /**
     * Show shimmer loader for subscription screen title.
     */
    private fun showShimmer() {
        shimmer_subscription_pro_title.startShimmerAnimation()
        // The shimmer stops after a fixed 3000 ms, whether or not anything has finished loading.
        Handler(Looper.getMainLooper()).postDelayed({
            shimmer_subscription_pro_title.stopShimmerAnimation()
        }, 3000)
    }

    /**
     * Show benefit list skeleton loader.
     */
    private fun showSkeletonLoader() {
        // The Skeleton library temporarily shows five placeholder rows in the benefits
        // RecyclerView. hide() puts subscriptionBenefitsAdapter back.
        skeletonLoader =
            Skeleton.bind(include_subscription_pro_list.findViewById<RecyclerView>(R.id.recycle_list_common))
                .adapter(subscriptionBenefitsAdapter)
                .load(R.layout.item_go_pro_subscription_list_skeleton)
                .color(R.color.shimmer_color)
                .angle(10)
                .count(5)
                .duration(1500)
                .show()
    }

    /**
     * Hide skeleton loader.
     */
    private fun hideSkeletonLoader() {
        if (::skeletonLoader.isInitialized)
            skeletonLoader.hide()
    }

    override fun onBackPressed() {
        // The result code depends on which panel is visible: OK after a purchase, CANCELED
        // otherwise. The closed event is recorded in both cases.
        super.onBackPressed()
        adjustEventManager.trackEvent(ADJEventType.GO_PRO_PAYWALL_SCREEN_CLOSED)
        if (cl_subscribe_success_pro.visibility == View.VISIBLE)
            closeActivity(RESULT_OK)
        else
            closeActivity(RESULT_CANCELED)
    }

    /**
     * Close current activity with result
     */
    private fun closeActivity(resultCode: Int) {
        // Dismisses any open product popup so it does not remain attached to a finishing activity.
        commonPopup.dismissSkuProductList()
        val returnIntent = Intent()
        returnIntent.putExtra("", "")
        setResult(resultCode, returnIntent)
        finish()
    }

    override fun onRun(obj: Any) {
        // Every object except ActionTypes.NEGATIVE is treated as the email-update payload. The
        // cast assumes it is a Pair of a field map and a string.
        if (obj !is ActionTypes || obj != ActionTypes.NEGATIVE)
            goProSubscriptionViewModel.updateEmail(obj as Pair<MutableMap<String, String>, String>)
    }

    private val observer = object : Observer<Result<Any>> {
        override fun onChanged(response: Result<Any>) {
            // The type of Loading data tells the two requests apart. A Pair means an email update
            // (the updateEmail argument), and a SubscriptionRequestType means the plan list.
            if (response is Result.Loading) {
                if (response.data is Pair<*, *>) {
                    myProgressDialog.progressDialog(
                        this@GoProSubscriptionActivity,
                        "Sending verify invite..",
                        true,
                        ProgressBarType.DEFAULT
                    )
                } else if (response.data is SubscriptionRequestType) {
                    showSkeletonLoader()
                }
            } else if (response is Result.Success) {
                // Only a SubscriptionProductEntity starts billing. Any other success payload is
                // taken as the email-update reply, which closes the progress dialog and the email
                // dialog.
                when (response.data) {
                    is SubscriptionProductEntity -> {
                        showShimmer()
                        subscriptionProductData = response.data as SubscriptionProductEntity
                        loadBenefitList()
                        // Queries Play for the plans' product ids as SUBS. The results arrive in
                        // onBillingClientActiveProductList.
                        playBillingClient.initializeBillingClientAndStartQueryProducts(
                            this@GoProSubscriptionActivity,
                            this@GoProSubscriptionActivity,
                            subscriptionProductData.plansProductList,
                            BillingClient.SkuType.SUBS
                        )
                    }
                    else -> {
                        myProgressDialog.dismissDialog()
                        commonPopup.userEmailVerifyDialog.dismiss()
                        utility.showToast(
                            resources.getString(R.string.msg_check_mail),
                            true
                        )
                    }
                }
            } else if (response is Result.Failure) {
                hideSkeletonLoader()
                myProgressDialog.dismissDialog()
                // A socket timeout gets a fixed message. Any other failure is parsed from the
                // throwable's message.
                if (response.httpError.errorCode == ErrorCodes.SocketTimeOut.code) {
                    utility.showToast(
                        resources.getString(R.string.msg_timeout),
                        true
                    )
                } else {
                    var error: Pair<*, *>? = null
                    response.httpError.throwable.message?.let { r ->
                        error = utility.errorHandler(
                            r,
                            EditProfileFragment.ProfileUpdateFailureResponse::class.java
                        )
                    }
                    // When the Boolean in the first slot is true, the second slot is the parsed
                    // failure response. Only its first email error is shown, and all other
                    // failures are silent.
                    error?.let { err ->
                        if (err.first as Boolean) {
                            val errMsg = err.second as EditProfileFragment.ProfileUpdateFailureResponse
                            if (errMsg.email.isNotEmpty())
                                utility.showToast(errMsg.email[0] as String, false)
                        }
                    }
                }
            }
        }
    }
}
