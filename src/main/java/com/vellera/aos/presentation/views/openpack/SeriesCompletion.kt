/*
 * Takes the user through a tiered pack's milestone badges one popup at a time, then the series
 * completion reward dialogs, then possibly the level up screen. initSeriesCompletion stores the
 * response and root view and shows the badge at the stored badgePosition. Each popup gets
 * mileStoneBadgeListHandler, which moves to the next badge or, after the last one, opens the
 * completion dialog. Claiming opens the reward dialog, and closing that leads to levelUpNavigate.
 * Progress lives in flags on the TieredPackResponseData object, so passing the same object again
 * skips steps already shown.
 */
package com.vellera.aos.presentation.views.openpack

import android.app.Activity
import android.content.Intent
import android.view.View
import com.vellera.aos.presentation.views.components.popups.CommonPopup
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.koin.core.KoinComponent
import org.koin.core.inject

open class SeriesCompletion(val activity: Activity) : KoinComponent {

    private val commonPopup: CommonPopup by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    lateinit var parentView: View
    /**
     * Set when the first badge popup is shown; while true, initSeriesCompletion ignores new data.
     */
    var isSeriesCompletionUpdating = false
    /**
     * Empty placeholder until initSeriesCompletion supplies the real response.
     */
    private var tieredResponseData: TieredPackResponseData = TieredPackResponseData()

    /**
     * Shows the next milestone badge, or the series completion dialog after the last one
     */
    private val mileStoneBadgeListHandler = Runnable {
        if (tieredResponseData.badges?.isNotEmpty() == true) {
            tieredResponseData.badges?.let {
                // With 3 badges at position 1, 3 > 2, so the position becomes 2 and the third
                // badge shows; at position 2, 3 > 3 fails, so the completion dialog opens.
                if (it.size > tieredResponseData.badgePosition + 1) {
                    tieredResponseData.badgePosition += 1
                    checkSeriesCompletion(tieredResponseData.badgePosition)
                } else {
                    // After the badges displayed completely, then navigate to the complete screen
                    tieredResponseData.isAllBadgesDisplayed = true
                    showSeriesCompletionDialog()
                }
            }
        }
    }

    /**
     * parentView must be assigned before checkSeriesCompletion, because the popup reads it and the
     * lateinit field throws if unset.
     */
    fun initSeriesCompletion(getTieredResponseData: TieredPackResponseData, rooView: View) {
        if (!isSeriesCompletionUpdating) {
            tieredResponseData = getTieredResponseData
            parentView = rooView
            checkSeriesCompletion(tieredResponseData.badgePosition)
        }
    }

    /**
     * shows the milestone popup for the badge at the given position, unless the badges
     * or the series completion dialog were already displayed
     */
    private fun checkSeriesCompletion(getPosition: Int) {
        if (!tieredResponseData.isAllBadgesDisplayed && !tieredResponseData.isSeriesCompletionDisplayed) {
            // Needs the current user to have been saved earlier under this preferences key.
            val getCurrentUserDetail: CurrentUserResponseData = sharedPreferenceUtilities.getObject("CURRENT_USER_DATA", CurrentUserResponseData::class.java)
            if (tieredResponseData.badges?.isNotEmpty() == true) {
                isSeriesCompletionUpdating = true
                // getPosition must index an existing, non-null badge, or the !! throws.
                commonPopup.mileStonePopUpView(getCurrentUserDetail, parentView, tieredResponseData.badges!![getPosition]!!, mileStoneBadgeListHandler)
            }

        }
    }

    /**
     * Refers to yourRewardsCloseRunnable, declared below, only when it runs, so the field is
     * already initialized by then.
     */
    private val claimRewardClickRunnable = Runnable {
        commonPopup.seriesCompletionYourRewardDialog(
            activity,
            tieredResponseData.rewards?.allCorePieces!!,
            yourRewardsCloseRunnable
        )
    }

    private val yourRewardsCloseRunnable = Runnable {
        levelUpNavigate()
    }

    /**
     * Series completion dialog and the call back adding on the claim button click
     */
    private fun showSeriesCompletionDialog() {

        // Without core pieces, both reward dialogs are skipped and only the level up check runs.
        if (tieredResponseData.rewards?.allCorePieces != null) {
            tieredResponseData.isSeriesCompletionDisplayed = true
            commonPopup.seriesCompletionDialog(
                activity,
                tieredResponseData.rewards?.allCorePieces!!,
                claimRewardClickRunnable
            )
        } else {
            levelUpNavigate()
        }
    }


    /*
    * if the rewards contain level ups, navigate to the level up screen
    */
    private fun levelUpNavigate() {
        // With no rewards or no level ups, nothing happens and the user stays on the current
        // screen.
        tieredResponseData.rewards?.let {
            if (it.levelUps?.isNotEmpty() == true) {
                val intent = Intent(activity, LevelUpActivity::class.java)
                // The whole rewards object is sent, not just its levelUps.
                intent.putExtra(Constants.INTENT_KEY_REWARDS, tieredResponseData.rewards)
                activity.startActivity(intent)
            }
        }
    }
}
