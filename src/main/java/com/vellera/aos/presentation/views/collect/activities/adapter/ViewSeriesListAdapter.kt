/*
 * Shows series items in a RecyclerView, with its own item list that setDataPosition appends to and
 * clearData empties. Each bound row gets its item and position through the data binding, a
 * freebies indicator, a progress popup on its circular progress bar, a banner, a difficulty image
 * and a series picture. Koin supplies the popup, the image utilities and the freebies and
 * difficulty helpers. A row tap goes to SeriesListActivity or SeriesFinderActivity when the
 * context is one of them, and otherwise to the optional click listener.
 */
package com.vellera.aos.presentation.views.collect.activities.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.vellera.aos.databinding.ItemSeriesListBinding
import com.vellera.aos.presentation.views.collect.activities.SeriesListActivity
import com.vellera.aos.presentation.views.components.popups.ProgressPopup
import com.vellera.aos.presentation.views.seriesfinder.SeriesFinderActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.backgroundGradient
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.Utility
import com.vellera.data.networking.model.response.SeriesItems

import org.koin.core.KoinComponent
import org.koin.core.inject

class ViewSeriesListAdapter(
    private var context: Context,
    private var onClickListener: ViewSeriesListItemClickListener? = null
) :
    RecyclerView.Adapter<ViewSeriesListAdapter.SeriesListHolder>(), KoinComponent {

    /**
     * The adapter owns this list; getItemCount and every bind index into it, so it changes only
     * through setDataPosition and clearData.
     */
    private var fetchedSeriesItems: MutableList<SeriesItems> = ArrayList()
    /**
     * Resolved lazily from Koin on first use, as are the two fields below.
     */
    private val progressPopup: ProgressPopup by inject()
    private val utility: Utility by inject()
    private val commonMember: CommonMemberFunction by inject()

    class SeriesListHolder(
        private var context: Context,
        var seriesListItemBinding: ItemSeriesListBinding
    ) :
        RecyclerView.ViewHolder(seriesListItemBinding.root) {

        // Binding variables only; the adapter sets every other row view in onBindViewHolder.
        fun bind(seriesDetailData: SeriesItems, position: Int) {
            seriesListItemBinding.getSeriesItem = seriesDetailData
            seriesListItemBinding.position = position
        }
    }

    /**
     * Inflates the item layout and applies the item margins and banner text size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesListHolder {
        val binding: ItemSeriesListBinding = ItemSeriesListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.llItemSeriesList.margin(8f, 10f, 8f)

        binding.tvBannerView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        return SeriesListHolder(context, binding)
    }

    /**
     * The click handlers set here read fetchedSeriesItems with the position captured at bind time.
     */
    override fun onBindViewHolder(holder: SeriesListHolder, position: Int) {
        holder.bind(fetchedSeriesItems[position], position)
        // INVISIBLE rather than GONE keeps the indicator's space in the layout whether or not a
        // free pack exists.
        if (commonMember.hasFreePackAvailable(
                fetchedSeriesItems[position].freebiesDiscontinued,
                fetchedSeriesItems[position].dailyFreebies,
                fetchedSeriesItems[position].discontinueDate,
                fetchedSeriesItems[position].id
            )
        ) {
            holder.seriesListItemBinding.ivFreebiesIndicator.visibility = View.VISIBLE
        } else {
            holder.seriesListItemBinding.ivFreebiesIndicator.visibility = View.INVISIBLE
        }

        holder.seriesListItemBinding.dpSeriesListCircularProgressbar.setOnClickListener {
            // The context must be a LifecycleOwner, otherwise this cast throws when the progress
            // bar is tapped.
            progressPopup.showProgressPopUp(
                context as LifecycleOwner, it, fetchedSeriesItems[position]
            )
        }
        // bannerType() is called three times per bind, giving the banner name and the two gradient
        // colours.
        holder.seriesListItemBinding.tvBannerView.text =
            fetchedSeriesItems[position].bannerType().bannerName

        holder.seriesListItemBinding.tvBannerView.backgroundGradient(
            fetchedSeriesItems[position].bannerType().startColor,
            fetchedSeriesItems[position].bannerType().endColor,
            0f
        )

        commonMember.loadDifficultyImage(
            fetchedSeriesItems[position].difficulty,
            holder.seriesListItemBinding.ivDifficulty
        )

        // Used to hold the image url for series item.
        val seriesImageUrl = fetchedSeriesItems[position].sett_assets?.medium?.url
        // When the item has no medium asset url, no image load is started for the row.
        if (seriesImageUrl != null) {
            with(utility) {
                val seriesUrl = getFormatImageUrl(seriesImageUrl)
                loadImage(
                    seriesUrl,
                    holder.seriesListItemBinding.ivSeriesPic,
                    null,
                    null
                )
            }
        }

        // Routes the item tap to the hosting screen, or to the listener otherwise
        holder.itemView.setOnClickListener {
            // Activity checks come first, so the listener only receives taps when the context is
            // neither activity.
            if (context is SeriesListActivity) {
                (context as SeriesListActivity).onSeriesItemClickListener(
                    holder.itemView,
                    fetchedSeriesItems[position]
                )
            } else if (context is SeriesFinderActivity) {
                (context as SeriesFinderActivity).onSeriesItemClickListener(
                    holder.itemView,
                    fetchedSeriesItems[position]
                )
            } else if (onClickListener != null)
                onClickListener?.onItemTap(fetchedSeriesItems[position])
        }
    }

    override fun getItemCount(): Int {
        return fetchedSeriesItems.size
    }

    /**
     * Appends to the current items instead of replacing them; for example, 10 shown items plus a
     * page of 10 give 20 rows. Call clearData first to start over.
     */
    fun setDataPosition(getSeriesItems: List<SeriesItems>) {
        this.fetchedSeriesItems.addAll(getSeriesItems)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and redraws, leaving zero rows until setDataPosition adds more.
     */
    fun clearData() {
        this.fetchedSeriesItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Ids follow positions, so an item's id changes whenever items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position has its own view type, so RecyclerView never reuses a holder from one
     * position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
