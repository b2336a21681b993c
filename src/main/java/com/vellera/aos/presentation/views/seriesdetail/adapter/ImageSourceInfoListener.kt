/*
 * Serves as the header video's info listener for ImageSourceLayoutListener: it reaches the row's
 * views through that listener's holder and, on the first rendered video frame, hides the header
 * image and shows the video.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.view.View
import com.vellera.data.networking.model.MimeTypeResponse

class ImageSourceInfoListener(
    private val sourceItem: List<MimeTypeResponse>?,
    private val layoutListener: ImageSourceLayoutListener
) : MediaPlayer.OnInfoListener {
    override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            layoutListener.holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPieceImg.run {
                visibility = View.INVISIBLE
            }
            layoutListener.holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.run {
                visibility = View.VISIBLE
            }
        }
        // False reports the event as unhandled.
        return false
    }

}
