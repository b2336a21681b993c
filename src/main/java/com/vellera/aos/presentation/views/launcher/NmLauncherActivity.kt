/*
 * Decides where the app starts and runs the sign-in chain through one observer. onCreate picks one
 * start: registration auth params handed back in the intent, an email verification code taken from
 * the intent's data URI, or start(). start() shows the sign-up dialog when no access token is
 * stored and otherwise requests the current user. Each view model response arrives as a pair of
 * result and request. The observer branches on the data's type, or on the request's type, to chain
 * the steps: registration, token grant, stored tokens, device association when a push channel id
 * exists, current user, and finally the home screen.
 */
package com.vellera.aos.presentation.views.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.urbanairship.UAirship
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.login.LoginActivity
import com.vellera.aos.services.AppLaunchService
import com.vellera.aos.services.UserDetailFetchService
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.GeneralFailureResponse
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.AccessTokenAuthDataModel
import com.vellera.domain.model.RegistrationDataModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.AssociateRequestParams
import com.vellera.domain.parametermodel.EmailVerifyUserRequestParams
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams
import com.vellera.domain.parametermodel.RegistrationRequestParams
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's start: with a stored user it fetches the current user and opens the home screen;
 * without one it offers the guest sign-up (register → code grant → associate device → current
 * user) and the log in. It also finishes what LoginActivity hands back, verifies an email from a
 * verification link and passes a push landing URL on.
 */
class NmLauncherActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through Koin. Its responseObserver carries every result used below.
     */
    private val nmLauncherActivityVM: NmLauncherActivityVM by viewModel()
    private val dbUtility: DBUtility by inject()
    private val utility: Utility by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()

    /**
     * The data's type picks the next step. Results whose data matches none of the listed types are
     * told apart by the request that produced them.
     */
    private val observer = Observer<Pair<Result<Any>, Any>> { (result, request) ->
        when (result) {
            is Result.Success -> when (val data = result.data) {
                is RegistrationDataModel -> nmLauncherActivityVM.getRegistrationAuthParam(
                    RegistrationAuthRequestParams(data.code, data.redirectUri, data.grantType)
                )
                is AccessTokenAuthDataModel -> {
                    // The tokens are stored under user id 1 before the next request is made.
                    dbUtility.addUser(
                        UserDetails(
                            1L, expireIn = data.expireIn, tokenType = data.tokenType,
                            refreshToken = data.refreshToken, accessToken = data.accessToken
                        )
                    )
                    // Without an Airship push channel id, device association is skipped and the
                    // current user is requested directly.
                    val channelId = UAirship.shared()?.channel?.id
                    if (channelId != null) {
                        nmLauncherActivityVM.getAssociateDeviceParam(AssociateRequestParams(channelId))
                    } else {
                        openHome()
                    }
                }
                is UserProfileEntity -> {
                    // Saves the profile and starts the user-detail service. It then opens the home
                    // screen with the push landing URL (empty when absent) and the profile, and
                    // closes the launcher.
                    commonMemberFunction.saveUserDetailFromCollect(data)
                    startService(Intent(this, UserDetailFetchService::class.java))
                    startActivity(Intent(this, CollectTabbedActivity::class.java).apply {
                        putExtra(Constants.INTENT_KEY_PUSH_LANDING,
                            intent.getStringExtra(Constants.INTENT_KEY_PUSH_LANDING) ?: "")
                        putExtra(Constants.INTENT_KEY_USER_ENTITY, data)
                    })
                    finish()
                }
                else -> if (request is AssociateRequestParams) openHome()
                    else if (request is EmailVerifyUserRequestParams) {
                        // After a verified email, the normal start runs: sign-up dialog or current
                        // user.
                        utility.showToast("Email verified", true)
                        start()
                    }
            }
            is Result.Failure -> {
                // The throwable's message is parsed as a GeneralFailureResponse. The toast shows
                // its detail, then its error, then the raw message, whichever is found first.
                val message = result.httpError.throwable.message ?: "Something went wrong"
                val failure = utility.errorHandler(message, GeneralFailureResponse::class.java).second
                utility.showToast(failure?.detail ?: failure?.error ?: message, true)
                // A device that could not be registered for push still goes on to the home screen.
                if (request is AssociateRequestParams) openHome()
                else if (request is EmailVerifyUserRequestParams) start()
            }
            is Result.Loading -> {}
        }
    }

    /**
     * The observer is attached before any request is made, so no response is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nmLauncherActivityVM.responseObserver.observe(this, observer)
        startService(Intent(this, AppLaunchService::class.java))
        // The code is the last segment of the link's path; for example, a link ending in
        // "/verify/abc123" gives "abc123". Without a data URI it is null.
        val verificationCode = intent.data?.lastPathSegment
        // Set by LoginActivity when it hands sign-in back to the launcher.
        val googleSignIn = intent.getSerializableExtra(Constants.INTENT_KEY_LOGIN_REGISTRATION_PARAMS)
        // Handed-back auth params are checked first. A verification link is used only when none
        // are present.
        when {
            googleSignIn is RegistrationAuthRequestParams ->
                nmLauncherActivityVM.getRegistrationAuthParam(googleSignIn)
            verificationCode != null ->
                nmLauncherActivityVM.setEmailVerifyUserParam(EmailVerifyUserRequestParams(verificationCode))
            else -> start()
        }
    }

    private fun start() {
        // A missing user row or an empty access token both lead to the sign-up dialog.
        if (dbUtility.getUserDetails()?.accessToken.isNullOrEmpty()) {
            // The first choice registers a guest with the device's Android id. The second opens
            // LoginActivity and closes the launcher.
            utility.signUpInfoDialog(this, {
                nmLauncherActivityVM.getRegistrationRequestParam(
                    RegistrationRequestParams(utility.getAndroidId())
                )
            }, {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            })
        } else {
            openHome()
        }
    }

    /**
     * This only requests the current user. The home screen opens when the UserProfileEntity result
     * arrives.
     */
    private fun openHome() {
        nmLauncherActivityVM.setCurrentUserParam(CurrentUserRequestParams())
    }
}
