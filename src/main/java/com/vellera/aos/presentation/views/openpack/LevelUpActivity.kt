/*
 * Shows a level-up screen. The user's current level is read from stored preferences and drawn
 * first. The level carried in the launching intent's rewards is revealed 2 seconds after the
 * activity starts. The reveal runs main-thread Handler loops in a fixed order: recolour and swap
 * the icon, sweep the progress ring's start angle through a full turn, then fill the ring from 0
 * to 100, swapping the level number and badge text near the end. The loops share the binding and
 * the level-up data, and onDestroy cancels their pending callbacks.
 */
package com.vellera.aos.presentation.views.openpack

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityLeveUpBinding
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.backgroundRoundBg
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.Level
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.koin.android.ext.android.inject

class LevelUpActivity : AppCompatActivity() {

    private lateinit var activityLevelUpBinding: ActivityLeveUpBinding

    /**
     * Stays an empty Rewards when the intent has no extras; otherwise it is replaced by the
     * deserialized rewards in getIntentData.
     */
    private var rewardsData: TieredPackResponseData.Rewards =
        TieredPackResponseData.Rewards()
    /**
     * Target level for the reveal. It is only replaced when the rewards hold a non-empty level-up
     * list, and then by its last entry, so with several level-ups only the final one is shown.
     */
    private var levelUpData: CurrentUserResponseData.LevelUp =
        CurrentUserResponseData.LevelUp()

    /**
     * Created anew each time startProgress runs, so it is initialized only once the fill phase
     * begins; onDestroy checks isInitialized before clearing it.
     */
    lateinit var progressAnimationHandler: Handler
    lateinit var progressAnimationRunnable: Runnable

    /**
     * Created when the angle sweep starts, which is after the 2000 ms reveal delay.
     */
    lateinit var progressAngleAnimationHandler: Handler
    lateinit var progressAngleAnimationRunnable: Runnable

    /**
     * Set true inside the reveal callback, so a later onStart, for example when the activity
     * returns from the background, does not replay the reveal.
     */
    var isLevelUpdated: Boolean = false

    private val levelUpRevealHandler = Handler(Looper.getMainLooper())

    private val utility: Utility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utility.setStatusBarLight(this, Color.parseColor("#191417"))

        activityLevelUpBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_leve_up)

        // Entry animation; the overridden finish pairs it with slide_down_out on exit.
        overridePendingTransition(R.anim.slide_up_in, 0)
        // Runs after setContentView because it assigns getRarityData on the binding.
        getIntentData()
        loadInitialLevelData()
    }

    override fun onStart() {
        super.onStart()
        if (!isLevelUpdated) {
            // The flag is only set when this callback fires, so any reveal still pending is dropped
            // before posting; the level-up reveal is queued once and starts 2000 ms after a start.
            levelUpRevealHandler.removeCallbacksAndMessages(null)
            levelUpRevealHandler.postDelayed({
                isLevelUpdated = true
                Log.i("LeveLUp", "** runnable in progress **")
                loadLevelUpData()
            }, 2000)
        }
    }

    override fun onDestroy() {
        // Cancels the delayed reveal and any running ring loops before teardown, so no posted
        // runnable touches the binding afterwards. The ring handlers are lateinit and are never
        // created if the activity closes within the 2000 ms delay, hence the isInitialized checks.
        levelUpRevealHandler.removeCallbacksAndMessages(null)
        if (::progressAngleAnimationHandler.isInitialized)
            progressAngleAnimationHandler.removeCallbacksAndMessages(null)
        if (::progressAnimationHandler.isInitialized)
            progressAnimationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            rewardsData =
                extras.getSerializable(Constants.INTENT_KEY_REWARDS) as TieredPackResponseData.Rewards
            if (!rewardsData.levelUps.isNullOrEmpty())
                levelUpData = rewardsData.levelUps?.last()!!

            activityLevelUpBinding.getRarityData = rewardsData
        }
    }

    private fun loadInitialLevelData() {
        val levelData = sharedPreferenceUtilities.getObject(
            "CURRENT_USER_DATA",
            CurrentUserResponseData::class.java
        ) as CurrentUserResponseData

        // The stored user object is expected under CURRENT_USER_DATA, and its level colour must be
        // a string Color.parseColor accepts.
        activityLevelUpBinding.viewLevelUpBg.backgroundRoundBg(Color.parseColor(levelData.level?.startColorName))
        activityLevelUpBinding.getLevelUpData = levelData.level
        // Calling toString on a nullable Int yields the text "null" when the stored level is
        // missing.
        activityLevelUpBinding.tvLevelUpPrimaryValue.text = levelData.level?.level.toString()
        activityLevelUpBinding.tvLevelUpBadgePrimaryDesc.text = levelData.level?.badgeName
        activityLevelUpBinding.ivLevelUpIconPrimary.setImageResource(
            Level.valueOf(levelData.level?.imageName)
        )
    }

    private fun loadLevelUpData() {
        // Switches the background to the new level's colour and loads its icon into the secondary
        // image, which setProgress then pairs with the primary icon in animatePushUp.
        activityLevelUpBinding.viewLevelUpBg.backgroundRoundBg(Color.parseColor(levelUpData.startColorName))
        activityLevelUpBinding.ivLevelUpIconSecondary.setImageResource(
            Level.valueOf(levelUpData.imageName)
        )
        activityLevelUpBinding.getLevelUpData = levelUpData
        setProgress()
    }

    private fun setProgress() {
        // A max of 100 matches the 0..100 count that startProgress writes.
        activityLevelUpBinding.cpbLevelUpProgress.setProgressMax(100f)
        activityLevelUpBinding.cpbLevelUpProgress.setRoundBorder(true)
        activityLevelUpBinding.cpbLevelUpProgress.setProgressBarColorStart(
            Color.parseColor(
                levelUpData.startColorName
            )
        )

        activityLevelUpBinding.cpbLevelUpProgress.setProgressBarColor(Color.parseColor(levelUpData.startColorName))
        activityLevelUpBinding.cpbLevelUpProgress.setProgressBarColorEnd(
            Color.parseColor(
                levelUpData.endColorName
            )
        )

        AnimationUtilities.animatePushUp(
            this,
            activityLevelUpBinding.ivLevelUpIconPrimary,
            activityLevelUpBinding.ivLevelUpIconSecondary
        )

        startAngleAnimation()
    }

    private fun startAngleAnimation() {
        var angleCount = 0

        // Progress stays at 1 throughout the sweep, so only the start angle changes.
        activityLevelUpBinding.cpbLevelUpProgress.progress = 1f

        progressAngleAnimationHandler = Handler(Looper.getMainLooper())
        progressAngleAnimationRunnable = object : Runnable {
            override fun run() {
                Log.i("startAngleAnimation", "** runnable in progress **")
                // Steps through 0, 10, ... 360, which is 37 frames 10 ms apart, about 370 ms. At
                // 370 the else branch resets progress to 1 and hands over to startProgress, which
                // fills from 0.
                if (angleCount <= 360) {
                    activityLevelUpBinding.cpbLevelUpProgress.startAngle = angleCount
                    progressAngleAnimationHandler.postDelayed(this, 10)
                    angleCount += 10

                } else {
                    activityLevelUpBinding.cpbLevelUpProgress.progress = 1f
                    startProgress.run()
                    progressAngleAnimationHandler.removeCallbacks(progressAngleAnimationRunnable)
                }
            }
        }

        progressAngleAnimationHandler.post(progressAngleAnimationRunnable)


    }

    // Fills the progress bar from 0 to 100, revealing the new level once it reaches 85
    private val startProgress = object : Runnable {
        override fun run() {
            // The count is local to each run, so each call restarts the fill from 0 with a new
            // handler.
            var count = 0
            progressAnimationHandler = Handler(Looper.getMainLooper())
            progressAnimationRunnable = object : Runnable {
                override fun run() {
                    Log.i("startProgress", "** runnable in progress **")
                    // Draws 101 frames (0..100) 20 ms apart, about 2 s in all. The count is
                    // incremented after drawing, so animateLevelUp fires right after progress 84
                    // is shown, about 1.7 s in. The loop stops when count reaches 101.
                    if (count <= 100) {
                        activityLevelUpBinding.cpbLevelUpProgress.progress = count.toFloat()
                        progressAnimationHandler.postDelayed(this, 20)
                        count++
                        if (count == 85)
                            animateLevelUp()
                    } else
                        progressAnimationHandler.removeCallbacks(progressAnimationRunnable)
                }
            }

            progressAnimationHandler.post(progressAnimationRunnable)
        }
    }

    /**
     * Called once per fill, from startProgress when its count reaches 85. It swaps the primary
     * level number and badge text for their secondary views.
     */
    fun animateLevelUp() {
        AnimationUtilities.animatePushUp(
            this,
            activityLevelUpBinding.tvLevelUpPrimaryValue,
            activityLevelUpBinding.tvLevelUpSecondaryValue
        )
        AnimationUtilities.animatePushUp(
            this,
            activityLevelUpBinding.tvLevelUpBadgePrimaryDesc,
            activityLevelUpBinding.tvLevelUpBadgeSecondaryDesc
        )
    }

    /**
     * Takes the View parameter that a layout onClick handler requires; the parameter is unused.
     */
    fun close(view: View) {
        finish()
    }

    /**
     * Overridden so that every finish, including the one from close, plays slide_down_out instead
     * of the default exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down_out)

    }
}
