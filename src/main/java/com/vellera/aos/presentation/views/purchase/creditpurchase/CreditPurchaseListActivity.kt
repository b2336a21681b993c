/*
 * Shows a dialog of credit packs that can be bought and runs the in-app purchase of one of them.
 * On create, the view model is asked for the server's credit product list. Its observer passes the
 * product IDs to the Play billing client. The billing callbacks on this activity return the
 * matching Play products, which are merged with the server discounts, sorted by credit count and
 * shown in a dialog list. Tapping a row starts the Play purchase flow, and a billing result or a
 * validation success from the view model closes the activity through closeActivity.
 */
package com.vellera.aos.presentation.views.purchase.creditpurchase

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityBuyCreditListBinding
import com.vellera.aos.databinding.DialogCreditPurchaseProductListBinding
import com.vellera.aos.presentation.views.components.billingclient.PlayBillingClient
import com.vellera.aos.presentation.views.purchase.productadapter.ProductPurchaseAdapter
import com.vellera.aos.utilities.ADJEventType
import com.vellera.aos.utilities.AdjustEventManager
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.CreditEMSType
import com.vellera.aos.utilities.enums.NavigationTarget
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.PurchaseType
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.listeners.PlayBillingUpdateListener
import com.vellera.data.networking.ErrorCodes
import com.vellera.data.networking.model.PlayBillingResponse
import com.vellera.domain.entity.CreditPurchaseListEntity
import com.vellera.domain.entity.ProductPurchaseEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditPurchaseListActivity : AppCompatActivity(), PlayBillingUpdateListener, ItemClickListener {

    private lateinit var activityBuyCreditListBinding: ActivityBuyCreditListBinding
    lateinit var creditListDialog: Dialog
    lateinit var dialogCreditPurchaseProductListBinding: DialogCreditPurchaseProductListBinding

    lateinit var productPurchaseAdapter: ProductPurchaseAdapter
    /**
     * Starting EMS values passed to ProductPurchaseAdapter for the offer and price columns.
     * onBillingClientActiveProductList only ever raises them, to the largest value CreditEMSType
     * returns for any matched product.
     */
    var setOfferEMS = 3
    var setPriceEMS = 5

    /**
     * Products shown to the user. It is filled with merged entries as Play products arrive, then
     * replaced by the sorted copy in showSkuProductList, so its indexes match the adapter rows
     * that onItemClickListener receives.
     */
    var googleProductProductList : MutableList<ProductPurchaseEntity> = mutableListOf()

    /**
     * Server-side products and their IDs, both set from the view model's CreditPurchaseListEntity.
     * The IDs are what the Play query asks for, and the list supplies each product's discount
     * text.
     */
    private var nmProductProductList : MutableList<ProductPurchaseEntity> = mutableListOf()
    private var nmCreditProductIDList : MutableList<String> = mutableListOf()


    private val commonMemberFunction: CommonMemberFunction by inject()
    private val myProgressDialog: MyProgressDialog by inject()
    private val utility: Utility by inject()
    private val playBillingClient: PlayBillingClient by inject()
    private val adjustEventManager: AdjustEventManager by inject()

    private val creditPurchaseListViewModel:CreditPurchaseListViewModel by viewModel()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBuyCreditListBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy_credit_list)


        // Stretches the window to full width and keeps its height to its content. If the window is
        // floating, a touch outside finishes the activity directly, which bypasses closeActivity.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(true)

        // Starts the server request. The progress dialog shown below stays up until the product
        // dialog appears or a failure path dismisses it.
        creditPurchaseListViewModel.setCreditPurchaseList(true)
        creditPurchaseListViewModel.requestObserver.observe(this, observer)

        adjustEventManager.trackEvent(ADJEventType.BUY_CREDITS_PLAN_SELECTED)
        myProgressDialog.progressDialog(this, "Loading..", true, ProgressBarType.DEFAULT)
    }

    /**
     * Reacts to the view model's request state, using only the data type to tell the two requests
     * apart. A CreditPurchaseListEntity starts the Play query, and a ValidatePurchaseModel means
     * the purchase was validated.
     */
    private val observer = Observer<Result<*>> { requestState ->
        when (requestState) {
            is Result.Loading -> {
                if(requestState.data is String){ //Connect to Neon mob server to validate your purchase
                    myProgressDialog.progressDialog(this, "Validating your purchase..", true, ProgressBarType.DEFAULT)
                }else if(requestState.data is Boolean){

                }
            }
            is Result.Success -> {
                if(requestState.data is CreditPurchaseListEntity){
                    val creditPurchaseListEntity = requestState.data as CreditPurchaseListEntity
                    Log.i("NM product list", creditPurchaseListEntity.productPurchaseProductList.size.toString())
                    // The casts assume the entity's lists are mutable lists of these types. The
                    // IDs are queried as one-time in-app products, not subscriptions.
                    nmProductProductList = creditPurchaseListEntity.productPurchaseProductList as MutableList<ProductPurchaseEntity>
                    nmCreditProductIDList = creditPurchaseListEntity.creditPurchaseProductIdList as MutableList<String>
                    playBillingClient.initializeBillingClientAndStartQueryProducts(this@CreditPurchaseListActivity, this@CreditPurchaseListActivity,
                        nmCreditProductIDList, BillingClient.SkuType.INAPP)
                }else if(requestState.data is ValidatePurchaseModel){
                    // Any ValidatePurchaseModel counts as success and closes the activity with
                    // RESULT_OK.
                    myProgressDialog.dismissDialog()
                    val response = requestState.data as ValidatePurchaseModel

                    closeActivity(AppCompatActivity.RESULT_OK)
                }

            }
            is Result.Failure -> {
                // Every failure ends the activity with RESULT_CANCELED, and a toast still appears
                // after finish(). A socket timeout gets the fixed timeout message, any other
                // failure shows its throwable message, and a null message shows nothing.
                myProgressDialog.dismissDialog()
                closeActivity(Activity.RESULT_CANCELED)
                val requestFailure = requestState as Result.Failure
                if (requestFailure.httpError.errorCode == ErrorCodes.SocketTimeOut.code) {
                    utility.showToast(resources.getString(R.string.msg_timeout), true)
                } else {
                    requestFailure.httpError.throwable.message?.let { utility.showToast(it, true)  }
                }
            }
        }
    }

    /**
     * Only failure acts here: it dismisses the loader, shows a toast and cancels. On success
     * nothing happens, because onBillingClientActiveProductList delivers the products, and
     * runOnUiThread covers callbacks arriving off the main thread.
     */
    override fun onBillingClientStatus(status: Boolean, fetchedProductCount: Int) {
        runOnUiThread {
            if (status){
            }else{
                myProgressDialog.dismissDialog()
                utility.showToast("Google billing client failed to load product", true)
                closeActivity(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * Follows the same pattern for the billing service connection: only a failed connection acts,
     * ending the activity with RESULT_CANCELED.
     */
    override fun onBillingServiceConnectionStatus(status: Boolean, detailPayload : Any?) {
        runOnUiThread {
            if (status){

            }else{
                myProgressDialog.dismissDialog()
                utility.showToast("Google billing connection failed", true)
                closeActivity(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * Merges the Play products with the server list by product ID. A Play product with no server
     * match is dropped, and a server ID listed twice yields two entries. Unlike the other
     * callbacks, this loop runs on the calling thread, and only showSkuProductList posts to the UI
     * thread.
     */
    override fun onBillingClientActiveProductList(skuActiveProductList: List<PlayBillingResponse>) {

        skuActiveProductList.let { playStoreProductList ->
            for(i in playStoreProductList) {
                for((index, nmProduct) in nmProductProductList.withIndex()){

                    if (nmProduct.productId == i.playProductId) {

                        // Widens the EMS values when this product's text lengths need more. For
                        // example, if the price EMS is 5 and CreditEMSType maps this price length
                        // to 6, it becomes 6. The values never shrink, and a null text passes a
                        // null length.
                        if (CreditEMSType.getEMSOfPrice(i.price?.length) > setPriceEMS) {
                            setPriceEMS = CreditEMSType.getEMSOfPrice(i.price?.length)
                        }
                        if (CreditEMSType.getEMSOfOffer(nmProductProductList.get(index).discount?.length) > setOfferEMS) {
                            setOfferEMS = CreditEMSType.getEMSOfOffer(nmProductProductList.get(index).discount?.length)
                        }

                        // The offer text comes from the server product's discount text. All other
                        // fields come from the Play product.
                        googleProductProductList.add(
                            ProductPurchaseEntity(
                                discount = nmProduct.discount,
                                productPriceText = i.price,
                                productId = i.playProductId,
                                productPrice = i.price,
                                productName = i.name
                            )
                        )
                    }
                }
            }
        }
        // Tracked once the merge finishes, even when no product matched; in that case the dialog
        // opens with no rows.
        adjustEventManager.trackEvent(ADJEventType.BUY_CREDITS_PAYWALL_SCREEN_SEEN)
        showSkuProductList(sortByDescendingNumericTextCollection(googleProductProductList))
    }

    /**
     * Orders products by the count parsed from names that match exactly "<digits> Credits", so
     * "500 Credits" comes before "100 Credits". Other names give a null key, which
     * sortedByDescending places after every numbered one, and a null name throws at the !!. The
     * sort is stable, so equal counts keep their order.
     */
    fun sortByDescendingNumericTextCollection(getList : List<ProductPurchaseEntity>): MutableList<ProductPurchaseEntity> {
        return getList.sortedByDescending {
            Regex("""(\d+) Credits""").matchEntire(it.productName!!)?.groups?.get(1)?.value?.toInt()
        }.toMutableList()
    }

    /**
     * Handles the purchase outcome. Success closes with RESULT_OK and shows a toast. Failure only
     * shows the description, so the product dialog stays open for another pick.
     */
    override fun onBillingResult(status: Boolean, statusDesc: String) {
        runOnUiThread {
            if (status){
                closeActivity(Activity.RESULT_OK)
                utility.showToast("You've successfully purchased", true)
            }else{
                utility.showToast(statusDesc, true)
            }
        }

    }

    /**
     * A back press is reported as a cancel through closeActivity, which also destroys the billing
     * client.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeActivity(Activity.RESULT_CANCELED)
    }

    /**
     * Destroys the billing client and dismisses the product dialog if it was ever created, since
     * that lateinit is only set in showSkuProductList. The result intent always carries the
     * navigation-target extra, which is null unless a caller such as the pro option passes a
     * target.
     */
    fun closeActivity(result: Int, setLaunch: String? = null){
        playBillingClient.billingClientDestroy()
        if(::creditListDialog.isInitialized){
            if(creditListDialog.isShowing){
               creditListDialog.dismiss()
            }
        }
        val intent = Intent()
        intent.putExtra(Constants.INTENT_NAVIGATION_TARGET, setLaunch)
        setResult(result, intent)
        finish()
    }

    /**
     * itemPosition indexes googleProductProductList, which lines up with the adapter rows because
     * the adapter was given that same sorted list. A product without an ID does nothing.
     */
    override fun onItemClickListener(view: View, itemPosition: Int) {
        googleProductProductList[itemPosition].productId?.let {
            playBillingClient.launchPlayBillingDialog(
                it, PurchaseType.NEW_PURCHASE)
        }
    }

    /**
     * Stores the sorted list before building the dialog so clicks resolve against it. On the UI
     * thread, it then replaces the loader with a dialog that is not cancelable, so only its
     * buttons or closeActivity can dismiss it.
     */
    private fun showSkuProductList(fetchSkuProductList: MutableList<ProductPurchaseEntity>) {

        googleProductProductList = fetchSkuProductList
        runOnUiThread {

            myProgressDialog.dismissDialog()

            dialogCreditPurchaseProductListBinding =
                DataBindingUtil.inflate(
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dialog_credit_purchase_product_list, null, false
                )

            val alertDialogBuilder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded)
            alertDialogBuilder.setView(dialogCreditPurchaseProductListBinding.root)
            alertDialogBuilder.setCancelable(false)
            creditListDialog = alertDialogBuilder.create()

            // Copies the dialog's window attributes, sets full width, and applies them after
            // show().
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(creditListDialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            creditListDialog.show()
            creditListDialog.window?.attributes = layoutParams


            val linearLayoutManager = LinearLayoutManager(this)
            dialogCreditPurchaseProductListBinding.skuProductList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = linearLayoutManager
            // The adapter receives the EMS values worked out during the merge, which has to be
            // complete before this runs.
            productPurchaseAdapter = ProductPurchaseAdapter(this, setPriceEMS, setOfferEMS)
            dialogCreditPurchaseProductListBinding.skuProductList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = productPurchaseAdapter

            // The pro option is made visible only for normal users. Its click returns
            // RESULT_CANCELED with the subscription screen as the navigation target for the
            // caller.
            if(commonMemberFunction.isNormalUser()){
                dialogCreditPurchaseProductListBinding.trCreditProOption.visibility = View.VISIBLE
            }

            dialogCreditPurchaseProductListBinding.trCreditProOption.setOnClickListener {
                closeActivity(Activity.RESULT_CANCELED, NavigationTarget.ACTIVITY_SUBSCRIPTION.target)
            }

            // Dismisses the dialog first, so the dismiss inside closeActivity is skipped because
            // the dialog is no longer showing.
            dialogCreditPurchaseProductListBinding.ibCreditBack.setOnClickListener {
                creditListDialog.dismiss()
                closeActivity(Activity.RESULT_CANCELED)
            }

            productPurchaseAdapter.setData(googleProductProductList)
        }
    }


}
