/*
 * Maps a PieceModel onto the flat PieceEntity used for display. It picks the biggest image size
 * that has a url, takes the first MP4 video source and derives the ownership fields from ownCount.
 * Every url passes through StringExtension.includeHttpsIfRequired.
 */
package com.vellera.domain.utility.extensions

import com.vellera.domain.entity.PieceEntity
import com.vellera.domain.model.PieceModel
import com.vellera.domain.utility.enum_.MIMEType

object PieceModelExtension {

    fun PieceModel.getPieceEntity(): PieceEntity {

        // with(StringExtension) brings includeHttpsIfRequired into scope as an extension. The
        // PieceEntity built at the end of the block is the returned value.
        return with(StringExtension) {

            val image: String?
            val imageHeight: Int?
            val imageWidth: Int?
            val thumb: String?

            when {
                // Sizes are tried in the order large, medium, original. The first one with a
                // non-null url supplies the image, width and height. In these three branches,
                // thumb comes from the small size and is null when small has no url.
                pieceAsset?.image?.large?.url != null -> {
                    image = pieceAsset!!.image!!.large!!.url!!.includeHttpsIfRequired()
                    imageWidth = pieceAsset!!.image!!.large!!.width
                    imageHeight = pieceAsset!!.image!!.large!!.height
                    thumb = pieceAsset?.image?.small?.url?.includeHttpsIfRequired()
                }
                pieceAsset?.image?.medium?.url != null -> {
                    image = pieceAsset!!.image!!.medium!!.url!!.includeHttpsIfRequired()
                    imageWidth = pieceAsset!!.image!!.medium!!.width
                    imageHeight = pieceAsset!!.image!!.medium!!.height
                    thumb = pieceAsset?.image?.small?.url?.includeHttpsIfRequired()
                }
                pieceAsset?.image?.original?.url != null -> {
                    image = pieceAsset!!.image!!.original!!.url!!.includeHttpsIfRequired()
                    imageWidth = pieceAsset!!.image!!.original!!.width
                    imageHeight = pieceAsset!!.image!!.original!!.height
                    thumb = pieceAsset?.image?.small?.url?.includeHttpsIfRequired()
                }
                else -> {
                    image = pieceAsset?.image?.small?.url?.includeHttpsIfRequired()
                    imageWidth = pieceAsset?.image?.small?.width
                    imageHeight = pieceAsset?.image?.small?.height
                    thumb = null
                }
            }

            // Keeps the first medium video source whose mimeType equals MIMEType.MP4.type. The
            // result is null when there is no video, no medium entry or no MP4 source.
            val videoUrl = pieceAsset?.video?.medium?.sources?.filter {
                it.mimeType == MIMEType.MP4.type
            }?.firstOrNull()?.url?.includeHttpsIfRequired()

            // Example: ownCount 3 gives "x3", while 1 or 0 gives an empty string. hasCollection is
            // true for any count from 1 up.
            val collectionCount = if (ownCount > 1) "x" + ownCount.toString() else ""
            val videoWidth = pieceAsset?.video?.medium?.width
            val videoHeight = pieceAsset?.video?.medium?.height
            val bgColor = rarity?.className
            val hasCollection = ownCount > 0

            // Arguments are positional, so their order must match the PieceEntity constructor. A
            // null favorite is stored as false.
            PieceEntity(
                id,
                name,
                collectionCount,
                ownCount,
                image,
                videoUrl,
                videoWidth,
                videoHeight,
                assetType,
                imageWidth,
                imageHeight,
                thumb,
                bgColor,
                hasCollection,
                isLimitedEdition,
                favorite ?: false
            )
        }
    }
}
