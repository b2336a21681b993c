/*
 * Pairs a banner name with optional start and end colour integers.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import java.io.Serializable

data class BannerType(var startColor:Int?, var endColor:Int?, var bannerName:String?):BaseObservable(),Serializable
