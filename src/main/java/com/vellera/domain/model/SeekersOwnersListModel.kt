/*
 * Gson maps a paged JSON response into this holder: the results list, previous and next page
 * links, and a count.
 */
package com.vellera.domain.model

import com.google.gson.annotations.SerializedName

data class SeekersOwnersListModel(
    @SerializedName("results")
    var seekersOwnerList:List<SeekersOwnerListItemModel>? = mutableListOf(),
    @SerializedName("previous")
    val prev:String? = null,
    @SerializedName("next")
    val next:String? = null,
    @SerializedName("count")
    val count: Int? = null

)
