/*
 * Category response holding the results list, a count and an optional next value, all mutable.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only categoryList has a default, so callers must pass count and next when constructing it.
 */
data class ResponseCategoryData(
    @SerializedName("results")
    var categoryList: MutableList<CategoryItems> = mutableListOf(),
    @SerializedName("count")
    var count: Int,
    @SerializedName("next")
    var next: String?
) : BaseObservable(), Serializable
