/*
 * Inflates the highlighted streak cell into itself and shows the entry's freePack text. Because
 * entity has no default, every generated constructor overload still requires it.
 */
package com.vellera.aos.presentation.views.streak

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellera.aos.R
import com.vellera.domain.entity.StreakFreePackViewEntity

class StreakHighlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    entity: StreakFreePackViewEntity
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_streak_highlight, this)
        val tvFreePack = findViewById<TextView>(R.id.tv_free_pack)
        tvFreePack.text = entity.freePack
    }
}
