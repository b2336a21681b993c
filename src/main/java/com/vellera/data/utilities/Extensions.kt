package com.vellera.data.utilities

import com.vellera.data.networking.model.response.PieceAssets
import com.vellera.data.networking.model.response.PrintDetailResponseData
import com.vellera.data.networking.model.response.SeriesPrintsData

object Extensions {

    /**
     * ownedEditionCount is the size of ownedPrints, so it is null rather than zero when
     * ownedPrints is null; assetType goes into her.
     */
    fun PrintDetailResponseData.toSeriesPrintData(getPieceAssets: PieceAssets?, assetType: String?) : SeriesPrintsData{
        return SeriesPrintsData(
            her = assetType,
            description = description,
            id = this.id,
            name = this.name,
            ownedEditionCount = this.ownedPrints?.size,
            pieceAssets = getPieceAssets,
            rarity = this.rarity,
            setId = this.sett?.id,
            setName = this.sett?.name
         )
    }

    fun String.toFormatUrl() = if (!this.startsWith("http")) {
        "http://$this"
    } else{
        this
    }
}
