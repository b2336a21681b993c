/*
 * A screen that edits either the signed-in user's password or bio, chosen by a string argument
 * compared against EditProfileType values. onCreateView shows the matching input group, fills it
 * from the shared profile in Constants.userProfileEntityTemp, wires text listeners and subscribes
 * to the view model's requestObserver. The save button runs local checks and hands a field map
 * plus a user-id param to the view model. The observer then reacts to Loading, Success and
 * Failure, updating the shared profile and navigating back on success. isPasswordMatches is shared
 * between validation and the text listeners, so a mismatch message can be cleared from both
 * password fields once either one is edited.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.annotations.SerializedName
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentProfileEditDetailsBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.trade.TradeDetailListMainDialogActivity
import com.vellera.aos.presentation.views.trade.TradeDialogData
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileDetailsViewModel
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.afterTextChanged
import com.vellera.aos.utilities.MyExtensions.clearHelperText
import com.vellera.aos.utilities.MyExtensions.showHelperText
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.EditProfileType
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.ProfileBioParam
import com.vellera.domain.parametermodel.ProfilePasswordParam
import com.vellera.domain.utility.session.SessionConstant
import org.koin.android.ext.android.inject
import java.util.LinkedHashMap

/**
 * Bundle key for the edit mode; newInstance and onCreate write and read the same text as a
 * literal, so all three must stay equal.
 */
private const val EDIT_PROFILE_TYPE  = "edit_profile_type"

class EditProfileDetailsFragment : Fragment() {

    /**
     * Stays null when no argument was given; then neither mode branch runs and pressing save sends
     * nothing.
     */
    private var editProfileType: String? = null
    private lateinit var binding: FragmentProfileEditDetailsBinding
    /**
     * Null means no mismatch message is on screen, false means both mismatch messages are shown,
     * true means the last save attempt found the two new passwords equal.
     */
    private var isPasswordMatches: Boolean? = null

    private val myProgressDialog: MyProgressDialog by inject()
    private val dbUtility: DBUtility by inject()
    private val utility: Utility by inject()
    private val editProfileDetailsViewModel: EditProfileDetailsViewModel by inject()

    companion object {
        @JvmStatic
        fun newInstance(profileType: String) = EditProfileDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("edit_profile_type", profileType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            editProfileType = it.getString("edit_profile_type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_edit_details,
            container,
            false
        )

        // Both modes read their starting state from this shared profile, so it must be set before
        // this fragment is created.
        binding.userProfileEntity = Constants.userProfileEntityTemp

        binding.ibSettingsEditBack.setOnClickListener { backNavigation() }
        if (editProfileType == EditProfileType.CHANGE_PASSWORD.type) {

            // The current-password field appears only for accounts that already have a usable
            // password; otherwise the user sets a new one without giving an old one.
            if (Constants.userProfileEntityTemp.hasUsablePassword) {
                binding.llSettingEditCurrentPwd.visibility = View.VISIBLE
            }

            binding.llSettingEditNewPwd.visibility = View.VISIBLE
            binding.llSettingEditRePwd.visibility = View.VISIBLE
            binding.tvSettingsEditTitle.text = requireContext().getString(R.string.lbl_change_password)

            // Clear the helper errors as the user types
            binding.etSettingEditCurrentPwd.afterTextChanged {
                binding.tilSettingEditCurrentPwdInput.clearHelperText()
            }
            // After a mismatch was shown, editing either new or confirm field also clears the
            // other field's message, and resetting to null keeps later keystrokes from clearing it
            // again.
            binding.etSettingEditNewPwd.afterTextChanged {
                isPasswordMatches?.let {
                    if (!it) {
                        binding.tilSettingEditRePwdInput.clearHelperText()
                        isPasswordMatches = null
                    }
                }
                binding.tilSettingEditNewPwdInput.clearHelperText()
            }
            binding.etSettingEditRePwd.afterTextChanged {
                isPasswordMatches?.let {
                    if (!it) {
                        binding.tilSettingEditNewPwdInput.clearHelperText()
                        isPasswordMatches = null
                    }
                }
                binding.tilSettingEditRePwdInput.clearHelperText()
            }

        } else if (editProfileType == EditProfileType.EDIT_BIO.type) {

            // Seeds the counter from the stored bio so it is correct before the user types.
            setRemainingTextCount(Constants.userProfileEntityTemp.bio)
            binding.llSettingEditBio.visibility = View.VISIBLE
            binding.tvSettingsEditTitle.text = requireContext().getString(R.string.lbl_edit_your_bio)

            binding.etSettingEditBio.afterTextChanged {
                setRemainingTextCount(it)
            }
        }

        binding.btnSettingsEditSave.setOnClickListener {
            updateUserDetail()
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        editProfileDetailsViewModel.requestObserver.observe(viewLifecycleOwner, observer)
        updateHeader()

        return binding.root
    }


    private fun updateUserDetail() {
        if (editProfileType == EditProfileType.CHANGE_PASSWORD.type) {
            // The list mirrors the fields made visible in onCreateView, so only shown fields are
            // checked.
            val pwdInputList: MutableList<Pair<TextInputLayout, TextInputEditText>> =
                if (Constants.userProfileEntityTemp?.hasUsablePassword == true) {
                    mutableListOf(
                        Pair(binding.tilSettingEditCurrentPwdInput, binding.etSettingEditCurrentPwd),
                        Pair(binding.tilSettingEditNewPwdInput, binding.etSettingEditNewPwd),
                        Pair(binding.tilSettingEditRePwdInput, binding.etSettingEditRePwd)
                    )
                } else {
                    mutableListOf(
                        Pair(binding.tilSettingEditNewPwdInput, binding.etSettingEditNewPwd),
                        Pair(binding.tilSettingEditRePwdInput, binding.etSettingEditRePwd))
                }

            /** Check password matches */
            isPasswordMatches = isPwdMatches()

            //Check password text field is empty or not.
            val isPwdTextEmpty = isPwdTextFieldEmpty(pwdInputList)

            // A request is sent only when every checked field has more than 3 characters and the
            // new and confirm texts are equal.
            if (!isPwdTextEmpty) {
                // Non-null here because isPwdMatches just assigned it.
                if (isPasswordMatches!!) {
                    val pwsMap = LinkedHashMap<String, String>()

                    // The key names match the server fields; password_current is also the field
                    // read back in PasswordFailureResponse.
                    if (Constants.userProfileEntityTemp?.hasUsablePassword == true)
                        pwsMap["password_current"] =
                            binding.etSettingEditCurrentPwd.text?.trim().toString()

                    // Values are trimmed before sending, while isPwdMatches compared the untrimmed
                    // text.
                    pwsMap["password"] = binding.etSettingEditNewPwd.text?.trim().toString()
                    pwsMap["password_confirm"] =
                        binding.etSettingEditRePwd.text?.trim().toString()
                    // If getUserDetails() returns null, the safe call yields null and toString
                    // turns it into the text "null".
                    editProfileDetailsViewModel.setPasswordUpdateRequestData(
                        Pair(
                            pwsMap,
                            ProfilePasswordParam(dbUtility.getUserDetails()?.user_id.toString())
                        )
                    )
                }
            }
        } else if (editProfileType == EditProfileType.EDIT_BIO.type) {
            // Sends the trimmed bio; the response arrives as a UserProfileEntity in the observer.
            val bioMap = LinkedHashMap<String, String>()
            bioMap["bio"] = binding.etSettingEditBio.text?.trim().toString()
            editProfileDetailsViewModel.setBioUpdateRequestData(
                Pair(
                    bioMap,
                    ProfileBioParam(dbUtility.getUserDetails()?.user_id.toString())
                )
            )
        }
    }


    /**
     * Hides the keyboard first; only the three listed host activities get a back press, any other
     * host stays on this screen.
     */
    private fun backNavigation() {
        utility.hideKeyboard(requireActivity())

        when (val activity = requireActivity()) {
            is CollectTabbedActivity -> activity.onBackPressed()
            is TradeDetailListMainDialogActivity -> activity.onBackPressed()
            is TradeMainDialogActivity -> activity.onBackPressed()
        }
    }

    /** Update header */
    private fun updateHeader() {
        // Asks the two trade dialog hosts to hide their own header, since this layout carries its
        // own title and back button.
        val headerData = TradeDialogData()
        headerData.hideHeaderView = true

        when (val activity = requireActivity()) {
            is TradeDetailListMainDialogActivity -> activity.onViewUpdate(headerData)
            is TradeMainDialogActivity -> activity.onViewUpdate(headerData)
        }
    }

    /**
     * Returns true if any field is empty or has 3 characters or fewer; the loop does not stop
     * early, so every failing field gets its own message. For example "abc" shows the too-short
     * message while "abcd" passes; length is counted on untrimmed text.
     */
    private fun isPwdTextFieldEmpty(textInputList: MutableList<Pair<TextInputLayout, TextInputEditText>>): Boolean {
        var isAnyFieldEmpty = false
        for (pair in textInputList) {
            when {
                pair.second.text.toString().isNotEmpty() ->
                    if (pair.second.text.toString().length > 3) {
                    } else {
                        if (!isAnyFieldEmpty) isAnyFieldEmpty = true
                        pair.first.showHelperText(
                            requireContext().getString(R.string.msg_password_short)
                        )
                    }
                else -> {
                    if (!isAnyFieldEmpty) isAnyFieldEmpty = true
                    pair.first.showHelperText(
                        requireContext().getString(R.string.msg_please_enter_password)
                    )
                }
            }
        }
        return isAnyFieldEmpty
    }

    /**
     * Compares the raw texts and, on a mismatch, puts the same message under both new and confirm
     * fields.
     */
    private fun isPwdMatches(): Boolean {
        var isMatches = true
        if (binding.etSettingEditNewPwd.text.toString() != binding.etSettingEditRePwd.text.toString()) {
            isMatches = false
            binding.tilSettingEditNewPwdInput.showHelperText(
                requireContext().getString(R.string.msg_password_must_match)
            )
            binding.tilSettingEditRePwdInput.showHelperText(
                requireContext().getString(R.string.msg_password_must_match)
            )
        }
        return isMatches
    }

    @SuppressLint("SetTextI18n")
    private fun setRemainingTextCount(typedText: String) {
        val typedTextLength = typedText.length
        val maxTextLength = 1200

        if (typedTextLength > 0) {

            if (typedTextLength >= maxTextLength) {
                utility.showSnackBar(
                    requireContext(),
                    "Can't be added more than 1200 character",
                    SnackBarEnum.WARNING
                )
            }

            val remainingCount =
                1200 - typedTextLength
            binding.tvSettingsEditBioCharCount.text =
                remainingCount.toString()
        } else {
            // Empty text shows the full 1200.
            binding.tvSettingsEditBioCharCount.text =
                1200.toString()
        }
    }

    /**
     * Loading shows a modal progress dialog; both Success and Failure dismiss it before doing
     * anything else.
     */
    private val observer = Observer<Result<Any?>> { result ->
        when (result) {
            is Result.Loading -> {
                myProgressDialog.progressDialog(
                    requireActivity(),
                    "Saving..",
                    true,
                    ProgressBarType.DEFAULT
                )
            }
            is Result.Success<*> -> {
                //Handle the success case when you get the success reports from the API
                myProgressDialog.dismissDialog()
                // A GeneralModel result marks the account as having a usable password, so
                // reopening the password screen shows the current-password field. A
                // UserProfileEntity replaces the shared profile and copies its bio into
                // SessionConstant.UPDATED_BIO for other screens.
                when (result.data) {
                    is GeneralModel -> {
                        Constants.userProfileEntityTemp.hasUsablePassword = true
                        utility.showToast("Password has been changed!", false)
                    }
                    is UserProfileEntity -> {
                        Constants.userProfileEntityTemp = result.data as UserProfileEntity
                        SessionConstant.UPDATED_BIO = Constants.userProfileEntityTemp.bio
                        utility.showToast("Saved!", false)
                    }
                }
                // Runs after every success, including data of any other type, which gets no toast.
                backNavigation()
            }
            is Result.Failure -> {
                //Handle the case when the request fails.
                myProgressDialog.dismissDialog()

                // The throwable's message is passed to errorHandler as the error body; a null
                // message leaves errorResponse null and falls to the plain toast branch.
                val errorResponse =
                    result.httpError.throwable.message?.let { errorBody ->
                        utility.errorHandler(errorBody, PasswordFailureResponse::class.java)
                    }
                when {
                    // The code treats first == true as meaning second holds a parsed
                    // PasswordFailureResponse.
                    errorResponse?.first == true -> {
                        val data = errorResponse.second!! as PasswordFailureResponse
                        // Only the first server message is shown under the current-password field;
                        // an empty list falls back to toasting the raw message.
                        if (data.passwordCurrentError.isNotEmpty()) {
                            binding.tilSettingEditCurrentPwdInput.showHelperText(
                                data.passwordCurrentError[0]
                            )
                        } else {
                            result.httpError.throwable.message?.let { utility.showToast(it, false) }
                        }
                    }
                    else -> {
                        result.httpError.throwable.message?.let { utility.showToast(it, false) }
                    }
                }
            }
        }
    }

    /**
     * Maps the password_current array of the error body; the default empty list makes an absent
     * field read as no current-password error.
     */
    data class PasswordFailureResponse(
        @SerializedName("password_current")
        val passwordCurrentError: List<String> = arrayListOf()
    )

}
