/*
 * Holds the link strings of a seeker-owner JSON object, filled by Gson through the serialized
 * names, and copies them into the domain links model.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.SeekerOwnerLinksModel

data class SeekerOwnerLinks(
    @SerializedName("self") val self : String?,
    @SerializedName("print_counts") val printCounts : String?,
    @SerializedName("display_case") val displayCase : String?,
    @SerializedName("display_case_save") val displayCaseSave : String?,
    @SerializedName("collected_setts_names_only") val collectedSettsNamesOnly : String?,
    @SerializedName("referral_url") val referralUrl : String?,
    @SerializedName("profile") val profile : String?

) : DomainMapper<SeekerOwnerLinksModel> {
    /**
     * All seven fields are passed by position and are all nullable strings, so a reordered
     * SeekerOwnerLinksModel constructor would silently swap values; nulls pass through unchanged.
     */
    override fun mapToDomainModel(): SeekerOwnerLinksModel {
        return SeekerOwnerLinksModel(
           self,
            printCounts,
            displayCase,
            displayCaseSave,
            collectedSettsNamesOnly,
            referralUrl,
            profile
        )
    }
}
