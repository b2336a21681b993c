/*
 * Swaps a pager item's placeholder image for its video view once the media player reports that the
 * first video frame has rendered.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.view.View

import com.vellera.data.networking.model.response.PrintInformationData

class VideoInfoListener(
    private val sourceItem: List<*>,
    private val holder: PrintDetailViewPagerAdapter.PrintDetailListHolder,
    private val printInformationData: PrintInformationData,
    private val position: Int
) :
    MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) { // video started; hide the placeholder.
            // INVISIBLE rather than GONE keeps the image's layout space, so the layout does not
            // shift when the video appears.
            holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPieceImg.visibility =
                View.INVISIBLE
            holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.visibility =
                View.VISIBLE
        }
        // Returning false reports the info event as not handled, for rendering start as well as
        // every other event.
        return false
    }
}
