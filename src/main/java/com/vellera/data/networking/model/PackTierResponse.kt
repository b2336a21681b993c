/*
 * Describes one pack tier as Gson decodes it from JSON, binding each property to its snake_case
 * key through @SerializedName, and turns it into the domain PackTierModel. Every property except
 * partials is nullable, so a missing key reaches the domain model as null. A single
 * mapToDomainModel call copies the scalar fields across and hands the nested partials and the
 * banner to their own mappers.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.PackTierModel
import com.vellera.domain.model.PartialModel

data class PackTierResponse(
        @SerializedName("tint")
        val tint: String? = null,
        @SerializedName("freebies_discontinued")
        val freebiesDiscontinued: String? = null,
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("pack_size")
        val packSize: Int? = null,
        @SerializedName("partials")
        val partials: List<PartialResponse> = ArrayList(),
        @SerializedName("freebies_remaining")
        val freebiesRemaining: Int? = null,
        @SerializedName("open_pack_url")
        val openPackUrl: String? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("available")
        val available: Int? = null,
        @SerializedName("message")
        val message: Any? = null,
        @SerializedName("sold_out")
        val soldOut: Boolean? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("distribution")
        val distribution: String? = null,
        @SerializedName("discontinue_date")
        val discontinueDate: String? = null,
        @SerializedName("can_user_open")
        val canUserOpen: Boolean? = null,
        @SerializedName("is_available")
        val isAvailable: Boolean? = null,
        @SerializedName("is_pro_tier")
        val isProTier: Boolean? = null,
        @SerializedName("banner")
        val banner: BannerResponse? = null
) : DomainMapper<PackTierModel> {
    override fun mapToDomainModel(): PackTierModel {
        // Arguments are passed by position, so their order must follow PackTierModel's
        // constructor. Swapping two fields of the same type, such as price and packSize, would
        // still compile but put each value in the wrong slot. Partials keep the order they arrived
        // in, and a null banner maps to null.
        return PackTierModel(
                tint, freebiesDiscontinued, price, name, packSize,
                partials.map { it.mapToDomainModel() } as MutableList<PartialModel>,
                freebiesRemaining, openPackUrl, count, available, message, soldOut, currency, distribution, discontinueDate,
                canUserOpen, isAvailable, isProTier, banner?.mapToDomainModel()
        )
    }
}
