/*
 * Shows a list of series prints as cards in a RecyclerView. Each card shows the print's image, a
 * looping video, or a placeholder border, depending on whether the print is owned and what asset
 * type it has. The adapter fills its own list in setData, optionally keeping only prints with no
 * owned copies. Each holder reads from that whole list by position. Tapping a card saves the full
 * list to shared preferences and opens a detail dialog with just the tapped index, so both must be
 * read together. The trade button opens a trade dialog, and the wishlist button reports the
 * position back through the listener.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.vellera.aos.MyApplication
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemSeriesPrintCardBinding
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogActivity
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.Trade
import com.vellera.aos.utilities.extensions.getImage
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.data.networking.model.response.ImageBase
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.utility.enum_.AssetType
import com.vellera.domain.utility.enum_.MIMEType

import org.koin.core.KoinComponent
import org.koin.core.inject

class SeriesPrintAdapter(
    private val context: Context,
    private val actionItemClickListener: ActionItemClickListener,
    private val seriesItems: SeriesItems? = null
) : RecyclerView.Adapter<SeriesPrintAdapter.SeriesPrintHolder>(), KoinComponent {

    /**
     * Overwritten by every onCreateViewHolder call, so it only points at the most recently
     * inflated card; each holder keeps its own binding instead.
     */
    lateinit var binding: ItemSeriesPrintCardBinding

    /**
     * Backing list used by onBindViewHolder and getItemCount, and passed whole to each holder's
     * bind; only setData and clearData change it.
     */
    val fetchSeriesPrintList = mutableListOf<SeriesPrintsData>()

    /**
     * The id is simply the index, e.g. the third card gets id 2, so an id follows the slot rather
     * than the print.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so a holder created for one position is only reused
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesPrintHolder {
        binding = ItemSeriesPrintCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesPrintHolder(context, actionItemClickListener, binding)
    }

    /**
     * When the adapter was given seriesItems, that value is used for every card instead of each
     * print's own seriesItems; this is what the trade button later sends.
     */
    override fun onBindViewHolder(holder: SeriesPrintHolder, position: Int) {
        holder.bind(
            holder,
            seriesItems ?: fetchSeriesPrintList[position].seriesItems,
            fetchSeriesPrintList,
            position
        )
    }

    override fun getItemCount(): Int {
        return fetchSeriesPrintList.size
    }

    /**
     * Set Series Prints
     * @param getSeriesPrintList: Series Print list
     * @param startTrade: keep only prints with no owned copies
     * @return <true> if no prints available otherwise <false>
     */
    fun setData(getSeriesPrintList: List<SeriesPrintsData>, startTrade: Boolean) : Boolean{
        // Clearing first makes each call replace the contents rather than append.
        fetchSeriesPrintList.clear()
        if (startTrade) {
            // A null ownCount counts as 0, so prints with ownCount null or 0 are kept and, for
            // example, one with ownCount 2 is dropped.
            fetchSeriesPrintList.addAll(getSeriesPrintList.filter { (it.ownCount ?: 0) <= 0 })
        } else {
            fetchSeriesPrintList.addAll(getSeriesPrintList)
        }
        notifyDataSetChanged()

        // This is checked after filtering, so a non-empty input still returns true when every
        // print is owned.
        return fetchSeriesPrintList.isEmpty()
    }

    /**
     * Empties the list without notifying the RecyclerView; only setData calls
     * notifyDataSetChanged.
     */
    fun clearData() {
        fetchSeriesPrintList.clear()
    }

    class SeriesPrintHolder(
        private val context: Context,
        private val actionItemClickListener: ActionItemClickListener,
        private val itemSeriesPrintBinding: ItemSeriesPrintCardBinding
    ) : RecyclerView.ViewHolder(itemSeriesPrintBinding.root), KoinComponent {
        /**
         * These are resolved lazily through Koin on first use, which is why the holder implements
         * KoinComponent.
         */
        private val seriesPrintAdapterVM: SeriesPrintAdapterVM by inject()
        private val utility: Utility by inject()
        private val commonMember: CommonMemberFunction by inject()
        private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()

        fun bind(
            seriesPrintHolder: SeriesPrintHolder,
            seriesItems: SeriesItems?,
            seriesPrintsDataList: List<SeriesPrintsData>,
            position: Int
        ) {
            // Sets the layout's data-binding variable so the bound fields show this print.
            itemSeriesPrintBinding.getSeriesPrintItem = seriesPrintsDataList[position]
            seriesPrintHolder.itemView.setOnClickListener {
                // The whole list is stored, not just the tapped print, and the dialog receives
                // only the index, so it relies on that index matching the stored list.
                sharedPreferenceUtilities.putObject(
                    "PRINT_INFO",
                    PrintInformationData(seriesPrintsDataList)
                )
                val printIntent = Intent(context, PrintDetailDialogActivity::class.java)
                printIntent.putExtra(Constants.INTENT_KEY_POSITION, position)
                context.startActivity(printIntent)
            }

            //Trade Now button click listener
            seriesPrintHolder.itemSeriesPrintBinding.ibSeriesDetailCardTrade
                .setOnClickListener {

                    val intent = Intent(context, TradeMainDialogActivity::class.java)
                    // The search type is the owners type, and the series and the tapped print are
                    // passed along as extras.
                    intent.putExtra(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE, Trade.OWNERS.type)
                    intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems)
                    intent.putExtra(Constants.INTENT_KEY_PRINT_INFO, seriesPrintsDataList[position])
                    context.startActivity(intent)
                }

            //Wishlist Button click listener
            seriesPrintHolder.itemSeriesPrintBinding.ibSeriesDetailCardWishlist
                .setOnClickListener { view ->
                    actionItemClickListener.onActionItemPositionClickListener(
                        ActionTypes.ADD_WISH_LIST,
                        view,
                        position
                    )
                }
            // Both media views are hidden and any playing video is stopped, so each bind starts
            // from a clean state before one branch makes a view visible.
            seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.visibility = View.INVISIBLE
            seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.visibility = View.INVISIBLE
            seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.stopPlayback()

            val imageBase: ImageBase? = seriesPrintsDataList[position].pieceAssets?.getImage()
            // The media branch needs both a formatted URL and ownCount above 0; a null ownCount
            // counts as 0 and falls to the placeholder branch.
            if (imageBase?.getFormattedUrl() != null &&
                (seriesPrintsDataList[position].ownCount ?: 0) > 0
            ) {
                seriesPrintHolder.itemSeriesPrintBinding.trSeriesDetailRaritySection.setBackgroundResource(R.drawable.ic_card_rarity_bg)
                seriesPrintHolder.itemSeriesPrintBinding.trCardAction.visibility = View.INVISIBLE

                // Half the screen width per card
                val screenPixel = ((MyApplication.screenWidthInPixels ?: 200) / 2)
                // The card width is half the screen width, or 100 when the screen width is unknown
                // (200 / 2); the image size falls back to 200 by 200 when missing.
                val height = utility.getHeight(
                    screenPixel, imageBase.width ?: 200, imageBase.height ?: 200
                )

                // An asset type that is neither IMAGE nor VIDEO leaves both media views invisible,
                // even though the rarity background has already been set.
                if (seriesPrintsDataList[position].assetType == AssetType.IMAGE.type) {
                    seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.visibility = View.VISIBLE
                    seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.layoutParams.height =
                        height
                    seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.requestLayout()

                    val options = RequestOptions()
                    options.diskCacheStrategy(DiskCacheStrategy.ALL)

                    // Glide shows the small rendition as a thumbnail until the full image arrives,
                    // and uses a fixed URL when no small URL exists; the request is tied to the
                    // application context, not the activity.
                    Glide.with(MyApplication.appContext)
                        .load(imageBase.getFormattedUrl())
                        .thumbnail(
                            Glide.with(MyApplication.appContext)
                                .load(
                                    if (seriesPrintsDataList[position].pieceAssets?.image?.small?.getFormattedUrl() != null)
                                        seriesPrintsDataList[position].pieceAssets!!.image!!.small!!.getFormattedUrl()
                                    else "https://static.wikia.nocookie.net/vellera/images/9/9f/Welcome-2.png/revision/latest?cb=20160202071734"
                                )
                        )
                        .into(seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic)
                } else if (seriesPrintsDataList[position].assetType == AssetType.VIDEO.type) {
                    seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.visibility = View.VISIBLE
                    seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.layoutParams.height =
                        height
                    seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.requestLayout()
                    // Only the MP4 sources of the medium video are kept, and the first of them is
                    // played.
                    val getResponse = seriesPrintsDataList[position].pieceAssets?.video?.medium?.sources?.filter {
                        it.mimeType == MIMEType.MP4.type
                    }

                    seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.apply {
                        // Once the video is prepared, playback starts and looping is turned on so
                        // the clip repeats.
                        setOnPreparedListener {
                            seriesPrintHolder.itemSeriesPrintBinding.vvSeriesDetailCardVideo.start()
                            it.isLooping = true
                        }
                        // If no MP4 source exists, no URI is set, so start() has nothing to play.
                        getResponse?.firstOrNull()?.formattedVideoUrl?.let { setVideoURI(Uri.parse(it)) }
                        start()
                        requestFocus()
                    }
                }
            } else {
                // Passing 0 removes the rarity background that the owned branch sets.
                seriesPrintHolder.itemSeriesPrintBinding.trSeriesDetailRaritySection.setBackgroundResource(0)
                // The placeholder border is stretched with FIT_XY to fill the picture view,
                // whatever its size.
                seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.visibility = View.VISIBLE

                // No image or not owned: show the card border placeholder
                seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.scaleType =
                    ImageView.ScaleType.FIT_XY
                seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic.requestLayout()
                utility.loadDrawableResources(
                    R.drawable.ic_card_border,
                    seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardPic,
                    null,
                    null
                )

                // Shows again the action row that the owned branch hides.
                seriesPrintHolder.itemSeriesPrintBinding.trCardAction.visibility = View.VISIBLE
            }

            // Runs for every card in both branches; a null rarity is passed straight to
            // loadRarityImage.
            commonMember.loadRarityImage(
                seriesPrintsDataList[position].rarity?.rarity,
                seriesPrintHolder.itemSeriesPrintBinding.ivSeriesDetailCardRarity
            )
        }
    }
}
