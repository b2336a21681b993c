/*
 * Shows a balloon popup with a user's picture, name, handle, trade grade and bio, anchored to a
 * given view. The layout is inflated by `Balloon.Builder`, and each field is filled by looking up
 * views in its content view. The bio update button and the dismiss listener report back through
 * the two listeners. The update section is revealed only for the stored user's own profile, and
 * the popup is placed above or below the anchor depending on a position value from `Utility`.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.imageview.ShapeableImageView
import com.vellera.aos.R
import com.vellera.aos.utilities.MyExtensions.backgroundRoundBg
import com.vellera.aos.utilities.MyExtensions.loadImageURL
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.aos.utilities.listeners.ObjectListener
import com.vellera.data.database.DBUtility
import com.vellera.domain.utility.enum_.TradeScoreFormat
import com.vellera.domain.entity.UserInfoEntity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import org.koin.core.KoinComponent
import org.koin.core.inject

class BioPopup(private val context: Context) : KoinComponent {
    private val utility: Utility by inject()
    private val dbUtility: DBUtility by inject()
    /**
     * Read once from the stored user details on first use and cached for this instance, falling
     * back to 0 when no user is stored.
     */
    private val userId: Int by lazy { dbUtility.getUserDetails()?.user_id ?: 0 }

    /**
     * `lifecycle` is cast to `Activity` when placing the popup, so passing a non-Activity owner or
     * null throws; `positionToDismiss` is handed back to `objectListener` whenever the popup
     * closes.
     */
    fun showBioPopUp(
        lifecycle: LifecycleOwner?,
        view: View,
        userInfoEntity: UserInfoEntity,
        actionItemClickListener: ActionItemClickListener,
        objectListener: ObjectListener,
        positionToDismiss: Int
    ) {
        // ---------------- Main Popup -----------------------------------------
        val balloon = Balloon.Builder(context)
            .setLayout(R.layout.pop_up_bio)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pop_arrow
                )
            )
            .setCornerRadius(15f)
            .setElevation(10)
            .setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.popup_bg
                )
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycle)
            .build()

        // --- set data ---
        val profilePic =
            balloon.getContentView().findViewById<ShapeableImageView>(R.id.siv_bio_pro_pic)
        profilePic.loadImageURL(userInfoEntity.imageUrl)
        balloon.getContentView().findViewById<TextView>(R.id.tv_bio_name).text =
            userInfoEntity.name
        balloon.getContentView().findViewById<TextView>(R.id.tv_bio_user_name).text =
            "@" + userInfoEntity.userName
        // The `second` value of the trade score lookup is parsed as a color string;
        // `Color.parseColor` throws on a string it cannot parse.
        balloon.getContentView().findViewById<View>(R.id.view_bio_grade_bg).backgroundRoundBg(
            Color.parseColor(TradeScoreFormat.valueOf(userInfoEntity.tradeScore).second)
        )
        balloon.getContentView().findViewById<TextView>(R.id.tv_bio_grade).text =
            TradeScoreFormat.valueOf(userInfoEntity.tradeScore).first
        // The text comes from `getSubtitle()`, but visibility depends only on `bio`, so the
        // description and divider are hidden together when `bio` is null or empty.
        balloon.getContentView().findViewById<TextView>(R.id.tv_bio_desc).apply {
            text = userInfoEntity.getSubtitle()
            visibility = if (userInfoEntity.bio.isNullOrEmpty()) View.GONE else View.VISIBLE
            movementMethod = ScrollingMovementMethod()
        }
        balloon.getContentView().findViewById<View>(R.id.view_bio_divider).apply {
            visibility = if (userInfoEntity.bio.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        balloon.getContentView().findViewById<Button>(R.id.btn_bio_update)
            .setOnClickListener {
                balloon.dismiss()
                actionItemClickListener.onActionItemClickListener(ActionTypes.UPDATE_BIO)
            }

        balloon.setOnBalloonDismissListener {
            objectListener.onRun(positionToDismiss)
        }

        // Compares against the cached stored-user id, so when no user is stored this matches only
        // a profile whose id is 0.
        if (userInfoEntity.userId == userId) {
            balloon.getContentView()
                .findViewById<FrameLayout>(R.id.fl_bio_update_info).apply {
                    visibility = View.VISIBLE
                }
        }

        // When the helper's value for the anchor is above 50 the popup opens above the anchor,
        // otherwise below it.
        if (utility.getOddsPositionOnScreen(view, lifecycle as Activity) > 50)
            balloon.showAlignTop(view)
        else
            balloon.showAlignBottom(view)
    }
}
