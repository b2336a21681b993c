/*
 * Shows a list of BenefitData rows in one of two layouts, picked for the whole list by
 * isCurrentSubscription rather than per item. setData appends items and redraws, then
 * onBindViewHolder works out whether each position is the last one and passes that flag to the
 * holder's bind. On the last row, the go-pro layout hides its divider and the current layout gets
 * extra padding. In the go-pro layout, tapping the subscribe button flips the item's
 * isDescViewVisible between 0 and 1 and animates the description and arrow, so the expanded state
 * lives on the data item rather than on the holder.
 */
package com.vellera.aos.presentation.views.purchase.subscription.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView

import com.vellera.aos.R
import com.vellera.aos.databinding.ItemCurrentSubscriptionListBinding
import com.vellera.aos.databinding.ItemGoProSubscriptionListBinding
import com.vellera.aos.utilities.MyExtensions.rotateWithAnimation
import com.vellera.aos.utilities.MyExtensions.setCustomPadding
import com.vellera.domain.model.BenefitData

class SubscriptionBenefitsAdapter(var context: Context, var  isCurrentSubscription: Boolean) :
    RecyclerView.Adapter<SubscriptionBaseViewHolder<*, *>>() {

    companion object {
        private const val TYPE_GO_PRO_SUBSCRIPTION = 0
        private const val TYPE_CURRENT_SUBSCRIPTION = 1
    }
    /**
     * setData only appends here, so a second call keeps the earlier items and adds the new ones
     * after them.
     */
    private val getSubscriptionTypeList: MutableList<BenefitData> = mutableListOf()
    private lateinit var itemCurrentSubscriptionListBinding: ItemCurrentSubscriptionListBinding
    /**
     * Reassigned each time a go-pro row is inflated, so it refers only to the latest created row;
     * each holder keeps its own binding.
     */
    lateinit var  itemGoProSubscriptionListBinding: ItemGoProSubscriptionListBinding

    /**
     * Shared across positions and recomputed at the start of every bind, before it is read.
     */
    private var hideDivider = false

    /**
     * Each branch stores the new binding in the adapter field and also passes it to the holder it
     * creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionBaseViewHolder<*, *> {
      return  when (viewType) {
            TYPE_GO_PRO_SUBSCRIPTION -> {
                itemGoProSubscriptionListBinding = ItemGoProSubscriptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubscriptionTypeHolder(itemGoProSubscriptionListBinding, itemGoProSubscriptionListBinding.root)
            }
            TYPE_CURRENT_SUBSCRIPTION -> {
                itemCurrentSubscriptionListBinding =
                    ItemCurrentSubscriptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CurrentSubscriptionTypeHolder(itemCurrentSubscriptionListBinding, itemCurrentSubscriptionListBinding.root)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    /**
     * Example: with 3 items, position 2 gives size 3 == 2 + 1, so only that row gets hideDivider
     * true; positions 0 and 1 get false.
     */
    override fun onBindViewHolder(holder: SubscriptionBaseViewHolder<*, *>, position: Int) {

        // Only the last item hides its divider
        hideDivider = getSubscriptionTypeList.isNotEmpty() && getSubscriptionTypeList.size == position + 1

        // Both holder kinds read the item at the same position; any other holder type throws.
        when (holder) {
            is SubscriptionTypeHolder -> {
                val getSubscriptionBenefitItem = getSubscriptionTypeList[position]
                holder.bind(getSubscriptionBenefitItem, hideDivider)
            }
            is CurrentSubscriptionTypeHolder -> {
                val getSubscriptionBenefitItem = getSubscriptionTypeList[position]
                holder.bind(getSubscriptionBenefitItem, hideDivider)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return getSubscriptionTypeList.size
    }

    /**
     * The result depends only on isCurrentSubscription, so every position in one adapter gets the
     * same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            !isCurrentSubscription -> TYPE_GO_PRO_SUBSCRIPTION
            isCurrentSubscription -> TYPE_CURRENT_SUBSCRIPTION
            else -> throw IllegalArgumentException("Invalid type of data " + position)
        }
    }

    /**
     * A null list is ignored and causes no redraw; otherwise the items are appended and the whole
     * list is rebound.
     */
    fun setData(getSubscriptionItem: List<BenefitData>?) {

        getSubscriptionItem?.let {
            getSubscriptionTypeList.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Expandable go-pro row that holds its own binding, so later inflations that overwrite the
     * adapter field do not affect it.
     */
    inner class SubscriptionTypeHolder(private val itemGoProSubscriptionListBinding: ItemGoProSubscriptionListBinding, itemView: View) :
        SubscriptionBaseViewHolder<BenefitData, Boolean>(itemView) {


        override fun bind(item: BenefitData, hideDivider: Boolean) {
            itemGoProSubscriptionListBinding.getSubscriptionBenefitItem = item


            // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
            // height as the others.
            if (hideDivider) {
                itemGoProSubscriptionListBinding.viewFilterTitleDivider.visibility = View.INVISIBLE
            } else {
                itemGoProSubscriptionListBinding.viewFilterTitleDivider.visibility = View.VISIBLE
            }

            // The listener is replaced on every bind, so after recycling it acts on the item
            // currently bound to this row.
            itemGoProSubscriptionListBinding.btnSubscribeType.setOnClickListener {
                validateDescVisible(item, itemGoProSubscriptionListBinding)
            }
        }


        internal fun validateDescVisible(
            getSubscriptionBenefitItem: BenefitData,
            itemGoProSubscriptionListBinding: ItemGoProSubscriptionListBinding
        ) {
            // 0 means collapsed; any other value counts as expanded, and collapsing sets it back
            // to 0.
            if (getSubscriptionBenefitItem.isDescViewVisible == 0) {
                itemGoProSubscriptionListBinding.tvItemSubscribeTypeDesc.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.slide_down_with_scale)
                )
                itemGoProSubscriptionListBinding.tvItemSubscribeTypeDesc.visibility = View.VISIBLE
                itemGoProSubscriptionListBinding.ivItemSubscribeTypeArrow.rotateWithAnimation(0f, 90f) // Rotate to 90 degrees
                getSubscriptionBenefitItem.isDescViewVisible = 1
            } else {
                itemGoProSubscriptionListBinding.tvItemSubscribeTypeDesc.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.slide_up_with_scale)
                )

                // Setting GONE is delayed by 200 ms, so the description is still shown while the
                // slide-up animation starts instead of vanishing at once.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    itemGoProSubscriptionListBinding.tvItemSubscribeTypeDesc.visibility = View.GONE
                }, 200)
                itemGoProSubscriptionListBinding.ivItemSubscribeTypeArrow.rotateWithAnimation(90f, 0f) // Rotate
                // to 0 degrees
                getSubscriptionBenefitItem.isDescViewVisible = 0
            }
        }
    }


    /**
     * Display-only row: unlike the go-pro holder it sets no click listener, so its description
     * never toggles.
     */
    inner class CurrentSubscriptionTypeHolder(
        private val itemCurrentSubscriptionListBinding: ItemCurrentSubscriptionListBinding,
        itemView: View
    ) :
        SubscriptionBaseViewHolder<BenefitData, Boolean>(itemView) {


        override fun bind(item: BenefitData, hideDivider: Boolean) {
            itemCurrentSubscriptionListBinding.getSubscriptionBenefitItem = item


            // For the last row this layout changes padding instead of divider visibility, passing
            // 32 as the fourth argument of setCustomPadding.
            if (hideDivider) {
                itemCurrentSubscriptionListBinding.clCurrentSubscriptionContent.setCustomPadding(0, 0, 0,
                    32
                )
            }

        }
    }
}
