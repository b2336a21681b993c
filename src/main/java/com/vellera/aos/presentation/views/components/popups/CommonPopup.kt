/*
 * Builds and shows popups: a subscription product list dialog, a tooltip balloon describing pack
 * odds, a milestone banner built on a top-aligned Snackbar, and series-completion and
 * email-verification dialogs. Those last dialogs are posted to the activity's UI thread as task
 * objects. Collaborators are injected through Koin. The product list dialog and its binding and
 * adapter live in lateinit fields that showSkuProductList assigns, so dismissSkuProductList can
 * close that dialog later. The balloon and the banner are built fresh on every call.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogSubscriptionProductListBinding
import com.vellera.aos.databinding.DialogVerifyUserEmailBinding
import com.vellera.aos.presentation.views.purchase.productadapter.ProductPurchaseAdapter
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.toFirstUpperCase
import com.vellera.aos.utilities.MyExtensions.toSentenceUpperCase
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.DistributionType
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.listeners.ObjectListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.domain.entity.ProductPurchaseEntity
import com.vellera.domain.utility.enum_.ProStatus
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The constructor context is used to build the balloon and to inflate balloon rows and banner
 * views. showSkuProductList uses the context passed to it instead.
 */
class CommonPopup(private val applicationContext: Context) : KoinComponent {

    /**
     * Supplies the drawable resource id shown for each odds row, chosen by the row's cssClass.
     */
    private val commonMemberFunction by inject<CommonMemberFunction>()
    /**
     * Not assigned in this class, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userEmailVerifyDialog: Dialog
    internal val utility by inject<Utility>()
    internal val dbUtility by inject<DBUtility>()
    /**
     * Reassigned on every showSkuProductList call, so only the most recently shown product dialog
     * is tracked and can be dismissed.
     */
    internal lateinit var subscriptionProductListDialog: Dialog
    private lateinit var dialogSubscriptionProductListBinding: DialogSubscriptionProductListBinding
    private lateinit var subscriptionProductPurchaseAdapter: ProductPurchaseAdapter
    internal lateinit var dialogVerifyUserEmailBinding: DialogVerifyUserEmailBinding

    /**
     * The dialog is not cancelable, so it closes only through the back button or
     * dismissSkuProductList. setPriceEMS and setOfferEMS are handed unchanged to the adapter.
     */
    fun showSkuProductList(googleProductProductList: MutableList<ProductPurchaseEntity>,
                           itemClickListener: ItemClickListener, setPriceEMS: Int,
                           setOfferEMS: Int, context: Context,
                           isPlanChange: Boolean, currentPlanInterval: String? = null,
                           dismissListener: Runnable? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dialogSubscriptionProductListBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_subscription_product_list, null, false)
        val builder = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_Rounded)
        builder.setView(dialogSubscriptionProductListBinding.root)
        builder.setCancelable(false)
        subscriptionProductListDialog = builder.create()
        // The window's current attributes are copied first so that only the width changes.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(subscriptionProductListDialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        subscriptionProductListDialog.show()
        // The params are applied after show(), so the match-parent width replaces the size the
        // window had when shown.
        subscriptionProductListDialog.window?.attributes = lp
        // The plan-change note row is made visible only for a plan change; otherwise it keeps the
        // visibility it was inflated with.
        if (isPlanChange) {
            dialogSubscriptionProductListBinding.tvSubsManageDesc.text =
                    context.getString(R.string.lbl_plan_change_note)
            dialogSubscriptionProductListBinding.trSubsManageDesc.visibility = View.VISIBLE
        }
        val linearLayoutManager = LinearLayoutManager(context)
        // The RecyclerView sits inside the included skuProductList view and is looked up there by
        // id.
        dialogSubscriptionProductListBinding.skuProductList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = linearLayoutManager
        subscriptionProductPurchaseAdapter = ProductPurchaseAdapter(itemClickListener, setPriceEMS, setOfferEMS)
        dialogSubscriptionProductListBinding.skuProductList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = subscriptionProductPurchaseAdapter
        // dismissListener runs before the dialog is dismissed.
        dialogSubscriptionProductListBinding.ibSubsBack.setOnClickListener {
            dismissListener?.run()
            subscriptionProductListDialog.dismiss()
        }
        // Data is set only after the adapter is attached to the list.
        subscriptionProductPurchaseAdapter.setData(googleProductProductList)
    }

    fun dismissSkuProductList() {
        // Checking isInitialized lets this be called before any product list was shown without
        // throwing.
        if (this::subscriptionProductListDialog.isInitialized) {
            if (subscriptionProductListDialog.isShowing) {
                subscriptionProductListDialog.dismiss()
            }
        }
    }

    /**
     * lifecycle must be an object that is also a Context, such as an Activity, because it is cast
     * to Context to load the arrow drawable.
     */
    fun showOddsPopUp(lifecycle: LifecycleOwner?, view: View, getPackTierData: PackTierResponseData, getSeriesItem: SeriesItems, viewPositionPercentage: Int) {
        val balloon: Balloon = Balloon.Builder(applicationContext)
                .setLayout(R.layout.pop_up_odds_view)
                .setArrowSize(20)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setArrowDrawable(ContextCompat.getDrawable(
                        lifecycle as Context, R.drawable.ic_balloon_arrow
                ))
                .setCornerRadius(15F)
                .setElevation(10)
                .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.window_background_transparent_90))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(lifecycle)
                .build()
        balloon.getContentView().findViewById<TextView>(R.id.tv_odds_popup_title).text = getPackTierData.name + " PACK ODDS"
        // available is written as-is, except that -1 is replaced by "Infinite". For example, 3
        // gives "3" and -1 gives "Infinite".
        val totalAvailablePack = StringBuilder()
        totalAvailablePack.append(getPackTierData.available.toString())
        if (getPackTierData.available == -1) {
            totalAvailablePack.clear()
            totalAvailablePack.append("Infinite")

        }
        // Singular only when available is exactly 1, so "Infinite" (-1) and 0 both get "Packs".
        val packLabel = if (getPackTierData.available == 1) {
            "Pack"
        } else {
            "Packs"
        }
        var availableDesc: String
        // For example, with available 3 and count 10, REPLENISHING gives "3 Packs remaining today"
        // and FIXED gives "3 of 10 remaining today", with no pack label. Any other distribution
        // uses count, not available, giving "10 Packs remaining".
        if (getPackTierData.distribution == DistributionType.REPLENISHING.distributionType) {
            val s = "$totalAvailablePack $packLabel remaining today"
            availableDesc = s
        } else if (getPackTierData.distribution == DistributionType.CONSTANT.distributionType) {
            val s = "$totalAvailablePack $packLabel available until ${getPackTierData.discontinueDate}"
            availableDesc = s
        } else if (getPackTierData.distribution == DistributionType.FIXED.distributionType) {
            totalAvailablePack.append(" of ")
            totalAvailablePack.append(getPackTierData.count)
            totalAvailablePack.append(" remaining today")
            availableDesc = totalAvailablePack.toString()
        } else {
            availableDesc = "${getPackTierData.count} $packLabel remaining"
        }
        balloon.getContentView().findViewById<TextView>(R.id.tv_odds_popup_desc).text = availableDesc
        // Existing rows are cleared before the milestone rows are added.
        balloon.getContentView().findViewById<LinearLayout>(R.id.ll_odds_milestone_list).removeAllViews()
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // When partials is null, no rows are added. Each row shows "total Name" and the percent
        // text.
        getPackTierData.partials?.let {
            for (item in it) {
                val tableRow = inflater.inflate(R.layout.view_odds_list_row, null) as TableRow
                val mileStoneImage = tableRow.findViewById<ImageView>(R.id.iv_odds_row_milestone)
                tableRow.findViewById<TextView>(R.id.tv_odds_row_milestone).text = "${item?.total} ${item?.name?.toFirstUpperCase()}"
                tableRow.findViewById<TextView>(R.id.tv_odds_row_percentage).text = item?.percent?.toSentenceUpperCase()
                val classUrl = item?.cssClass
                mileStoneImage.setImageResource(commonMemberFunction.getMileStoneImage(classUrl))
                balloon.getContentView().findViewById<LinearLayout>(R.id.ll_odds_milestone_list).addView(tableRow)
            }

        }

        // Anchors in the lower half of the screen get the popup above them
        if (viewPositionPercentage > 50) {
            // Exactly 50 falls to the else branch, so the popup is shown below the anchor.
            balloon.showAlignTop(view)
        } else {
            balloon.showAlignBottom(view)
        }
    }

    /**
     * Uses a LENGTH_LONG Snackbar with empty text as a banner container. parentView must resolve
     * to a Snackbar view whose layout params are CoordinatorLayout.LayoutParams, or the cast below
     * throws.
     */
    fun mileStonePopUpView(userData: CurrentUserResponseData, parentView: View, badgesDetails: TieredPackResponseData.Badge, dismissListener: Runnable? = null) {
        val custom = Snackbar.make(parentView, "", Snackbar.LENGTH_LONG)
        val customView = custom.view
        val customParams = customView.layoutParams as CoordinatorLayout.LayoutParams
        customParams.gravity = Gravity.TOP
        // A fully transparent background, so only the inflated banner view is visible.
        customView.setBackgroundColor(Color.parseColor("#00000000"))
        customView.layoutParams = customParams
        val customSnackView = custom.view as Snackbar.SnackbarLayout
        // The top padding of 40 is in pixels and pushes the banner down from the top edge.
        customSnackView.setPadding(0, 40, 0, 0)
        custom.animationMode = Snackbar.ANIMATION_MODE_FADE
        val snackView: View = (applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_custom_banner_dialog, null)
        val proStatusRow = snackView.findViewById<TableRow>(R.id.tr_custom_banner_pro_status)
        val caratInfoRow = snackView.findViewById<TableRow>(R.id.tr_carat_info)
        val milestoneCarats = snackView.findViewById<TextView>(R.id.tv_custom_banner_milestone_carats)
        val milestoneText = snackView.findViewById<TextView>(R.id.tv_custom_banner_milestone_desc)
        val milestoneImage = snackView.findViewById<ImageView>(R.id.iv_custom_banner_milestone)
        val closeImage = snackView.findViewById<ImageView>(R.id.iv_custom_banner_close)
        userData.let {
            // The pro row becomes visible only when proSubscriptionEnabled is true and proStatus
            // maps to PRO_USER. Otherwise it keeps its inflated visibility.
            if (it.proSubscriptionEnabled == true && ProStatus.Companion.valueOf(it.proStatus) == ProStatus.PRO_USER) {
                proStatusRow.visibility = View.VISIBLE
            }
        }
        // The carats row is shown only for a positive carat count; null, 0 or a negative value
        // hides it.
        if (badgesDetails.carats != null) {
            badgesDetails.carats?.let {
                caratInfoRow.visibility = if (it > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else {
            caratInfoRow.visibility = View.GONE
        }
        milestoneCarats.text = "+${badgesDetails.carats} carats"
        milestoneText.text = "You hit ${badgesDetails.noun}"
        val imageUrl = badgesDetails.imageUrl
        if (imageUrl != null) {
            // The image is loaded only when imageUrl is non-null and getFormatImageUrl also
            // returns non-null.
            utility.getFormatImageUrl(imageUrl)?.let {
                utility.loadImage(it, milestoneImage, null, null)
            }
        }
        // The close listener receives the Snackbar itself.
        closeImage.setOnClickListener(MileStonePopUpViewCloseListener(custom))
        // Index 0 places the banner before the Snackbar layout's own child views.
        customSnackView.addView(snackView, 0)
        custom.show()
        // The callback is registered after show() and carries dismissListener.
        custom.addCallback(MileStonePopUpViewCallback(dismissListener))

    }

    fun seriesCompletionDialog(activity: Activity, allCorePieces: TieredPackResponseData.Rewards.AllCorePieces, runnable: Runnable?) {
        // When rank is null, nothing is posted and runnable is never passed on.
        if (allCorePieces.rank != null) {
            activity.runOnUiThread(SeriesCompletionDialogTask(activity, allCorePieces, runnable))
        }
    }

    fun seriesCompletionYourRewardDialog(activity: Activity, allCorePieces: TieredPackResponseData.Rewards.AllCorePieces, runnable: Runnable?) {
        // Unlike seriesCompletionDialog, this posts the task without checking any field.
        activity.runOnUiThread(SeriesCompletionYourRewardDialogTask(activity, allCorePieces, runnable))
    }

    fun showUserEmailVerifyDialog(dialogDesc: String, dialogIcon: Int, activity: Activity, objectListener: ObjectListener) {
        // The task receives this CommonPopup, whose userEmailVerifyDialog and
        // dialogVerifyUserEmailBinding fields are visible outside the class.
        activity.runOnUiThread(UserEmailVerifyDialogTask(this, activity, dialogDesc, dialogIcon, objectListener))
    }
}
