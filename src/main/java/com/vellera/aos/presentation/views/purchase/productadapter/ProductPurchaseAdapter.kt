/*
 * Shows a list of product purchase entries in a RecyclerView, binding each entity and two fixed
 * size values into a data-binding row. Callers pass a list through setData or empty it with
 * clearData, and both calls redraw every row. A tap on the price button goes to the supplied click
 * listener along with the row position. Rows without a discount get a transparent offer
 * background.
 */
package com.vellera.aos.presentation.views.purchase.productadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemCreditPurchaseProductListBinding
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.domain.entity.ProductPurchaseEntity
import org.koin.core.KoinComponent

class ProductPurchaseAdapter(
    private val itemClickListener: ItemClickListener,
    private val getPriceEMS: Int,
    private val getOfferEMS: Int

) : RecyclerView.Adapter<ProductPurchaseAdapter.CreditProductHolder>(), KoinComponent {

    /**
     * Holds the binding from the latest onCreateViewHolder call, and onBindViewHolder uses it to
     * attach the click listener.
     */
    private lateinit var itemCreditPurchaseProductListBinding: ItemCreditPurchaseProductListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditProductHolder {
        itemCreditPurchaseProductListBinding = ItemCreditPurchaseProductListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CreditProductHolder(itemCreditPurchaseProductListBinding, getPriceEMS, getOfferEMS)
    }

    override fun onBindViewHolder(holder: CreditProductHolder, position: Int) {
        holder.bind(fetchProductPurchaseList[position], position)

        itemCreditPurchaseProductListBinding.btnCreditItemPrice.setOnClickListener {
            itemClickListener.onItemClickListener(
                it,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return fetchProductPurchaseList.size
    }

    /**
     * Starts empty, so getItemCount returns zero until setData is called.
     */
    private var fetchProductPurchaseList: MutableList<ProductPurchaseEntity> = ArrayList()

    fun setData(getProductPurchaseList: MutableList<ProductPurchaseEntity>) {
        // Keeps the caller's list itself rather than a copy, so clearData also empties that same
        // list.
        fetchProductPurchaseList = getProductPurchaseList
        notifyDataSetChanged()
    }

    fun clearData() {
        fetchProductPurchaseList.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position; for example, row 0 never shares a holder with row 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class CreditProductHolder(
        private val itemCreditPurchaseProductListBinding: ItemCreditPurchaseProductListBinding,
        private val getPriceEMS: Int,
        private val getOfferEMS: Int
    ) : RecyclerView.ViewHolder(itemCreditPurchaseProductListBinding.root) {
        fun bind(productProducts: ProductPurchaseEntity, position: Int) {
            itemCreditPurchaseProductListBinding.priceButtonEms = getPriceEMS
            itemCreditPurchaseProductListBinding.offerButtonEms = getOfferEMS
            itemCreditPurchaseProductListBinding.productPurchaseEntity = productProducts


            // Only the first row has its top margin removed, and the other rows keep the layout's
            // margin.
            if(position == 0) {
                itemCreditPurchaseProductListBinding.clCreditItem.margin(top = 0f)
            }

            // A null discount and an empty discount string both select the transparent background.
            if ((productProducts.discount).isNullOrEmpty()) {
                itemCreditPurchaseProductListBinding.trOffer.setBackgroundResource(R.drawable.btn_transparent)
            } else {
                itemCreditPurchaseProductListBinding.trOffer.setBackgroundResource(R.drawable.button_offer)
            }


        }
    }
}
