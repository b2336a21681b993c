package com.vellera.aos.utilities.extensions

import com.vellera.aos.MyApplication
import com.vellera.aos.utilities.enums.RarityIntTypePair
import com.vellera.data.networking.model.response.Difficulty
import com.vellera.data.networking.model.response.ImageBase
import com.vellera.data.networking.model.response.PieceAssets
import com.vellera.domain.utility.enum_.DifficultyTypes
import com.vellera.domain.utility.enum_.RarityType

/**
 * The rarity icon; the constants are declared in rarity order, as RarityIntTypePair counts them.
 */
val RarityType.drawable: Int
    get() = RarityIntTypePair.getTypeOf(ordinal).drawable

/**
 * The image in the order Image.getAvailableImage uses by default: medium, then large, then
 * original.
 */
fun PieceAssets.getImage(): ImageBase? = image?.medium ?: image?.large ?: image?.original

/**
 * The drawable of the difficulty's level; a missing difficulty or level counts as level 0.
 */
fun getDifficultyDrawable(difficulty: Difficulty?): Int {
    val context = MyApplication.appContext
    return context.resources.getIdentifier(
        DifficultyTypes.getFrom(difficulty?.level ?: 0).drawable, "drawable", context.packageName
    )
}
