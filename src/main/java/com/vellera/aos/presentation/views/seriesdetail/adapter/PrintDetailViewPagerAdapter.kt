/*
 * Supplies one page per entry of PrintInformationData.printsList to a RecyclerView-based pager.
 * setDataPosition swaps in new data and triggers either a single-item or a full rebind,
 * onCreateViewHolder inflates the page binding, and PrintDetailListHolder.bind fills it. bind
 * shows one of two included layouts, the header scroll for image assets or the content scroll for
 * video assets, and hands off to imageSourceBinding or videoSourceBinding, which fill the same
 * fields inside their own layout. Trade, favorite and close clicks go to the hosting
 * PrintDetailDialogActivity, together with the page position where one is needed.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemPrintDetailViewPagerBinding
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.makeRichText
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.data.utilities.IntExtension.compactDecimal
import com.vellera.data.utilities.enum_.ImageRequestType
import com.vellera.domain.utility.CommonDomainMember
import com.vellera.domain.utility.enum_.AssetType
import com.vellera.domain.utility.enum_.MIMEType

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * mContext is passed to every holder and later cast to PrintDetailDialogActivity in click
 * handlers, so it must be that activity or a click throws ClassCastException.
 */
class PrintDetailViewPagerAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<PrintDetailViewPagerAdapter.PrintDetailListHolder>() {

    /**
     * Holds the single data object shared by all pages, and every holder indexes into its
     * printsList by adapter position. It is replaced only through setDataPosition, which never
     * stores a null or empty list.
     */
    private var printInformationData = PrintInformationData()

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. A page's leftover visibility, listeners and video state therefore never carry over
     * into a different print.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Ids equal positions, so they identify a slot rather than a particular print.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Uses !!, so printsList must be non-null whenever RecyclerView asks for the count, including
     * before the first setDataPosition call.
     */
    override fun getItemCount(): Int {
        return printInformationData.printsList!!.size
    }

    /**
     * Passes the whole data object plus the index rather than a single print, because the holder
     * reads printsList[position] directly.
     */
    override fun onBindViewHolder(holder: PrintDetailListHolder, position: Int) {
        holder.bind(printInformationData, position)
    }

    /**
     * Inflates without attaching to the parent (false), leaving RecyclerView to add the page.
     * viewType is ignored here because every position uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintDetailListHolder {
        val itemPrintDetailBinding = ItemPrintDetailViewPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The adapter's context, not parent.context, is given to the holder so that the later cast
        // to PrintDetailDialogActivity has the activity.
        return PrintDetailListHolder(mContext, itemPrintDetailBinding)
    }

    /**
     * Replaces the shared data and refreshes the pager. A null or empty printsList is ignored, so
     * the adapter keeps showing its previous data and never reports a count of zero from this
     * call.
     */
    fun setDataPosition(getPrintInformationData: PrintInformationData, index: Int? = null) {
        if (!getPrintInformationData.printsList.isNullOrEmpty()) {
            this.printInformationData = getPrintInformationData
            // With an index, only that page is rebound, for example after a favorite toggle on
            // page 2. Other pages keep their bound views until they are rebound, even though the
            // whole data object was swapped.
            index?.let {
                notifyItemChanged(it)
            } ?: run {
                // Without an index, every page is rebound and the item count is read again from
                // the new list.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds one print page. It resolves Utility and CommonMemberFunction through Koin, so it must
     * be created after Koin has been started.
     */
    class PrintDetailListHolder(
        private var mContext: Context,
        var itemPrintDetailViewPagerBinding: ItemPrintDetailViewPagerBinding
    ) : RecyclerView.ViewHolder(itemPrintDetailViewPagerBinding.root), KoinComponent {
        /**
         * The Koin injection is lazy, so the instance is resolved on first use inside bind, not at
         * construction.
         */
        private val commonMemberFunction: CommonMemberFunction by inject()
        private val utility: Utility by inject()
        /**
         * Sets the fields common to both layouts (progress bar, title, title rarity), then picks
         * the layout by assetType. For an assetType that is neither IMAGE nor VIDEO, neither
         * layout's visibility is changed and neither binding method runs.
         */
        fun bind(printInformationData: PrintInformationData, position: Int) {
            // The progress indicator sits inside an included layout without a generated binding
            // field, so it is looked up by id. Its visibility follows the print's isLoading flag.
            itemPrintDetailViewPagerBinding.ilPrintDetailLinearPb.findViewById<LinearProgressIndicator>(
                R.id.lp_progress
            ).apply {
                utility.setLinearProgressIndicatorVisibility(
                    this,
                    printInformationData.printsList!![position].isLoading
                )
            }
            // The print's own name takes precedence, and the name from printDetailData is used
            // only when that name is null.
            itemPrintDetailViewPagerBinding.tvPrintDetailTitle.text =
                printInformationData.printsList!![position].name
                    ?: printInformationData.printsList!![position].printDetailData?.name

            commonMemberFunction.loadRarityImage(
                printInformationData.printsList!![position].printDetailData?.rarity?.rarity,
                itemPrintDetailViewPagerBinding.ivPrintDetailTitleRarity
            )

            // Image prints use the header scroll and hide the content scroll. Video prints do the
            // reverse, so exactly one of the two included layouts is visible for these two types.
            if (printInformationData.printsList!![position].assetType == AssetType.IMAGE.type) {
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.nsvPrintDetailHeaderParent.isVisible =
                    true
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.llPrintDetailContentParent.isVisible =
                    false
                imageSourceBinding(printInformationData, position)
            } else if (printInformationData.printsList!![position].assetType == AssetType.VIDEO.type) {
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.nsvPrintDetailHeaderParent.isVisible =
                    false
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.llPrintDetailContentParent.isVisible =
                    true
                videoSourceBinding(printInformationData, position)
            }
        }

        /**
         * Fills the header scroll layout: series, creator, description, piece media, rarity,
         * ownership text, trade and favorite controls, owner, and the close button. When reached
         * from bind, assetType is IMAGE.
         */
        fun imageSourceBinding(
            printInformationData: PrintInformationData,
            position: Int
        ) {
            // The URL is checked for null or empty first, which makes the !! on the next line
            // hold. With no URL, the previously loaded series image is not cleared.
            if (!printInformationData.printsList!![position].printDetailData?.sett?.settAssets?.small?.url.isNullOrEmpty()) {
                utility.getFormatImageUrl(printInformationData.printsList!![position].printDetailData?.sett?.settAssets?.small?.url!!)
                    .also { image ->
                        itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPrintDetailSeries.let {
                            utility.loadImage(image, it, null, null)
                        }
                    }
            }
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailSeries.text =
                printInformationData.printsList!![position].printDetailData?.sett?.name
            // Same guard as for the series image, this time on the creator's small avatar.
            if (!printInformationData.printsList!![position].printDetailData?.sett?.creator?.avatar?.small.isNullOrEmpty()) {
                utility.getFormatImageUrl(printInformationData.printsList!![position].printDetailData?.sett?.creator?.avatar?.small!!)
                    .also { image ->
                        itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPrintDetailCreator.let {
                            utility.loadImage(image, it, null, null)
                        }
                    }
            }
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailCreator.text =
                printInformationData.printsList!![position].printDetailData?.sett?.creator?.name

            // The description row is hidden when there is no text. Otherwise the text is rendered
            // through makeRichText with the holder's context.
            if (printInformationData.printsList!![position].printDetailData?.description.isNullOrEmpty()) {
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.trPrintDetailDesc.isVisible =
                    false
            } else {
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.trPrintDetailDesc.isVisible =
                    true
                printInformationData.printsList!![position].printDetailData?.description?.let { desc ->
                    itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailDesc.also { tv ->
                        tv.makeRichText(mContext, desc)
                    }
                }
            }
            // Any video playing from an earlier bind of this page is stopped before the piece
            // media is set up again.
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.stopPlayback()
            // getAvailableImage is called twice with FULL_IMAGE: once to test for a value and once
            // to load it. The !! below relies on both calls returning the same non-empty string.
            if (!printInformationData.printsList!![position].pieceAssets?.image?.getAvailableImage(
                    ImageRequestType.FULL_IMAGE
                ).isNullOrEmpty()
            ) {
                printInformationData.printsList!![position].pieceAssets?.image?.getAvailableImage(
                    ImageRequestType.FULL_IMAGE
                ).also { image ->
                    itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPieceImg.let {
                        utility.loadImage(image!!, it, null, null)
                    }
                }
            }
            // For IMAGE only the still is shown, and the video view is INVISIBLE rather than GONE,
            // so it keeps its space.
            if (printInformationData.printsList!![position].assetType
                == AssetType.IMAGE.type
            ) {
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.visibility =
                    View.INVISIBLE
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPieceImg.visibility =
                    View.VISIBLE
            } else if (printInformationData.printsList!![position].assetType
                == AssetType.VIDEO.type
            ) {
                // For video, both views start visible. The still stays on top of the layout until
                // the first video frame renders and the info listener hides it.
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPieceImg.visibility =
                    View.VISIBLE
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.visibility =
                    View.VISIBLE
                // Video playback is set up only when ownCount is non-null and above zero.
                // Otherwise only the still image is shown.
                printInformationData.printsList!![position].ownCount?.let { ownCounts ->
                    if (ownCounts > 0) {
                        // doOnLayout runs right away if flPieceSection is already laid out, or
                        // else after its next layout. This guarantees a real measuredWidth for
                        // sizing the video.
                        itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.flPieceSection.doOnLayout { view ->
                            // Large sources are used whenever present, otherwise the medium ones
                            val videoSourceList =
                                if (!printInformationData.printsList!![position].pieceAssets?.video?.large?.sources.isNullOrEmpty()) {
                                    // Only MP4 sources are kept. If large has sources but none of
                                    // them is MP4, the result is empty and medium is not tried.
                                    printInformationData.printsList!![position].pieceAssets?.video?.large?.sources?.filter {
                                        it?.mimeType == MIMEType.MP4.type
                                    }
                                } else {
                                    printInformationData.printsList!![position].pieceAssets?.video?.medium?.sources?.filter {
                                        it?.mimeType == MIMEType.MP4.type
                                    }
                                }

                            // Width and height both take the section's width, so the video view is
                            // square. For example, a section 1080 px wide gives a 1080×1080 video
                            // view.
                            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.layoutParams.width =
                                view.measuredWidth
                            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.layoutParams.height =
                                view.measuredWidth
                            // Required so the new layout params take effect before playback
                            // begins.
                            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.requestLayout()

                            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.vvPieceVideo.apply {
                                // Looping is set once the player is prepared, so the clip repeats
                                // for as long as the page stays bound.
                                setOnPreparedListener { mediaPlayer ->
                                    mediaPlayer.isLooping = true
                                }
                                setOnInfoListener { _, what, _ ->
                                    // Hide the still image once the video starts rendering
                                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                        itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPieceImg.visibility =
                                            View.INVISIBLE
                                    }
                                    // Returning false reports the info event as not handled, so
                                    // other default handling of it still runs.
                                    false
                                }
                                // Plays the first MP4 source that has a formatted URL. If there is
                                // none, the video view stays empty and the still image remains
                                // visible.
                                videoSourceList?.firstOrNull()?.formattedVideoUrl?.let { url ->
                                    setVideoURI(Uri.parse(url))
                                    start()
                                }
                            }
                        }
                    }
                }
            }
            // The rarity name and icon are bound for every print, whatever its ownership.
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailRarity.text =
                printInformationData.printsList!![position].printDetailData?.rarity?.name
            commonMemberFunction.loadRarityImage(
                printInformationData.printsList!![position].printDetailData?.rarity?.rarity,
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPrintDetailRarity
            )
            // The print-count icon is loaded on every bind, whichever ownership text follows.
            utility.loadDrawableResources(
                R.drawable.ic_print_count,
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPrintDetailCardOwned,
                null,
                null
            )
            // These defaults are shown when the user owns nothing: ownCount is null or zero and
            // ownedPrints is null or empty.
            var cardOwnedLabel = "Card Owned"
            var cardOwnedValue = "You own 0 copies"
            // Ownership is true if either ownCount is positive or ownedPrints is non-empty. Trade
            // and favorite controls are configured only inside this branch.
            if ((printInformationData.printsList!![position].ownCount != null && printInformationData.printsList!![position].ownCount!! > 0) ||
                printInformationData.printsList!![position].printDetailData?.ownedPrints?.isNotEmpty() == true
            ) {
                // Builds the print-number text. For example, printNum 15 with a limited sett and
                // integerNumPrintTotal "100" gives "#15 of 100". For a sett that is not limited,
                // stringNumPrintTotal is appended directly after "#15".
                cardOwnedLabel = "Print number"
                cardOwnedValue =
                    "#${printInformationData.printsList!![position].printDetailData?.printNum}"

                // The total is appended to the print number shown
                cardOwnedValue = if (printInformationData.printsList!![position].integerNumPrintTotal.isNotEmpty() && printInformationData.printsList!![position].isLimitedSett == true) {
                    "$cardOwnedValue of ${printInformationData.printsList!![position].integerNumPrintTotal}"
                } else {
                    "$cardOwnedValue${printInformationData.printsList!![position].stringNumPrintTotal}"
                }

                // morePrint counts owned prints beyond the first. With three owned prints it is 2,
                // and " and 2 more" is appended in compact decimal form. With one or zero prints
                // nothing is added.
                printInformationData.printsList!![position].printDetailData?.ownedPrints?.let { ownPrintTotal ->
                    val morePrint = ownPrintTotal.size - 1
                    if (morePrint > 0) {
                        cardOwnedValue = "$cardOwnedValue and ${morePrint.compactDecimal()} more"
                    }
                }

                // Trade row visibility comes straight from the print's showTradeAway flag. The
                // listener reports the adapter position, not a print id.
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.trPrintDetailTrade.isVisible =
                    printInformationData.printsList!![position].showTradeAway
                // The listener passes TRADE_AWAY, the button, and this page's position to the
                // activity, which decides what happens next.
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.btnPrintDetailTrade.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            (mContext as PrintDetailDialogActivity).onActionItemPositionClickListener(
                                ActionTypes.TRADE_AWAY,
                                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.btnPrintDetailTrade,
                                position
                            )
                        }
                    }
                )
                // The favorite row follows showFavorite. Its icon reflects
                // printDetailData.favorite, and only a strict true selects the filled icon.
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.trPrintDetailFavorite.isVisible =
                    printInformationData.printsList!![position].showFavorite
                // A null favorite value or a null printDetailData both fall to the grey outline
                // icon.
                if (printInformationData.printsList!![position].printDetailData?.favorite == true) {
                    utility.loadDrawableResources(
                        R.drawable.ic_favorite_24_select,
                        itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivMoreOptionFavorite,
                        null,
                        null
                    )
                } else {
                    utility.loadDrawableResources(
                        R.drawable.ic_favorite_slim_grey,
                        itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivMoreOptionFavorite,
                        null,
                        null
                    )
                }
                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.btnPrintDetailFavorite.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            (mContext as PrintDetailDialogActivity).onActionItemPositionClickListener(
                                ActionTypes.MARK_FAVORITE,
                                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.btnPrintDetailFavorite,
                                position
                            )
                        }
                    }
                )
            }
            // The owner row is made visible on every bind, even when no owner name or avatar is
            // present.
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.trPrintDetailOwner.isVisible =
                true
            // The outer let runs whenever the avatar string is non-null. The inner check then
            // limits loading to a non-empty string, which makes the !! hold.
            printInformationData.printsList!![position].printDetailData?.owner?.avatar?.small?.isNotEmpty()
                ?.let {
                    if (printInformationData.printsList!![position].printDetailData?.owner?.avatar?.small?.isNotEmpty() == true) {
                        utility.getFormatImageUrl(printInformationData.printsList!![position].printDetailData?.owner?.avatar?.small!!)
                            .also { image ->
                                itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.ivPrintDetailOwner.let {
                                    utility.loadImage(image, it, null, null)
                                }
                            }
                    }
                }
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailOwner.text =
                printInformationData.printsList!![position].printDetailData?.owner?.name
            // When non-empty, cardOwnedNumber replaces the print-number text built above. It stays
            // empty unless ownedPrints has entries.
            var cardOwnedNumber = ""
            // With owned prints present, the label goes back to "Card Owned" and the lowest owned
            // print number is shown. For example, ownedPrints [42, 7, 15] gives "#7 of " followed
            // by getTotalPrintNumber(numPrintsTotal), with 0 passed when numPrintsTotal is null.
            if (printInformationData.printsList!![position].printDetailData != null && printInformationData.printsList!![position].printDetailData?.ownedPrints != null && printInformationData.printsList!![position].printDetailData?.ownedPrints!!.isNotEmpty()) {
                cardOwnedLabel = "Card Owned"
                cardOwnedNumber =
                    "#${printInformationData.printsList!![position].printDetailData?.ownedPrints?.minOrNull() ?: 0} of ${
                        CommonDomainMember.getTotalPrintNumber(
                            printInformationData.printsList!![position].printDetailData?.numPrintsTotal
                                ?: 0
                        )
                    }"
            }
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailCardOwnedLabel.text =
                cardOwnedLabel
            // ifEmpty picks cardOwnedValue only when no owned-print text was built. The resulting
            // label and value therefore always come from the same branch.
            itemPrintDetailViewPagerBinding.ilPrintDetailHeaderScroll.tvPrintDetailCardOwned.text =
                cardOwnedNumber.ifEmpty { cardOwnedValue }

            // The close button belongs to the page root, so it is wired the same way by both
            // binding methods. It finishes the hosting activity.
            itemPrintDetailViewPagerBinding.btnPrintDetailClose.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        (mContext as PrintDetailDialogActivity).finish()
                    }
                }
            )
        }

        /**
         * Mirrors imageSourceBinding but writes into the content scroll layout that bind shows for
         * video prints. A change to one method's field logic has to be repeated in the other to
         * keep both layouts consistent.
         */
        fun videoSourceBinding(
            printInformationData: PrintInformationData,
            position: Int
        ) {
            // As in the header variant, the null-or-empty check is what makes the !! on the URL
            // hold.
            if (!printInformationData.printsList!![position].printDetailData?.sett?.settAssets?.small?.url.isNullOrEmpty()) {
                utility.getFormatImageUrl(printInformationData.printsList!![position].printDetailData?.sett?.settAssets?.small?.url!!)
                    .also { image ->
                        itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPrintDetailSeries.let {
                            utility.loadImage(image, it, null, null)
                        }
                    }
            }
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailSeries.text =
                printInformationData.printsList!![position].printDetailData?.sett?.name
            if (!printInformationData.printsList!![position].printDetailData?.sett?.creator?.avatar?.small.isNullOrEmpty()) {
                utility.getFormatImageUrl(printInformationData.printsList!![position].printDetailData?.sett?.creator?.avatar?.small!!)
                    .also { image ->
                        itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPrintDetailCreator.let {
                            utility.loadImage(image, it, null, null)
                        }
                    }
            }
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailCreator.text =
                printInformationData.printsList!![position].printDetailData?.sett?.creator?.name

            // The description row is hidden when the text is empty. Otherwise it is shown and
            // rendered as rich text.
            if (printInformationData.printsList!![position].printDetailData?.description.isNullOrEmpty()) {
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.trPrintDetailDesc.isVisible =
                    false
            } else {
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.trPrintDetailDesc.isVisible =
                    true
                printInformationData.printsList!![position].printDetailData?.description?.let { desc ->
                    itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailDesc.also { tv ->
                        tv.makeRichText(mContext, desc)
                    }
                }
            }

            // Stopping playback first matters most here, because this layout is the one used for
            // video prints. A rebind through notifyItemChanged would otherwise start a second
            // setVideoURI over a running clip.
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.stopPlayback()
            if (!printInformationData.printsList!![position].pieceAssets?.image?.getAvailableImage(
                    ImageRequestType.FULL_IMAGE
                ).isNullOrEmpty()
            ) {
                printInformationData.printsList!![position].pieceAssets?.image?.getAvailableImage(
                    ImageRequestType.FULL_IMAGE
                ).also { image ->
                    itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPieceImg.let {
                        utility.loadImage(image!!, it, null, null)
                    }
                }
            }
            // When reached from bind, assetType is VIDEO, so the second branch below is the one
            // that applies.
            if (printInformationData.printsList!![position].assetType
                == AssetType.IMAGE.type
            ) {
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.visibility =
                    View.INVISIBLE
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPieceImg.visibility =
                    View.VISIBLE
            } else if (printInformationData.printsList!![position].assetType
                == AssetType.VIDEO.type
            ) {
                // Both views are visible at first, with the still covering the video until the
                // first rendered frame triggers the info listener.
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPieceImg.visibility =
                    View.VISIBLE
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.visibility =
                    View.VISIBLE
                // As with image prints, a positive ownCount is what gates playback. An unowned
                // video print shows only its full-size still.
                printInformationData.printsList!![position].ownCount?.let { ownCounts ->
                    if (ownCounts > 0) {
                        // The section's width is read after layout, so the square sizing below
                        // uses a measured value rather than zero.
                        itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.flPieceSection.doOnLayout { view ->
                            // Large sources are used whenever present, otherwise the medium ones
                            val videoSourceList =
                                if (!printInformationData.printsList!![position].pieceAssets?.video?.large?.sources.isNullOrEmpty()) {
                                    printInformationData.printsList!![position].pieceAssets?.video?.large?.sources?.filter {
                                        it?.mimeType == MIMEType.MP4.type
                                    }
                                } else {
                                    printInformationData.printsList!![position].pieceAssets?.video?.medium?.sources?.filter {
                                        it?.mimeType == MIMEType.MP4.type
                                    }
                                }

                            // Setting height to measuredWidth forces a square video frame whatever
                            // the clip's aspect ratio, for example 720×720 in a 720 px wide
                            // section.
                            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.layoutParams.width =
                                view.measuredWidth
                            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.layoutParams.height =
                                view.measuredWidth
                            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.requestLayout()

                            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.vvPieceVideo.apply {
                                // Looping is enabled once the player is prepared.
                                setOnPreparedListener { mediaPlayer ->
                                    mediaPlayer.isLooping = true
                                }
                                // MEDIA_INFO_VIDEO_RENDERING_START fires once the first frame is
                                // drawn. Hiding the still only then avoids a blank gap while the
                                // clip buffers.
                                setOnInfoListener { _, what, _ ->
                                    // Hide the still image once the video starts rendering
                                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                        itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPieceImg.visibility =
                                            View.INVISIBLE
                                    }
                                    // Returning false leaves the event unhandled for any other
                                    // handling of it.
                                    false
                                }
                                // Nothing starts when the filtered MP4 list is null or empty, or
                                // when its first entry has no formatted URL.
                                videoSourceList?.firstOrNull()?.formattedVideoUrl?.let { url ->
                                    setVideoURI(Uri.parse(url))
                                    start()
                                }
                            }
                        }
                    }
                }
            }
            // Rarity name and icon are bound for every print in this layout too.
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailRarity.text =
                printInformationData.printsList!![position].printDetailData?.rarity?.name
            commonMemberFunction.loadRarityImage(
                printInformationData.printsList!![position].printDetailData?.rarity?.rarity,
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPrintDetailRarity
            )
            utility.loadDrawableResources(
                R.drawable.ic_print_count,
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPrintDetailCardOwned,
                null,
                null
            )
            // These are the same "not owned" defaults as in the header variant, and they stay in
            // place when neither ownCount nor ownedPrints signals ownership.
            var cardOwnedLabel = "Card Owned"
            var cardOwnedValue = "You own 0 copies"
            // Either a positive ownCount or a non-empty ownedPrints list turns on the print-number
            // text and the trade and favorite controls.
            if ((printInformationData.printsList!![position].ownCount != null && printInformationData.printsList!![position].ownCount!! > 0) ||
                printInformationData.printsList!![position].printDetailData?.ownedPrints?.isNotEmpty() == true
            ) {
                cardOwnedLabel = "Print number"
                cardOwnedValue =
                    "#${printInformationData.printsList!![position].printDetailData?.printNum}"

                // The total is appended to the print number shown
                cardOwnedValue = if (printInformationData.printsList!![position].integerNumPrintTotal.isNotEmpty() && printInformationData.printsList!![position].isLimitedSett == true) {
                    "$cardOwnedValue of ${printInformationData.printsList!![position].integerNumPrintTotal}"
                } else {
                    "$cardOwnedValue${printInformationData.printsList!![position].stringNumPrintTotal}"
                }

                // An empty list gives a morePrint of -1, and a single print gives 0. Neither
                // appends anything, because only values above zero add the suffix.
                printInformationData.printsList!![position].printDetailData?.ownedPrints?.let { ownPrintTotal ->
                    val morePrint = ownPrintTotal.size - 1
                    if (morePrint > 0) {
                        cardOwnedValue = "$cardOwnedValue and ${morePrint.compactDecimal()} more"
                    }
                }

                // Trade visibility and favorite visibility are set only when the print is owned,
                // so an unowned page keeps the visibility its layout was inflated with.
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.trPrintDetailTrade.isVisible =
                    printInformationData.printsList!![position].showTradeAway
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.btnPrintDetailTrade.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            (mContext as PrintDetailDialogActivity).onActionItemPositionClickListener(
                                ActionTypes.TRADE_AWAY,
                                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.btnPrintDetailTrade,
                                position
                            )
                        }
                    }
                )
                // The favorite row follows showFavorite. The icon chosen below reflects the
                // current favorite flag, so the activity can refresh it through setDataPosition
                // with this page's index.
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.trPrintDetailFavorite.isVisible =
                    printInformationData.printsList!![position].showFavorite
                if (printInformationData.printsList!![position].printDetailData?.favorite == true) {
                    utility.loadDrawableResources(
                        R.drawable.ic_favorite_24_select,
                        itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivMoreOptionFavorite,
                        null,
                        null
                    )
                } else {
                    utility.loadDrawableResources(
                        R.drawable.ic_favorite_slim_grey,
                        itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivMoreOptionFavorite,
                        null,
                        null
                    )
                }
                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.btnPrintDetailFavorite.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            (mContext as PrintDetailDialogActivity).onActionItemPositionClickListener(
                                ActionTypes.MARK_FAVORITE,
                                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.btnPrintDetailFavorite,
                                position
                            )
                        }
                    }
                )
            }
            // The owner row is always shown in the content layout as well.
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.trPrintDetailOwner.isVisible =
                true

            // The owner avatar loads only for a non-empty small avatar string. Otherwise the image
            // view keeps whatever it last showed.
            printInformationData.printsList!![position].printDetailData?.owner?.avatar?.small?.isNotEmpty()
                ?.let {
                    if (printInformationData.printsList!![position].printDetailData?.owner?.avatar?.small?.isNotEmpty() == true) {
                        utility.getFormatImageUrl(printInformationData.printsList!![position].printDetailData?.owner?.avatar?.small!!)
                            .also { image ->
                                itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.ivPrintDetailOwner.let {
                                    utility.loadImage(image, it, null, null)
                                }
                            }
                    }
                }
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailOwner.text =
                printInformationData.printsList!![position].printDetailData?.owner?.name
            // An empty string signals that the print-number text built above should be displayed.
            var cardOwnedNumber = ""
            // Owned prints take precedence. The smallest owned number is shown against the total
            // from getTotalPrintNumber, for example "#3 of " plus that total when ownedPrints is
            // [3, 9].
            if (printInformationData.printsList!![position].printDetailData != null && printInformationData.printsList!![position].printDetailData?.ownedPrints != null && printInformationData.printsList!![position].printDetailData?.ownedPrints!!.isNotEmpty()) {
                cardOwnedLabel = "Card Owned"
                cardOwnedNumber =
                    "#${printInformationData.printsList!![position].printDetailData?.ownedPrints?.minOrNull() ?: 0} of ${
                        CommonDomainMember.getTotalPrintNumber(
                            printInformationData.printsList!![position].printDetailData?.numPrintsTotal
                                ?: 0
                        )
                    }"
            }
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailCardOwnedLabel.text =
                cardOwnedLabel
            // ifEmpty falls back to cardOwnedValue, which is either "You own 0 copies" or the
            // print-number text, whenever no owned prints were found.
            itemPrintDetailViewPagerBinding.ilPrintDetailContentScroll.tvPrintDetailCardOwned.text =
                cardOwnedNumber.ifEmpty { cardOwnedValue }

            // Both binding methods set the close listener on the shared root button. Whichever
            // runs last owns it, and both finish the same activity.
            itemPrintDetailViewPagerBinding.btnPrintDetailClose.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        (mContext as PrintDetailDialogActivity).finish()
                    }
                }
            )
        }
    }
}
