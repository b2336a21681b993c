/*
 * Robolectric tests of the login screen: username and password login, the field checks, Google
 * sign-in and its failures, and the forgot-password flow. Accounts are prepared on the server by
 * account, which deletes the locally stored user so the app starts signed out. openLogin reaches
 * LoginActivity by cancelling the launcher's first dialog. A successful login does not open home
 * directly: it restarts the launcher with a navigation target, which homeUser follows to the home
 * screen. Errors are read from the input layouts' hints and from toasts.
 */
package com.vellera.aos.presentation.views.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInActivity
import com.google.android.gms.common.SignInButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.urbanairship.UAirship
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.UserProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : AppTest() {

    @Test
    fun userLogsInWithUsernameAndPasswordAndReachesTheHomeScreen() {
        val account = account()
        val login = openLogin()
        login.type(R.id.et_user_name, account.get("username").asString)
        login.type(R.id.et_pwd, PASSWORD)
        login.findViewById<Button>(R.id.btn_login).performClick()

        // A successful login hands back to the launcher rather than to home, with an extra naming
        // the login as where the user came from.
        val back = nextStarted(login)
        assertEquals(NmLauncherActivity::class.java.name, back.component!!.className)
        assertEquals(Constants.INTENT_ACTIVITY_LOGIN, back.getStringExtra(Constants.INTENT_NAVIGATION_TARGET))
        val user = homeUser(back)
        assertEquals(account.get("id").asInt, user.id)
        // account had deleted the local user, so finding the username stored again shows the login
        // saved it.
        assertEquals(account.get("username").asString, inject<DBUtility>().getUserDetails()!!.user_name)
        assertTrue((serverUser(user.id, "devices") as Set<*>).contains(UAirship.shared()!!.channel.id))
    }

    @Test
    fun loginChecksShowOnTheirFields() {
        val account = account()
        val login = openLogin()
        val username = login.findViewById<TextInputLayout>(R.id.til_username_input)
        val password = login.findViewById<TextInputLayout>(R.id.til_pwd_input)

        login.findViewById<Button>(R.id.btn_login).performClick()
        // Errors replace the field's hint text. The normal hint returns once the field holds text,
        // as the next assertion checks.
        assertEquals("Please enter your email or username.", username.hint.toString())

        login.type(R.id.et_user_name, account.get("username").asString)
        assertEquals("Email or Username", username.hint.toString())
        // abc is 3 characters long, one short of the minimum the expected message states.
        login.type(R.id.et_pwd, "abc")
        login.findViewById<Button>(R.id.btn_login).performClick()
        assertEquals("Password must be at least 4 characters.", password.hint.toString())

        login.type(R.id.et_pwd, "wrong-password")
        login.findViewById<Button>(R.id.btn_login).performClick()
        // Unlike the checks above, this error is waited for, and no activity may be started
        // afterwards.
        waitFor { username.hint.toString() == "Invalid username or password." }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun userSignsInWithGoogleAndReachesTheHomeScreen() {
        val login = openLogin()
        // The address is added as a device account before the Google screen is set up, so that
        // screen has an account to return.
        signInWithGoogle(login, "ann.g@example.com")

        val back = nextStarted(login)
        assertEquals(Constants.INTENT_ACTIVITY_GOOGLE_SIGN_IN, back.getStringExtra(Constants.INTENT_NAVIGATION_TARGET))
        val user = homeUser(back)
        assertEquals("ann.g@example.com", user.email)
    }

    @Test
    fun googleSignInErrorsShowAsToasts() {
        val login = openLogin()
        // With no device account added, the failure toast is already there without waiting.
        signInWithGoogle(login)
        assertEquals("Google sign-in failed. Please try again.", ShadowToast.getTextOfLatestToast())

        // An account name that is not an email gets through the Google step but is refused
        // afterwards, so its toast is waited for.
        signInWithGoogle(login, "no-address")
        waitFor { ShadowToast.getTextOfLatestToast() == "A valid email is required." }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun forgotPasswordMailsAResetOrShowsTheRefusal() {
        // The email set here is the one the reset request must find on the server.
        val account = account("reset.me@example.com")
        val login = openLogin()
        // a short password typed before, now in the hidden field, does not hold the reset back
        login.type(R.id.et_pwd, "abc")
        // Forgot password reuses the login screen: the title changes and the login button then
        // submits the reset request.
        login.findViewById<Button>(R.id.btn_login_forgot).performClick()
        assertEquals("Forgot Password?", login.findViewById<TextView>(R.id.tv_title).text.toString())

        // An address with no account behind it is refused with the invalid-email hint.
        login.type(R.id.et_user_name, "nobody@example.com")
        login.findViewById<Button>(R.id.btn_login).performClick()
        val username = login.findViewById<TextInputLayout>(R.id.til_username_input)
        waitFor { username.hint.toString() == "Please enter a valid email address." }

        login.type(R.id.et_user_name, "reset.me@example.com")
        login.findViewById<Button>(R.id.btn_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Check mail" }
        // A reset token on the server's user record shows the reset was issued.
        assertTrue(serverUser(account.get("id").asInt, "resetToken") != null)
    }

    /** The Google button, and the sign-in screen's answer handed back to the log in. */
    private fun signInWithGoogle(login: LoginActivity, deviceAccount: String? = null) {
        login.findViewById<SignInButton>(R.id.btn_google_sign_in).performClick()
        // The Google request intent is taken from the started queue and handed to a
        // GoogleSignInActivity. That activity's result code and intent are then fed back to the
        // login with receiveResult.
        val request = shadowOf(login).nextStartedActivity
        val screen = Robolectric.buildActivity(GoogleSignInActivity::class.java, request)
        // Each activity context has an account manager of its own under Robolectric.
        deviceAccount?.let { AccountManager.get(screen.get()).addAccountExplicitly(Account(it, "com.google"), null, null) }
        val google = screen.setup().get()
        shadowOf(login).receiveResult(request, shadowOf(google).resultCode, shadowOf(google).resultIntent)
    }

    /** A guest account with a password (and an email), not stored in the app. */
    private fun account(email: String? = null): JsonObject {
        val token = signIn()
        val id = get("api/user/current/", token).get("id").asInt
        // The password is set with a matching confirmation; it is the PASSWORD the tests later
        // type.
        post("api/accounts/$id/password/", mapOf("password" to PASSWORD, "password_confirm" to PASSWORD), token)
        email?.let { patch("api/accounts/$id/", mapOf("email" to it), token) }
        // Removing the local user leaves the account only on the server, so the launcher starts
        // without a stored user, as openLogin needs.
        inject<DBUtility>().deleteUserDetail()
        // The user is read again after the changes, so the returned JSON holds the current
        // username and email.
        return get("api/user/current/", token)
    }

    /** The launcher's sign-up dialog dismissed: the log in opens. */
    private fun openLogin(): LoginActivity {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        // Cancelling the dialog, rather than tapping its get-started button as sign-up does, makes
        // the launcher start LoginActivity.
        ShadowDialog.getLatestDialog().cancel()
        val intent = nextStarted(launcher)
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The login is built from the launcher's own intent, so it gets the same extras.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** The launcher started with [intent] goes on to the home screen; the user it opens with. */
    private fun homeUser(intent: Intent): UserProfileEntity {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java, intent).setup().get()
        val home = nextStarted(launcher)
        assertEquals(CollectTabbedActivity::class.java.name, home.component!!.className)
        return home.getSerializableExtra(Constants.INTENT_KEY_USER_ENTITY) as UserProfileEntity
    }

    /**
     * Waits until the activity has started something and returns that intent; the queue is
     * consumed by the read, so the value is kept as soon as it appears.
     */
    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * setText replaces the whole field content, so each call overwrites what was typed before.
     */
    private fun LoginActivity.type(id: Int, text: String) = findViewById<TextInputEditText>(id).setText(text)

    private companion object {
        const val PASSWORD = "secret-pass"
    }
}
