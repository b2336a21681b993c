/*
 * Shows the user's current subscription with its benefit list and lets them open the Play
 * subscriptions page or switch to another plan through Play Billing. Each onResume clears cached
 * data, rebuilds the benefit adapter and asks the view model for the current subscription. The
 * shared observer then stores that result, saves its product id and purchase token to the local
 * database, and requests the plan list when a purchase token exists. Tapping change plan starts
 * the billing client. Its callbacks match the store's active products against the fetched plans,
 * fill googleProductList and show a popup, where tapping a row compares interval ids to launch an
 * upgrade or a downgrade. Failed requests are retried every two seconds until the attempt counter
 * reaches three.
 */
package com.vellera.aos.presentation.views.purchase.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentCurrentSubscriptionBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.billingclient.PlayBillingClient
import com.vellera.aos.presentation.views.components.popups.CommonPopup
import com.vellera.aos.presentation.views.purchase.subscription.adapter.SubscriptionBenefitsAdapter
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.CreditEMSType
import com.vellera.aos.utilities.enums.PaymentProcessor
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.PurchaseType
import com.vellera.aos.utilities.enums.SubscriptionRequestType
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.listeners.PlayBillingUpdateListener
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserSubscriptionInfo
import com.vellera.data.networking.ErrorCodes
import com.vellera.data.networking.model.GeneralFailureResponse
import com.vellera.data.networking.model.PlayBillingResponse
import com.vellera.domain.entity.ProductPurchaseEntity
import com.vellera.domain.entity.SubscriptionProductEntity
import com.vellera.domain.model.BenefitData
import com.vellera.domain.model.CurrentSubscriptionModel
import com.vellera.domain.model.Result
import com.vellera.domain.utility.enum_.PlayBillingClientRunning
import com.vellera.domain.utility.enum_.SubscriptionIntervalType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment passes itself as the listener to the billing client and to the plan popup, so the
 * billing callbacks and onItemClickListener below receive their events.
 */
class CurrentSubscriptionFragment : Fragment(), PlayBillingUpdateListener, ItemClickListener {
    private var myView: View? = null
    private val myProgressDialog: MyProgressDialog by inject()
    private lateinit var fragmentCurrentSubscriptionBinding: FragmentCurrentSubscriptionBinding
    lateinit var subscriptionBenefitsAdapter: SubscriptionBenefitsAdapter
    private val playBillingClient by inject<PlayBillingClient>()
    private val currentSubscriptionViewModel by viewModel<CurrentSubscriptionViewModel>()
    private val dbUtility by inject<DBUtility>()
    private val utility by inject<Utility>()
    private val commonPopup by inject<CommonPopup>()
    private var skeletonLoader: RecyclerViewSkeletonScreen? = null
    /**
     * Counts requests in the current retry cycle. onResume raises it, each delayed retry adds one,
     * and the observer stops retrying once it reaches 3. Only a successful plan-list response
     * resets it to 0.
     */
    private var apiRefreshAttempt: Int = 0
    /**
     * Filled by the CURRENT_SUBS_REQUEST response and set back to null on every onResume, so code
     * that reads it with !! depends on that response having arrived.
     */
    private var currentSubscriptionModel: CurrentSubscriptionModel? = CurrentSubscriptionModel()
    /**
     * Holds the plan list from LIST_SUBS_REQUEST. While it is null, as after each onResume, the
     * change-plan button does nothing.
     */
    private var subscriptionProductData: SubscriptionProductEntity? = SubscriptionProductEntity()
    /**
     * Only ever raised, in onBillingClientActiveProductList, and never reset between popups.
     * setPriceEMS below is only read, when the popup is shown.
     */
    private var setOfferEMS = 3
    private var setPriceEMS = 5
    /**
     * Rows of the change-plan popup. Popup row positions index into this list, so it is replaced
     * at the start of each initiateBillingClient.
     */
    private var googleProductList: MutableList<ProductPurchaseEntity> = arrayListOf()

    private fun showShimmer() {
        // The stop is posted to the main looper, so the title shimmer ends after three seconds
        // whatever happens to the data.
        fragmentCurrentSubscriptionBinding.currentShimmerTitle.startShimmerAnimation()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                fragmentCurrentSubscriptionBinding.currentShimmerTitle.stopShimmerAnimation()
            },
            3000
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentCurrentSubscriptionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_current_subscription,
            container,
            false,
        )
        myView = fragmentCurrentSubscriptionBinding.root
        fragmentCurrentSubscriptionBinding.ibCurrentSubscriptionBack.setOnClickListener {
            (requireActivity() as CollectTabbedActivity).onBackPressed()
        }

        fragmentCurrentSubscriptionBinding.btnCurrentSubscriptionView.setOnClickListener {
            // Only subscriptions whose processor matches GPAY, ignoring case, open the Play page;
            // the others get the warning dialog.
            if (currentSubscriptionModel?.currentSubsPaymentProcessor.equals(
                    PaymentProcessor.GPAY.processorType,
                    true
                )
            ) {
                // Uses the product id that the observer saved to the database. For example,
                // product id p1 gives ...?sku=p1&package=<app package>, and the generic
                // subscriptions page is used when no id is stored.
                val googleSubsUrl =
                    dbUtility.getUserSubscriptionInfoItem()?.product_id.takeIf { !it.isNullOrEmpty() }
                        ?.let {
                            String.format(
                                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                                it,
                                requireContext().packageName
                            )
                        } ?: "https://play.google.com/store/account/subscriptions"

                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(googleSubsUrl)
                )
                requireContext().startActivity(intent)
            } else {
                showManageSubscriptionNotAllowAlert()
            }
        }

        fragmentCurrentSubscriptionBinding.btnCurrentSubscriptionChangePlan.setOnClickListener {
            // Billing starts only once the plan list has arrived with at least one product id;
            // otherwise the tap is ignored.
            subscriptionProductData?.run {
                if (!this.plansProductList.isNullOrEmpty()) {
                    initiateBillingClient()
                }
            }
        }

        return myView!!
    }

    private fun initiateBillingClient() {
        if (currentSubscriptionModel?.currentSubsPaymentProcessor.equals(
                PaymentProcessor.GPAY.processorType,
                true
            )
        ) {
            // Clearing the list keeps rows from an earlier popup out of the next one. The progress
            // dialog opened here is dismissed in onBillingClientStatus,
            // onBillingServiceConnectionStatus or onBillingClientActiveProductList.
            googleProductList = mutableListOf()
            myProgressDialog.progressDialog(
                requireActivity(),
                "Loading..",
                true,
                ProgressBarType.DEFAULT
            )

            // The client started here is destroyed when the popup closes, in
            // closeSubscriptionProductList, or after a purchase result in onBillingResult.
            subscriptionProductData?.plansProductList?.run {
                playBillingClient.initializeBillingClientAndStartQueryProducts(
                    requireActivity(), this@CurrentSubscriptionFragment, this,
                    "subs", PlayBillingClientRunning.NOT_DESTROY.type
                )
            }
        } else {
            showManageSubscriptionNotAllowAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        // Order matters here. Cached data is cleared and a new adapter is created before the
        // request, so the Loading result binds the skeleton to the fresh adapter and stale plans
        // cannot be used. The increment makes this first request count toward the retry limit.
        setupRecycleListView()
        apiRefreshAttempt += 1
        currentSubscriptionViewModel.getSubscriptionProductInfo(SubscriptionRequestType.CURRENT_SUBS_REQUEST)
        currentSubscriptionViewModel.requestObserver.observe(viewLifecycleOwner, observer)
    }

    private fun showManageSubscriptionNotAllowAlert() {
        utility.showGeneralDialog(
            requireActivity(),
            getString(R.string.lbl_subscribe_type_title),
            R.drawable.ic_warning,
            null,
            getString(R.string.lbl_subscribe_type_desc),
            true,
            getString(R.string.lbl_understood),
            null,
            null,
            null
        )
    }

    private fun setupRecycleListView() {
        // With both fields null, the change-plan button stays inert until new responses arrive.
        currentSubscriptionModel = null
        subscriptionProductData = null

        val layoutManager = LinearLayoutManager(requireActivity())
        // A new adapter is made on every resume, so benefits from the previous visit are not shown
        // before fresh data loads.
        subscriptionBenefitsAdapter = SubscriptionBenefitsAdapter(requireActivity(), true)
        val commonListLayout =
            fragmentCurrentSubscriptionBinding.includeCurrentSubscriptionProList.findViewById<RecyclerView>(
                R.id.recycle_list_common
            )
        commonListLayout.layoutManager = layoutManager
        fragmentCurrentSubscriptionBinding.includeCurrentSubscriptionProList.findViewById<RecyclerView>(
            R.id.recycle_list_common
        ).adapter =
            subscriptionBenefitsAdapter
    }

    private fun loadBenefitList(getSubscriptionItem: List<BenefitData>?) {
        subscriptionBenefitsAdapter.setData(getSubscriptionItem)
    }

    //To show shimmer loader while api fetching process
    private fun showSkeletonLoader() {
        // Shows five placeholder rows of the skeleton item layout over the benefit list.
        // hideSkeletonLoader swaps the real adapter back in once data arrives or retries run out.
        skeletonLoader = Skeleton.bind(
            fragmentCurrentSubscriptionBinding.includeCurrentSubscriptionProList.findViewById<RecyclerView>(
                R.id.recycle_list_common
            )
        )
            .adapter(subscriptionBenefitsAdapter)
            .load(R.layout.item_current_subscription_list_skeleton)
            .color(R.color.shimmer_color)
            .angle(10)
            .count(5)
            .duration(1500)
            .show()
    }

    //To hide shimmer loader whenever api loading process completed
    private fun hideSkeletonLoader() {
        // The safe call covers the case where no Loading result has bound a skeleton yet.
        skeletonLoader?.hide()
    }

    // Google Play Billing Client Callbacks

    override fun onBillingClientStatus(status: Boolean, fetchedProductCount: Int) {
        // Only a failed start is handled here; a successful one needs no action in this callback.
        requireActivity().runOnUiThread {
            if (!status) {
                myProgressDialog.dismissDialog()
                utility.showToast("Google billing client failed to load product", false)
            }
        }
    }

    override fun onBillingServiceConnectionStatus(
        status: Boolean,
        payload: Any?
    ) {
        requireActivity().runOnUiThread {
            if (status) {
                // When connected, this queries the purchase of the current plan and forwards the
                // payload unchanged. onBillingQueryPurchaseAsyncResult destroys the client when
                // its payload is true. Without a current product id, no query is made.
                currentSubscriptionModel?.currentSubsPlan?.productId?.let {
                    playBillingClient.purchaseAsyncProductDetails(
                        "subs", it, payload
                    )
                }
            } else {
                myProgressDialog.dismissDialog()
                utility.showToast("Google billing connection failed", false)
            }
        }
    }

    override fun onBillingClientActiveProductList(skuActiveProductList: List<PlayBillingResponse>) {
        myProgressDialog.dismissDialog()
        // Pairs every active store product with every plan that has the same productId, so a
        // product matching two plans is added twice. Example: store product p12 priced X, matching
        // a plan with interval Year, gives the row "Pay X /Year", flagged as current when p12 is
        // the current plan's product id. The result of map is discarded.
        if (subscriptionProductData?.plans != null && subscriptionProductData?.plans!!.size > 0) {
            skuActiveProductList.map {
                subscriptionProductData?.plans?.forEachIndexed { i, data ->
                    if (data.productId == it.playProductId) {
                        // Keeps setOfferEMS at the largest value CreditEMSType returns for any
                        // matched plan's discount text length, starting from 3.
                        if (CreditEMSType.getEMSOfOffer(subscriptionProductData?.plans!![i].discountPercent?.length) > setOfferEMS)
                            setOfferEMS =
                                CreditEMSType.getEMSOfOffer(subscriptionProductData?.plans!![i].discountPercent?.length)

                        // Add the response model
                        googleProductList.add(
                            ProductPurchaseEntity(
                                null,
                                subscriptionProductData?.plans!![i].discountPercent,
                                it.playProductId,
                                "Pay " + it.price + " /" + subscriptionProductData?.plans!![i].interval,
                                it.price,
                                getString(R.string.label_select),
                                subscriptionProductData?.plans!![i].interval,
                                SubscriptionIntervalType.getIntervalCode(subscriptionProductData?.plans!![i].interval),
                                null,
                                currentSubscriptionModel!!.currentSubsPlan?.productId == it.playProductId
                            )
                        )
                    }
                }
            }
            // The popup is only attempted when plans exist. With no plans, the progress dialog is
            // dismissed and nothing else appears.
            showSubscriptionProductList()
        }
    }

    private fun showSubscriptionProductList() {
        requireActivity().runOnUiThread {
            // When no store product matched a plan, no popup and no message are shown.
            if (googleProductList.isNotEmpty()) {
                commonPopup.showSkuProductList(
                    googleProductList, this@CurrentSubscriptionFragment,
                    setPriceEMS, setOfferEMS, requireContext(), true, currentSubscriptionModel?.currentSubsPlan?.interval
                ) { closeSubscriptionProductList() }
            }
        }
    }

    private fun closeSubscriptionProductList() {
        // Closing always tears down the billing client too, so the next plan change must start a
        // new one through initiateBillingClient.
        playBillingClient.billingClientDestroy()
        commonPopup.dismissSkuProductList()
    }

    override fun onBillingResult(status: Boolean, statusDesc: String) {
        requireActivity().runOnUiThread {
            // Any purchase outcome, success or failure, closes the popup before the toast.
            closeSubscriptionProductList()
            if (status) {
                utility.showToast("You've successfully purchased", false)
            } else {
                utility.showToast(statusDesc, false)
            }
        }
    }

    override fun onItemClickListener(view: View, itemPosition: Int) {
        // The click is ignored when the plan list or either interval id is missing. Interval ids
        // are compared as an order: a selected 12 against a current 1 goes to upgradePlan, a
        // selected 1 against a current 12 goes to downgradePlan, and equal ids also take the
        // downgrade branch.
        if (subscriptionProductData?.plans != null && googleProductList[itemPosition].intervalId != null && currentSubscriptionModel!!.currentSubsPlan?.intervalId != null) {
            if (!(googleProductList[itemPosition].intervalId == 0 || currentSubscriptionModel!!.currentSubsPlan?.intervalId == 0)) {
                when {
                    googleProductList[itemPosition].intervalId!! > currentSubscriptionModel!!.currentSubsPlan?.intervalId!! -> {
                        upgradePlan(itemPosition)
                    }

                    else -> {
                        downgradePlan(itemPosition)
                    }
                }
            } else {
                // An interval id of 0 on either side is rejected instead of being compared.
                utility.showToast("Selected plan is invalid", false)
            }
        }
    }

    override fun onBillingQueryPurchaseAsyncResult(
        status: Boolean,
        queryPurchaseProductDetail: Purchase?,
        payload: Any?
    ) {
        requireActivity().runOnUiThread {
            if (status) {
                // A purchase that does not auto-renew hides change plan. A null purchase or an
                // auto-renewing one shows it.
                if (queryPurchaseProductDetail != null && !queryPurchaseProductDetail.isAutoRenewing) {
                    fragmentCurrentSubscriptionBinding.btnCurrentSubscriptionChangePlan.visibility =
                        View.GONE
                } else {
                    fragmentCurrentSubscriptionBinding.btnCurrentSubscriptionChangePlan.visibility =
                        View.VISIBLE
                }
            } else {
                fragmentCurrentSubscriptionBinding.btnCurrentSubscriptionChangePlan.visibility =
                    View.GONE
                utility.showToast("Billing purchase not available", false)
            }
        }
        // This check sits outside the runOnUiThread block, so the client is destroyed on the
        // callback's own thread.
        if (payload is Boolean && payload) {
            playBillingClient.billingClientDestroy()
        }
    }

    /**
     * Launches the billing dialog to replace the current subscription with the selected longer-interval plan.
     */
    private fun upgradePlan(position: Int) {
        // Nothing is launched when the row has no product id. The current purchase token
        // identifies the subscription being replaced, and the !! throws if
        // currentSubscriptionModel is null.
        googleProductList[position].productId?.run {
            playBillingClient.launchPlayBillingDialog(
                this,
                PurchaseType.UPGRADE_SUBSCRIPTION,
                currentSubscriptionModel!!.currentPurchaseToken
            )
        }
    }

    /**
     * Launches the billing dialog to replace the current subscription with the selected shorter-interval plan.
     */
    private fun downgradePlan(position: Int) {
        // Same launch as upgradePlan with the downgrade type; a row without a product id is
        // skipped.
        googleProductList[position].productId?.run {
            playBillingClient.launchPlayBillingDialog(
                this,
                PurchaseType.DOWNGRADE_SUBSCRIPTION,
                currentSubscriptionModel!!.currentPurchaseToken
            )
        }
    }

    /**
     * One observer handles both request types. Loading carries the request type, while Success is
     * told apart by the class of its payload.
     */
    private val observer = Observer<Result<Any>> { result ->
        when (result) {
            is Result.Loading<*> -> {
                // Only the current-subscription request shows the skeleton; the plan-list request
                // loads silently.
                when (result.data as SubscriptionRequestType) {
                    SubscriptionRequestType.CURRENT_SUBS_REQUEST -> {
                        showSkeletonLoader()
                    }
                    SubscriptionRequestType.LIST_SUBS_REQUEST -> {}
                    else -> {}
                }
            }
            is Result.Success<*> -> {
                when (result.data) {
                    is CurrentSubscriptionModel -> {
                        showShimmer()
                        hideSkeletonLoader()

                        currentSubscriptionModel = result.data as CurrentSubscriptionModel
                        // Saving the product id and token lets the view button build its deep link
                        // from the database later.
                        dbUtility.addUserSubscriptionInfoData(
                            UserSubscriptionInfo(
                                user_id = dbUtility.getUserDetails()?.user_id,
                                product_id = currentSubscriptionModel?.currentSubsPlan?.productId,
                                purchase_token = currentSubscriptionModel?.currentPurchaseToken
                            )
                        )

                        // An empty or missing benefit list leaves the adapter with no data.
                        if (currentSubscriptionModel?.currentSubsBenefits?.isNotEmpty() == true) {
                            loadBenefitList(
                                currentSubscriptionModel?.currentSubsBenefits
                            )
                        }

                        // Without a purchase token no plan list is requested, so
                        // subscriptionProductData stays null and change plan stays inert.
                        if (!currentSubscriptionModel?.currentPurchaseToken.isNullOrEmpty()) {
                            // Load the list of subscription plans for a user with a purchase token
                            currentSubscriptionViewModel.getSubscriptionProductInfo(
                                SubscriptionRequestType.LIST_SUBS_REQUEST
                            )
                        }

                        // Its connection callback queries the current plan's purchase, and that
                        // result decides whether change plan is visible.
                        playBillingClient.initializeOnlyBillingClient(
                            requireContext(),
                            this, PlayBillingClientRunning.DESTROY.type
                        )
                    }
                    is SubscriptionProductEntity -> {
                        // A plan-list success ends the retry cycle, so the next onResume starts
                        // counting again from 1.
                        apiRefreshAttempt = 0
                        subscriptionProductData = result.data as SubscriptionProductEntity
                    }
                    else -> {}
                }
            }
            is Result.Failure -> {
                // Trace: onResume leaves the counter at 1. A failure at 1 or 2 schedules a retry
                // two seconds later that raises it, so the third consecutive failure, at 3, shows
                // the error instead. A failed plan-list request is retried by re-requesting the
                // current subscription, which asks for the list again when a token exists.
                when {
                    apiRefreshAttempt >= 3 -> {
                        hideSkeletonLoader()
                        when {
                            // A socket timeout gets its own message instead of the server's text.
                            result.httpError.errorCode == ErrorCodes.SocketTimeOut.code -> {
                                utility.showToast(getString(R.string.msg_timeout), false)
                            }
                            else -> {
                                try {
                                    result.httpError.throwable.message?.let {
                                        // Parses the error message as a GeneralFailureResponse.
                                        // When parsing succeeds, a non-empty detail is shown;
                                        // otherwise the raw message is shown, and any exception
                                        // here falls back to a generic toast.
                                        val (status, data) = utility.errorHandler(
                                            it,
                                            GeneralFailureResponse::class.java
                                        )
                                        if (status)
                                            data!!.detail?.takeIf { message -> message.isNotEmpty() }
                                                ?.let { message ->
                                                    utility.showToast(
                                                        message,
                                                        false
                                                    )
                                                }
                                        else
                                            result.httpError.throwable.message?.let { message ->
                                                utility.showToast(
                                                    message,
                                                    false
                                                )
                                            }
                                    }
                                } catch (e: Exception) {
                                    utility.showToast("Something went wrong", false)
                                }
                            }
                        }
                    }
                    else -> {
                        // The retry is posted to the main looper, and the counter is raised only
                        // when it fires, not when it is scheduled.
                        Handler(Looper.getMainLooper()).postDelayed({
                            apiRefreshAttempt += 1
                            currentSubscriptionViewModel.getSubscriptionProductInfo(
                                SubscriptionRequestType.CURRENT_SUBS_REQUEST
                            )
                        }, 2000)
                    }
                }
            }
        }
    }
}
