package com.vellera.aos.presentation.views.components.cardimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The picture of a card in the print grids. The adapters size it to the artwork's aspect ratio.
 */
class CardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
