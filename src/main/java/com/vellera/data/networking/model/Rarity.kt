/*
 * Gson model of a rarity entry that is also Serializable and turns itself into a RarityModel
 * through its DomainMapper method.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.RarityModel
import java.io.Serializable

data class Rarity(
    @SerializedName("carats")
    val carats: Double?,
    @SerializedName("class")
    val className: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("rarity")
    val rarity: Int?
) : Serializable, DomainMapper<RarityModel> {
    override fun mapToDomainModel(): RarityModel {
        // The arguments follow RarityModel's order (name, className, rarity, carats), not this
        // class's declaration order.
        return RarityModel(name, className, rarity, carats)
    }
}
