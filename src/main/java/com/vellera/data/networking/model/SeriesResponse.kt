/*
 * Holds one series record as Gson decodes it from JSON, with each property bound to its JSON key
 * by @SerializedName, and converts it into the domain SeriesModel. The conversion calls
 * mapToDomainModel on each nested object and on each list element, so the whole tree of response
 * objects becomes domain objects in one call.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.SeriesModel

data class SeriesResponse(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @Expose @SerializedName("name_slug") var nameSlug: String = "",
    @SerializedName("preview_0") var preview_0: String? = "",
    @SerializedName("preview_1") var preview_1: String? = "",
    @SerializedName("sett_assets") var sett_assets: SettAsset? = null,
    @SerializedName("creator") var creator: Creator? = null,
    @SerializedName("difficulty") var difficulty: Difficulty? = null,
    @SerializedName("core_stats") var core_stats: List<Stats>? = null,
    @SerializedName("special_stats") var special_stats: List<Stats>? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("percent_sold_out") val percentSoldOut: Int? = null,
    @SerializedName("free_packs_claimed_percent") val freePacksClaimedPercent: Int? = null,
    @SerializedName("released") val released: String? = null,
    @SerializedName("published") val published: String? = null,
    @SerializedName("daily_freebies") val dailyFreebies: Int? = null,
    @SerializedName("permalink") val permalink: String? = null,
    @SerializedName("links") val links: Links? = null,
    @SerializedName("price") val price: Any? = null,
    @SerializedName("preview_2") val preview2: String? = null,
    @SerializedName("preview_3") val preview3: String? = null,
    @SerializedName("sett_type") val settType: Int? = null,
    @SerializedName("free_packs_available") val freePacksAvailable: Boolean? = null,
    @SerializedName("packs_available") val packsAvailable: Boolean? = null,
    @SerializedName("total_print_count") val totalPrintCount: Int? = null,
    @SerializedName("edition_size") val editionSize: String? = null,
    @SerializedName("discontinued") val discontinued: Any? = null,
    @SerializedName("discontinue_date") val discontinueDate: String? = null,
    @SerializedName("prints_per_free_pack") val printsPerFreePack: Int? = null,
    @SerializedName("prints_per_paid_pack") val printsPerPaidPack: Int? = null,
    @SerializedName("freebies_discontinued") val freebiesDiscontinued: String? = null,
    @SerializedName("exclusivity") val exclusivity: Int? = null,
    @SerializedName("limited_release") val limitedRelease: Boolean? = null,
    @SerializedName("public_url") val publicUrl: String? = null,
    @SerializedName("categories") val categories: List<Any>? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("collect_it_state") val collectItState: String? = null,
    @SerializedName("favorite") val favorite: Boolean? = null,
    @SerializedName("replica_parent") val replicaParent: Int? = null,
    @SerializedName("notify") val notify: Boolean? = null,
    var progressValue: Int = 0): DomainMapper<SeriesModel> {

    // Arguments are passed by position, so their order must match SeriesModel's constructor.
    // Swapping two neighbours of the same type, such as preview_0 and preview_1 or
    // printsPerFreePack and printsPerPaidPack, would still compile but would put the data in the
    // wrong fields. The safe calls leave a null nested object or list as null, and an empty stats
    // list maps to an empty list. price, discontinued and categories pass through untyped.
    override fun mapToDomainModel(): SeriesModel = SeriesModel(id,name, nameSlug,preview_0,preview_1,
        sett_assets?.mapToDomainModel(),creator?.mapToDomainModel(),difficulty?.mapToDomainModel(),
        core_stats?.map { it.mapToDomainModel() }, special_stats?.map { it.mapToDomainModel() },
        description,    percentSoldOut,
        freePacksClaimedPercent,
        released,
        published,
        dailyFreebies,
        permalink,
        links?.mapToDomainModel(),
        price,
        preview2,
        preview3,
        settType,
        freePacksAvailable,
        packsAvailable,
        totalPrintCount,
        editionSize,
        discontinued,
        discontinueDate,
        printsPerFreePack,
        printsPerPaidPack,
        freebiesDiscontinued,
        exclusivity,
        limitedRelease,
        publicUrl,
        categories,
        version,
        collectItState,
        favorite,
        replicaParent,notify,       progressValue)

}
