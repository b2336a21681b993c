/*
 * Shows a balloon popup under a search control that offers an "any series" button and a list of
 * set-matrix entries, then reports taps through a listener. showSearchSeriesPopup builds and shows
 * the balloon, wires the button, and fills a RecyclerView after showing a skeleton placeholder for
 * 500 ms. The balloon and skeleton are stored in late-initialised fields, so hideSearchSeriesPopup
 * works only after a show call. Each show call replaces the stored balloon with a new one.
 */
package com.vellera.aos.presentation.views.components.popups

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.presentation.views.searchprints.adapter.SettMatrixAdapter
import com.vellera.aos.utilities.MyExtensions.getScreenSizeInDp
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.listeners.TradeDetailListClickListener
import com.vellera.domain.entity.SettMatrixEntity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds the last balloon shown and its skeleton loader so the hide methods can reach them.
 */
class SearchSeriesPopup(val context: Context) : KoinComponent {

    /**
     * Calling hideSearchSeriesPopup before any show call throws, because this is still
     * uninitialised.
     */
    private lateinit var balloon: Balloon

    /**
     * Set only by showSkeletonLoader; hideSkeletonLoader checks it is initialised before use.
     */
    private lateinit var skeletonLoader: SkeletonScreen

    private val utility by inject<Utility>()

    /**
     * The lifecycle argument must be a non-null Activity, or the cast below throws.
     */
    @SuppressLint("MissingInflatedId")
    fun showSearchSeriesPopup(
        lifecycle: LifecycleOwner?,
        tradeDetailListClickListener: TradeDetailListClickListener,
        view: View,
        settMatrixList: List<SettMatrixEntity>
    ) {
        // Setting the width & height
        val screenSize = (lifecycle as Activity).getScreenSizeInDp().x
        // Height is the screen height less the anchor's x, its height and a 130 margin, e.g. 800 −
        // (20 + 50 + 130) = 600.
        val heightSize = lifecycle.getScreenSizeInDp().y -
                (view.x.toInt() + view.height + 130)
        // Popup Builder
        balloon = Balloon.Builder(lifecycle as Context)
            .setLayout(R.layout.pop_up_search_series)
            .setArrowSize(20)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_balloon_arrow))
            .setCornerRadius(15f)
            .setElevation(10)
            .setBackgroundColor(ContextCompat.getColor(lifecycle, R.color.popup_bg))
            .setWidth(screenSize - 80)
            .setHeight(heightSize)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycle)
            .build()
            .also {
                // Arrow position based on anchor view position on screen
                if (utility.getOddsPositionOnScreen(view, lifecycle) > 50) {
                    // The balloon is shown as soon as it is built, before its button and list are
                    // wired below.
                    it.showAlignTop(view)
                } else {
                    it.showAlignBottom(view)
                }
            }
        // Any Series Button
        balloon.getContentView().findViewById<Button>(R.id.btn_any_series)
            .setOnClickListener {
                // −1 tells the listener that no particular series was chosen.
                tradeDetailListClickListener.searchDropDownItemClickListener(-1)
            }
        // Sett Matrix Adapter
        balloon.getContentView().findViewById<RecyclerView>(R.id.rv_set_matrix_list).also {
            it.layoutManager = LinearLayoutManager(lifecycle as Context)
            // The same listener handles both the button and list-item taps.
            val adapter = SettMatrixAdapter(tradeDetailListClickListener)
            it.adapter = adapter
            // The skeleton is bound to the adapter so the real rows can replace it when hidden.
            showSkeletonLoader(it, adapter)
            // Needs a Looper on the calling thread; after 500 ms the skeleton is removed and the
            // data set, even if the popup was dismissed meanwhile.
            Handler(Looper.myLooper()!!).postDelayed({
                hideSkeletonLoader()
                adapter.setData(settMatrixList)
            }, 500)
        }
    }

    // Show Skeleton Loader
    private fun showSkeletonLoader(
        recyclerView: RecyclerView, adapter: SettMatrixAdapter
    ) {
        skeletonLoader = Skeleton.bind(recyclerView)
            .adapter(adapter)
            .load(R.layout.item_sett_matrix_list_skeleton)
            .color(R.color.shimmer_color)
            .angle(10)
            .duration(1500)
            .show()
    }

    // Hide Skeleton Loader
    private fun hideSkeletonLoader() {
        // Guards against hiding before any skeleton has been created.
        if (this::skeletonLoader.isInitialized)
            skeletonLoader.hide()
    }
    fun hideSearchSeriesPopup() {
        // Dismisses only the balloon from the most recent show call.
        balloon.dismiss()
    }

}
