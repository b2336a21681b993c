/*
 * Binds collection pieces into grid cards, sizing each image or looping video from half the screen
 * width and showing rarity, ownership and favorite state. onBindViewHolder reads from pieceList,
 * which addData appends to, optionally after clearData. A card click rebuilds the whole list as
 * print data and stores it in shared preferences under "PRINT_INFO". It then starts the detail
 * activity with the tapped position. The intent carries only that index, so the stored list must
 * follow pieceList's order.
 */
package com.vellera.aos.presentation.views.usercollection.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.MyApplication
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemUserCollectionSeriesPrintCardBinding
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.GlideApp
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.extensions.drawable
import com.vellera.data.networking.model.MimeTypeResponse
import com.vellera.data.networking.model.VideoInfoResponse
import com.vellera.data.networking.model.VideoResponse
import com.vellera.data.networking.model.response.Image
import com.vellera.data.networking.model.response.ImageBase
import com.vellera.data.networking.model.response.PieceAssets
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.PieceEntity
import com.vellera.domain.utility.enum_.AssetType
import com.vellera.domain.utility.enum_.MIMEType
import com.vellera.domain.utility.enum_.RarityType
import org.koin.core.KoinComponent
import org.koin.core.inject

class PieceAdapter constructor(private val context: Context) :
    RecyclerView.Adapter<PieceAdapter.PieceViewHolder>(), KoinComponent {
    /**
     * Overwritten on every create and bind, so it only refers to whichever holder was handled
     * last; per-card work goes through the holder's own binding.
     */
    private lateinit var pieceBinding: ItemUserCollectionSeriesPrintCardBinding
    private val utility: Utility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    /**
     * Positions used by binding, item ids and detail navigation all index into this list.
     */
    private var pieceList: MutableList<PieceEntity> = mutableListOf()

    inner class PieceViewHolder(
        val itemUserCollectionSeriesPrintCardBinding: ItemUserCollectionSeriesPrintCardBinding
    ) :
        RecyclerView.ViewHolder(itemUserCollectionSeriesPrintCardBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PieceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        pieceBinding = ItemUserCollectionSeriesPrintCardBinding.inflate(inflater, parent, false)
        return PieceViewHolder(pieceBinding)
    }

    override fun getItemCount(): Int = pieceList.size

    override fun onBindViewHolder(holder: PieceViewHolder, position: Int) {
        pieceBinding = holder.itemUserCollectionSeriesPrintCardBinding
        val piece = pieceList[position]
        val height: Int
        // With no known screen width this falls back to 200, giving a half width of 100.
        val halfScreenWidth = (MyApplication.screenWidthInPixels ?: 200) / 2
        // Missing image dimensions default to 200 by 200 before being passed to getHeight.
        val width = piece.imageWidth ?: 200
        val imageHeight = piece.imageHeight ?: 200
        height = utility.getHeight(halfScreenWidth, width, imageHeight)
        pieceBinding.pieceEntity = piece
        pieceBinding.trUserSeriesRarity.setBackgroundResource(R.drawable.ic_card_rarity_bg)
        if (piece.rarityImageName != null) {
            // A rarity name that RarityType cannot match falls back to COMMON, and a null name
            // uses the common icon directly.
            val rarity = RarityType.getValueOf(piece.rarityImageName!!)
                ?: RarityType.COMMON
            pieceBinding.ivSeriesDetailCardRarity.setImageResource(rarity.drawable)
        } else {
            pieceBinding.ivSeriesDetailCardRarity.setImageResource(R.drawable.ic_rarity_common)
        }
        // Holders are recycled, so both asset views are hidden and playback stopped before the
        // current piece's type is chosen. A type that is neither image nor video leaves both views
        // invisible.
        pieceBinding.ivSeriesDetailCardPic.visibility = View.INVISIBLE
        pieceBinding.vvUserSeriesVideo.visibility = View.INVISIBLE
        pieceBinding.vvUserSeriesVideo.stopPlayback()
        if (piece.assetType == AssetType.IMAGE.type) {
            pieceBinding.ivSeriesDetailCardPic.visibility = View.VISIBLE
            pieceBinding.ivSeriesDetailCardPic.layoutParams.height = height.toInt()
            pieceBinding.ivSeriesDetailCardPic.requestLayout()
            // With no image URL, no load is started.
            if (piece.imageUrl != null) {
                GlideApp.with(context)
                    .load(piece.imageUrl)
                    .placeholder(R.drawable.ic_card_border)
                    .into(pieceBinding.ivSeriesDetailCardPic)
            }
        } else if (piece.assetType == AssetType.VIDEO.type) {
            pieceBinding.vvUserSeriesVideo.visibility = View.VISIBLE
            pieceBinding.vvUserSeriesVideo.layoutParams.height = height.toInt()
            pieceBinding.vvUserSeriesVideo.requestLayout()
            val uri = Uri.parse(piece.videoUrl)
            val videoView = pieceBinding.vvUserSeriesVideo
            // Once the video is prepared, it is started again and set to loop.
            videoView.setOnPreparedListener { mediaPlayer ->
                videoView.start()
                mediaPlayer.isLooping = true
            }
            pieceBinding.vvUserSeriesVideo.setVideoURI(uri)
            pieceBinding.vvUserSeriesVideo.start()
            pieceBinding.vvUserSeriesVideo.requestFocus()
        }
        // The action row shows only for pieces the user does not own.
        pieceBinding.trCardAction.visibility =
            if (piece.isPieceOwned) View.GONE else View.VISIBLE
        pieceBinding.tvSeriesDetailCardName.text = ""
        pieceBinding.tvSeriesDetailCardName.text = piece.name
        pieceBinding.tvOwnCount.text = ""
        pieceBinding.tvOwnCount.text = piece.ownCountText
        pieceBinding.ivSeriesDetailFavorite.visibility =
            if (piece.isFavorites) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // The bound position is used as the index into pieceList for the detail screen.
            navigateToPrintDetail(position)
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they change whenever items shift.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a recycled holder is only reused at the same
        // position.
        return position
    }

    /**
     * Appends and notifies only the new range, starting at the old size. For example, 5 existing
     * items plus 3 new ones notify an insert at 5 with count 3. When clearing first, clearData
     * empties the list, so the insert starts at 0.
     */
    fun addData(list: List<PieceEntity>, clearExistingList: Boolean = false) {
        val listSize: Int
        if (clearExistingList) {
            clearData()
            listSize = pieceList.size
            pieceList.addAll(list)
            notifyItemRangeInserted(listSize, list.size)
        } else {
            listSize = pieceList.size
            pieceList.addAll(list)
            notifyItemRangeInserted(listSize, list.size)
        }
    }

    fun clearData() {
        pieceList.clear()
        // A full refresh is needed because every previous position has been removed.
        notifyDataSetChanged()
    }

    // Stores all pieces as print data for the detail screen, then opens it at the given position
    private fun navigateToPrintDetail(adapterPosition: Int) {
        val printList: MutableList<SeriesPrintsData> = mutableListOf()
        for (piece in pieceList) {
            val listOfMimeTypeResponse: MutableList<MimeTypeResponse> = mutableListOf()
            // Every piece gets a single MP4 entry built from its video URL, even image pieces.
            listOfMimeTypeResponse.add(
                MimeTypeResponse(
                    MIMEType.MP4.type,
                    piece.videoUrl
                )
            )
            val videoInfoResponse =
                VideoInfoResponse(
                    piece.videoWidth,
                    piece.videoHeight,
                    listOfMimeTypeResponse
                )
            val videoResponse = VideoResponse(videoInfoResponse)
            // The card's image URL is stored as the medium-size image.
            val imageBase = ImageBase(url = piece.imageUrl)
            val image = Image(medium = imageBase)
            val pieceAssets = PieceAssets(image, video = videoResponse)
            val seriesPrintsData =
                SeriesPrintsData(
                    assetType = piece.assetType,
                    id = piece.id,
                    name = piece.name,
                    ownCount = piece.ownCount,
                    pieceAssets = pieceAssets
                )
            printList.add(seriesPrintsData)
        }
        val printInformationData = PrintInformationData(printList)
        // This is saved before the activity starts, so the detail screen can find the list at the
        // given position.
        sharedPreferenceUtilities.putObject(
            "PRINT_INFO",
            printInformationData
        )
        val intent = Intent(context, PrintDetailDialogActivity::class.java)
        intent.putExtra(Constants.INTENT_KEY_POSITION, adapterPosition)
        context.startActivity(intent)
    }
}
