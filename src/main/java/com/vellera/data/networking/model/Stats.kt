/*
 * Gson fills a stats entry from its JSON keys into these nullable fields, and mapToDomainModel
 * copies all six fields one to one into the domain Stats.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper

data class Stats(
    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("owned")
    var owned: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("class_name")
    val className: String? = null,

    @SerializedName("total_prints")
    val totalPrints: Any? = null,

    @SerializedName("rarity")
    val rarity: Int? = null
) : DomainMapper<com.vellera.domain.model.Stats> {

    /**
     * totalPrints is typed Any, so whatever value Gson produces for that key passes to the domain
     * model unchanged.
     */
    override fun mapToDomainModel(): com.vellera.domain.model.Stats {
        return com.vellera.domain.model.Stats(
            total = this.total,
            owned = this.owned,
            name = this.name,
            className = this.className,
            totalPrints = this.totalPrints,
            rarity = this.rarity
        )
    }
}
