/*
 * Turns each Result from the edit profile view model into updates on the fragment it holds. While
 * a result is loading, it shows a progress dialog. On success, it branches on the runtime type of
 * the data. A NonceUrlModel queues the avatar upload through setAvatarUploadRequestData, and an
 * AvatarUploadModel shows the new picture. On failure, it closes the dialog and either maps server
 * field errors onto the form or restores the previous data.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.data.networking.ServerSetting
import android.util.Log
import androidx.lifecycle.Observer
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.loadImageURI
import com.vellera.aos.utilities.MyExtensions.reset
import com.vellera.aos.utilities.MyExtensions.showProfileError
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.AvatarUploadModel
import com.vellera.domain.model.NonceUrlModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AvatarUploadParam

/**
 * T is not checked; each branch tests the runtime type of result.data, so one class can observe
 * any Result stream.
 */
internal class EditProfileFragmentObserver<T>(
    internal val fragment: EditProfileFragment
) :
    Observer<Result<T>> {
    override fun onChanged(result: Result<T>) {
        when (result) {
            is Result.Loading -> {
                // A Pair payload is labelled as saving; any other payload, including null, is
                // labelled as uploading.
                val msg = if (result.data is Pair<*, *>) "Saving.." else "Uploading.."

                // Repeated Loading emissions reuse the open dialog instead of stacking a second
                // one.
                if (!fragment.myProgressDialog.isDialogShowing()) {
                    fragment.myProgressDialog.progressDialog(
                        fragment.requireActivity(),
                        msg,
                        true,
                        ProgressBarType.DEFAULT
                    )
                }
            }
            is Result.Success -> {
                // Runs for every success. A data type not matched below gets only this step, and
                // any open dialog stays open.
                fragment.utility.hideKeyboard(fragment.requireActivity())
                when (result.data) {
                    is UserProfileEntity -> {
                        fragment.myProgressDialog.dismissDialog()
                        // requestData is cleared only on this branch; the failure branch does not
                        // touch it directly.
                        fragment.requestData.clear()
                        Constants.userProfileEntityTemp = result.data as UserProfileEntity
                        fragment.commonMemberFunction.saveUserDetailFromCollect(result.data as UserProfileEntity)

                        fragment.updateRequiredTextColorChange()

                        fragment.utility.showToast(
                            "Saved!",
                            false
                        )
                    }
                    is NonceUrlModel -> {
                        Log.i("** Avatar - nonce **", (result.data as NonceUrlModel).nonceUrl)
                        val nonceUrl = (result.data as NonceUrlModel).nonceUrl
                        // There is no dismiss here, so an open dialog stays up while the upload
                        // request is handed to the view model. The request holds
                        // ServerSetting.baseUrl plus assemblies, the file part of fragment.uri and
                        // the parameters composed from the nonce URL.
                        fragment.editProfileViewModel.setAvatarUploadRequestData(
                            AvatarUploadParam(
                                ServerSetting.baseUrl + "assemblies",
                                fragment.prepareFilePart(fragment.uri),
                                fragment.createRequestBody(fragment.composeAvatarRequestParam(nonceUrl))
                            )
                        )
                    }
                    is AvatarUploadModel -> {
                        // The picture is loaded from the local fragment.uri, not from anything in
                        // the response.
                        fragment.bindingFragmentEditProfileBinding.ivSettingsProfilePic.loadImageURI(
                            fragment.uri
                        )
                        fragment.utility.showToast(
                            "Avatar updated!",
                            false
                        )
                        Log.i("** Avatar - upload **", (result.data as AvatarUploadModel).message)
                        // The dialog is closed as soon as the upload succeeds.
                        fragment.myProgressDialog.dismissDialog()
                    }
                }
            }
            is Result.Failure -> {
                fragment.myProgressDialog.dismissDialog()
                // This is null when the throwable has no message. Otherwise it is errorHandler's
                // pair, and a true first value makes the second value be cast to
                // ProfileUpdateFailureResponse below.
                val errorMessage = result.httpError.throwable.message?.let {
                    fragment.utility.errorHandler(
                        it,
                        EditProfileFragment.ProfileUpdateFailureResponse::class.java
                    )
                }
                if (errorMessage != null && errorMessage.first) {
                    val response = errorMessage.second as EditProfileFragment.ProfileUpdateFailureResponse
                    // Each field list is checked on its own, and only its first message is shown.
                    // For example, firstName = ["too short"] with empty username and email lists
                    // marks only the first-name input.
                    if (response.firstName.isNotEmpty()) {
                        fragment.bindingFragmentEditProfileBinding.tilSettingFirstNameInput.showProfileError(
                            response.firstName[0]
                        )
                    }
                    if (response.username.isNotEmpty()) {
                        fragment.bindingFragmentEditProfileBinding.tilSettingUserNameInput.showProfileError(
                            response.username[0]
                        )

                    }
                    if (response.email.isNotEmpty()) {
                        fragment.bindingFragmentEditProfileBinding.tilSettingEmailInput.showProfileError(
                            response.email[0]
                        )

                    }
                    // A vacation_mode error has no text input to mark, so it is shown as a toast
                    // and the trade switch goes through reset().
                    if (response.vacation_mode.isNotEmpty()) {
                        fragment.utility.showToast(
                            response.vacation_mode[0],
                            false
                        )
                        // Detach the listening tag while resetting so the reset isn't handled as a user change
                        fragment.bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag =
                            null
                        fragment.bindingFragmentEditProfileBinding.switchSettingsDisableTrade.reset()
                        // Putting keyListening back after reset() returns the switch to its
                        // listening tag.
                        fragment.bindingFragmentEditProfileBinding.switchSettingsDisableTrade.tag =
                            fragment.keyListening
                    }
                } else {
                    // A failure that was not parsed, or that has no message, rolls the form back
                    // through reloadPreviousData, then shows the raw message if one exists.
                    fragment.reloadPreviousData()
                    result.httpError.throwable.message?.let { message ->
                        fragment.utility.showToast(
                            message,
                            false
                        )
                    }
                }
            }
        }

    }
}
