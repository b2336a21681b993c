/*
 * Sets up the header video for the print at the given position once its view has been laid out: it
 * picks MP4 sources, sizes the video view to a square of the laid-out width, and wires prepared
 * and info listeners that loop playback and swap the image for the video.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.net.Uri
import android.view.View
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.domain.utility.enum_.MIMEType

class ImageSourceLayoutListener(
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
        // Removing itself first keeps this one-shot; the requestLayout below would otherwise
        // re-run it.
        view.removeOnLayoutChangeListener(this)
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
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.layoutParams.width =
            view.measuredWidth
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.layoutParams.height =
            view.measuredWidth
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.requestLayout()
        holder.itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.run {
            setOnPreparedListener(ImageSourcePreparedListener(this))
            setOnInfoListener(
                ImageSourceInfoListener(
                    mediaURLList,
                    this@ImageSourceLayoutListener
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
