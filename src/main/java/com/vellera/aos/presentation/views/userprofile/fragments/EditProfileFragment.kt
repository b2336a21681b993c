/*
 * Lets the user edit first name, last name, user name, email and a vacation-mode switch, next to
 * credit, avatar and settings links, all read from Constants.userProfileEntityTemp. Each input's
 * view tag works as a small state machine. A null or READY_TO_RELOAD tag swallows one change,
 * expected to come from data binding. A START_LISTENING tag stores the trimmed value in
 * requestData and shows Save and Cancel. Save sends requestData with the stored user id through
 * EditProfileViewModel, while Cancel resets tags and rebinds the cached profile. Profile updates
 * and avatar nonce requests share one requestObserver and one observer instance.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.annotations.SerializedName
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentEditProfileBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileViewModel
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.afterTextChanged
import com.vellera.aos.utilities.MyExtensions.clearInvalidTextAlert
import com.vellera.aos.utilities.MyExtensions.clearInvalidTextWithoutColorAlert
import com.vellera.aos.utilities.MyExtensions.invalidTextAlert
import com.vellera.aos.utilities.MyExtensions.loadImageURL
import com.vellera.aos.utilities.MyExtensions.validText
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.BuildFlavor
import com.vellera.aos.utilities.enums.FragmentID
import com.vellera.aos.utilities.enums.TemplateId
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.aos.utilities.localstorageaccess.BaseActivity
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File


private const val ARG_PARAM2 = "param2"

/**
 * Besides the edit form, it receives captured images through onCaptured and credit refresh
 * requests through onViewUpdateRequired.
 */
class EditProfileFragment : Fragment(), BaseActivity.OnCapturedListener , ViewUpdateRequiredListener{
    /**
     * Inflated anew in every onCreateView, so every view tag starts out null there. It is internal
     * so UserNameTooltipRunnable can anchor its popup to the user name row.
     */
    lateinit var bindingFragmentEditProfileBinding: FragmentEditProfileBinding
    private var param2: String? = null
    private var myView: View? = null
    /**
     * Set on the UI thread by onCaptured just before the nonce request starts.
     */
    internal var uri: Uri? = null

    private var isPageNewlyCreated = false
    /**
     * When true at onCreateView, the four text fields are tagged READY_TO_RELOAD so their first
     * change after inflation is ignored. The flag is then reset, so it applies to one view
     * creation only.
     */
    internal var isReadyToReload = false
    /**
     * Guards enableActionBtn and disableActionBtn so the Save/Cancel swap and listener setup run
     * once per transition, not on every keystroke.
     */
    internal var isActionBtnVisible = false
    /**
     * Maps request keys (first_name, last_name, username, email, vacation_mode) to the latest
     * edited value. Only edited fields are present, and a repeated edit of the same field
     * overwrites its key.
     */
    var requestData : MutableMap<String, String> = mutableMapOf()
    /**
     * Tag value meaning the view's next change is a user edit and must be recorded.
     */
    internal var keyListening = "START_LISTENING"
    /**
     * Tag value meaning the view's next change comes from rebinding after recreation and must be
     * skipped, after which the view switches to listening.
     */
    private var readyToReload = "READY_TO_RELOAD"
    val toolTipPopUp: ToolTipPopUp by inject()
    internal val commonMemberFunction : CommonMemberFunction by inject()
    internal val myProgressDialog : MyProgressDialog by inject()
    private val dbUtility : DBUtility by inject()
    internal val utility: Utility by inject()
    internal val editProfileViewModel : EditProfileViewModel by viewModel()
    /**
     * A single observer instance receives the results of both the profile update and the avatar
     * nonce request, since both register it on the same requestObserver.
     */
    private val observer: Observer<Result<Any>> = EditProfileFragmentObserver(this)

    companion object {
        // Stores param2 in the arguments bundle under the key "param2", which onCreate reads back.
        // The literal key must match in both places.
        @JvmStatic
        fun newInstance(param2: String) =
                EditProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString("param2", param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPageNewlyCreated = true
        // arguments is null when the fragment was built without newInstance, which leaves param2
        // null.
        arguments?.let {
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        bindingFragmentEditProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)

        bindingFragmentEditProfileBinding.commonMemberFunction = commonMemberFunction
        myView = bindingFragmentEditProfileBinding.root

        bindingFragmentEditProfileBinding.btnSettingsCreditOpen.setOnClickListener(EditProfileFragmentClickListener(this))
        bindingFragmentEditProfileBinding.btnSettingsProSubscription.setOnClickListener(ProfileNavigateClickListener(this))

        // The host must be CollectTabbedActivity, or this cast throws ClassCastException. The
        // keyboard is hidden after the back navigation is triggered.
        bindingFragmentEditProfileBinding.ibSettingsBack.setOnClickListener {
            (requireActivity() as CollectTabbedActivity).onBackPressed()
            utility.hideKeyboard(requireActivity())
        }
        bindingFragmentEditProfileBinding.btnSettingsPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        bindingFragmentEditProfileBinding.btnSettingsTermsService.setOnClickListener(TermsClickListener(this))

        bindingFragmentEditProfileBinding.btnSettingsChangeProfile.setOnClickListener(LocationPermissionClickListener(this))
        bindingFragmentEditProfileBinding.btnSettingsChangePassword.setOnClickListener(EditPasswordClickListener(this))
        bindingFragmentEditProfileBinding.btnSettingsEditBio.setOnClickListener(EditBioClickListener(this))

        bindingFragmentEditProfileBinding.ivSettingsProfilePic.loadImageURL(
                Constants.userProfileEntityTemp.imageUrl
        )

        updateCreditsData()

        // This must run before checkFieldHasValueAndListen. That method only tags fields whose tag
        // is still null, so READY_TO_RELOAD tags set here survive it.
        if(isReadyToReload){
            setFlagReadyToReload()
            isReadyToReload = false
        }

        // Tags are settled and listeners attached here, while the profile itself is bound later in
        // onResume, so the listeners see that bind and the tags decide whether it counts as an
        // edit.
        checkFieldHasValueAndListen()
        valueChangeListeners()
        updateRequiredTextColorChange()
        return myView
    }

    private fun updateCreditsData() {
        // A null credit balance is shown as convertToNumber("0"). The value comes from the cached
        // profile and is not fetched here.
        bindingFragmentEditProfileBinding.tvSettingsCreditValue.text = utility.convertToNumber(Constants.userProfileEntityTemp.creditBalance ?: "0")
    }

    override fun onResume() {
        super.onResume()
        // Nothing is bound while the cached profile is uninitialized, so the fields keep whatever
        // text they had.
        if(Constants.isUserProfileEntityInitialized()){
            if(Constants.userProfileEntityTemp.email.contains("neonmobster", true)){
                val parent = requireActivity() as CollectTabbedActivity
                // The tooltip is only considered when the cached email contains a fixed marker
                // string (ignoring case) and the parent has not set bioChangeToolTip. It is posted
                // 500 ms later on the main looper and holds a reference to this fragment.
                if(!parent.bioChangeToolTip){
                    // Bio change tooltip is not shown
                    Handler(Looper.getMainLooper()).postDelayed(UserNameTooltipRunnable(this),500)
                }
            }
            // The profile is bound here rather than in onCreateView, so every resume reapplies the
            // cached values to the fields.
            loadDataToView(Constants.userProfileEntityTemp)
        }
    }

    internal fun verifyEmailAndNavigateToCurrentSubscription() {
        // Verified users go straight to the current subscription screen through the parent's
        // onViewUpdateRequired, which again requires a CollectTabbedActivity host.
        if(commonMemberFunction.isUserEmailVerified()){
            (requireActivity() as CollectTabbedActivity).onViewUpdateRequired(FragmentID.CURRENT_SUBSCRIPTION.fragmentId)
        }else{
            val msg = this@EditProfileFragment.getString(R.string.lbl_verify_email_short)
            val pBtnName = this@EditProfileFragment.getString(R.string.okay)
            // Unverified users get a dialog with no title, only an Okay button name, and no-op
            // jobs for both buttons.
            showWarning(
                    null,
                    R.drawable.ic_email_verify,
                    msg,
                    pBtnName,
                    null,
                    NoOpRunnable,
                    AlternateNoOpRunnable
            )
        }
    }

    /**
     * Passes everything through to utility.showGeneralDialog with the fragment's activity.
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    internal fun showWarning(title: String?, icon: Int, msg: String?, positiveBtnName: String?, negativeBtnName: String?, doPositiveJob: Runnable?, doNegativeJob: Runnable?){
        utility.showGeneralDialog(
                activity = requireActivity(),
                title = title,
                icon = icon,
                msg = msg,
                positiveBtnName = positiveBtnName,
                negativeBtnName = negativeBtnName,
                doPositiveJob = doPositiveJob,
                doNegativeJob = doNegativeJob
        )
    }

    internal fun updateRequiredTextColorChange() {
        // Each of first name, user name and email is flagged with an invalid-text prompt when its
        // cached value contains the fixed marker, ignoring case. Otherwise it gets its normal
        // label back. Last name is never flagged.
        if(Constants.userProfileEntityTemp.firstName.contains("neonmobster", true)) {
            bindingFragmentEditProfileBinding.tilSettingFirstNameInput.invalidTextAlert("Update first name", bindingFragmentEditProfileBinding.etSettingFirstName)
        } else {
            bindingFragmentEditProfileBinding.tilSettingFirstNameInput.validText(requireContext().getString(R.string.lbl_first_name), bindingFragmentEditProfileBinding.etSettingFirstName)
        }

        if(Constants.userProfileEntityTemp.userName.contains("neonmobster", true)) {
            bindingFragmentEditProfileBinding.tilSettingUserNameInput.invalidTextAlert("Update user name", bindingFragmentEditProfileBinding.etSettingUserName)
        } else {
            bindingFragmentEditProfileBinding.tilSettingUserNameInput.validText(requireContext().getString(R.string.lbl_username), bindingFragmentEditProfileBinding.etSettingUserName)
        }

        if(Constants.userProfileEntityTemp.email.contains("neonmobster", true)) {
            bindingFragmentEditProfileBinding.tilSettingEmailInput.invalidTextAlert("Update email", bindingFragmentEditProfileBinding.etSettingEmail)
        } else {
            bindingFragmentEditProfileBinding.tilSettingEmailInput.validText(requireContext().getString(R.string.lbl_email), bindingFragmentEditProfileBinding.etSettingEmail)
        }

        // The change-password button is red when the account has no usable password and uses the
        // normal text color otherwise.
        if(!Constants.userProfileEntityTemp.hasUsablePassword) {
            bindingFragmentEditProfileBinding.btnSettingsChangePassword.setTextColor(requireContext().getColor(R.color.text_red))
        }else{
            bindingFragmentEditProfileBinding.btnSettingsChangePassword.setTextColor(requireContext().getColor(R.color.color_5F5668))
        }
    }

    /**
     * Decides which fields listen from the start. A field with an empty or null cached value gets
     * START_LISTENING at once, so the first text typed into it counts as an edit. A non-empty
     * field keeps its null tag, so its first change, expected from binding its value, is skipped.
     * Example: lastName "" gets START_LISTENING, and typing "B" stores last_name = "B".
     */
    private fun checkFieldHasValueAndListen() {
        if(bindingFragmentEditProfileBinding.etSettingFirstName.tag == null){
            if(Constants.userProfileEntityTemp.firstName.isNullOrEmpty())
                bindingFragmentEditProfileBinding.etSettingFirstName.tag = keyListening
        }
        if(bindingFragmentEditProfileBinding.etSettingLastName.tag == null){
            if(Constants.userProfileEntityTemp.lastName.isNullOrEmpty())
                bindingFragmentEditProfileBinding.etSettingLastName.tag = keyListening
        }
        if(bindingFragmentEditProfileBinding.etSettingUserName.tag == null){
            if(Constants.userProfileEntityTemp.userName.isNullOrEmpty())
                bindingFragmentEditProfileBinding.etSettingUserName.tag = keyListening
        }
        if(bindingFragmentEditProfileBinding.etSettingEmail.tag == null){
            if(Constants.userProfileEntityTemp.email.isNullOrEmpty())
                bindingFragmentEditProfileBinding.etSettingEmail.tag = keyListening
        }
        // The switch listens from the start only when vacation mode is off. When it is on, the
        // first check change, expected from binding true onto the switch, is swallowed by the null
        // tag.
        if(!(Constants.userProfileEntityTemp.vacationMode)){
            bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag = keyListening
        }
    }

    /**
     * Every text field follows one rule. A null or READY_TO_RELOAD tag consumes one change and
     * moves to START_LISTENING. Under START_LISTENING each change clears the field's alert, shows
     * Save/Cancel and stores the trimmed text. Example: cached first name "Ann" is bound (null
     * becomes listening, and the change is ignored), then the user types "Anna ", which gives
     * requestData["first_name"] = "Anna".
     */
    private fun valueChangeListeners() {

        bindingFragmentEditProfileBinding.etSettingFirstName.afterTextChanged {
            when {
                bindingFragmentEditProfileBinding.etSettingFirstName.tag == null -> {
                    bindingFragmentEditProfileBinding.etSettingFirstName.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingFirstName.tag == readyToReload -> {
                    bindingFragmentEditProfileBinding.etSettingFirstName.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingFirstName.tag == keyListening -> {
                    bindingFragmentEditProfileBinding.tilSettingFirstNameInput.clearInvalidTextWithoutColorAlert(requireContext().getString(R.string.lbl_first_name), bindingFragmentEditProfileBinding.etSettingFirstName)
                    enableActionBtn()
                    // Values are stored trimmed. requestData keeps every key edited so far until
                    // it is sent or the edit is cancelled.
                    requestData["first_name"] = it.trim().toString()
                }
            }
        }

        bindingFragmentEditProfileBinding.etSettingLastName.afterTextChanged {
            when {
                bindingFragmentEditProfileBinding.etSettingLastName.tag == null -> {
                    bindingFragmentEditProfileBinding.etSettingLastName.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingLastName.tag == readyToReload -> {
                    bindingFragmentEditProfileBinding.etSettingLastName.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingLastName.tag == keyListening -> {
                    // Last name has no alert to clear, since updateRequiredTextColorChange never
                    // flags it.
                    enableActionBtn()
                    requestData["last_name"] = it.trim().toString()
                }
            }
        }

        bindingFragmentEditProfileBinding.etSettingUserName.afterTextChanged {
            when {
                bindingFragmentEditProfileBinding.etSettingUserName.tag == null -> {
                    bindingFragmentEditProfileBinding.etSettingUserName.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingUserName.tag == readyToReload -> {
                    bindingFragmentEditProfileBinding.etSettingUserName.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingUserName.tag == keyListening -> {
                    bindingFragmentEditProfileBinding.tilSettingUserNameInput.clearInvalidTextWithoutColorAlert(requireContext().getString(R.string.lbl_username), bindingFragmentEditProfileBinding.etSettingUserName)
                    enableActionBtn()
                    requestData["username"] = it.trim().toString()
                }
            }
        }

        bindingFragmentEditProfileBinding.etSettingEmail.afterTextChanged {
            when {
                bindingFragmentEditProfileBinding.etSettingEmail.tag == null -> {
                    bindingFragmentEditProfileBinding.etSettingEmail.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingEmail.tag == readyToReload -> {
                    bindingFragmentEditProfileBinding.etSettingEmail.tag = keyListening
                }
                bindingFragmentEditProfileBinding.etSettingEmail.tag == keyListening -> {
                    bindingFragmentEditProfileBinding.tilSettingEmailInput.clearInvalidTextAlert(requireContext().getString(R.string.lbl_email), bindingFragmentEditProfileBinding.etSettingEmail )
                    enableActionBtn()
                    requestData["email"] = it.trim().toString()
                }
            }
        }

        // The switch is never given READY_TO_RELOAD, so only null and START_LISTENING apply. Its
        // value is stored as the string "true" or "false".
        bindingFragmentEditProfileBinding.switchSettingsDisableTrade.setOnCheckedChangeListener { compoundButton, check ->
            when {
                bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag == null -> {
                    bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag = keyListening
                }
                bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag == keyListening -> {
                    if (check) {
                        requestData["vacation_mode"] = check.toString()
                    } else {
                        requestData["vacation_mode"] = check.toString()
                    }
                    enableActionBtn()
                }
            }
        }
    }

    /**
     * The switch is left untagged here, so after recreation its first change is governed by the
     * tag set in checkFieldHasValueAndListen.
     */
    private fun setFlagReadyToReload() {
        bindingFragmentEditProfileBinding.etSettingFirstName.tag = readyToReload
        bindingFragmentEditProfileBinding.etSettingLastName.tag = readyToReload
        bindingFragmentEditProfileBinding.etSettingUserName.tag = readyToReload
        bindingFragmentEditProfileBinding.etSettingEmail.tag = readyToReload
    }

    /**
     * Only fields whose text differs from the stored value are reset to null,
     * because only those will get a text change when the profile is rebound. Example: "Ann" edited
     * to "Anna" gets a null tag, so the rebind back to "Ann" is swallowed and the save button
     * stays hidden.
     */
    internal fun reloadPreviousData() {
        // equals with ignoreCase false means a case-only edit, such as "ann" to "Ann", also counts
        // as different and resets the tag.
        if(!Constants.userProfileEntityTemp.firstName.equals(bindingFragmentEditProfileBinding.etSettingFirstName.text.toString(), false)) {
            bindingFragmentEditProfileBinding.etSettingFirstName.tag = null
        }
        if(!Constants.userProfileEntityTemp.lastName.equals(bindingFragmentEditProfileBinding.etSettingLastName.text.toString(), false)) {
            bindingFragmentEditProfileBinding.etSettingLastName.tag = null
        }
        if(!Constants.userProfileEntityTemp.userName.equals(bindingFragmentEditProfileBinding.etSettingUserName.text.toString(), false)) {
            bindingFragmentEditProfileBinding.etSettingUserName.tag = null
        }
        if(!Constants.userProfileEntityTemp.email.equals(bindingFragmentEditProfileBinding.etSettingEmail.text.toString(), false)) {
            bindingFragmentEditProfileBinding.etSettingEmail.tag = null
        }
        // The switch is compared by its checked state against the cached vacationMode flag.
        if(Constants.userProfileEntityTemp.vacationMode != bindingFragmentEditProfileBinding.switchSettingsDisableTrade.isChecked) {
            bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag = null
        }
        // Rebinding comes last, so the tags are already reset when the cached values reach the
        // views.
        loadDataToView(Constants.userProfileEntityTemp)
    }

    private fun loadDataToView(userProfileEntity: UserProfileEntity?) {
        bindingFragmentEditProfileBinding.userProfileEntity = userProfileEntity
    }

    /**
     * The Save and Cancel listeners are set only on the hidden-to-visible transition. Save first
     * hides the buttons and the keyboard, then sends requestData.
     */
    private fun enableActionBtn() {
        if(!isActionBtnVisible) {
            isActionBtnVisible = true
            bindingFragmentEditProfileBinding.btnSettingsSave.visibility = View.VISIBLE
            bindingFragmentEditProfileBinding.ibSettingsBack.visibility = View.INVISIBLE
            bindingFragmentEditProfileBinding.ibSettingsCancel.visibility = View.VISIBLE

            bindingFragmentEditProfileBinding.btnSettingsSave.setOnClickListener{
                disableActionBtn()
                callUserDetailAPI()
            }
            bindingFragmentEditProfileBinding.ibSettingsCancel.setOnClickListener{
                closeActionView()
            }
        }
    }

    /**
     * The buttons are hidden first, then stale tags are reset and the profile is rebound. Pending
     * edits are dropped next, and the marker alerts are applied again last, because typing may
     * have cleared them.
     */
    internal fun closeActionView() {
        disableActionBtn()
        reloadPreviousData()
        requestData.clear()
        updateRequiredTextColorChange()
    }

    /**
     * The keyboard is hidden on every call, even when the buttons were already hidden.
     */
    private fun disableActionBtn() {
        if(isActionBtnVisible) {
            isActionBtnVisible = false

            bindingFragmentEditProfileBinding.btnSettingsSave.visibility = View.INVISIBLE
            bindingFragmentEditProfileBinding.ibSettingsCancel.visibility = View.INVISIBLE
            bindingFragmentEditProfileBinding.ibSettingsBack.visibility = View.VISIBLE
        }
        utility.hideKeyboard(requireActivity())
    }

    private fun callUserDetailAPI() {
        // Pairs the current requestData with the stored user id converted to a string, then
        // registers observer for the outcome.
        editProfileViewModel.setProfileUpdateRequestData(Pair(requestData, dbUtility.getUserDetails()?.user_id.toString()))
        editProfileViewModel.requestObserver.observe(viewLifecycleOwner, observer)
    }

    override fun onCaptured(uri: Uri?) {
        // runOnUiThread runs the block at once when already on the UI thread and queues it
        // otherwise. The uri is stored before the nonce request starts.
        requireActivity().runOnUiThread{
            Log.i("** Path **", uri.toString())
            this.uri = uri
            startAvatarModifyAPI()
        }
    }

    private fun startAvatarModifyAPI() {
        // The nonce request is made only when stored user details with a user id exist, but the
        // observer is registered in every case.
        val userDetails = dbUtility.getUserDetails()
        if (userDetails != null) {
            val user_id = userDetails.user_id
            if (user_id != null) {
                editProfileViewModel.setNonceRequestData(user_id.toInt())
            }
        }
        editProfileViewModel.requestObserver.observe(viewLifecycleOwner, observer)
    }

    internal fun createRequestBody(value: String): RequestBody {
        // Wraps a plain string as a request body with media type multipart/form-data.
        return value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Builds the JSON by string concatenation with auth.key, template_id, and notify_url set to
     * nonceUrl. The release template id is used when BuildFlavor.PRODUCTION.flavor equals
     * "production" and the debug one otherwise. Example: nonceUrl "n1" ends the string with
     * "notify_url": "n1"}.
     */
    fun composeAvatarRequestParam(nonceUrl : String) : String {
        val apiKey = "YOUR_AUTH_KEY"
        val templeteId = if ("production" == BuildFlavor.PRODUCTION.flavor) TemplateId.RELEASE.id else TemplateId.DEBUG.id
        return "{\"auth\":{\"key\":\"$apiKey\"},\"template_id\":\"$templeteId\", \"notify_url\": \"" + nonceUrl + "\"}"
    }

    internal fun prepareFilePart(fileUri: Uri?): MultipartBody.Part {
        val file = File(fileUri?.path)
        // create RequestBody instance from file
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("avatar", file.name, requestBody)
    }

    override fun onViewUpdateRequired(statusCode: Int?, obj: Any?) {
        // Every view update request only refreshes the credit label, and statusCode and obj are
        // ignored.
        updateCreditsData()
    }

    /**
     * Gson mapping of per-field error message lists. Every parameter has a default, so Kotlin
     * generates a no-arg constructor that Gson can use, and fields missing from the JSON keep
     * their empty lists.
     */
    data class ProfileUpdateFailureResponse(
        @SerializedName("first_name")
        val firstName : List<String> = arrayListOf(),
        @SerializedName("email")
        val email : List<String> = arrayListOf(),
        @SerializedName("username")
        val username : List<String> = arrayListOf(),
        @SerializedName("vacation_mode")
        val vacation_mode : List<String> = arrayListOf()
    )
}
