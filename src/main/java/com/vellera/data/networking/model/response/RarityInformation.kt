/*
 * Mutable display state for a rarity, holding a message prefix and text, a colour string, an icon,
 * an animation flag and a scale type.
 */
package com.vellera.data.networking.model.response

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import java.io.Serializable

data class RarityInformation(
    var rarityMsgPrefix: String? = null,
    var rarityMsg: String? = null,
    var rarityColorString: String? = null,
    var rarityIcon: Drawable? = null,
    var isAnimated: Boolean? = null,
    var scaleType: Int? = null
) : BaseObservable(), Serializable
