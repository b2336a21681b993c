/*
 * Shows a user's collected series as a RecyclerView list, one row per series, and turns a tapped
 * row into the network-layer series object that the detail and progress views use. Rows are drawn
 * from a list of series entities. A parallel list of series models is filled by the same setValue
 * call and is read only when the user taps a row's picture or circular progress bar. Both lists
 * grow together in setValue and empty together in clearData, so one position indexes the same
 * series in each. Helpers come from Koin, and the host activity must be a CollectTabbedActivity
 * that is also a LifecycleOwner.
 */
package com.vellera.aos.presentation.views.usercollection.adapters

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.databinding.ItemUserCollectionSeriesListBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListItemClickListener
import com.vellera.aos.presentation.views.components.popups.ProgressPopup
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.backgroundGradient
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.Utility
import com.vellera.data.networking.model.response.ImgUrl
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.Stats
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.SeriesModel
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implements KoinComponent so the by-inject delegates below can resolve their helpers. The
 * listener may be null, in which case taps on the series picture do nothing.
 */
class SeriesListAdapter(
    private val activity: Activity,
    private var viewSeriesListItemClickListener: ViewSeriesListItemClickListener? = null
) :
    RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder>(), KoinComponent {

    /**
     * Koin's inject is lazy, so each helper is resolved on first use in a bind rather than when
     * the adapter is built.
     */
    private val utility: Utility by inject()
    private val progressPopup: ProgressPopup by inject()
    private  val commonMember: CommonMemberFunction  by inject()
    /**
     * Holds the data-binding object, and every bind writes straight to its views.
     */
    class SeriesViewHolder(var seriesBinding: ItemUserCollectionSeriesListBinding) :
        RecyclerView.ViewHolder(seriesBinding.root)

    /**
     * Models matching series entry by entry. They are read only by convertToSeriesDetails, using
     * the same position as series.
     */
    private var seriesModelListData: MutableList<SeriesModel> = ArrayList()
    /**
     * Entities that drive both the row count and what each row shows.
     */
    private var series: MutableList<SeriesEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val binding = ItemUserCollectionSeriesListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.llItemSeriesList.margin(8f, 10f, 8f)
        return SeriesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count comes from series alone, so seriesModelListData must be at least as long, or a
        // tap on the last rows would index past its end.
        return series.size
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        // Every view property below is written on each bind, so a recycled holder keeps nothing
        // from the item it showed before.
        val item = series[position]
        holder.seriesBinding.seriesEntity = item
        holder.seriesBinding.tvSeriesName.text = ""
        holder.seriesBinding.tvSeriesName.text = item.name
        holder.seriesBinding.tvAuthorName.text = ""
        holder.seriesBinding.tvAuthorName.text = item.creatorName
        holder.seriesBinding.dpSeriesListCircularProgressbar.circleCoreProgressLevel = 0
        holder.seriesBinding.dpSeriesListCircularProgressbar.circleCoreProgressLevel = item.coreSetCompletionProgress
        holder.seriesBinding.dpSeriesListCircularProgressbar.circleSpecialProgressLevel = 0
        holder.seriesBinding.dpSeriesListCircularProgressbar.circleSpecialProgressLevel = item.specialSetCompletionProgress

        holder.seriesBinding.dpSeriesListCircularProgressbar.progressValueText = ""
        holder.seriesBinding.dpSeriesListCircularProgressbar.progressValueText = item.coreSetCompletionProgressText

        // The free-pack check receives the item id as a string. INVISIBLE hides the icon but keeps
        // its layout space, so the row's layout stays the same whether or not the icon shows.
        if (commonMember.hasFreePackAvailable(item.freebiesDiscontinued,item.dailyFreebies,item.discontinueDate,item.id.toString())) {
            holder.seriesBinding.ivFreebiesIndicator.visibility = View.VISIBLE
        } else {
            holder.seriesBinding.ivFreebiesIndicator.visibility = View.INVISIBLE
        }

        // With no URL the picture is cleared, so a recycled row never shows the previous series'
        // image.
        if (item.imageUrl != null) {
            val formatImageUrl =
                utility.getFormatImageUrl(item.imageUrl!!)
            utility.loadImage(formatImageUrl, holder.seriesBinding.ivSeriesPic, null, null)
        } else {
            holder.seriesBinding.ivSeriesPic.setImageDrawable(null)
        }

        // The drawable is looked up by the name stored in difficultyImage. The cast requires the
        // host activity to be a CollectTabbedActivity.
        holder.seriesBinding.ivDifficulty.setImageResource(
            (activity as CollectTabbedActivity).resources.getIdentifier(
                item.difficultyImage,
                "drawable", activity.packageName
            )
        )
        holder.seriesBinding.tvBannerView.text = item.bannerName
        holder.seriesBinding.tvBannerView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        // A null color list makes the !! throw, and a malformed color string makes
        // Color.parseColor throw IllegalArgumentException. The catch sends both cases to the same
        // fallback as an empty list.
        try {
            // The first color is passed as both gradient ends, so the banner gets a solid fill.
            // For example, a list holding a single color string gives one flat color.
            if (!item.bannerBackgroundColors!!.isEmpty()) {
                holder.seriesBinding.tvBannerView.backgroundGradient(
                    Color.parseColor(item.bannerBackgroundColors!![0]),
                    Color.parseColor(item.bannerBackgroundColors!![0]), 0f
                )
            } else holder.seriesBinding.tvBannerView.backgroundGradient(0, 0, 0f)
        } catch (e: Exception) {
            // Color value 0 is fully transparent, so a failed parse leaves the banner with no
            // visible fill.
            holder.seriesBinding.tvBannerView.backgroundGradient(0, 0, 0f)
        }

        // The lambda captures the position from bind time. The SeriesItems object is built fresh
        // on every tap rather than stored.
        holder.seriesBinding.ivSeriesPic.setOnClickListener {
            viewSeriesListItemClickListener?.onItemTap(convertToSeriesDetails(position))
        }

        // The popup needs the activity as a LifecycleOwner and receives the tapped view as well as
        // the converted series.
        holder.seriesBinding.dpSeriesListCircularProgressbar.setOnClickListener {
            progressPopup.showProgressPopUp(
                activity as LifecycleOwner,
                it, convertToSeriesDetails(position)
            )
        }
    }

    /**
     * Appends both lists in the same order, and the caller must pass them with equal length. An
     * empty list adds nothing but still requests a full refresh.
     */
    fun setValue(list: List<SeriesEntity>, seriesModelList: List<SeriesModel>) {
        if (list.isEmpty()) {
            series.addAll(list)
            seriesModelListData.addAll(seriesModelList)
            notifyDataSetChanged()
        } else {
            // Only the new rows are announced. For example, with 10 rows already shown and 5
            // added, start is 10 and positions 10 to 14 are inserted.
            val start = series.size
            series.addAll(list)
            seriesModelListData.addAll(seriesModelList)
            notifyItemRangeInserted(start, list.size)
        }
    }

    /**
     * Both lists are emptied together, so their positions still line up afterwards.
     */
    fun clearData() {
        series.clear()
        seriesModelListData.clear()
        notifyDataSetChanged()
    }

    /**
     * The id is the position itself, so an item's id changes whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Maps the domain model at the given position to the network model used by the detail views
    private fun convertToSeriesDetails(position: Int): SeriesItems {
        // Every field is read from seriesModelListData at the given position, so the position must
        // be valid for that list.
        val seriesObject = SeriesItems()
        seriesObject.id = seriesModelListData[position].id.toString()
        seriesObject.name = seriesModelListData[position].name
        seriesObject.nameSlug = seriesModelListData[position].nameSlug
        seriesObject.preview_0 = seriesModelListData[position].preview_0
        seriesObject.preview_1 = seriesModelListData[position].preview_1

        // When sett_assets or a size entry is null, the ImgUrl is still created, with null url,
        // width and height, so the resulting asset object never holds a null image entry.
        val largeBlurImgUrl = ImgUrl(
            seriesModelListData[position].sett_assets?.large_blur?.url,
            seriesModelListData[position].sett_assets?.large_blur?.width,
            seriesModelListData[position].sett_assets?.large_blur?.height
        )
        val originalImgUrl = ImgUrl(
            seriesModelListData[position].sett_assets?.original?.url,
            seriesModelListData[position].sett_assets?.original?.width,
            seriesModelListData[position].sett_assets?.original?.height
        )
        val largeImgUrl = ImgUrl(
            seriesModelListData[position].sett_assets?.large?.url,
            seriesModelListData[position].sett_assets?.large?.width,
            seriesModelListData[position].sett_assets?.large?.height
        )
        val mediumImgUrl = ImgUrl(
            seriesModelListData[position].sett_assets?.medium?.url,
            seriesModelListData[position].sett_assets?.medium?.width,
            seriesModelListData[position].sett_assets?.medium?.height
        )
        val smallImgUrl = ImgUrl(
            seriesModelListData[position].sett_assets?.small?.url,
            seriesModelListData[position].sett_assets?.small?.width,
            seriesModelListData[position].sett_assets?.small?.height
        )
        // The available URL is copied as is, so it is null when sett_assets is null.
        val availableImgUrl = seriesModelListData[position]
            .sett_assets?.availableImgUrl
        val settAsset =  com.vellera.data.networking.model.response.SettAsset(
                largeBlurImgUrl,
                originalImgUrl,
                largeImgUrl,
                mediumImgUrl,
                smallImgUrl,
                availableImgUrl
            )

        seriesObject.sett_assets = settAsset

        // A null creator still produces an Avatar and a Creator, with every field null, so
        // seriesObject.creator is always set.
        val avatar = com.vellera.data.networking.model.response.Avatar(
            seriesModelListData[position].creator?.avatar?.large,
            seriesModelListData[position].creator?.avatar?.small
        )
        val creator = com.vellera.data.networking.model.response.Creator(
                seriesModelListData[position].creator?.name,
                seriesModelListData[position].creator?.id,
                seriesModelListData[position].creator?.username,
                seriesModelListData[position].creator?.firstName,
                avatar,
                seriesModelListData[position].creator?.link,
                seriesModelListData[position].creator?.twitterUsername,
                seriesModelListData[position].creator?.proStatus,
                seriesModelListData[position].creator?.proBadge
            )

        seriesObject.creator = creator

        // A null difficulty likewise gives a Difficulty with all four fields null, never a null
        // object.
        val difficulty =  com.vellera.data.networking.model.response.Difficulty(
                seriesModelListData[position].difficulty?.id,
                seriesModelListData[position].difficulty?.name,
                seriesModelListData[position].difficulty?.className,
                if (seriesModelListData[position].difficulty != null) seriesModelListData[position].difficulty?.level else null
            )

        seriesObject.difficulty = difficulty
        // Each stat is copied field by field into a new Stats object. A null core_stats list
        // becomes an empty list, so readers never see null here.
        if (seriesModelListData[position].core_stats != null) {
            val coreStats = mutableListOf<Stats>()
            for (item in seriesModelListData[position].core_stats!!) {
                val stats = Stats()
                stats.total = item.total
                stats.owned = item.owned
                stats.name = item.name
                stats.className = item.className
                stats.totalPrints = item.totalPrints
                stats.rarity = item.rarity
                coreStats.add(stats)
            }
            seriesObject.core_stats = coreStats
        } else {
            seriesObject.core_stats = mutableListOf()
        }

        // special_stats follows the same rule: null becomes an empty list, and otherwise each
        // entry is copied in order.
        if (seriesModelListData[position].special_stats != null) {
            val specialStats = mutableListOf<Stats>()
            for (item in seriesModelListData[position].special_stats!!) {
                val stats = Stats()
                stats.total = item.total
                stats.owned = item.owned
                stats.name = item.name
                stats.className = item.className
                stats.totalPrints = item.totalPrints
                stats.rarity = item.rarity
                specialStats.add(stats)
            }
            seriesObject.special_stats = specialStats
        } else {
            seriesObject.special_stats = mutableListOf()
        }

        // The remaining scalar and collection fields are copied straight across with no
        // conversion, keeping any nulls they hold.
        seriesObject.description = seriesModelListData[position].description

        seriesObject.percentSoldOut = seriesModelListData[position].percentSoldOut

        seriesObject.freePacksClaimedPercent = seriesModelListData[position].freePacksClaimedPercent

        seriesObject.released = seriesModelListData[position].released

        seriesObject.published =  seriesModelListData[position].published

        seriesObject.dailyFreebies =  seriesModelListData[position].dailyFreebies

        seriesObject.permalink =  seriesModelListData[position].permalink

        seriesObject.price =  seriesModelListData[position].price

        seriesObject.preview2 = seriesModelListData[position].preview2

        seriesObject.preview3 = seriesModelListData[position].preview3

        seriesObject.settType = seriesModelListData[position].settType

        seriesObject.freePacksAvailable = seriesModelListData[position].freePacksAvailable
        seriesObject.packsAvailable = seriesModelListData[position].packsAvailable
        seriesObject.totalPrintCount = seriesModelListData[position].totalPrintCount
        seriesObject.editionSize = seriesModelListData[position].editionSize
        seriesObject.discontinued = seriesModelListData[position].discontinued
        seriesObject.discontinueDate = seriesModelListData[position].discontinueDate
        seriesObject.printsPerFreePack = seriesModelListData[position].printsPerFreePack
        seriesObject.printsPerPaidPack = seriesModelListData[position].printsPerPaidPack
        seriesObject.exclusivity = seriesModelListData[position].exclusivity
        seriesObject.limitedRelease = seriesModelListData[position].limitedRelease
        seriesObject.publicUrl = seriesModelListData[position].publicUrl
        seriesObject.categories = seriesModelListData[position].categories

        seriesObject.version = seriesModelListData[position].version

        seriesObject.collectItState = seriesModelListData[position].collectItState
        seriesObject.favorite = seriesModelListData[position].favorite
        seriesObject.replicaParent = seriesModelListData[position].replicaParent
        seriesObject.notify = seriesModelListData[position].notify

        // progressValue is copied from the model, not from the entity's progress fields shown in
        // the row.
        seriesObject.progressValue = seriesModelListData[position].progressValue
        return seriesObject
    }
}
