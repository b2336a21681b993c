/*
 * Swaps the header image for its video once the player reports that the first video frame has
 * rendered, so the placeholder image stays on screen until there is a frame to show.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.view.View
import com.vellera.data.networking.model.MimeTypeResponse
import com.vellera.data.networking.model.response.PrintInformationData

class ImageSourceHolderInfoListener(
    private val sourceItem: List<MimeTypeResponse>?,
    private val holder: PrintDetailViewPagerAdapter.PrintDetailListHolder,
    private val printInformationData: PrintInformationData,
    private val position: Int
) : MediaPlayer.OnInfoListener {
    override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPieceImg.run {
                // INVISIBLE keeps the image's layout space, so the header does not resize when the
                // video takes over.
                visibility = View.INVISIBLE
            }
            holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.run {
                visibility = View.VISIBLE
            }
        }
        return false
    }
}
