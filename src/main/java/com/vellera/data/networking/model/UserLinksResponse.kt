/*
 * Holds a user's link strings, each read from its snake_case JSON key and null when the key is
 * absent. It implements no DomainMapper, unlike the other responses here.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName

data class UserLinksResponse(
    @SerializedName("self") val self: String? = null,
    @SerializedName("print_counts") val printCounts: String? = null,
    @SerializedName("display_case") val displayCase: String? = null,
    @SerializedName("display_case_save") val displayCaseSave: String? = null,
    @SerializedName("collected_setts_names_only") val collectedSettsNamesOnly: String? = null,
    @SerializedName("referral_url") val referralURL: String? = null,
    @SerializedName("profile") val profile: String? = null
)
