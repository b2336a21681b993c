/*
 * Holds one page of category results from JSON with the total count and the next-page link,
 * observable for data binding and Serializable for passing between components.
 */
package com.vellera.data.networking.model

import androidx.databinding.BaseObservable
import com.vellera.data.networking.model.response.CategoryItems

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseCategoryData(

    @SerializedName("results")
    var categoryList: List<CategoryItems> = arrayListOf(),

    @SerializedName("count")
    var count: Int,

    @SerializedName("next")
    var next: String?,

    ) : BaseObservable(), Serializable
