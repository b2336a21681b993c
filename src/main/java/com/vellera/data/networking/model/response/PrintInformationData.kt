/*
 * Holds a nullable list of series prints, which starts as an empty list.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import java.io.Serializable

data class PrintInformationData(
    val printsList: List<SeriesPrintsData>? = mutableListOf()
) : BaseObservable(), Serializable
