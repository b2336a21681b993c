package com.vellera.domain.entity

import java.io.Serializable

/**
 * Every value here must be serializable; numPrintTotal is Any?, so a non-serializable value there
 * fails when written. The var flags count in equals and hashCode, so changing them while the
 * entity is a hash key breaks lookups.
 */
data class PrintEntity(val id: Int,
                       val imageUrl: String?,
                       val name: String,
                       val description: String?,
                       val videoUrl: String?,
                       val videoWidth: Int?,
                       val videoHeight: Int?,
                       val assetType: String?,
                       val printId: Long?,
                       val setId: Int?,
                       val printNumber: Int?,
                       val numPrintTotal: Any?,
                       // outer display data
                       val settName: String?,
                       val cardInfo: String,
                       // limited set data
                       val ownCount: Int?,
                       val ownCountText: String?,
                       val ownCountTextColor: String?,
                       val partnerOwnCountText: String?,
                       val partnerOwnCountTextColor: String?,
                       val isLimitedSetts: Boolean?,
                       val isNewPrint: Boolean?,
                       // rarity
                       val rarity: String?,
                       val rarityName: String?,
                       val rarityId: Int?,
                       // used mainly if this is ltd print and is the last one in the collection
                       var isLastPrint: Boolean?,
                       // used if the bidder is the current user
                       var isBidder: Boolean = false,
                       // used if the responder is the current user
                       var isResponder: Boolean = false) : Serializable, TradeAdapterInterface {
    override fun getTitle() = name
    /**
     * May be null, unlike the title, because settName is optional.
     */
    override fun getSubtitle() = settName
}
