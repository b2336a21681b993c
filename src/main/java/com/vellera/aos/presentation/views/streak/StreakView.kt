/*
 * Builds one plain streak cell. It inflates its layout into this ConstraintLayout, shows the
 * entry's freePack text, and chooses a status icon from isAchieved.
 */
package com.vellera.aos.presentation.views.streak

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vellera.aos.R
import com.vellera.domain.entity.StreakFreePackViewEntity

class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    entity: StreakFreePackViewEntity
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as the root attaches the inflated children here, which is why findViewById
        // on this view finds them.
        inflate(context, R.layout.view_streak, this)
        val tvSreakFreePack = findViewById<TextView>(R.id.tv_streak_free_pack)
        val ivFreePackStatus = findViewById<ImageView>(R.id.iv_free_pack_status)

        tvSreakFreePack.text = entity.freePack
        // Achieved entries get the tick-mark drawable and all others the locked one. The icon is
        // set once at construction, so later changes to the entity do not update it.
        if (entity.isAchieved) ivFreePackStatus.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_streak_tick_mark
            )
        )
        else ivFreePackStatus.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_streak_locked
            )
        )
    }
}
