/*
 * Runs a login screen with three flows: email or username with password, a password reset by
 * email, and Google sign-in. Each request goes to LoginActivityVM through a setter, and every
 * result comes back through its requestObserver as a Resource. The observer sends that Resource to
 * showLoading, showError or updateSuccessText, which branch on requestTypeEnum.
 * isForgotViewEnabled switches the screen between login and reset mode, which changes both the
 * validation and the request sent. googleMailId carries the account email from the sign-in result
 * to the later registration step, so the Google flow must run in order: sign-in, then access
 * token, then registration, then the launcher.
 */
package com.vellera.aos.presentation.views.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.tasks.Task
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityLoginBinding
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.utilities.ADJEventType
import com.vellera.aos.utilities.AdjustEventManager
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.afterTextChanged
import com.vellera.aos.utilities.MyExtensions.clearError
import com.vellera.aos.utilities.MyExtensions.showError
import com.vellera.aos.utilities.Utility
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.FetchGoogleAccessTokenParams
import com.vellera.data.networking.model.GeneralFailureResponse
import com.vellera.data.networking.model.GoogleAccessTokenResponseData
import com.vellera.data.networking.model.LoginRequestParams
import com.vellera.data.networking.model.RegisterGoogleSignInParams
import com.vellera.data.networking.model.ResetPassword
import com.vellera.data.networking.model.response.AccessTokenAuthResponseModel
import com.vellera.data.networking.model.response.RegisterGoogleIdResponseModel
import com.vellera.domain.parametermodel.AssociateRequestParams
import com.vellera.domain.parametermodel.RegistrationAuthRequestParams
import com.vellera.domain.utility.enum_.RequestTypesEnum
import com.urbanairship.UAirship
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Collaborators come from Koin through inject(), and viewModel() gives a LoginActivityVM scoped to
 * this activity, so it survives configuration changes.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var activityLoginBinding: ActivityLoginBinding
    /**
     * False means login mode and true means reset mode. Only forgotView writes it; the click
     * handler and isTextAvailable read it to pick which rules and which request apply.
     */
    var isForgotViewEnabled: Boolean = false

    private val utility: Utility by inject()
    private val dbUtility: DBUtility by inject()
    private val loginActivityVM: LoginActivityVM by viewModel()

    private val commonMember: CommonMemberFunction by inject()
    private val adjustEventManager: AdjustEventManager by inject()

    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Set from the Google account in the sign-in result and read when the GOOGLE_ACCESS_TOKEN
     * success arrives. If the account has no email it stays null, and the registration step at 309
     * is then skipped.
     */
    private var googleMailId: String? = null

    /**
     * Turns each Resource status into UI work. Any status other than these three is ignored.
     */
    private val observer = Observer<Resource<Any?>> {
        when (it.status) {
            Status.SUCCESS -> updateSuccessText(it)
            Status.ERROR -> showError(it)
            Status.LOADING -> showLoading()
            else -> {}
        }
    }

    /**
     * Created in a field initializer because AndroidX requires registerForActivityResult to run
     * before the activity reaches STARTED.
     */
    private val googleSignInResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // Reading task.result on a failed task would throw, so a failure shows a toast and
            // returns first.
            if (!task.isSuccessful) {
                utility.showToast(getString(R.string.msg_google_sign_in_error), true)
                return@registerForActivityResult
            }
            val account = task.result
            this.googleMailId = account.email
            val serverAuthCode = account.serverAuthCode
            // The server auth code and the ID token are both required. If either is null, no
            // request is sent and no message is shown.
            if (serverAuthCode != null && account.idToken != null) {
                // Sends, in argument order, the redirect URI, auth code, client id, client secret,
                // grant type and ID token, all except the code and token read from string
                // resources. Success returns as GOOGLE_ACCESS_TOKEN.
                loginActivityVM.fetchGoogleAccessTokenParam(
                    FetchGoogleAccessTokenParams(
                        getString(R.string.GOOGLE_SIGN_IN_REDIRECT_URI),
                        serverAuthCode,
                        getString(R.string.GOOGLE_SIGN_IN_CLIENT_ID),
                        getString(R.string.GOOGLE_SIGN_IN_CLIENT_SECRET),
                        getString(R.string.GOOGLE_SIGN_IN_GRANT_TYPE),
                        account.idToken
                    )
                )
            }
        } else {
            // Reached when the sign-in activity returns any result code other than RESULT_OK, for
            // example when the user cancels.
            utility.showToast(getString(R.string.msg_google_sign_in_error), true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Full width but only content height, so the screen shows as a sheet over the previous
        // activity rather than filling the window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        overridePendingTransition(R.anim.bounce_center, 0)
        this.activityLoginBinding.loginactivityvm = loginActivityVM
        // Touches outside the window do not close it; the user can only leave through closeLogin
        // or a successful result.
        setFinishOnTouchOutside(false)

        // The progress indicator starts hidden until the first LOADING status.
        with(activityLoginBinding.ilLoginLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress)) {
            utility.setLinearProgressIndicatorVisibility(
                this,
                false
            )
        }

        initializeGoogleSignInClient()

        // With this activity as the lifecycle owner, updates arrive only while it is at least
        // STARTED, and the observer is removed on destroy.
        loginActivityVM.requestObserver.observe(this, observer)

        // The branches are checked in order and the first match wins. For example, in login mode
        // with username "a" and an empty password, isTextAvailable returns false, so the first
        // branch shows a validation message.
        findViewById<Button>(R.id.btn_login).setOnClickListener {

            adjustEventManager.trackEvent(ADJEventType.EMAIL_LOGIN_CLICKED)

            // isTextAvailable also resets the button state as a side effect. Here the username is
            // passed untrimmed, so a username of only spaces counts as present for this check.
            if (!isTextAvailable(
                    findViewById<TextInputEditText>(R.id.et_user_name).text.toString(),
                    findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
                ) && !isForgotViewEnabled
            ) {
                //validation login
                val strLoginValidation =
                    commonMember.loginValidation(
                        this,
                        findViewById<TextInputEditText>(R.id.et_user_name).text.toString(),
                        findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
                    )
                // The message goes to the username field when it contains "email" in any case, and
                // otherwise to the password field. This routing depends on the wording
                // loginValidation returns.
                if (strLoginValidation.contains("email", true)) {
                    findViewById<TextInputLayout>(R.id.til_username_input).showError(
                        strLoginValidation
                    )
                } else {
                    findViewById<TextInputLayout>(R.id.til_pwd_input).showError(strLoginValidation)
                }
            } else if (!isForgotViewEnabled && commonMember.isPwdLengthTooShort(
                    this,
                    findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
                ).isNotEmpty()
            ) {
                // isPwdLengthTooShort returns an empty string when the length is acceptable; it is
                // called a second time here to get the message it shows.
                findViewById<TextInputLayout>(R.id.til_pwd_input).showError(commonMember.isPwdLengthTooShort(this, findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()))

            } else if (findViewById<TextInputEditText>(R.id.et_user_name).text.toString().trim().isEmpty() && isForgotViewEnabled) {

                // In reset mode only the username field is checked, first for being empty after
                // trimming.
                findViewById<TextInputLayout>(R.id.til_username_input).showError(getString(R.string.validation_login_email_missing))

            } else if (!utility.isEmailValid(
                    findViewById<TextInputEditText>(R.id.et_user_name).text.toString().trim()
                ) && isForgotViewEnabled
            ) {
                // In reset mode the trimmed text must also pass isEmailValid, because a reset
                // needs an email, not a username.
                findViewById<TextInputLayout>(R.id.til_username_input).showError(getString(R.string.msg_invalid_email))

            } else {

                // Every check passed, so the trimmed values are sent. The view model reports the
                // result through requestObserver as RESET_PASSWORD or LOGIN.
                if (isForgotViewEnabled) {
                    loginActivityVM.setResetPasswordParam(
                        ResetPassword(
                            findViewById<TextInputEditText>(R.id.et_user_name).text.toString()
                                .trim()
                        )
                    )
                } else {
                    loginActivityVM.setLoginParam(
                        LoginRequestParams(
                            findViewById<TextInputEditText>(R.id.et_user_name).text.toString()
                                .trim(),
                            findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
                        )
                    )
                }
            }
        }

        // Typing clears the field's error and re-evaluates the button. The Boolean result is not
        // used here.
        findViewById<TextInputEditText>(R.id.et_user_name).afterTextChanged {
            findViewById<TextInputLayout>(R.id.til_username_input).clearError()
            isTextAvailable(
                findViewById<TextInputEditText>(R.id.et_user_name).text.toString().trim(),
                findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
            )
        }

        findViewById<TextInputEditText>(R.id.et_pwd).afterTextChanged {
            // Same as the username listener: clear the password error and re-evaluate the button.
            findViewById<TextInputLayout>(R.id.til_pwd_input).clearError()
            isTextAvailable(
                findViewById<TextInputEditText>(R.id.et_user_name).text.toString().trim(),
                findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
            )
        }
    }

    private fun initializeGoogleSignInClient() {
        with(activityLoginBinding.btnGoogleSignIn) {
            setSize(SignInButton.SIZE_WIDE)
            setColorScheme(SignInButton.COLOR_DARK)
        }
        // Asks for the email, an ID token and a server auth code, all for the same client id.
        // These are exactly the values the result handler needs at 93.
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.GOOGLE_SIGN_IN_CLIENT_ID))
            .requestServerAuthCode(getString(R.string.GOOGLE_SIGN_IN_CLIENT_ID))
        val gso = gsoBuilder.build()
        this.googleSignInClient = GoogleSignIn.getClient(this, gso)
        // The click is tracked before the sign-in intent is launched.
        activityLoginBinding.btnGoogleSignIn.setOnClickListener {
            adjustEventManager.trackEvent(ADJEventType.GOOGLE_LOGIN_CLICKED)
            googleSignIn()
        }
    }

    /**
     * LOADING locks the inputs and shows progress until a SUCCESS or ERROR arrives.
     */
    private fun showLoading() {
        setProgressingUpdate(true)
    }

    /**
     * Inputs are unlocked first so the user can retry. A GOOGLE_ACCESS_TOKEN error reaches the
     * else branch and shows nothing.
     */
    private fun showError(responseData: Resource<Any?>) {
        setProgressingUpdate(false)
        when (responseData.requestTypeEnum) {
            RequestTypesEnum.LOGIN -> {
                // A failed login is shown on the username field, whichever field was wrong.
                findViewById<TextInputLayout>(R.id.til_username_input).showError(getString(R.string.msg_invalid_login))
            }
            RequestTypesEnum.RESET_PASSWORD -> {
                findViewById<TextInputLayout>(R.id.til_username_input).showError(getString(R.string.msg_invalid_email))
            }

            RequestTypesEnum.ASSOCIATE_DEVICE -> {
                // This path also goes on to the launcher, because the user details were already
                // saved at 290, so a failed channel association does not block login.
                utility.showToast("Notification registration error", true)
                navigateBackToLauncherPage()
            }
            RequestTypesEnum.REGISTER_GOOGLE_SIGN_IN -> {
                // errorHandler parses the message into a pair. If the message is null, parsedError
                // is null and the generic text at 253 is shown.
                val parsedError = responseData.message?.let {
                    utility.errorHandler(it, GeneralFailureResponse::class.java)
                }

                if (parsedError != null && parsedError.first) {
                    // When parsing succeeded but the parsed error text is null, no toast is shown
                    // at all.
                    parsedError.second?.error?.let {
                        utility.showToast(it, true)
                    }
                } else {
                    utility.showToast(
                        getString(R.string.msg_google_sign_in_registration_error),
                        true
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Handles each success by request type. Apart from RESET_PASSWORD, every branch moves on to
     * another request or to the launcher.
     */
    private fun updateSuccessText(responseData: Resource<Any?>) {
        setProgressingUpdate(false)
        if (responseData.requestTypeEnum == RequestTypesEnum.LOGIN) {
            val lrd = responseData.data as AccessTokenAuthResponseModel

            // The username is read again here rather than stored at submit time. This works
            // because the fields are disabled while a request is loading. An identifier that
            // parses as an email is saved as email; anything else is saved as user_name. The row
            // id is always 1.
            val userDetails =
                if (utility.isEmailValid(findViewById<TextInputEditText>(R.id.et_user_name).text.toString().trim())) {
                    UserDetails(
                        1L,
                        email = findViewById<TextInputEditText>(R.id.et_user_name).text.toString()
                            .trim()
                    )
                } else {
                    UserDetails(
                        1L,
                        user_name = findViewById<TextInputEditText>(R.id.et_user_name).text.toString()
                            .trim()
                    )
                }
            // The token fields from the login response are copied onto the row before it is
            // stored.
            userDetails.expireIn = lrd.expireIn
            userDetails.tokenType = lrd.tokenType
            userDetails.refreshToken = lrd.refreshToken
            userDetails.accessToken = lrd.accessToken
            // Because the id is fixed at 1, the stored record stands for the single current user.
            dbUtility.addUser(userDetails)

            // Associate the Urban Airship channel with the logged-in user
            val shared = UAirship.shared()
            val channel = shared?.channel
            val channelId = channel?.id
            // Without a channel id, no association request is sent and the launcher is opened
            // directly.
            if (channelId != null) {
                // A successful association returns as ASSOCIATE_DEVICE and opens the launcher at
                // 304.
                loginActivityVM.getAssociateDeviceParam(AssociateRequestParams(channelId))
            } else {
                navigateBackToLauncherPage()
            }
        } else if (responseData.requestTypeEnum == RequestTypesEnum.ASSOCIATE_DEVICE) {
            // Success goes to the launcher with the login target, because no registration params
            // are passed.
            navigateBackToLauncherPage()
        } else if (responseData.requestTypeEnum == RequestTypesEnum.RESET_PASSWORD) {
            // The screen stays in reset mode after the toast; the user returns through forgotView.
            utility.showToast("Check mail", true)
        } else if (responseData.requestTypeEnum == RequestTypesEnum.GOOGLE_ACCESS_TOKEN) {
            val accessTokenData = responseData.data as GoogleAccessTokenResponseData
            // If no email was captured at sign-in, the chain stops here and shows nothing.
            this.googleMailId?.let {
                registerGoogleSignIn(
                    it,
                    accessTokenData.accessToken
                )
            }
        } else if (responseData.requestTypeEnum == RequestTypesEnum.REGISTER_GOOGLE_SIGN_IN) {
            val data = responseData.data as RegisterGoogleIdResponseModel
            // The code, redirect URI and grant type from the registration response are packed for
            // the launcher. Passing non-null params also selects the Google sign-in target at 346.
            val params = RegistrationAuthRequestParams(
                data.code, data.redirectUri, data.grantType
            )
            navigateBackToLauncherPage(params)
        }
    }

    private fun googleSignIn() {
        val signInIntent: Intent = googleSignInClient.signInIntent
        // The result is handled by googleSignInResultLauncher above.
        googleSignInResultLauncher.launch(signInIntent)

    }

    private fun registerGoogleSignIn(email: String, googleAccessToken: String) {
        // Success returns as REGISTER_GOOGLE_SIGN_IN. Failure is shown through the parsed error
        // path at 243.
        loginActivityVM.getGoogleSignInParam(
            RegisterGoogleSignInParams(
                googleAccessToken,
                email,
                "YOUR_CLIENT_ID"
            )
        )
    }

    fun closeLogin(v: View) {
        adjustEventManager.trackEvent(ADJEventType.CLOSE_LOGIN_CLICKED)
        // This finish call plays the exit animation set in the overridden finish.
        finish()
    }

    private fun navigateBackToLauncherPage(registrationAuthRequestParams: RegistrationAuthRequestParams? = null) {
        // The presence of params chooses the target. With params it is
        // INTENT_ACTIVITY_GOOGLE_SIGN_IN; with the default null it is INTENT_ACTIVITY_LOGIN.
        val intentActivity = if (registrationAuthRequestParams != null) {
            Constants.INTENT_ACTIVITY_GOOGLE_SIGN_IN
        } else {
            Constants.INTENT_ACTIVITY_LOGIN
        }
        val intent = Intent(this, NmLauncherActivity::class.java).apply {
            putExtra(
                Constants.INTENT_NAVIGATION_TARGET,
                intentActivity
            )
            // The params extra is put even when it is null, so the launcher should treat a missing
            // value as email login.
            putExtra(
                Constants.INTENT_KEY_LOGIN_REGISTRATION_PARAMS,
                registrationAuthRequestParams
            )
        }
        startActivity(intent)

        // Finishing removes this screen from the back stack, so Back from the launcher does not
        // return to it.
        finish()
    }

    fun forgotView(v: View) {
        // The tag on the password section records the mode: text "true" means it is shown, so this
        // call switches to reset mode. The else branch switches back.
        if (findViewById<FrameLayout>(R.id.ll_pwd_section).tag.toString().toBoolean()) {
            findViewById<FrameLayout>(R.id.ll_pwd_section).tag = false
            findViewById<FrameLayout>(R.id.ll_pwd_section).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_other_login_divider).visibility = View.GONE
            findViewById<ImageButton>(R.id.ib_login_close).visibility = View.GONE
            findViewById<SignInButton>(R.id.btn_google_sign_in).visibility = View.GONE
            // In reset mode the back button replaces the close button. The back button is hidden
            // with INVISIBLE, so it keeps its space, while the other views use GONE.
            findViewById<ImageButton>(R.id.ib_login_back).visibility = View.VISIBLE

            isForgotViewEnabled = true
            findViewById<TextInputLayout>(R.id.til_username_input).hint =
                resources.getString(
                    R.string.lbl_email
                )
            findViewById<TextView>(R.id.tv_title).text =
                resources.getString(
                    R.string.lbl_forgot_password
                )
        } else {
            // Restores login mode: the password field, the divider, Google sign-in and the close
            // button come back, along with the login hint and title.
            findViewById<FrameLayout>(R.id.ll_pwd_section).tag = true
            findViewById<FrameLayout>(R.id.ll_pwd_section).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_other_login_divider).visibility =
                View.VISIBLE
            findViewById<SignInButton>(R.id.btn_google_sign_in).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.ib_login_close).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.ib_login_back).visibility = View.INVISIBLE
            isForgotViewEnabled = false
            findViewById<TextInputLayout>(R.id.til_username_input).hint = resources.getString(
                R.string.lbl_email_username
            )
            findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.lbl_log_in)
        }
        isTextAvailable(
            findViewById<TextInputEditText>(R.id.et_user_name).text.toString().trim(),
            findViewById<TextInputEditText>(R.id.et_pwd).text.toString().trim()
        )
    }

    /**
     * Locks the inputs while a request runs. updateSuccessText relies on this when it reads the
     * username again after login succeeds.
     */
    private fun setProgressingUpdate(setProgress: Boolean) {
        if (setProgress) {
            findViewById<View>(R.id.il_login_linear_pb).visibility =
                if (setProgress) View.VISIBLE else View.GONE
            findViewById<TextInputEditText>(R.id.et_user_name).isEnabled = false
            findViewById<TextInputEditText>(R.id.et_pwd).isEnabled = false
            findViewById<Button>(R.id.btn_login).isEnabled = false
            findViewById<ImageButton>(R.id.ib_login_close).isEnabled = false
            findViewById<Button>(R.id.btn_login_forgot).isEnabled = false
            // The container visibility and the indicator are set separately, so both must follow
            // setProgress.
            with(activityLoginBinding.ilLoginLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress)) {
                utility.setLinearProgressIndicatorVisibility(
                    this,
                    setProgress
                )
            }
        } else {
            findViewById<View>(R.id.il_login_linear_pb).visibility =
                if (setProgress) View.VISIBLE else View.GONE
            // All five controls are re-enabled without checking field content. The next text
            // change calls isTextAvailable, which sets the login button again.
            findViewById<TextInputEditText>(R.id.et_user_name).isEnabled = true
            findViewById<TextInputEditText>(R.id.et_pwd).isEnabled = true
            findViewById<Button>(R.id.btn_login).isEnabled = true
            findViewById<ImageButton>(R.id.ib_login_close).isEnabled = true
            findViewById<Button>(R.id.btn_login_forgot).isEnabled = true
            with(activityLoginBinding.ilLoginLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress)) {
                utility.setLinearProgressIndicatorVisibility(
                    this,
                    setProgress
                )
            }
        }
    }

    // Enable/disable - Login Button
    fun isTextAvailable(strUserName: String, strPwd: String): Boolean {
        // Reset mode needs only a username; login mode needs both a username and a password.
        if ((isForgotViewEnabled && strUserName.isNotEmpty()) || (!isForgotViewEnabled && strUserName.isNotEmpty() && strPwd.isNotEmpty())) {
            findViewById<Button>(R.id.btn_login).alpha = 1.0f
            findViewById<Button>(R.id.btn_login).setTextColor(resources.getColor(R.color.text_white))
            findViewById<Button>(R.id.btn_login).isEnabled = true
        } else {
            // An incomplete form dims the button to 0.8 alpha, greys its text and disables it.
            findViewById<Button>(R.id.btn_login).alpha = 0.8f
            findViewById<Button>(R.id.btn_login).setTextColor(resources.getColor(R.color.color_D6D6D6))
            findViewById<Button>(R.id.btn_login).isEnabled = false
        }
        // Returns the state just set, so callers can branch on it.
        return findViewById<Button>(R.id.btn_login).isEnabled
    }

    override fun finish() {
        super.finish()
        // Runs on every finish of this activity, including after navigation and closeLogin, so
        // each exit uses the same transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.bounce_center_exit)
    }

}
