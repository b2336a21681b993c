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
        // Removed before any work so this setup runs for a single layout pass only.
        view.removeOnLayoutChangeListener(this)
        // Large sources win whenever any exist; the MP4 filter is applied after that pick.
        val mediaURLList =
            if (printInformationData.printsList!![position].pieceAssets?.video?.large?.sources?.isNotEmpty() == true) {
                printInformationData.printsList!![position].pieceAssets?.video?.large?.sources?.filter {
                    it.mimeType == MIMEType.MP4.type
                }
            } else {
                printInformationData.printsList!![position].pieceAssets?.video?.medium?.sources?.filter {
                    it.mimeType == MIMEType.MP4.type
                }
            }
        // Both sides take the measured width, so the content video is square; e.g. 720 px wide
        // gives 720×720.
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.layoutParams.width =
            view.measuredWidth
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.layoutParams.height =
            view.measuredWidth
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.requestLayout()
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.run {
            setOnPreparedListener(VideoSourcePreparedListener(this))
            setOnInfoListener(
                VideoSourceInfoListener(
                    mediaURLList,
                    this@VideoSourceLayoutListener
                )
            )
            // Only the first MP4 entry is played.
            val videoURL = mediaURLList?.get(0)?.formattedVideoUrl
            setVideoURI(Uri.parse(videoURL))
            start()
        }
    }
}
