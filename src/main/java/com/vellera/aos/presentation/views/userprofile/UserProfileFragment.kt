/*
 * Shows the signed-in user's profile: a header with user info, two level progress bars, a
 * collapsible bio, and a three-page ViewPager2 driven by three tab buttons. When the host calls
 * onFragmentViewDisplay, it renders the profile cached in Constants.userProfileEntityTemp at once
 * and may ask UserProfileViewModel for a fresh copy. Successful results from the view model's
 * requestObserver go to the same loadDataToView, which hides the skeleton placeholders, stores the
 * entity back into the shared cache and binds every view. The tab buttons and the pager keep each
 * other in sync through the mark…AsSelected methods. onCreateView must run before any data
 * arrives, because loadDataToView relies on the lateinit binding and skeleton screens it creates.
 */
package com.vellera.aos.presentation.views.userprofile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentUserProfileBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.horizontalprogressbar.HorizontalLevelProgressBar
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.components.textview.CircularTextView
import com.vellera.aos.presentation.views.components.textview.showmore.SaveState
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.aos.presentation.views.usercollection.adapters.ViewPagerAdapter
import com.vellera.aos.presentation.views.userprofile.fragments.SeriesCompletionFragment
import com.vellera.aos.presentation.views.userprofile.fragments.UserStatsFragment
import com.vellera.aos.presentation.views.userprofile.viewmodel.UserProfileViewModel
import com.vellera.aos.presentation.views.yourmilestones.fragments.CollectionFragment
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.enums.FragmentID
import com.vellera.aos.utilities.enums.Level
import com.vellera.aos.utilities.listeners.BottomNavigationSelectedListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.Result
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements BottomNavigationSelectedListener so the host activity can tell this fragment when it
 * becomes visible and whether it may call the network.
 */
class UserProfileFragment : Fragment(), BottomNavigationSelectedListener {

    /**
     * Shimmer placeholders over the header, the horizontal progress block and the tab row.
     * setupSkeletonLoader creates them, and the first loadDataToView call hides them.
     */
    private lateinit var userInfoSkeletonScreen: ViewSkeletonScreen
    private lateinit var progressSkeletonScreen: ViewSkeletonScreen
    private lateinit var tabLayoutSkeletonScreen: ViewSkeletonScreen

    private lateinit var userProfileDataBinding: FragmentUserProfileBinding

    private val userProfileViewModel: UserProfileViewModel by viewModel()
    private val dbUtility:DBUtility by inject()
    private val toolTipPopUp: ToolTipPopUp by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()
    /**
     * Posts on the main looper so the delayed tooltip touches views on the UI thread. Its pending
     * callbacks are dropped in onDestroyView.
     */
    private val toolTipHandler = Handler(Looper.getMainLooper())

    /**
     * Read once from the local database on first use. Falls back to 0 when no user details are
     * stored, and that 0 is still sent in the request.
     */
    private val userId: Int by lazy { dbUtility.getUserDetails()?.user_id ?: 0 }

    /**
     * The list order fixes the page indexes used everywhere else: 0 is stats (Overview), 1 is
     * series completion, and 2 is collection (Milestone).
     */
    private val userProfileFragments =
        arrayListOf<Fragment>(UserStatsFragment(), SeriesCompletionFragment(), CollectionFragment())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        userProfileDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)

        // Tied to viewLifecycleOwner, so LiveData delivers only once the view is at least STARTED.
        // By then onCreateView has returned and the skeleton screens exist.
        userProfileViewModel.requestObserver.observe(viewLifecycleOwner, userObserver)

        setupViewPager()
        // Selects Overview without moving the pager, since the pager already starts on page 0.
        setupTab()

        // Clicks are ignored until a profile has been cached in Constants. The result comes back
        // to the activity, not to this fragment, because the activity starts the subscription
        // screen.
        userProfileDataBinding.goProButton.setOnClickListener {
            if (Constants.isUserProfileEntityInitialized()) {
                requireActivity().startActivityForResult(
                    Intent(requireContext(), GoProSubscriptionActivity::class.java),
                    Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION
                )
            }
        }

        // Asks the host activity to swap in the edit-profile screen. This only happens once a
        // profile is cached, and it assumes the host is a CollectTabbedActivity.
        userProfileDataBinding.layoutUserInfo.btnUserInfoEditProfile.setOnClickListener {
            if (Constants.isUserProfileEntityInitialized()) {
                (requireActivity() as CollectTabbedActivity).onViewUpdateRequired(
                    FragmentID.EDIT_PROFILE.fragmentId
                )
            }
        }

        // Opens favorites through the same activity callback, without waiting for a cached
        // profile.
        userProfileDataBinding.layoutUserInfo.btnFav.setOnClickListener {
            (requireActivity() as CollectTabbedActivity).onViewUpdateRequired(
                FragmentID.FAVORITES_MAIN.fragmentId
            )
        }

        // Runs last so the placeholders cover views that are already inflated and bound.
        setupSkeletonLoader()

        return userProfileDataBinding.root
    }

    /**
     * Any result other than Success is ignored, so on failure the skeletons stay up unless a
     * cached profile was already drawn.
     */
    private val userObserver = Observer<Result<UserProfileEntity>> { result ->
        if (result is Result.Success) {
            loadDataToView(result.data)
        }
    }

    override fun onFragmentViewDisplay(isShowing: Boolean, allowApiCall: Boolean) {
        Log.i("UserProfileFragment", isShowing.toString())
        // Does nothing when hidden or before any profile has been cached, so neither the cached
        // render nor the API request happens in that case.
        if (isShowing && Constants.isUserProfileEntityInitialized()) {

            // Shows the tooltip when the username contains "neonmobster", ignoring case, and the
            // activity-level flag is still false. The lambda given to showPopupAt sets that flag,
            // so the check survives this fragment being recreated.
            if (Constants.userProfileEntityTemp.userName.contains("neonmobster", true) && !((requireActivity() as CollectTabbedActivity).avatarChangeToolTip)) {
                // Waits 500 ms before building the popup. If the view is destroyed first,
                // onDestroyView removes this pending callback.
                toolTipHandler.postDelayed({
                    toolTipPopUp.apply {
                        initialisePopUp(requireActivity())
                        setBackgroundColor(R.color.text_red)
                        setTextTitle1Gravity(Gravity.CENTER)
                        setPopupWidthMatchScreen()
                        setTextTitle1("The name, username and avatar look boring. Let's update them!")
                        setTextTitle1Color(R.color.color_FFFFFF)
                        showPopupAt(userProfileDataBinding.toolbarLayout.findViewById<ImageButton>(R.id.btn_user_info_edit_profile)) {
                            (requireActivity() as CollectTabbedActivity).avatarChangeToolTip = true
                        }
                    }
                }, 500)
            }

            // Draws the cached copy right away, so a revisit shows data without waiting for the
            // network.
            loadDataToView(Constants.userProfileEntityTemp)

            // When allowApiCall is true, the view model fetches again, and its Success result
            // re-renders through userObserver.
            if (allowApiCall)
                userProfileViewModel.setRequestData(UserProfileRequestParams(userId))
        }
    }

    override fun onDestroyView() {
        // Passing null clears every pending runnable on this handler, including a tooltip not yet
        // shown.
        toolTipHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Shared by the cached render and the network result. It hides the placeholders, persists the
     * entity, updates the shared cache that the click guards and onFragmentViewDisplay read, and
     * then binds every view.
     */
    private fun loadDataToView(userProfileEntity: UserProfileEntity) {
        userInfoSkeletonScreen.hide()
        progressSkeletonScreen.hide()
        tabLayoutSkeletonScreen.hide()
        commonMemberFunction.saveUserDetailFromCollect(userProfileEntity)
        Constants.userProfileEntityTemp = userProfileEntity
        userProfileDataBinding.userProfileEntity = userProfileEntity
        // isProUser is the negation of isNormalUser, so the layout can switch the pro-only parts.
        userProfileDataBinding.isProUser = !commonMemberFunction.isNormalUser()

        // Color.parseColor expects a color string such as "#RRGGBB" or "#AARRGGBB".
        userProfileDataBinding.layoutUserInfo.tradeGradeButton.setBackgroundColor(
            Color.parseColor(
                userProfileEntity.tradeGradeBackgroundColor
            )
        )

        // The circular bar gets the same progress and colors as the horizontal bar below. A null
        // color leaves that gradient end as it was before.
        userProfileDataBinding.layoutUserInfo.circularLevelProgressBar.apply {
            setProgress(userProfileEntity.levelProgress)

            userProfileEntity.levelBackgroundColor?.let {
                gradientStartColor = Color.parseColor(it)
            }

            userProfileEntity.levelGradientColor?.let {
                gradientEndColor = Color.parseColor(it)
            }

            // Applies the new progress and gradient colors, after which the bar is made visible.
            update()
            visibility = View.VISIBLE
        }

        // The level icon string goes through Level.Companion.valueOf, and the value it returns is
        // used as a drawable resource id.
        userProfileEntity.levelIcon?.let {
            userProfileDataBinding.layoutUserInfo.imageViewLevel.setImageResource(
                Level.Companion.valueOf(it)
            )
        }

        userProfileEntity.levelBackgroundColor?.let {
            userProfileDataBinding.layoutUserInfo.imageViewLevel.setBackgroundColor(
                Color.parseColor(it)
            )
        }

        // Views inside the included progress layout are looked up by id rather than through the
        // binding.
        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<HorizontalLevelProgressBar>(R.id.horizontal_level_progress_bar).apply {
            progress = userProfileEntity.levelProgress

            userProfileEntity.levelBackgroundColor?.let {
                gradientStartColor = Color.parseColor(it)
            }

            userProfileEntity.levelGradientColor?.let {
                gradientEndColor = Color.parseColor(it)
            }

            update()
            visibility = View.VISIBLE
        }

        // The raw color strings, which may be null, are passed to CircularTextView.updateColor, so
        // null handling is left to that view.
        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<CircularTextView>(R.id.current_level_text_view_background).updateColor(
            userProfileEntity.levelBackgroundColor
        )

        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<CircularTextView>(R.id.next_level_text_view_background).updateColor(
            userProfileEntity.levelGradientColor
        )

        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<AppCompatTextView>(R.id.current_level_text_view).text =
            userProfileEntity.currentLevel
        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<AppCompatTextView>(R.id.next_level_text_view).text =
            userProfileEntity.nextLevel

        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<AppCompatTextView>(R.id.level_name_text_view).text =
            userProfileEntity.levelName

        // The level name is tinted with the level background color only when that color is
        // present.
        userProfileEntity.levelBackgroundColor?.let {
            userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<AppCompatTextView>(R.id.level_name_text_view)
                .setTextColor(Color.parseColor(it))
        }

        userProfileDataBinding.layoutHorizontalLevelProgress.findViewById<AppCompatTextView>(R.id.point_info_text_view).text =
            userProfileEntity.pointInfo

        setBio(userProfileEntity)
    }

    /**
     * ViewPagerAdapter gets the activity, so page fragments are hosted by the activity rather than
     * by this fragment's child manager.
     */
    private fun setupViewPager() {
        userProfileDataBinding.includeUserProfileViewPager.vpDetailTab.adapter =
            ViewPagerAdapter(
                userProfileFragments,
                requireActivity()
            )

        userProfileDataBinding.includeUserProfileViewPager.vpDetailTab.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping only restyles the buttons. Passing false keeps setCurrentItem from being
            // called again on the page just selected. Any position other than 0 or 1 maps to
            // Milestone.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position) {
                    0 -> {
                        markOverviewButtonAsSelected(false)
                    }
                    1 -> {
                        markSeriesCompletionButtonAsSelected(false)
                    }
                    else -> {
                        markMilestoneButtonAsSelected(false)
                    }
                }
            }
        })
    }

    private fun setupTab() {
        markOverviewButtonAsSelected(false)

        // Button clicks pass true, which moves the pager. The page callback then restyles the
        // buttons a second time with false, giving the same result.
        userProfileDataBinding.buttonOverview.setOnClickListener { markOverviewButtonAsSelected(true) }
        userProfileDataBinding.buttonSeriesCompletion.setOnClickListener { markSeriesCompletionButtonAsSelected(true) }
        userProfileDataBinding.buttonMilestone.setOnClickListener { markMilestoneButtonAsSelected(true) }
    }

    /**
     * Resets the shared collapse state and shows 3 lines, with "Full Bio" and "Show less" toggles
     * in the same purple.
     */
    private fun setBio(userProfileEntity: UserProfileEntity) {
        SaveState.setCollapse(true)
        userProfileDataBinding.layoutUserInfo.textViewBio.apply {
            showingLine = 3
            addShowMoreText("Full Bio")
            addShowLessText("Show less")
            ignoreTextRefresh(false)
            showMoreColor = requireContext().getColor(R.color.color_C18BF2)
            showLessTextColor = requireContext().getColor(R.color.color_C18BF2)
            text = userProfileEntity.bio
        }
    }

    /**
     * Each screen shimmers for 1500 ms per cycle and replaces its bound view's content until hide
     * is called.
     */
    private fun setupSkeletonLoader() {
        userInfoSkeletonScreen = Skeleton.bind(userProfileDataBinding.toolbarLayout)
            .load(R.layout.view_user_info_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .show()

        progressSkeletonScreen = Skeleton.bind(userProfileDataBinding.layoutHorizontalLevelProgress)
            .load(R.layout.view_horizontal_progress_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .show()

        tabLayoutSkeletonScreen = Skeleton.bind(userProfileDataBinding.tabLayout)
            .load(R.layout.view_user_info_tab_layout_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .show()
    }

    /**
     * Each mark method selects one button, deselects the other two and swaps the text styles. For
     * example, tapping Milestone selects that button and calls setCurrentItem(2). Only when
     * updateViewPager is true does the method also move the pager to its page index.
     */
    private fun markOverviewButtonAsSelected(updateViewPager: Boolean) {
        userProfileDataBinding.buttonOverview.isSelected = true
        userProfileDataBinding.buttonSeriesCompletion.isSelected = false
        userProfileDataBinding.buttonMilestone.isSelected = false

        userProfileDataBinding.buttonOverview.setTextAppearance(R.style.btn_tab_selected)
        userProfileDataBinding.buttonSeriesCompletion.setTextAppearance(R.style.btn_tab_unselected)
        userProfileDataBinding.buttonMilestone.setTextAppearance(R.style.btn_tab_unselected)

        if (updateViewPager) userProfileDataBinding.includeUserProfileViewPager.vpDetailTab.setCurrentItem(
            0
        )
    }

    private fun markSeriesCompletionButtonAsSelected(updateViewPager: Boolean) {
        userProfileDataBinding.buttonOverview.isSelected = false
        userProfileDataBinding.buttonSeriesCompletion.isSelected = true
        userProfileDataBinding.buttonMilestone.isSelected = false

        userProfileDataBinding.buttonOverview.setTextAppearance(R.style.btn_tab_unselected)
        userProfileDataBinding.buttonSeriesCompletion.setTextAppearance(R.style.btn_tab_selected)
        userProfileDataBinding.buttonMilestone.setTextAppearance(R.style.btn_tab_unselected)

        if (updateViewPager) userProfileDataBinding.includeUserProfileViewPager.vpDetailTab.setCurrentItem(
            1
        )
    }

    private fun markMilestoneButtonAsSelected(updateViewPager: Boolean) {
        userProfileDataBinding.buttonOverview.isSelected = false
        userProfileDataBinding.buttonSeriesCompletion.isSelected = false
        userProfileDataBinding.buttonMilestone.isSelected = true

        userProfileDataBinding.buttonOverview.setTextAppearance(R.style.btn_tab_unselected)
        userProfileDataBinding.buttonSeriesCompletion.setTextAppearance(R.style.btn_tab_unselected)
        userProfileDataBinding.buttonMilestone.setTextAppearance(R.style.btn_tab_selected)

        if (updateViewPager) userProfileDataBinding.includeUserProfileViewPager.vpDetailTab.setCurrentItem(
            2
        )
    }


}
