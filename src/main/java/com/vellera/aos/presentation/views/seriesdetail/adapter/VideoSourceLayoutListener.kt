/*
 * Prepares the content-section video for the print at the given position after its view is laid
 * out: it selects MP4 sources, sizes the video view to a square matching the laid-out width, then
 * attaches prepared and info listeners that loop playback and reveal the video on its first frame.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.net.Uri
import android.view.View
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.domain.utility.enum_.MIMEType

class VideoSourceLayoutListener(
    val holder: PrintDetailViewPagerAdapter.PrintDetailListHolder,
    private val printInformationData: PrintInformationData,
    private val position: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps setup one-shot; the requestLayout below would otherwise fire
        // it again.
        view.removeOnLayoutChangeListener(this)
        // Large MP4 sources win whenever any exist; otherwise the medium MP4 sources are used.
        val mediaURLList =
            printInformationData.printsList!![position].pieceAssets?.video?.large?.sources?.filter {
                it.mimeType == MIMEType.MP4.type
            }?.takeIf { it.isNotEmpty() }
                ?: printInformationData.printsList!![position].pieceAssets?.video?.medium?.sources?.filter {
                    it.mimeType == MIMEType.MP4.type
                }
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.layoutParams.width =
            view.measuredWidth
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.layoutParams.height =
            view.measuredWidth
        // Needed so the new layoutParams take effect; e.g. a measured width of 720 yields a 720 by
        // 720 view.
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.requestLayout()
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.run {
            setOnPreparedListener(VideoSourcePreparedListener(this))
            setOnInfoListener(
                VideoSourceInfoListener(
                    mediaURLList,
                    this@VideoSourceLayoutListener
                )
            )
            val videoURL = mediaURLList?.firstOrNull()?.formattedVideoUrl
            if (videoURL != null) {
                setVideoURI(Uri.parse(videoURL))
                start()
            }
        }
    }
}
