/*
 * Info listener for the content-section video created by VideoSourceLayoutListener: when the first
 * video frame renders, it hides the content image and shows the video, reaching both through that
 * listener's holder.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.view.View
import com.vellera.data.networking.model.MimeTypeResponse

class VideoSourceInfoListener(
    private val sourceItem: List<MimeTypeResponse>?,
    private val layoutListener: VideoSourceLayoutListener
) : MediaPlayer.OnInfoListener {
    override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            layoutListener.holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPieceImg.run {
                visibility = View.INVISIBLE
            }
            layoutListener.holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.run {
                visibility = View.VISIBLE
            }
        }
        // False leaves the event marked unhandled.
        return false
    }
}
