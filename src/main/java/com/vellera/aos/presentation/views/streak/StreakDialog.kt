/*
 * Shows the streak progress as an activity whose window is full width and sized to its content. It
 * reads a StreakEntity from the intent, binds it to the layout, and adds one view per free-pack
 * entry to a row, using StreakHighlightView for highlighted entries and StreakView for the rest.
 * Pressing okay stores a claimed flag in shared preferences and closes the activity with a custom
 * animation.
 */
package com.vellera.aos.presentation.views.streak

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogStreakBinding
import com.vellera.aos.utilities.Constants
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.StreakEntity
import org.koin.android.ext.android.inject

class StreakDialog : AppCompatActivity() {

    lateinit var binding: DialogStreakBinding
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    /**
     * Starts empty so the binding and the loop have a value; getIntentData replaces it.
     */
    private var streakEntity = StreakEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_streak)

        window.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        overridePendingTransition(R.anim.bounce_center, 0)


        // Must run before binding and the loop, since both read streakEntity.
        getIntentData()


        binding.streak = streakEntity

        // With three entries and margin m, the paddings are (0, m), (m, m) and (m, 0): the outer
        // edges stay flush and neighbours sit 2m apart. A single entry gets 0 on both sides.
        val margin = resources.getDimensionPixelOffset(R.dimen.my_dimen_8dp)
        streakEntity.streakFreePackViewInfo.forEachIndexed { index, freePackViewInfo ->
            val isStartingElement = index == 0
            val isEndElement = index == streakEntity.streakFreePackViewInfo.size - 1
            val leftPadding = if (isStartingElement) 0 else margin
            val rightPadding = if (isEndElement) 0 else margin

            if (freePackViewInfo.isHighlighted) {
                val streakHighlightView = StreakHighlightView(this, entity = freePackViewInfo)
                streakHighlightView.setPadding(leftPadding, 0, rightPadding, 0)
                binding.layoutStreakViews.addView(streakHighlightView)
            } else {
                val streakView = StreakView(this, entity = freePackViewInfo)
                streakView.setPadding(leftPadding, 0, rightPadding, 0)
                binding.layoutStreakViews.addView(streakView)
            }
        }

        binding.buttonStreakOkay.setOnClickListener {
            // The key is a literal string, so any reader of this flag must use the same text.
            sharedPreferenceUtilities.putBoolean("IS_STREAK_CLAIMED", true)
            finish()
        }
    }

    private fun getIntentData() {
        intent.extras?.let {
            // The cast is non-nullable, so extras that lack this key make it throw.
            streakEntity = it.getSerializable(Constants.INTENT_KEY_STREAKS_ITEM) as StreakEntity
        }
    }


    /**
     * The transition is set after super.finish() so it applies to this closing activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.bounce_center_exit)
    }
}
