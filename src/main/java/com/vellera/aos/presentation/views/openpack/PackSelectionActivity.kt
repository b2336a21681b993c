/*
 * Runs the open-a-pack screen: nine copies of the series' pack art are inflated and flung around
 * the screen, and the user taps one. The tap asks the view model for the tiered pack's prints and
 * moves the chosen pack to the centre. A flag is then polled until the prints and the daily streak
 * state have both arrived, after which the flaps open and the prints appear in a swipeable card
 * stack. Each card that appears gets rarity particle bursts and header and footer details. After
 * the last card the stack reloads, and rarity totals, series completion and possibly the streak
 * dialog are shown. Every network result reaches one observer that branches on the request type,
 * and the stack position and print list are shared by the card callbacks, the adapter and the
 * buttons.
 */
package com.vellera.aos.presentation.views.openpack

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.lifecycle.Observer

import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityPackSelectionBinding
import com.vellera.aos.presentation.views.components.cardstackview.adapter.CardStackAdapter
import com.vellera.aos.presentation.views.components.popups.RarityDetailPopup
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogActivity
import com.vellera.aos.presentation.views.streak.StreakDialog
import com.vellera.aos.presentation.views.trade.seekersowners.CardsListActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.getScreenSizeInPixels
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.BonusType
import com.vellera.aos.utilities.enums.FirstOpenPack
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.RarityTypeClassName
import com.vellera.aos.utilities.enums.RarityTypeColors
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.MarkSeriesFavoriteRequestParams
import com.vellera.data.networking.model.RarityInfoRequestParams
import com.vellera.data.networking.model.TieredPackRequestParams
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.data.networking.model.response.RarityInfoResponseData
import com.vellera.data.networking.model.response.RarityInformation
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.StreakEntity
import com.vellera.domain.utility.enum_.MIMEType
import com.vellera.domain.utility.enum_.RequestTypesEnum
import com.plattysoft.leonids.ParticleSystem
import com.plattysoft.leonids.modifiers.ScaleModifier
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

import java.util.Date

import org.koin.android.ext.android.inject

/**
 * Acts as click listener for its own buttons, as the listener of the card stack layout manager and
 * as item click listener for the card adapter. The card stack, its adapter and the buttons
 * therefore all call back into this one activity, which holds the print list and stack position
 * they share.
 */
class PackSelectionActivity : AppCompatActivity(), View.OnClickListener, CardStackListener,
    ItemClickListener {

    lateinit var activityPackSelectionBinding: ActivityPackSelectionBinding
    /**
     * animationHandler and animationRunnable drive the header status cycle in loadHeaderBragInfo.
     * They are only assigned when a card has more than one status, so every removal of their
     * callbacks first checks isInitialized.
     */
    lateinit var animationRunnable: Runnable
    lateinit var animationHandler: Handler
    /**
     * emitterAnimHandler and emitterAnimRunnable run the particle bursts for the card that
     * appeared last; onCardAppeared removes the previous card's pending run before it may start a
     * new one.
     */
    lateinit var emitterAnimHandler: Handler
    lateinit var emitterAnimRunnable: Runnable
    private lateinit var cardStackAdapter: CardStackAdapter
    private lateinit var cardStackManager: CardStackLayoutManager
    /**
     * Becomes true once every card has been swiped and the stack is reloaded; from then on
     * showPiecesDetails leaves the header and footer untouched for positions inside the list.
     */
    var isStackResetLoaded = false
    /**
     * Created lazily, on first use at the end of the stack in showPiecesDetails.
     */
    private val seriesCompletion: SeriesCompletion by lazy { SeriesCompletion(this) }
    /**
     * Filled from the tiered pack response and stays empty until then. The same list is handed to
     * the card adapter, so the isAnimated flag set on an item stays set when that print appears
     * again after the stack reloads.
     */
    private var printCardList: List<SeriesPrintsData> = arrayListOf()
    /**
     * -1 before the pack opens, 0 once the flaps finish opening, then the index of the card on
     * top. It reaches printCardList.size when the last card leaves, which is what sends
     * showPiecesDetails into its end-of-stack branch.
     */
    var stackCurrentPosition = -1
    /**
     * Sizes the three arrays below. createPacks fills indices 0 to 8 by a literal range, which
     * matches this count of nine, and startShuffle dereferences every slot with !!.
     */
    private val decidedPackCount = 9
    /**
     * Each slot holds the inner fl_pack_selection_item_parent of one inflated pack, not the
     * inflated root; the fling arrays hold that pack's X and Y flings at the same index.
     */
    private val frameLayoutList = arrayOfNulls<FrameLayout?>(decidedPackCount)
    private val flingXList = arrayOfNulls<FlingAnimation?>(decidedPackCount)
    private val flingYList = arrayOfNulls<FlingAnimation?>(decidedPackCount)

    private val dbUtility: DBUtility by inject()
    val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    private val packSelectionVM: PackSelectionVM by inject()
    private val utility: Utility by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()
    private val myProgressDialog: MyProgressDialog by inject()
    val toolTipPopUp: ToolTipPopUp by inject()
    private val rarityDetailPopup: RarityDetailPopup by inject()

    /**
     * Defaults that stay in place until getIntentData or a response replaces them.
     * seriesPrintsData follows the card whose footer is shown and is what the piece details popup
     * receives.
     */
    private var tieredResponseData: TieredPackResponseData = TieredPackResponseData()
    private var packTierItem: PackTierResponseData = PackTierResponseData()
    private var seriesItems: SeriesItems = SeriesItems()
    private var seriesPrintsData: SeriesPrintsData = SeriesPrintsData()
    private var rarityInfo: RarityInfoResponseData = RarityInfoResponseData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a stored swatch the screen takes the same default colour as the pick-a-pack
        // screen.
        val pickAPackSwatch = Color.parseColor(sharedPreferenceUtilities.getString("PICK_A_PACK_SWATCH") ?: "#33331C43")
        // The parsed swatch tints the status bar here and the root background below, so both share
        // one colour.
        utility.setStatusBarLight(this, pickAPackSwatch)
        activityPackSelectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_pack_selection)
        activityPackSelectionBinding.flPackSelectionParent.setBackgroundColor(pickAPackSwatch)
        overridePendingTransition(R.anim.fade_in, 0)
        // Intent data must be read before loadPacks, because createPacks loads the pack image from
        // seriesItems; the more-option actions later reuse packTierItem and rarityInfo from the
        // same extras.
        getIntentData()
        loadPacks()
        // Registered after loadPacks; no request is sent before a pack is tapped, so no response
        // can arrive first. The observer handles tiered pack, favourite and rarity responses,
        // while the streak observer below receives the streak requested from updateSuccess.
        packSelectionVM.requestObserver.observe(this, observer)
        findViewById<ImageButton>(R.id.ib_pack_selection_rarity_back).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_pack_selection_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_brag).setOnClickListener(this)
        findViewById<Button>(R.id.btn_more_option).setOnClickListener(this)
        findViewById<Button>(R.id.btn_open_another).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_pack_selection_more_option_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_pack_selection_more_option_view_pack).setOnClickListener(this)
        findViewById<Button>(R.id.btn_pack_selection_more_option_view_your_collection).setOnClickListener(this)
        findViewById<Button>(R.id.btn_pack_selection_more_option_favorite).setOnClickListener(this)
        findViewById<Button>(R.id.btn_pack_selection_more_option_discard).setOnClickListener(this)
        findViewById<Button>(R.id.btn_pack_selection_more_option_send_a_pack).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_pack_selection_piece_details).setOnClickListener(this)
        packSelectionVM.requestObserverStreak.observe(this, streakObserver)


    }

    override fun onClick(v: View) {
        // Routes clicks from every view registered in onCreate. The three back buttons only call
        // finish, which also plays the fade-out set in the finish override.
        when (v.id) {
            R.id.ib_pack_selection_back -> finish()
            R.id.ib_pack_selection_more_option_back -> finish()
            R.id.ib_pack_selection_rarity_back -> finish()
            R.id.btn_more_option -> {
                // Swaps the card stack, the more-option bar and the rarity panel for the
                // more-option panel; the panel is filled from the series data in memory, without a
                // request.
                findViewById<FrameLayout>(R.id.ll_pack_selection_stack_view).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_pack_selection_more_option).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pack_selection_rarity).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pack_selection_more_option).visibility = View.VISIBLE

                // The favourite icon starts from the favourite value passed in the intent; a later
                // favourite response redraws the same ImageView with the server's value.
                seriesItems.favorite?.let {
                    updateFavorite(it, findViewById<ImageView>(R.id.iv_more_option_favorite))
                }
                seriesItems.sett_assets?.availableImage?.let {
                    utility.loadImage(it, findViewById<ImageView>(R.id.iv_more_option_view_collection), null, null)
                }
            }
            R.id.btn_open_another -> {
                // Starts a fresh copy of this screen with the same tier, series and rarity info,
                // then finishes this one, so the user gets a new set of nine packs to pick from.
                val intent = Intent(this, PackSelectionActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM, packTierItem)
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems)
                intent.putExtra(Constants.INTENT_KEY_RARITY_INFO, rarityInfo)
                startActivity(intent)
                finish()
            }
            R.id.btn_pack_selection_more_option_view_pack -> {
                // Both navigation actions pass the series on and finish this screen, so back
                // navigation from the next screen does not return to the opened pack.
                val intent = Intent(this, PickAPackOpenActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems)
                startActivity(intent)
                finish()
            }
            R.id.btn_pack_selection_more_option_view_your_collection -> {
                val intent = Intent(this, CardsListActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems)
                intent.putExtra(Constants.INTENT_KEY_START_TRADE, false)
                startActivity(intent)
                finish()
            }
            R.id.btn_brag -> {
                // Shares the public URL of the card on top. If stackCurrentPosition is outside
                // printCardList the index lookup throws, and the catch below absorbs it, so no
                // chooser is shown.
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, printCardList[stackCurrentPosition].publicUrl)
                    startActivity(Intent.createChooser(sendIntent, "Share with"))
                } catch (e: Exception) {
                    // Sharing failures are ignored
                }
            }
            R.id.btn_pack_selection_more_option_favorite -> {
                // Only sends the request; the progress dialog, the icon update and any error toast
                // come from showLoading, updateSuccess and showError when the observer receives
                // the MARK_SERIES_FAVORITE result.
                callMarkSeriesFavoriteDataRepository()
            }
            R.id.btn_pack_selection_more_option_send_a_pack -> {
                // Shares a link built by utility from the series slug rather than from any single
                // print.
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        utility.shareSeriesLink(seriesItems.nameSlug)
                    )
                    startActivity(Intent.createChooser(sendIntent, "Share with"))
                } catch (e: Exception) {
                    // Sharing failures are ignored
                }
            }

            R.id.cl_pack_selection_piece_details -> {
                // The popup shows the series name, the print whose footer was loaded last and the
                // tier's partials.
                rarityDetailPopup.showPopUp(this, findViewById(R.id.cl_pack_selection_piece_details)
                    , seriesItems.name, seriesPrintsData, packTierItem.partials)
            }
        }

    }

    /*Load the packs*/
    private fun loadPacks() {
        // createPacks adds nine invisible packs at once. The one-second delay leaves time for the
        // first layout pass, in which each pack's global layout listener sets its fling bounds,
        // before startShuffle starts the flings.
        createPacks()
        Handler(Looper.myLooper()!!).postDelayed({
            Log.i("loadPacks", "** runnable in progress **")
            startShuffle()
        }, 1000)
    }

    /*Start the shuffling animation*/
    private fun startShuffle() {
        // Pairs each pack frame with its own X and Y flings by index; a null slot in any of the
        // arrays would throw at the !!.
        frameLayoutList.forEachIndexed { index, frameLayout ->
            AnimationUtilities.startAnim(flingXList[index]!!, flingYList[index]!!, frameLayout)
        }
    }

    /*Get the rarity info details*/
    private fun callRarityInfoRepository() {
        // The reply arrives as RARITY_INFO in updateSuccess and is drawn by loadRarity. With no
        // stored user, userDetails?.user_id is null and toString() turns it into the text null.
        val userDetails: UserDetails? = dbUtility.getUserDetails()
        packSelectionVM.setRarityInfoParam(RarityInfoRequestParams(seriesItems.id, userDetails?.user_id.toString()))
    }

    /*Get the tier pack details*/
    private fun callTieredDataRepository() {
        // Without an openPackUrl no request is sent, so updateSuccess never runs for TIERED_PACK
        // and the flag that packSelection polls is not set by this path.
        packTierItem.openPackUrl?.let { url ->
            packSelectionVM.setTieredPackParam(TieredPackRequestParams(url))
        }
    }

    /*Call mark series favorite API */
    private fun callMarkSeriesFavoriteDataRepository() {
        // The request carries only the series id; the server's favorited value in the reply
        // decides which icon is drawn.
        packSelectionVM.setMarkSeriesFavoriteParam(MarkSeriesFavoriteRequestParams(seriesItems.id))
    }

    private fun isStreakClaimedForTheDay(): Boolean {
        // Treats the streak as claimed when the stored claim date is at most 24 hours old.
        // Example: a claim 23 hours ago gives 1380 minutes, which is within 1440, so the result is
        // true; 25 hours gives 1500 and false. With no stored date the result is false.
        val streaksClaimedDate = commonMemberFunction.getStreaksClaimedDate()
        if (streaksClaimedDate != null) {
            val diff: Long = Date().time - streaksClaimedDate.time
            val diffMinutes = diff / (60 * 1000)
            if(diffMinutes <= 24 * 60){
                return true
            }
        }
        return false
    }

    private fun showStreakDialog() {
        // Opens the dialog only when streakObserver stored a streak, that streak is not claimed,
        // and updateSuccess last wrote false to IS_STREAK_CLAIMED. It is called only after the
        // whole stack has been swiped.
        if (packSelectionVM.streak != null && !packSelectionVM.streak!!.isStreakClaimed && !sharedPreferenceUtilities.getBoolean("IS_STREAK_CLAIMED")) {
            val intent = Intent(this, StreakDialog::class.java)
            intent.putExtra(Constants.INTENT_KEY_STREAKS_ITEM, packSelectionVM.streak!!)
            startActivity(intent)
        }
    }

    /*API Observer*/
    private val observer = Observer<Resource<Any>> {
        // Every response of the view model's request stream goes through here; the three handlers
        // below each branch again on requestTypeEnum.
        when (it.status) {
            Status.SUCCESS -> updateSuccess(it)
            Status.ERROR -> showError(it)
            Status.LOADING -> showLoading(it)
        }
    }
    /**
     * Gate for opening the chosen pack. It is set either by updateSuccess when the streak was
     * claimed in the last 24 hours or by streakObserver once the streak request answers, and
     * packSelection's end listener polls it.
     */
    var isSelectedPackDetailsReceived: Boolean = false
    private val streakObserver = Observer<StreakEntity> {
        // Records now as the claim date whenever an unclaimed streak arrives, so for the next 24
        // hours isStreakClaimedForTheDay returns true and updateSuccess skips the streak request.
        // The gate flag is set whether or not the streak was claimed.
        if (!it.isStreakClaimed) {
            packSelectionVM.streak = it
            commonMemberFunction.setStreaksClaimedDate(Date())
        }
        isSelectedPackDetailsReceived = true
    }

    private fun updateSuccess(responseData: Resource<Any>) {
        // For TIERED_PACK the prints are stored first, then the streak is checked. A claim within
        // 24 hours sets the gate flag at once; otherwise the streak is requested and the flag
        // waits for streakObserver. Either way the pack opens only after its prints are in
        // printCardList.
        if (responseData.requestTypeEnum == RequestTypesEnum.TIERED_PACK) {
            tieredResponseData = responseData.data as TieredPackResponseData
            // A null prints list leaves printCardList as it was, empty on the first open.
            tieredResponseData.prints?.let {
                printCardList = it
            }
            val isClaimed = isStreakClaimedForTheDay()
            if (!isClaimed) {
                sharedPreferenceUtilities.putBoolean("IS_STREAK_CLAIMED",false)
                packSelectionVM.setStreakParam()
            }else{
                sharedPreferenceUtilities.putBoolean("IS_STREAK_CLAIMED",true)
                isSelectedPackDetailsReceived = true
            }

        } else if (responseData.requestTypeEnum == RequestTypesEnum.MARK_SERIES_FAVORITE) {
            // The progress dialog opened by showLoading is closed before the icon update; a
            // payload without favorited leaves the icon unchanged.
            myProgressDialog.dismissDialog()
            (responseData.data as MarkFavoriteResponseData).payload?.let { payload ->
                payload.favorited?.let {
                    updateFavorite(it, findViewById<ImageView>(R.id.iv_more_option_favorite))
                }
            }

        } else if (responseData.requestTypeEnum == RequestTypesEnum.RARITY_INFO) {
            // Rarity info replaces the copy from the intent, so the open-another action passes the
            // newer data on.
            rarityInfo = (responseData.data as RarityInfoResponseData)
            loadRarity()
        }
    }

    private fun showError(responseData: Resource<Any>) {
        // A failed tiered pack request closes the screen, as there are no prints to show. A failed
        // favourite request closes the progress dialog and shows the server message; errors of
        // other request types are not handled here.
        if (responseData.requestTypeEnum == RequestTypesEnum.TIERED_PACK) {
            finish()
        } else if (responseData.requestTypeEnum == RequestTypesEnum.MARK_SERIES_FAVORITE) {
            myProgressDialog.dismissDialog()
            utility.showToast(responseData.message.toString(), true)
        }
    }

    private fun showLoading(responseData: Resource<Any>) {
        //showing progress loader while marking the series favorite
        if (responseData.requestTypeEnum == RequestTypesEnum.MARK_SERIES_FAVORITE) {
            myProgressDialog.progressDialog(this, "Updating..", true, ProgressBarType.DEFAULT)
        }
    }

    /*getting the intent data*/
    private fun getIntentData() {
        // Reads all three extras as Serializable values. When the intent has no extras at all, the
        // defaults from the field initialisers stay in place.
        intent.extras?.let { bundle ->
            packTierItem = bundle.getSerializable(Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM) as PackTierResponseData
            seriesItems = bundle.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
            rarityInfo = bundle.getSerializable(Constants.INTENT_KEY_RARITY_INFO) as RarityInfoResponseData
        }
    }

    /* Override finish method to override the fade out animation */
    override fun finish() {
        // Every exit, including the back buttons and the navigation actions, uses this fade-out in
        // place of the default exit transition.
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onDestroy() {
        // Stops the header status cycle so its runnable does not touch views after the activity is
        // gone.
        if (this::animationHandler.isInitialized) {
            animationHandler.removeCallbacks(animationRunnable)
        }
        super.onDestroy()
    }

    /*Update the favorite*/
    private fun updateFavorite(isTrue: Boolean, ivFavoriteImg: ImageView) {
        // true draws the selected favourite icon, false the slim outline.
        utility.loadDrawableResources(
            if (isTrue) R.drawable.ic_favorite_24_select else R.drawable.ic_favorite_slim,
            ivFavoriteImg, null, null
        )
    }


    /*Inflate the packs*/
    private fun createPacks() {
        // Builds nine packs. Each pack and its image carry their index as tag, so the shared click
        // listener can tell which one was tapped. Each pack gets X and Y flings with index-based
        // start velocities, whose bounds are set once the pack has a measured size.
        for (position in 0..8) {
            val frameView: FrameLayout = layoutInflater.inflate(
                R.layout.view_pack_selection_item, null
            ) as FrameLayout
            // The inner layout is what gets animated and stored, while the inflated root is what
            // gets added to the pack container at the end of the loop body.
            frameLayoutList[position] = frameView.findViewById(R.id.fl_pack_selection_item_parent)
            frameLayoutList[position]!!.let { layout ->
                layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER)
                layout.visibility = View.INVISIBLE
                // Both tags must be the loop index: the click listener compares the tapped image's
                // tag with each slot's index.
                layout.tag = position
                layout.findViewById<ImageView>(R.id.iv_pack_selection_series_img).tag = position
                // Uses the series' medium image through getFormatImageUrl; without that url the
                // pack keeps the layout's own image.
                seriesItems.sett_assets?.medium?.url?.let {
                    utility.loadImage(
                        utility.getFormatImageUrl(it),
                        layout.findViewById<ImageView>(R.id.iv_pack_selection_series_img),
                        null, null
                    )
                }
                // Walks all nine slots on a tap: the slot whose index equals the tapped tag is the
                // chosen pack and every other slot gets the end-path animation. Example: tapping
                // pack 4 sends packs 0 to 3 and 5 to 8 away and runs packSelection on pack 4.
                layout.findViewById<ImageView>(R.id.iv_pack_selection_series_img).setOnClickListener { view ->
                    frameLayoutList.forEachIndexed { index, frameLayout ->
                        if (view.tag == index) {
                            // Disabling the tapped image stops a second tap on it from sending
                            // another request or restarting the move animation.
                            view.isEnabled = false
                            // Marks the first-pack-open status as pending as soon as a pack is
                            // chosen, before any response.
                            sharedPreferenceUtilities.putString("OPEN_PACK_SUCCESS", FirstOpenPack.UPDATE_PENDING.statusType)
                            findViewById<ImageButton>(R.id.ib_pack_selection_back).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tv_pack_selection_title).visibility = View.INVISIBLE
                            // The request starts before the move animation, so the response can
                            // arrive while the pack travels; packSelection waits for the gate flag
                            // in either order.
                            callTieredDataRepository()
                            packSelection(frameLayout!!)
                        } else {
                            AnimationUtilities.transitionYEndPath(frameLayoutList[index]!!).start()
                        }
                    }
                }
                // Start velocity depends on the pack's index, so the nine packs spread in
                // different directions; Y uses higher friction than X, so vertical motion stops
                // sooner.
                flingXList[position] = FlingAnimation(layout, DynamicAnimation.X).apply {
                    setStartVelocity(AnimationUtilities.stateVelocity(this@PackSelectionActivity, position, true))
                    setFriction(1f)
                }
                flingYList[position] = FlingAnimation(layout, DynamicAnimation.Y).apply {
                    setStartVelocity(AnimationUtilities.stateVelocity(this@PackSelectionActivity, position, false))
                    setFriction(1.3f)
                }
                val vto: ViewTreeObserver = layout.viewTreeObserver
                // Bounds keep each fling within one dimen beyond the screen edges, minus the
                // pack's own size. Example: a width of 1080 px, a dimen of 300 px and a pack 400
                // px wide give an X range of -300 to 980. A height of 1920 px and a pack 500 px
                // high give a Y range of -300 to 1570, since only half the dimen is added below.
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val dimen = resources.getDimension(R.dimen._110sdp)
                        flingXList[position]!!.setMinValue(-dimen).setMaxValue((this@PackSelectionActivity.getScreenSizeInPixels().x + dimen) - layout.width)
                        flingYList[position]!!.setMinValue(-dimen).setMaxValue((this@PackSelectionActivity.getScreenSizeInPixels().y + (dimen / 2)) - layout.height)
                        // The listener removes itself, so the bounds are computed from the first
                        // layout only.
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                activityPackSelectionBinding.flPackSelection.addView(frameView)
            }
        }

    }

    /*Move the selected pack into place*/
    private fun packSelection(frameView: View) {
        // Moves, rotates and scales the chosen pack together. Once that ends, a main-thread check
        // runs every 100 ms until the gate flag is set, and only then are the flaps opened.
        val animSet = AnimatorSet()
        animSet.playTogether(
            AnimationUtilities.transitionXPath(frameView),
            AnimationUtilities.transitionYPath(activityPackSelectionBinding.flPackSelection, frameView),
            AnimationUtilities.rotateView(frameView),
            AnimationUtilities.scaleView(frameView).first,
            AnimationUtilities.scaleView(frameView).second
        )
        animSet.start()
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Open the pack once the selected pack details have been received
                val handler = Handler(Looper.getMainLooper())
                handler.post(object : Runnable {
                    override fun run() {
                        if (isSelectedPackDetailsReceived) {
                            openPackAnimation(frameView)
                        } else if (!isFinishing && !isDestroyed) {
                            handler.postDelayed(this, 100)
                        }
                    }
                })
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    /*Opening pack animation*/
    fun openPackAnimation(frameView: View) {
        // For a bonus pack, the title switches to the extra pack text and a particle burst circles
        // the placeholder view. The flaps then wait 1.5 s before opening; for any other pack they
        // open at once. When the flaps finish, the pack area is replaced by the card stack at
        // position 0.
        frameView.clearAnimation()
        // Compares the response's bonusType with the BONUS enum's bonusType value; any other
        // value, including null, takes the zero delay.
        val delay = if (tieredResponseData.bonusType == BonusType.BONUS.bonusType) {
            findViewById<TextView>(R.id.tv_pack_selection_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pack_selection_title).text = getString(R.string.text_extra_pack)
            findViewById<TextView>(R.id.tv_pack_selection_title).startAnimation(AnimationUtilities.overshootInView())
            // The burst uses scaleType 0, so callEmitters picks the smaller particle scale range.
            ResourcesCompat.getDrawable(resources, R.drawable.ic_exclamation_super_pack, theme)?.let { drawable ->
                findViewById<ConstraintLayout>(R.id.cl_pack_selection_parent)
                    .let { viewGroup ->
                        findViewById<View>(R.id.particle_place_holder)
                            .let { view ->
                                setEmitterCoordinates(viewGroup, view, drawable, 0) }}}
            1500L
        } else {
            0L
        }
        // All four flaps rotate outwards together, and the delay holds the whole set.
        val setEndAnimSet = AnimatorSet()
        val leftFlap: ImageView = frameView.findViewById(R.id.iv_pack_selection_left_flap)
        val topFlap: ImageView = frameView.findViewById(R.id.iv_pack_selection_top_flap)
        val rightFlap: ImageView = frameView.findViewById(R.id.iv_pack_selection_right_flap)
        val bottomFlap: ImageView = frameView.findViewById(R.id.iv_pack_selection_bottom_flap)
        setEndAnimSet.playTogether(
            AnimationUtilities.rotateToTop(topFlap),
            AnimationUtilities.rotateToBottom(bottomFlap),
            AnimationUtilities.rotateToRight(rightFlap),
            AnimationUtilities.rotateToLeft(leftFlap)
        )
        setEndAnimSet.startDelay = delay
        setEndAnimSet.start()

        setEndAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // Hides the pack area, shows the card stack and hides the pack title before
                // loading the first card's details and building the stack.
                findViewById<FrameLayout>(R.id.fl_pack_selection).setVisibility(View.GONE)
                findViewById<CardStackView>(R.id.swipe_stack_pieces).setVisibility(View.VISIBLE)
                findViewById<ConstraintLayout>(R.id.cl_pack_selection_title).setVisibility(View.INVISIBLE)
                // The position is set to 0 before showPiecesDetails runs. With an empty print
                // list, 0 is already past the last index, so the end-of-stack branch runs at once.
                stackCurrentPosition = 0
                showPiecesDetails(stackCurrentPosition)
                initializeCardStackView()

            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
    }

    /*Call the initialize of the card stack view*/
    private fun initializeCardStackView() {
        // Builds a new layout manager and adapter on every call; showPiecesDetails calls this
        // again after the last card, which restarts the stack from the first print. Three cards
        // are visible, with a small swipe threshold and swipes allowed in any direction.
        cardStackManager = CardStackLayoutManager(this, this)
        cardStackManager.setStackFrom(StackFrom.Top)
        cardStackManager.setVisibleCount(3)
        cardStackManager.setTranslationInterval(10.0f)
        cardStackManager.setScaleInterval(0.95f)
        cardStackManager.setSwipeThreshold(0.1f)
        cardStackManager.setMaxDegree(45.0f)
        cardStackManager.setDirections(Direction.FREEDOM)
        cardStackManager.setCanScrollHorizontal(true)
        cardStackManager.setCanScrollVertical(true)
        cardStackManager.setSwipeableMethod(SwipeableMethod.Manual)
        cardStackManager.setOverlayInterpolator(LinearInterpolator())
        findViewById<CardStackView>(R.id.swipe_stack_pieces).layoutManager = cardStackManager
        // The adapter receives printCardList itself, so changes to its items are seen by both this
        // activity and the adapter.
        cardStackAdapter = CardStackAdapter(printCardList, this)
        findViewById<CardStackView>(R.id.swipe_stack_pieces).adapter = cardStackAdapter
    }

    override fun onItemClickListener(view: View, itemPosition: Int) {
        // Opens the detail screen for stackCurrentPosition, not for itemPosition. The print is
        // wrapped in a one-item PrintInformationData, saved under PRINT_INFO and passed in the
        // intent as well.
        if (stackCurrentPosition <= printCardList.size - 1) {
            val printInfo = PrintInformationData(arrayListOf(printCardList[stackCurrentPosition]))
            sharedPreferenceUtilities.putObject("PRINT_INFO", printInfo)
            val intent = Intent(this, PrintDetailDialogActivity::class.java)
            intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems)
            intent.putExtra(Constants.INTENT_KEY_PRINT_INFO, printInfo)
            startActivity(intent)
        }
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        // The drag, swipe, rewind and cancel callbacks only log. Position tracking happens in
        // onCardAppeared and onCardDisappeared.
        Log.d("View", "View Dragging")
    }

    override fun onCardSwiped(direction: Direction?) {
        Log.d("View", "View Swiped")
    }

    override fun onCardRewound() {
        Log.d("View", "View Rewound")
    }

    override fun onCardCanceled() {
        Log.d("View", "View Canceled")
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // Runs each time a card reaches the top: it cancels the earlier card's bursts, and on this
        // print's first appearance fires one burst per status. It then asks the adapter to play
        // the print's first large MP4 source, if it has one.
        Log.d("View", "View Appeared $position")
        val printStatusList = receivedPrintStatusList(position)

        // Only one card's burst cycle runs at a time; a card that appears while an earlier card
        // still has pending bursts stops them here.
        if (this::emitterAnimHandler.isInitialized) {
            emitterAnimHandler.removeCallbacks(emitterAnimRunnable)
        }

        view?.let {
            // isAnimated is set on the shared print item before the first burst, so the bursts
            // play once per print, including after the stack reloads.
            if(printStatusList.isNotEmpty() && !printCardList[position].isAnimated) {
                printCardList[position].isAnimated = true
                var runningCount = 0
                emitterAnimHandler = Handler(Looper.myLooper()!!)
                // Fires one status burst every 2.5 s around the card's image holder. Example: a
                // low print number plus Legendary gives bursts at 0 s and 2.5 s, and the third run
                // finds runningCount equal to 2 and stops.
                emitterAnimRunnable = Runnable {
                    if (runningCount < printStatusList.size) {
                        val viewGroup = view.findViewById<View>(R.id.fl_pack_stack_frame) as ViewGroup
                        val targetView = view.findViewById<View>(R.id.iv_pack_stack_image_holder)
                        setEmitterCoordinates(viewGroup, targetView, printStatusList[runningCount].rarityIcon!!, printStatusList[runningCount].scaleType!!)
                        runningCount += 1
                        emitterAnimHandler.postDelayed(emitterAnimRunnable, 2500)
                    } else {
                        emitterAnimHandler.removeCallbacks(emitterAnimRunnable)
                    }
                }
                emitterAnimHandler.post(emitterAnimRunnable)
            }
        }

        // Takes the first source whose mimeType equals MP4's type; with no match, or no video data
        // at all, nothing is passed to the adapter.
        printCardList[position].pieceAssets?.video?.large?.sources?.filter { it.mimeType == MIMEType.MP4.type }
            ?.firstOrNull()?.formattedVideoUrl?.let {
                cardStackAdapter.showVideoView(view, it)
            }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // The next card's index is the disappearing card's position plus one. Example: with five
        // prints, the card at 4 leaving gives 5, which sends showPiecesDetails into its
        // end-of-stack branch.
        Log.d("View", "View Disappeared $position")
        stackCurrentPosition = position + 1
        showPiecesDetails(stackCurrentPosition)
    }

    /*show the piece details related calling method*/
    private fun showPiecesDetails(position: Int) {
        // For a position inside the list before any reload, this shows the swipe tooltip once and
        // refreshes the header and footer for that card. For a position past the end, it hides
        // both panels, resets the stack and shows the post-open information.
        if (position <= printCardList.size - 1) {
            if(!isStackResetLoaded) {
                // The tooltip shows one second later and only while OPEN_PACK_SWIPE is unset;
                // showSwipeToolTip sets it, so it is seen once for the whole install.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!sharedPreferenceUtilities.getBoolean("OPEN_PACK_SWIPE")) {
                        showSwipeToolTip(true)
                    }
                }, 1000)
                findViewById<ConstraintLayout>(R.id.cl_pack_selection_piece_details).let {
                    // When the details panel is already showing, it fades out first, and the new
                    // texts are loaded only when the fade ends, so the old values do not change
                    // while they are visible.
                    if (it.visibility == View.VISIBLE) {
                        val fadeInSet = AnimatorSet()
                        fadeInSet.playTogether(
                            AnimationUtilities.fadeOutView(it)
                        )
                        fadeInSet.start()
                        fadeInSet.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                loadHeaderBragInfo(position)
                                loadFooterPiecesDetails(position)
                                findViewById<ConstraintLayout>(R.id.cl_pack_selection_header_brag).startAnimation(AnimationUtilities.overshootInView())
                                AnimationUtilities.fadeInView(findViewById(R.id.cl_pack_selection_piece_details)).start()
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                            }

                            override fun onAnimationRepeat(animation: Animator?) {
                            }
                        })
                    } else {
                        // On the first card the panels are not yet visible, so they are shown
                        // directly and filled without a fade-out.
                        findViewById<ConstraintLayout>(R.id.cl_pack_selection_piece_details).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_pack_selection_header_brag).visibility = View.VISIBLE
                        loadFooterPiecesDetails(position)
                        loadHeaderBragInfo(position)
                        findViewById<ConstraintLayout>(R.id.cl_pack_selection_header_brag).startAnimation(AnimationUtilities.overshootInView())
                        AnimationUtilities.fadeInView(findViewById(R.id.cl_pack_selection_piece_details))
                    }
                }
            }
        } else {
            // Hides the panels and stops the header cycle, since no card is on top any more.
            findViewById<ConstraintLayout>(R.id.cl_pack_selection_header_brag).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_pack_selection_piece_details).visibility = View.GONE
            findViewById<TextView>(R.id.tv_pack_selection_print_status).clearAnimation()
            if (this::animationHandler.isInitialized) {
                animationHandler.removeCallbacks(animationRunnable)
            }

            // Resetting the position and setting the reset flag before the reload means the
            // reloaded stack's callbacks no longer refresh the header and footer.
            stackCurrentPosition = 0
            isStackResetLoaded = true
            // The stack is rebuilt half a second later and zooms in, restarting from the first
            // print.
            Handler(Looper.getMainLooper()).postDelayed({ 
                initializeCardStackView()
                findViewById<CardStackView>(R.id.swipe_stack_pieces).startAnimation(AnimationUtilities.zoomInView())
            }, 500)

            // Shows the more-option bar and the rarity panel. The rarity totals are filled when
            // the RARITY_INFO response reaches loadRarity.
            findViewById<ConstraintLayout>(R.id.cl_pack_selection_more_option).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_pack_selection_rarity).visibility = View.VISIBLE
            callRarityInfoRepository()
            // Series completion is drawn from the same tiered response that supplied the prints.
            seriesCompletion?.initSeriesCompletion(tieredResponseData, findViewById(R.id.crl_pack_selection_parent))

            // Runs after the last card, so any streak dialog appears only once the whole pack has
            // been seen.
            showStreakDialog()
        }

    }


    /*Set the swipe tooltip*/
    fun showSwipeToolTip(isTrue: Boolean) {
        // true stores OPEN_PACK_SWIPE, shows the tooltip and schedules a call with false one
        // second later, which hides it again.
        if (isTrue) {
            sharedPreferenceUtilities.putBoolean("OPEN_PACK_SWIPE", true)
            findViewById<FrameLayout>(R.id.fl_pack_selection_swipe_tooltip).visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showSwipeToolTip(false)
                }, 1000
            )
        } else {
            findViewById<FrameLayout>(R.id.fl_pack_selection_swipe_tooltip).visibility = View.GONE
        }

    }

    /*getting the print status*/

    private fun receivedPrintStatusList(position: Int): List<RarityInformation> {
        // Builds the statuses for one print in a fixed order: a low print number first, then the
        // rarity class, then a new print. Example: print number 7, class Chase and isNew true give
        // three entries, and the header cycles through them in that order.
        val printList = arrayListOf<RarityInformation>()
        // Print numbers from 1 up to 10 count as low, and so do 0 and negative values; a null
        // printNum adds nothing. This entry has scaleType 0, the small particle scale.
        if (printCardList[position].printNum != null && printCardList[position].printNum!! <= 10) {
            printList.add(
                RarityInformation(
                    "You got a", "Low Print Number!",
                    RarityTypeColors.DEFAULT.rarityColor,
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_exclamation_low_print, theme), false, 0
                )
            )
        }

        // The lookup's result may be null, and then no rarity entry is added; classes other than
        // the five listed below add nothing either. Every rarity entry has scaleType 2, which
        // picks the larger particle scale in callEmitters.
        val rarityTypeClassName = RarityTypeClassName.valueOf(printCardList[position].rarity?.className)
        rarityTypeClassName?.let {
            when (it) {
                RarityTypeClassName.LEGENDARY -> {
                    printList.add(
                        RarityInformation(
                            "You got a", "Legendary!",
                            RarityTypeColors.LEGENDARY.rarityColor,
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_rarity_legendary, theme), false, 2
                        )
                    )
                }
                RarityTypeClassName.CHASE -> {
                    printList.add(
                        RarityInformation(
                            "You got a",
                            "Chase!",
                            RarityTypeColors.CHASE.rarityColor,
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_rarity_chase, theme), false, 2
                        )
                    )
                }
                RarityTypeClassName.VARIANT -> {
                    printList.add(
                        RarityInformation(
                            "You got a",
                            "Variant!",
                            RarityTypeColors.VARIANT.rarityColor,
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_rarity_variant, theme), false, 2
                        )
                    )
                }
                RarityTypeClassName.EXTRA_RARE -> {
                    printList.add(
                        RarityInformation(
                            "You got an", "Extra Rare!",
                            RarityTypeColors.EXTRA_RARE.rarityColor,
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_rarity_extra_rare, theme), false, 2
                        )
                    )
                }
                RarityTypeClassName.VERY_RARE -> {
                    printList.add(
                        RarityInformation(
                            "You got a", "Very Rare!",
                            RarityTypeColors.VERY_RARE.rarityColor,
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_rarity_very_rare, theme), false, 2
                        )
                    )
                }
                else -> {}
            }
        }
        // Only an explicit true adds the new print entry; null and false do not.
        if (printCardList[position].isNew == true) {
            printList.add(
                RarityInformation(
                    "You got a", "New Print!",
                    RarityTypeColors.DEFAULT.rarityColor,
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_exclamation_new, theme), false, 0
                )
            )
        }
        return printList
    }


    private fun loadHeaderBragInfo(position: Int) {

        val printList = receivedPrintStatusList(position)

        if (printList.isNotEmpty()) {
            findViewById<TableRow>(R.id.tr_pack_selection_rarity_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pack_selection_print_status).clearAnimation()
            if (this::animationHandler.isInitialized) {
                animationHandler.removeCallbacks(animationRunnable)
            }
            var runningCount = 0

            // A single status needs no handler, so animationHandler stays unassigned or keeps its
            // earlier, already stopped runnable.
            if (printList.size == 1) {
                findViewById<TextView>(R.id.tv_pack_selection_print_prefix).text =
                    printList[runningCount].rarityMsgPrefix
                findViewById<TextView>(R.id.tv_pack_selection_print_status).text =
                    printList[runningCount].rarityMsg
                findViewById<TextView>(R.id.tv_pack_selection_print_status).setTextColor(
                    Color.parseColor(
                        printList[runningCount].rarityColorString
                    )
                )
                if (printList[runningCount].isAnimated == false) {
                    printList[runningCount].isAnimated = true
                }

            } else {
                // A new handler and runnable replace the fields, which lets onDestroy and later
                // calls stop this cycle.
                animationHandler = Handler(Looper.myLooper()!!)

                // Cycle through the print statuses one after another
                animationRunnable = Runnable {
                    // Wraps to the first status, so the cycle repeats until it is stopped.
                    // Example: with two statuses the row shows the first, then the second after
                    // 2.5 s, then the first again after 5 s.
                    if (runningCount >= printList.size) {
                        runningCount = 0
                    }
                    findViewById<TextView>(R.id.tv_pack_selection_print_prefix).text =
                        printList[runningCount].rarityMsgPrefix
                    findViewById<TextView>(R.id.tv_pack_selection_print_status).text =
                        printList[runningCount].rarityMsg
                    findViewById<TextView>(R.id.tv_pack_selection_print_status).setTextColor(
                        Color.parseColor(
                            printList[runningCount].rarityColorString
                        )
                    )
                    runningCount += 1
                    animationHandler.postDelayed(animationRunnable, 2500)
                }

            // manually start
                animationHandler.post(animationRunnable)
            }
        } else {
            // With no statuses, the row is hidden but keeps its space in the layout.
            findViewById<TextView>(R.id.tv_pack_selection_print_prefix).clearAnimation()
            findViewById<TableRow>(R.id.tr_pack_selection_rarity_status).visibility = View.INVISIBLE
        }
    }

    private fun loadFooterPiecesDetails(position: Int) {
        // Records the print in seriesPrintsData, which the piece details popup shows, then writes
        // the rarity image, name and print number. The total is written only when
        // integerNumPrintTotal is non-empty, so an empty total keeps the previous card's text.
        if (position <= printCardList.size - 1) {
            seriesPrintsData = printCardList[position]
            val rarity = seriesPrintsData.rarity?.rarity
            activityPackSelectionBinding.root.let {
                commonMemberFunction.loadRarityImage(rarity, it.findViewById(R.id.iv_pack_selection_rarity))
                it.findViewById<TextView>(R.id.tv_pack_selection_piece_name).text = seriesPrintsData.name
                it.findViewById<TextView>(R.id.tv_pack_selection_piece_number).text = "#${seriesPrintsData.printNum}"
                if (seriesPrintsData.integerNumPrintTotal.isNotEmpty()) {
                    it.findViewById<TextView>(R.id.tv_pack_selection_piece_total_count).text = "/${seriesPrintsData.integerNumPrintTotal}"
                }
            }
        }
    }

    /*-----------------------call the Emitter---------------------*/

    fun setEmitterCoordinates(
        targetViewGroup: ViewGroup,
        targetView: View,
        drawable: Drawable,
        scaleType: Int
    ) {

        // Places two particle emitters at matching points on the target's visible rectangle and
        // walks them round its edge: one along the top and down the right side, the other along
        // the bottom and up the left side. A new pair fires every 30 ms, so the 20 steps take
        // about 600 ms.
        val drawableLeftCoordinateList = arrayListOf<Pair<Int,Int>>()
        val drawableRightCoordinateList = arrayListOf<Pair<Int,Int>>()

        targetView.requestLayout()
        val textBounds = Rect()
        // The rectangle is in global screen coordinates; an off-screen target gives an empty
        // rectangle and zero-sized steps.
        targetView.getGlobalVisibleRect(textBounds)
        val width = textBounds.width()
        val height = textBounds.height()
        // Steps are tenths of the rectangle with integer division. Example: a 205 by 100 rectangle
        // gives steps of 20 and 10.
        val widthStep = width/10
        val heightStep = height/10
        // Points 0 to 9 cover the horizontal edges and points 10 to 19 the vertical edges.
        // Example: a 200 by 100 rectangle at the origin gives the first list (0,0), (20,0) up to
        // (180,0), then (200,0) and (200,10) up to (200,90). The second list runs (200,100) down
        // to (20,100), then (0,100) and (0,90) down to (0,10).
        for (x in 0..19) {
            if(x == 0){
                drawableLeftCoordinateList.add(Pair(textBounds.left,textBounds.top))
                drawableRightCoordinateList.add(Pair(textBounds.right,textBounds.bottom))
            }else if(x < 10) {
                drawableLeftCoordinateList.add(
                    Pair(
                        drawableLeftCoordinateList[x-1].first + widthStep,
                        textBounds.top
                    )
                )
                drawableRightCoordinateList.add(
                    Pair(
                        drawableRightCoordinateList[x-1].first - widthStep,
                        textBounds.bottom
                    )
                )
            }else if(x == 10){
                drawableLeftCoordinateList.add(Pair(textBounds.right,textBounds.top))
                drawableRightCoordinateList.add(Pair(textBounds.left,textBounds.bottom))
            }else {
                drawableLeftCoordinateList.add(
                    Pair(
                        textBounds.right,
                        drawableLeftCoordinateList[x-1].second + heightStep
                    )
                )
                drawableRightCoordinateList.add(
                    Pair(
                        textBounds.left,
                        drawableRightCoordinateList[x-1].second - heightStep
                    )
                )
            }
        }

        Log.d("Log", "width ${textBounds.width()}, ${textBounds.height()}")
        Log.d("Log", "Angle ${textBounds.left}, ${textBounds.top}, ${textBounds.right}, ${textBounds.bottom}")

        var x = 0
        val handler = Handler(Looper.getMainLooper())
        lateinit var progressAnimationRunnable:Runnable
        // Each run emits at one point from each list and reposts itself after 30 ms; once x
        // reaches 20 it stops. The index x is captured in the runnable, so separate calls keep
        // separate walks.
        progressAnimationRunnable = Runnable {
            if(x < drawableLeftCoordinateList.size) {
                callEmitters(scaleType,drawable,targetViewGroup,drawableLeftCoordinateList[x].first,drawableLeftCoordinateList[x].second)
                callEmitters(scaleType,drawable,targetViewGroup,drawableRightCoordinateList[x].first,drawableRightCoordinateList[x].second)
                x +=1
                handler.postDelayed(progressAnimationRunnable, 30)
            } else {
                handler.removeCallbacks(progressAnimationRunnable)
            }
        }

        // manually start
        handler.post(progressAnimationRunnable)
    }

    /**
     * Emits one short particle burst at a point inside the given parent. A positive scaleType
     * grows particles from 3 to 6 times their size over 1.5 s, while 0 or less grows them from 1.2
     * to 2 times.
     */
    private fun callEmitters(scaleType: Int, drawable: Drawable, parentViewGroup: ViewGroup, positionX: Int, positionY: Int) {
        val end: Float
        val start: Float

        if (scaleType > 0) {
            start = 3F
            end = 6F
        } else {
            start = 1.2F
            end = 2F
        }
        // At most 50 particles of the given drawable, each living 800 ms, with random speed,
        // rotation and a 200 ms fade-out; the scale modifier then overrides the random scale over
        // its 1.5 s window.
        val randomParticles = ParticleSystem(parentViewGroup, 50, drawable, 800)
            .setScaleRange(1.2F, 2F)
            .setSpeedRange(0.05F, 0.1F)
            .setRotationSpeedRange(90F, 180F).setFadeOut(200, AccelerateInterpolator())
            .addModifier(ScaleModifier(start, end, 0, 1500))
        // Emits at 50 particles per second for 40 ms, so each call releases only a few particles;
        // the dense ring comes from the 40 calls made by setEmitterCoordinates.
        randomParticles.emit(positionX,positionY, 50, 40)
    }

    /*Load Rarity info*/
    @SuppressLint("SetTextI18n")
    private fun loadRarity() {
        // Shows one row per rarity in the payload, matched by name without regard to case; unknown
        // names are skipped and rows without an entry stay as the layout defines them. An empty or
        // null payload changes nothing.
        rarityInfo.payload?.let { rarityPayLoadList ->
            if (rarityPayLoadList.isNotEmpty()) {
                rarityPayLoadList.forEach {
                    when {
                        it.rarity.equals("common", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_common).visibility = View.VISIBLE
                            // The full-colour icon is set only when owned equals total; the count
                            // always reads owned/total. Example: owning 3 of 10 commons keeps the
                            // layout's icon and shows 3/10, while 10 of 10 swaps in the common
                            // icon.
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_common).setImageResource(R.drawable.ic_rarity_common)
                            findViewById<TextView>(R.id.tv_pick_rarity_common_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("uncommon", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_uncommon).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_uncommon).setImageResource(R.drawable.ic_rarity_uncommon)
                            findViewById<TextView>(R.id.tv_pick_rarity_uncommon_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("rare", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_rare).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_rare).setImageResource(R.drawable.ic_rarity_rare)
                            findViewById<TextView>(R.id.tv_pick_rarity_rare_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("veryRare", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_very_rare).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_very_rare).setImageResource(R.drawable.ic_rarity_very_rare)
                            findViewById<TextView>(R.id.tv_pick_rarity_very_rare_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("extraRare", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_extra_rare).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_extra_rare).setImageResource(R.drawable.ic_rarity_extra_rare)
                            findViewById<TextView>(R.id.tv_pick_rarity_extra_rare_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("all_core_pieces", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_all_core).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_all_core).setImageResource(
                                R.drawable.ic_rarity_all_core
                            )
                            findViewById<TextView>(R.id.tv_pick_rarity_all_core_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("chase", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_chase).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_chase).setImageResource(R.drawable.ic_rarity_chase)
                            findViewById<TextView>(R.id.tv_pick_rarity_chase_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("variant", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_variant).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_variant).setImageResource(R.drawable.ic_rarity_variant)
                            findViewById<TextView>(R.id.tv_pick_rarity_variant_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                        it.rarity.equals("legendary", true) -> {
                            findViewById<LinearLayout>(R.id.ll_pick_rarity_legendary).visibility = View.VISIBLE
                            if (it.metrics?.owned == it.metrics?.total) findViewById<ImageView>(R.id.iv_pick_rarity_legendary).setImageResource(R.drawable.ic_rarity_legendary)
                            findViewById<TextView>(R.id.tv_pick_rarity_legendary_count).text = it.metrics?.owned.toString() + "/" + it.metrics?.total.toString()
                        }
                    }
                }
            }
        }
    }

}
