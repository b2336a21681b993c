/*
 * Holds two helpers. One maps a print detail response to SeriesPrintsData, taking the assets and
 * asset type from the caller, and one adds an http scheme to a URL that lacks one.
 */
package com.vellera.data.utilities

import com.vellera.data.networking.model.response.PieceAssets
import com.vellera.data.networking.model.response.PrintDetailResponseData
import com.vellera.data.networking.model.response.SeriesPrintsData

object Extensions {

    /**
     * ownCount is the size of ownedPrints, so it is null rather than zero when
     * ownedPrints is null.
     */
    fun PrintDetailResponseData.toSeriesPrintData(getPieceAssets: PieceAssets?, assetType: String?) : SeriesPrintsData{
        // settId and settName are null when sett is null, while description, id, name and rarity
        // are copied from the receiver.
        return SeriesPrintsData(
            assetType = assetType,
            description = description,
            id = this.id,
            name = this.name,
            ownCount = this.ownedPrints?.size,
            pieceAssets = getPieceAssets,
            rarity = this.rarity,
            settId = this.sett?.id,
            settName = this.sett?.name
         )
    }

    fun String.toFormatUrl() = if (!this.startsWith("http")) {
        "http://$this"
    } else{
        this
    }
}
