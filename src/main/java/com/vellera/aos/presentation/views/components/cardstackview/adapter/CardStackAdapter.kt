/*
 * Binds a list of print cards into card-stack rows, each showing a still image that can also serve
 * as the cover for a video. onCreateViewHolder inflates a row, and onBindViewHolder loads the
 * card's large image and shows it. On image cards it also sends clicks to the listener with the
 * row position. showVideoView takes an inflated row and plays a URL over its image. The data
 * property swaps the same backing list that binding and getItemCount read.
 */
package com.vellera.aos.presentation.views.components.cardstackview.adapter

import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.vellera.aos.R
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.domain.utility.enum_.AssetType

import org.koin.core.KoinComponent
import org.koin.core.inject

class CardStackAdapter(
    private var fetchPrintCard: List<SeriesPrintsData>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the first bind triggers the lookup.
     */
    private val utility: Utility by inject()
    var list: MutableList<Int> = ArrayList()

    lateinit var layoutInflater: LayoutInflater

    // Holds the views for adding it to image and videoview
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val stackCardVideoView: VideoView = view.findViewById(R.id.vv_pack_stack_video)
        val stackCardImageView: ImageView = view.findViewById(R.id.iv_pack_stack_image)
        val stackCardViewHolder: ImageView = view.findViewById(R.id.iv_pack_stack_image_holder)
    }

    /**
     * Assigning only replaces the list that binding and item count read from.
     */
    var data: List<SeriesPrintsData>
        get() = fetchPrintCard
        set(value) {
            fetchPrintCard = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_open_pack_stack_view, parent, false)
        return ViewHolder(view)
    }

    // Loads the card image and shows the image view; only image cards react to clicks.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both views are hidden on each bind, so a rebound holder shows only what this item's
        // asset type allows. An asset type matching neither IMAGE nor VIDEO leaves both hidden.
        holder.stackCardImageView.visibility = View.GONE
        holder.stackCardVideoView.visibility = View.GONE
        // The large image URL must be non-null, since !! throws otherwise. The same URL fills both
        // the front image and the image holder behind it.
        utility.loadImage(
            utility.getFormatImageUrl(
                fetchPrintCard[position].pieceAssets?.image?.large?.url!!
            ), holder.stackCardImageView, null, null
        )
        utility.loadImage(
            utility.getFormatImageUrl(
                fetchPrintCard[position].pieceAssets?.image?.large?.url!!
            ), holder.stackCardViewHolder, null, null
        )
        if (fetchPrintCard[position].assetType == AssetType.IMAGE.type) {
            holder.stackCardImageView.visibility = View.VISIBLE
            holder.stackCardVideoView.visibility = View.GONE
            // The position passed to the listener is the one captured when this row was bound.
            holder.stackCardImageView.setOnClickListener {
                itemClickListener.onItemClickListener(it, position)
            }
        } else if (fetchPrintCard[position].assetType == AssetType.VIDEO.type) {
            // Video cards show their image as a still but get no click listener here.
            holder.stackCardImageView.visibility = View.VISIBLE
        }

    }

    /**
     * Expects a row inflated from item_open_pack_stack_view, since both views are found by their
     * ids. A null view does nothing.
     */
    fun showVideoView(view: View?, url: String) {
        view?.let {
            val imageView: ImageView = it.findViewById(R.id.iv_pack_stack_image)
            val videoView: VideoView = it.findViewById(R.id.vv_pack_stack_video)
            // Stops any earlier playback in this row before the new URI is set.
            videoView.stopPlayback()
            imageView.visibility = View.VISIBLE
            // The image stays visible over the video until the first frame renders.
            videoView.visibility = View.VISIBLE
            videoView.apply {
                // Playback starts once prepared and then loops.
                setOnPreparedListener { mp ->
                    start()
                    mp.isLooping = true
                }
                setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START)
                        imageView.visibility = View.GONE
                    // Returning false reports the event as not handled.
                    return@setOnInfoListener false
                }
                setVideoURI(Uri.parse(url))
                start()
            }
        }
    }

    override fun getItemCount(): Int = fetchPrintCard.size
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position
}
