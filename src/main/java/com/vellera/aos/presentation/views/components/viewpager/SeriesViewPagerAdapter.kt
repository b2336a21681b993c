/*
 * Shows a list of SeriesItems as cards in a CardSliderAdapter slider, one card per item.
 * onCreateViewHolder inflates the data-binding layout. bindVH first gives the item and position to
 * the binding through BannerViewHolder.bind, then finds views by id to set the banner label, click
 * listeners, button state and images. Each user action goes back to the owning
 * SeriesViewPagerFragment with an ActionTypes value, the clicked view and the card position. The
 * setShowOpenPack flag, fixed at construction, chooses between a full layout with a back button
 * and an open-pack section, and a compact layout that hides both.
 */
package com.vellera.aos.presentation.views.components.viewpager

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemCollectBannerContentBinding
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.backgroundGradient
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.domain.utility.extensions.StringExtension.getStringDate
import com.slider.nm.CardSliderAdapter

import org.koin.core.KoinComponent
import org.koin.core.inject

class SeriesViewPagerAdapter(
    private val seriesViewPagerFragment: SeriesViewPagerFragment,
    private val setShowOpenPack: Boolean,
    private val seriesItemsList: List<SeriesItems>,
) :
    CardSliderAdapter<SeriesViewPagerAdapter.BannerViewHolder>(),
    KoinComponent {

    /**
     * Koin's inject() is a lazy delegate, so these helpers are resolved the first time bindVH uses
     * them, not when the adapter is built.
     */
    private val utility: Utility by inject()
    private val commonMember: CommonMemberFunction by inject()

    @SuppressLint("ClickableViewAccessibility")
    override fun bindVH(holder: BannerViewHolder, position: Int) {
        // The binding variables are set first, and the id lookups below then set state directly on
        // views of the same item layout.
        holder.bind(seriesItemsList[position], position)
        val inflate = holder.itemView
        val infoTextView = inflate.findViewById<TextView>(R.id.tv_banner_view)
        infoTextView.text = seriesItemsList[position].bannerType().bannerName
        infoTextView.backgroundGradient(
            seriesItemsList[position].bannerType().startColor,
            seriesItemsList[position].bannerType().endColor,
            0f
        )

        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        val dualProgressCircle: DualProgressCircle =
            inflate.findViewById(R.id.dp_open_pack)
        dualProgressCircle.setOnClickListener {
            seriesViewPagerFragment.onActionItemPositionClickListener(
                ActionTypes.PROGRESS_CIRCLE,
                inflate.findViewById(R.id.dp_open_pack),
                position
            )
        }
        val chBoxFavorite = inflate.findViewById<CheckBox>(R.id.cb_series_view_pager_fav)
        // The listener is removed before isChecked is set, so a recycled holder's old listener
        // does not report MARK_FAVORITE for a change the user never made. A null favorite counts
        // as unchecked.
        chBoxFavorite.setOnCheckedChangeListener(null)
        chBoxFavorite.isChecked = seriesItemsList[position].favorite == true

        // Both checking and unchecking report MARK_FAVORITE to the fragment. Only checking plays
        // the Lottie animation.
        inflate.findViewById<CheckBox>(R.id.cb_series_view_pager_fav)
            .setOnCheckedChangeListener { _, isCheck ->
                if (isCheck)
                    inflate.findViewById<LottieAnimationView>(R.id.anim_favorite).playAnimation()
                seriesViewPagerFragment.onActionItemPositionClickListener(
                    ActionTypes.MARK_FAVORITE,
                    inflate.findViewById(R.id.cb_series_view_pager_fav),
                    position
                )
            }
        val ibBack: ImageButton = inflate.findViewById(R.id.ib_series_view_pager_back)
        ibBack.setOnClickListener {
            seriesViewPagerFragment.onActionItemPositionClickListener(
                ActionTypes.SERIES_VIEW_PAGER_BACK,
                inflate.findViewById(R.id.ib_series_view_pager_back),
                position
            )
        }
        val button: Button = inflate.findViewById(R.id.btn_series_view_pager_open_pack)
        button.setOnClickListener {
            // The action type is chosen at click time, so the same button reports
            // SERIES_COMING_SOON for an item that isComingSoonDate and SERIES_VIEW_PAGER_OPEN_PACK
            // for any other.
            seriesViewPagerFragment.onActionItemPositionClickListener(
                if (seriesItemsList[position].isComingSoonDate()) {
                    ActionTypes.SERIES_COMING_SOON
                } else {
                    ActionTypes.SERIES_VIEW_PAGER_OPEN_PACK
                },
                inflate.findViewById(R.id.btn_series_view_pager_open_pack),
                position
            )
        }
        val llItemContainer: LinearLayout = inflate.findViewById(R.id.ll_series_view_pager)
        llItemContainer.setOnClickListener {
            // When the list has one item, container taps are ignored and onItemClickListener is
            // never called.
            if (seriesItemsList.size > 1)
                seriesViewPagerFragment.onItemClickListener(holder.itemView, position)
        }
        // In the full layout, the button changes only for sold-out or coming-soon items; otherwise
        // it keeps whatever text and state it already has. The out-of-print check comes first, so
        // an item that is both out of print and coming soon shows "Sold out".
        if (setShowOpenPack) {
            if (seriesItemsList[position].isOutOfPrintDate()) {
                button.text = "Sold out"
                button.isEnabled = false
                button.backgroundTintList =
                    ContextCompat.getColorStateList(
                        seriesViewPagerFragment.requireContext(),
                        R.color.color_FE005E
                    )
            } else {
                if (seriesItemsList[position].isComingSoonDate()) {

                    // The release timestamp is turned from an ISO-style UTC pattern into
                    // month/day/year. sDate stays null when released is null.
                    val sDate: String? = seriesItemsList[position].released?.let {
                        it.getStringDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy")
                    }
                    // If notify is true, the user has nothing more to do, so the button is
                    // disabled. Otherwise it stays enabled, and a tap sends SERIES_COMING_SOON
                    // through the click listener above.
                    if (seriesItemsList[position].notify == true) {

                        button.text = "You will be notified"
                        button.isEnabled = false
                    } else {

                        button.text = "Coming $sDate"
                        button.isEnabled = true
                    }
                }
            }
            ibBack.visibility = View.VISIBLE
            val rlSection: RelativeLayout = inflate.findViewById(R.id.rl_open_pack_section)
            rlSection.visibility = View.VISIBLE
            val clContainer: ConstraintLayout = inflate.findViewById(R.id.cl_series_details)

            // The details block gets an 8f top margin in the full layout only.
            clContainer.margin(top = 8f)
        } else {
            val llContainer: LinearLayout = inflate.findViewById(R.id.ll_series_view_pager)
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            // bottom | center_horizontal
            params.gravity = 81
            // The gravity value 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL
            // (1). The new MATCH_PARENT params replace the container's previous layout params.
            llContainer.layoutParams = params
            val llStrkedContainer: LinearLayout = inflate.findViewById(R.id.ll_series_view_pager)

            // This looks up the same ll_series_view_pager view as llContainer. The negative bottom
            // margin pulls the container down in the compact layout.
            llStrkedContainer.margin(bottom = -10f)
            // INVISIBLE keeps the back button's space in the layout, while GONE on the open-pack
            // section removes its space as well.
            ibBack.visibility = View.INVISIBLE
            val rlSection: RelativeLayout = inflate.findViewById(R.id.rl_open_pack_section)
            rlSection.visibility = View.GONE
        }

        // If sett_assets, medium or url is null, the let block is skipped and the elvis branch
        // hides the image card.
        seriesItemsList[position].sett_assets?.medium?.url?.let { url ->
            utility.getFormatImageUrl(url).let {
                utility.loadImage(
                    it,
                    inflate.findViewById(R.id.imageView2),
                    null,
                    null
                )
            }
        }?: run {
            inflate.findViewById<CardView>(R.id.cv_imageView2).visibility = View.INVISIBLE
        }

        // A null or empty preview_0 is handled the same way: no image is loaded and the card is
        // hidden.
        seriesItemsList[position].preview_0.let {
            if (!it.isNullOrEmpty()) {
                utility.getFormatImageUrl(it).let {
                    utility.loadImage(
                        it,
                        inflate.findViewById(R.id.imageView1),
                        null,
                        null
                    )
                }
            } else {
                inflate.findViewById<CardView>(R.id.cv_imageView1).visibility = View.INVISIBLE
            }
        }

            // Same rule as preview_0, applied to the third image slot.
            seriesItemsList[position].preview_1.let {
                if (!it.isNullOrEmpty()) {
                    utility.getFormatImageUrl(it).let {
                        utility.loadImage(
                            it,
                            inflate.findViewById(R.id.imageView3),
                            null,
                            null
                        )}
                    }else {
                        inflate.findViewById<CardView>(R.id.cv_imageView3).visibility = View.INVISIBLE
                    }
        }

        // The difficulty value goes to commonMember unchanged, and commonMember picks the image.
        val difficultyLevel = seriesItemsList[position].difficulty
        commonMember.loadDifficultyImage(difficultyLevel, inflate.findViewById(R.id.iv_difficulty_banner))

    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val mBinding = ItemCollectBannerContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(mBinding)
    }

    /**
     * The list is fixed at construction, so the page count always equals its size.
     */
    override fun getItemCount() = seriesItemsList.size


    class BannerViewHolder constructor(private val itemCollectBannerContentBinding: ItemCollectBannerContentBinding) :
        RecyclerView.ViewHolder(itemCollectBannerContentBinding.root) {
        /**
         * The position is stored in the binding next to the item, so layout expressions can use
         * both.
         */
        fun bind(seriesDetailData: SeriesItems, position: Int) {
            itemCollectBannerContentBinding.getSeriesItem = seriesDetailData

            itemCollectBannerContentBinding.position = position
        }
    }
}
