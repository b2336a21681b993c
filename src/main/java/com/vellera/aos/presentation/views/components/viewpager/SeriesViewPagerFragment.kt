/*
 * Shows a category's series as a card slider and handles the actions on each card: marking a
 * favourite, asking to be notified of a release, opening a pack, opening the detail screen and
 * showing a progress popup. Each request follows one pattern: the shared observer is attached to
 * the view model's requestObserver, a parameter object is sent, and each result is routed by its
 * request type through updateSuccess, showError or showLoading. seriesItemList is the list behind
 * the adapter, and the two selected fields record which series a pending favourite or notify
 * request is for. In open-pack mode, the dominant colour of the first series image is worked out
 * in the background and saved to shared preferences. In the other mode, a page-change callback
 * swaps the blurred background image.
 */
package com.vellera.aos.presentation.views.components.viewpager

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.palette.graphics.Palette

import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.popups.CommonPopup
import com.vellera.aos.presentation.views.components.popups.ProgressPopup
import com.vellera.aos.presentation.views.openpack.PickAPackOpenActivity
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.InternetChecker
import com.vellera.aos.utilities.MyExtensions
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.listeners.ObjectListener
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.GeneralFailureResponse
import com.vellera.data.networking.model.MarkNotifySeriesRequestParams
import com.vellera.data.networking.model.MarkSeriesFavoriteRequestParams
import com.vellera.data.networking.model.NotifyEmailUpdateRequestParams
import com.vellera.data.networking.model.SeriesListRequestParams
import com.vellera.data.networking.model.response.CategoryItems
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.ResponseSeriesData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.utility.enum_.RequestTypesEnum
import com.slider.nm.CardSliderViewPager
import com.slider.nm.viewpager2.ViewPager2

import java.net.URL

import okhttp3.internal.toHexString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class SeriesViewPagerFragment : Fragment(), ActionItemClickListener, ItemClickListener, ObjectListener {
    /**
     * Replaced on each series-list response and also handed to the adapter, so the positions that
     * adapter callbacks pass in index this same list.
     */
    private var seriesItemList: List<SeriesItems> = ArrayList()
    /**
     * Set by callRepository before the request is sent, and read only when the SERIES_LIST
     * response arrives, because the response itself does not carry the mode.
     */
    private var getShowOpenPack = false
    private val commonPopup: CommonPopup by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()
    private val internetChecker: InternetChecker by inject()
    private val progressPopup: ProgressPopup by inject()
    private val utility: Utility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    private val seriesViewPagerFragmentVM: SeriesViewPagerFragmentVM by inject()
    private val myProgressDialog: MyProgressDialog by inject()
    /**
     * Only one id is kept, so if two favourite clicks happen before a response, the response is
     * applied to the later id.
     */
    private var selectedFavSeriesId = ""
    /**
     * Index into seriesItemList, set when a coming-soon card is clicked. It is read later by
     * onRun, by the notify success dialog and by the request chained after an email update.
     */
    private var selectedNotifySeriesPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_series_view_pager, container, false)
    }

    /**
     * Must be called after the view exists, because the list response reaches requireView through
     * getSeriesViewPagerList. Sends the category's legacySettsUrl with 0 as the list request.
     */
    fun callRepository(setShowOpenPack: Boolean, seriesViewPagerItem: CategoryItems) {
        getShowOpenPack = setShowOpenPack
        // Every request method repeats this call. LiveData ignores a second observe with the same
        // observer and the same owner, so results are not delivered twice.
        seriesViewPagerFragmentVM.requestObserver.observe(this, observer)
        seriesViewPagerFragmentVM.getSeriesParam(SeriesListRequestParams(seriesViewPagerItem.legacySettsUrl, 0))
    }

    private fun callMarkSeriesFavoriteDataRepository(seriesId: String) {
        seriesViewPagerFragmentVM.requestObserver.observe(this, observer)
        seriesViewPagerFragmentVM.setMarkSeriesFavoriteParam(MarkSeriesFavoriteRequestParams(seriesId))
    }

    private fun callMarkNotifySeriesDataRepository(seriesId: String) {
        seriesViewPagerFragmentVM.requestObserver.observe(this, observer)
        seriesViewPagerFragmentVM.setMarkNotifySeriesParam(MarkNotifySeriesRequestParams(seriesId))
    }

    private fun callNotifyEmailUpdateDataRepository(updateParam: Map<String, String>, userId: String) {
        seriesViewPagerFragmentVM.requestObserver.observe(this, observer)
        seriesViewPagerFragmentVM.setNotifyEmailUpdateParam(NotifyEmailUpdateRequestParams(updateParam, userId))
    }

    /**
     * Values arrive either as a Resource or as a Pair whose first element is a Resource, and the
     * second element is ignored. Any other value makes the cast throw ClassCastException.
     */
    private val observer = Observer<Any> {
        if (it is Pair<*, *>) {
            when ((it.first as Resource<*>).status) {
                Status.SUCCESS -> updateSuccess(it.first as Resource<*>)
                Status.ERROR -> showError(it.first as Resource<*>)
                Status.LOADING -> showLoading(it.first as Resource<*>)
            }
        } else {
            when ((it as Resource<*>).status) {
                Status.SUCCESS -> updateSuccess(it)
                Status.ERROR -> showError(it)
                Status.LOADING -> showLoading(it)
            }
        }
    }

    /**
     * Dispatches on requestTypeEnum, and types not listed here are ignored. Each of the three
     * action branches closes the progress dialog opened by showLoading.
     */
    private fun updateSuccess(responseData: Resource<*>) {
        if (responseData.requestTypeEnum == RequestTypesEnum.SERIES_LIST) {
            val seriesData = responseData.data as ResponseSeriesData
            getSeriesViewPagerList(getShowOpenPack, seriesData.seriesList)
        } else if (responseData.requestTypeEnum == RequestTypesEnum.MARK_SERIES_FAVORITE) {
            val response = responseData.data as MarkFavoriteResponseData
            // The favourite state is passed on only when both payload and favorited are non-null.
            // The dialog is dismissed either way.
            response.payload?.favorited?.let { CollectTabbedActivity.updateFavoriteSeries(selectedFavSeriesId, it) }
            myProgressDialog.dismissDialog()
        } else if (responseData.requestTypeEnum == RequestTypesEnum.MARK_NOTIFY_SERIES) {
            myProgressDialog.dismissDialog()
            utility.showGeneralDialog(
                    requireActivity(),
                    "Great! Now you'll be notified when " + seriesItemList[selectedNotifySeriesPosition].name + " is released!",
                    R.drawable.ic_email_notified, null, null,
                    true, getString(R.string.lbl_notified_great), null, null, null
            )
            // The flag is set on the stored item and the adapter is rebuilt, so the clicked card
            // shows the notified state.
            seriesItemList[selectedNotifySeriesPosition].notify = true
            initAdapter(true, seriesItemList)
        } else if (responseData.requestTypeEnum == RequestTypesEnum.NOTIFY_EMAIL_UPDATE) {
            myProgressDialog.dismissDialog()
            commonPopup.userEmailVerifyDialog.dismiss()
            // User data is saved first, so the email checks in the coming-soon flow see the
            // updated email next time.
            commonMemberFunction.saveUserData(responseData.data as CurrentUserResponseData)
            // The notify request is chained after a successful email update. It only runs once the
            // new user data is saved, and it targets the series the user clicked.
            callMarkNotifySeriesDataRepository(seriesItemList[selectedNotifySeriesPosition].id)
        }
    }

    /**
     * For the three action requests, the dialog is closed and the message is parsed as a
     * GeneralFailureResponse. Any other type, such as the series list, just shows the raw message
     * as a toast with the flag set to true.
     */
    private fun showError(responseData: Resource<*>) {
        if (responseData.requestTypeEnum == RequestTypesEnum.MARK_SERIES_FAVORITE ||
                responseData.requestTypeEnum == RequestTypesEnum.MARK_NOTIFY_SERIES ||
                responseData.requestTypeEnum == RequestTypesEnum.NOTIFY_EMAIL_UPDATE) {
            myProgressDialog.dismissDialog()
            val responseFailureMessage = responseData.message?.let {
                utility.errorHandler(it, GeneralFailureResponse::class.java)
            }
            // If parsing succeeds but the email list is empty, no toast is shown at all. If
            // parsing fails, the unparsed message is shown instead.
            if (responseFailureMessage?.first == true) {
                val error: GeneralFailureResponse = (responseFailureMessage.second as GeneralFailureResponse)
                if (error.email.isNotEmpty()) {
                    utility.showToast(error.email[0], false)
                }
            } else {
                responseData.message?.let {
                    utility.showToast(it, false)
                }
            }
        } else {
            responseData.message?.let {
                utility.showToast(it, true)
            }
        }
    }

    /**
     * Only the three action requests show the "Updating.." dialog, while the series-list load
     * shows none.
     */
    private fun showLoading(responseData: Resource<*>) {
        if (responseData.requestTypeEnum == RequestTypesEnum.MARK_SERIES_FAVORITE ||
                responseData.requestTypeEnum == RequestTypesEnum.MARK_NOTIFY_SERIES ||
                responseData.requestTypeEnum == RequestTypesEnum.NOTIFY_EMAIL_UPDATE) {
            myProgressDialog.progressDialog(requireActivity(), "Updating..", true, ProgressBarType.DEFAULT)
        }
    }

    /**
     * In open-pack mode with a network and a non-empty list, the first item's sett_assets, medium
     * and small URLs must be non-null, or the !! operators throw NullPointerException.
     */
    fun getSeriesViewPagerList(setShowOpenPack: Boolean, seriesViewPagerList: List<SeriesItems>) {
        if (setShowOpenPack) {
            if (internetChecker.isNetworkAvailable() && seriesViewPagerList.size > 0) {
                if (seriesViewPagerList[0].sett_assets!!.medium!!.url!!.isNotEmpty()) {
                    val url = URL(utility.getFormatImageUrl(seriesViewPagerList[0].sett_assets!!.small!!.url!!))
                    saveSwatchColor(url)
                }
            }
        } else {
            // The page-change callback is registered only outside open-pack mode, so in open-pack
            // mode the background stays on the first item's image.
            registerViewPageCallbackListener()
        }

        // Stored before the adapter is built, so any click on the new cards indexes the new list.
        seriesItemList = seriesViewPagerList
        initAdapter(setShowOpenPack, seriesViewPagerList)
        // An empty list skips the background, and so does a first item without a large_blur URL.
        if (seriesItemList.size > 0) {
            seriesItemList[0].sett_assets?.large_blur?.url?.let {
                utility.loadBlurryImage(utility.getFormatImageUrl(it),
                        requireView().findViewById(R.id.iv_series_fragment_banner_background), null, null)
            }
        }
        Log.i("SeriesViewPagerFragment", "View pager " + seriesViewPagerList.size)
    }

    private fun initAdapter(setShowOpenPack: Boolean, seriesViewPagerList: List<SeriesItems>) {
        // The fragment is passed as the listener, so card clicks come back to onItemClickListener
        // and onActionItemPositionClickListener.
        requireView().findViewById<CardSliderViewPager>(R.id.vp_series_fragment).adapter = SeriesViewPagerAdapter(this, setShowOpenPack, seriesViewPagerList)
    }

    override fun onItemClickListener(view: View, itemPosition: Int) {
        // Always opens the detail screen with the open-pack section flag set to true, whatever
        // mode this fragment is in.
        val intent = Intent(activity, SeriesDetailActivity::class.java)
        intent.putExtra(Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION, true)
        intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItemList[itemPosition])
        startActivity(intent)
    }

    override fun onActionItemPositionClickListener(actionTypes: ActionTypes, view: View, position: Int) {
        when (actionTypes) {
            ActionTypes.MARK_FAVORITE -> {
                // The id is stored before the request, because the success handler needs it to
                // update CollectTabbedActivity.
                selectedFavSeriesId = seriesItemList[position].id
                callMarkSeriesFavoriteDataRepository(selectedFavSeriesId)
            }
            ActionTypes.SERIES_COMING_SOON -> {
                // Stored before the dialog opens, because the dialog callbacks, onRun and the
                // notify responses all read it later.
                selectedNotifySeriesPosition = position
                utility.showGeneralDialog(
                        requireActivity(), "Want to be notified when " + seriesItemList[position].name + " is released?",
                        seriesItemList[position]?.sett_assets?.availableImage, R.drawable.ic_pack_cover, null,
                        true, getString(R.string.lbl_get_notified), getString(R.string.lbl_no_thanks),
                        Runnable {
                            if (commonMemberFunction.isAutoGeneratedEmail()) {
                                commonPopup.showUserEmailVerifyDialog(getString(R.string.lbl_notify_email), R.drawable.ic_email_not_setup, requireActivity(), this@SeriesViewPagerFragment)
                            } else {
                                if (!commonMemberFunction.isUserEmailVerified()) {
                                    commonPopup.showUserEmailVerifyDialog(getString(R.string.lbl_verify_email), R.drawable.ic_email_verify, requireActivity(), this@SeriesViewPagerFragment)
                                } else {
                                    callMarkNotifySeriesDataRepository(seriesItemList[position].id)
                                }
                            }
                        }, null
                )
            }

            ActionTypes.SERIES_VIEW_PAGER_OPEN_PACK -> {
                val intent = Intent(activity, PickAPackOpenActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItemList[position])
                startActivity(intent)
            }
            ActionTypes.SERIES_VIEW_PAGER_BACK -> {
                // Finishing with supportFinishAfterTransition plays any shared-element return
                // transition before the activity closes.
                activity?.supportFinishAfterTransition()
            }
            ActionTypes.PROGRESS_CIRCLE -> {
                // Passes the clicked view along with the series so the popup can be shown for that
                // card.
                progressPopup.showProgressPopUp(requireActivity(), view, seriesItemList[position])
            }
            else -> {}
        }
    }

    /**
     * Only position-based actions are handled, so this overload does nothing.
     */
    override fun onActionItemClickListener(actionTypes: ActionTypes) {}

    /**
     * A NEGATIVE action goes straight to the notify request for the clicked series without updating
     * the email. Any other value must be a Pair of (update parameters, user id), or the casts
     * throw ClassCastException.
     */
    override fun onRun(obj: Any) {
        if (obj is ActionTypes && obj == ActionTypes.NEGATIVE) {
            callMarkNotifySeriesDataRepository(seriesItemList[selectedNotifySeriesPosition].id)
        } else {
            val pair = obj as Pair<*, *>
            callNotifyEmailUpdateDataRepository(pair.first as Map<String, String>, pair.second as String)
        }
    }

    /**
     * A single instance is kept so that unregistering removes the same callback that was
     * registered.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // requireView throws if the view is gone. The position must also be within
            // seriesItemList, since it indexes that list directly.
            if (requireView().findViewById<ImageView>(R.id.iv_series_fragment_banner_background) != null)
                seriesItemList[position].sett_assets?.large_blur?.url?.let {
                    utility.loadBlurryImage(utility.getFormatImageUrl(it),
                            requireView().findViewById(R.id.iv_series_fragment_banner_background), null, null)
                }
        }
    }

    private fun registerViewPageCallbackListener() {
        requireView().findViewById<CardSliderViewPager>(R.id.vp_series_fragment).registerOnPageChangeCallback(viewPagerCallback)
    }

    /**
     * Removes the same viewPagerCallback instance added by registerViewPageCallbackListener.
     */
    private fun unRegisterViewPageCallbackListener() {
        requireView().findViewById<CardSliderViewPager>(R.id.vp_series_fragment).unregisterOnPageChangeCallback(viewPagerCallback)
    }

    // Stores the dominant colour of the series image for the pick-a-pack screen.
    private fun saveSwatchColor(urlPath: URL) {
        // The bitmap download runs in GlobalScope.async on Dispatchers.Default, off the main
        // thread, while the main-thread coroutine below waits for it.
        val deferred = GlobalScope.async {
            with(MyExtensions) { urlPath.toBitmap() }
        }
        GlobalScope.launch(Dispatchers.Main) {
            // A Deferred keeps its result, so the second await returns at once with the same
            // bitmap.
            if (deferred.await() == null) return@launch
            val bitmap = deferred.await()
            bitmap?.let {
                // Palette.Builder.generate works out the palette asynchronously and then calls
                // back with it.
                Palette.Builder(it).generate { palette ->
                    val dominant = palette?.dominantSwatch
                    if (dominant != null) {
                        Log.i("SWATCH", "DOMINANT_SWATCH: #${dominant.rgb.toHexString()}")
                        Log.i("SWATCH", "PICK_A_PACK_SWATCH: ${utility.convertValidHex(dominant.rgb)}")
                        // Stored under the key "PICK_A_PACK_SWATCH". When there is no dominant
                        // swatch, nothing is written and any earlier value stays.
                        sharedPreferenceUtilities.putString("PICK_A_PACK_SWATCH", utility.convertValidHex(dominant.rgb))
                    }
                }
            }
        }
    }
}
