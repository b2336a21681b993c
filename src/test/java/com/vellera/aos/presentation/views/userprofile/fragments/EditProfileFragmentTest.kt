/*
 * Robolectric tests of the edit-profile screen reached from the Profile tab. They type into its
 * fields, tap its buttons, then read the user back from the API to see what was saved.
 * openEditProfile signs in unless the test already set token, then walks from launch to the edit
 * screen. child reports whichever fragment currently fills the profile container, and openDetails
 * and the web-page test poll it to know which screen is up. tap and type first assert the view is
 * shown, so touching a hidden control fails the test. bytes downloads a URL so served content can
 * be compared with what was sent.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentEditProfileBinding
import com.vellera.aos.databinding.FragmentProfileEditDetailsBinding
import com.vellera.aos.databinding.FragmentUserProfileBinding
import com.vellera.aos.databinding.FragmentWebViewContentBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.data.networking.model.RequestMap
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

class EditProfileFragmentTest : AppTest() {

    /**
     * A fresh client without the app's interceptors, used only by bytes to fetch served files.
     */
    private val http = OkHttpClient()
    private lateinit var home: CollectTabbedActivity
    /**
     * A test may sign in on its own before openEditProfile, for example to set up a specific
     * account; openEditProfile then keeps that token.
     */
    private lateinit var token: String

    /**
     * Screens replace one another in this container, so waits poll both the fragment's type and
     * its view.
     */
    private fun child(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.ll_profile_fragment_container)

    /** From the launcher to the home screen, its Profile tab, then the profile's edit button. */
    private fun openEditProfile(): FragmentEditProfileBinding {
        if (!::token.isInitialized) token = signIn()
        home = launchHome()
        waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left).text.isNotEmpty() }
        tap(home.findViewById(R.id.navigation_menu_profile))
        val profile = DataBindingUtil.getBinding<FragmentUserProfileBinding>(home.fragmentProfile.requireView())!!
        waitFor { profile.layoutUserInfo.textViewUserName.text.isNotEmpty() }
        tap(profile.layoutUserInfo.btnUserInfoEditProfile)
        // The fragment can be in place before its view exists, and requireView would throw then,
        // so the wait checks both.
        waitFor { child() is EditProfileFragment && child()!!.view != null }
        return DataBindingUtil.getBinding(child()!!.requireView())!!
    }

    private fun openDetails(button: View): FragmentProfileEditDetailsBinding {
        tap(button)
        waitFor { child() is EditProfileDetailsFragment && child()!!.view != null }
        return DataBindingUtil.getBinding(child()!!.requireView())!!
    }

    /** A user reaches only the views that are shown (a normal user, not Pro, in these tests). */
    private fun tap(view: View) {
        // isShown is false when the view or any ancestor is hidden or detached, so controls the
        // screen hides for this user cannot be used.
        assertTrue(view.isShown)
        view.performClick()
    }

    private fun type(field: TextView, text: String) {
        assertTrue(field.isShown)
        // Text is set directly rather than typed key by key, though listeners on the field still
        // see the change.
        field.text = text
    }

    /** Lets the main looper's clock run on, for frames (bindings, layout) and delayed posts. */

    private fun userId() = get("api/user/current/", token).get("id").asInt

    /**
     * The response is closed by use; a missing body fails the test at the !!.
     */
    private fun bytes(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Test
    fun savesTheEditedNamesAndVacationMode() {
        val edit = openEditProfile()
        assertFalse(edit.btnSettingsProSubscription.isShown)
        // Save is hidden until something is edited. The typing below must bring it up, or tap
        // fails its isShown check.
        assertFalse(edit.btnSettingsSave.isShown)
        type(edit.etSettingFirstName, "Ann")
        type(edit.etSettingLastName, "Lee")
        type(edit.etSettingUserName, "annlee")
        type(edit.etSettingEmail, "ann@example.com")
        // Turning this switch on is what later reads back as vacation_mode true.
        tap(edit.switchSettingsDisableTrade)
        tap(edit.btnSettingsSave)
        // The Saved! toast marks that the save's response has come back, so the user is read only
        // after it.
        waitFor { ShadowToast.getTextOfLatestToast() == "Saved!" }
        val user = get("api/user/current/", token)
        assertEquals("Ann", user.get("first_name").asString)
        assertEquals("Lee", user.get("last_name").asString)
        assertEquals("annlee", user.get("username").asString)
        assertEquals("ann@example.com", user.get("email").asString)
        assertTrue(user.get("vacation_mode").asBoolean)

        tap(edit.ibSettingsBack)
        val profile = DataBindingUtil.getBinding<FragmentUserProfileBinding>(home.fragmentProfile.requireView())!!
        // After going back, the profile shows first and last name joined by one space.
        frames { profile.layoutUserInfo.textViewName.text.toString() == "Ann Lee" }
    }

    @Test
    fun aCancelledEditIsNotSentWithALaterSave() {
        val edit = openEditProfile()
        // First name is kept as a JSON element rather than a string, so the comparison also holds
        // when the server has no first name.
        val firstName = get("api/user/current/", token).get("first_name")
        type(edit.etSettingFirstName, "Zed")
        tap(edit.ibSettingsCancel)
        // Cancel restores the field, so the wait runs until it no longer reads "Zed".
        frames { edit.etSettingFirstName.text.toString() != "Zed" }
        type(edit.etSettingLastName, "Lee")
        tap(edit.btnSettingsSave)
        waitFor { ShadowToast.getTextOfLatestToast() == "Saved!" }
        val user = get("api/user/current/", token)
        assertEquals("Lee", user.get("last_name").asString)
        // Only the last name changed: the cancelled first name was not sent with the later save.
        assertEquals(firstName, user.get("first_name"))
    }

    @Test
    fun aPlaceholderEmailGetsTheAlertAndTheUsernameTooltip() {
        // The property is set only around this sign-in and is cleared in finally, so sign-ins
        // later in the run do not see it.
        System.setProperty("stub.guestEmailMarker", "neonmobster")
        try {
            token = signIn()
        } finally {
            System.clearProperty("stub.guestEmailMarker")
        }
        val edit = openEditProfile()
        assertEquals("Update email", edit.tilSettingEmailInput.hint.toString())

        var popup: android.widget.PopupWindow? = null
        frames {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.also { popup = it } != null
        }
        // Only the start of the tooltip text is checked.
        assertTrue(popup!!.contentView.findViewById<TextView>(R.id.tv_collect_title_1).text.startsWith("Customize your name, username and avatar here."))
        assertFalse(home.bioChangeToolTip)
        popup!!.dismiss()
        // As on the profile tooltip, the flag turns true only on dismiss.
        assertTrue(home.bioChangeToolTip)
    }

    @Test
    fun theServerFieldErrorsShowOnTheirFields() {
        val other = signIn()
        token = signIn()
        // The second account's edit uses the first account's username, so the server must refuse
        // it as taken.
        val taken = get("api/user/current/", other).get("username").asString

        val edit = openEditProfile()
        type(edit.etSettingUserName, taken)
        type(edit.etSettingEmail, "not-an-email")
        tap(edit.btnSettingsSave)
        // Server field errors land in the input layouts' hints. The test waits on the email hint
        // alone and then reads the username hint at once.
        waitFor { edit.tilSettingEmailInput.hint == "Enter a valid email address." }
        assertEquals("A user with that username already exists.", edit.tilSettingUserNameInput.hint.toString())
        // The refused save left the username unchanged.
        assertNotEquals(taken, get("api/user/current/", token).get("username").asString)
    }

    @Test
    fun changesTheAvatarFromTheGallery() {
        val edit = openEditProfile()
        val before = get("api/user/current/", token).get("small_avatar_url").asString
        // A few arbitrary bytes are enough, since the served avatar is compared with them byte for
        // byte.
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val picked = Uri.parse("content://media/external/images/media/42")
        // The content resolver will hand these bytes to whoever opens the picked URI.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(picked, ByteArrayInputStream(image))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        tap(edit.btnSettingsChangeProfile)
        // Running the main looper lets the work posted by the tap start the gallery request before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // This feeds the picked URI back as the gallery's result, as if the user had chosen the
        // image.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor { ShadowToast.getTextOfLatestToast() == "Avatar updated!" }

        val after = get("api/user/current/", token).get("small_avatar_url").asString
        assertNotEquals(before, after)
        // The avatar URL serves exactly the uploaded bytes.
        assertArrayEquals(image, bytes(after))
    }

    @Test
    fun changesThePassword() {
        val edit = openEditProfile()
        val details = openDetails(edit.btnSettingsChangePassword)
        // a guest has no usable password yet, and no bio is asked for here
        assertFalse(details.etSettingEditCurrentPwd.isShown || details.etSettingEditBio.isShown)
        type(details.etSettingEditNewPwd, "secret1")
        type(details.etSettingEditRePwd, "secret1")
        tap(details.btnSettingsEditSave)
        waitFor { ShadowToast.getTextOfLatestToast() == "Password has been changed!" }
        // After the change the server reports a usable password for the account.
        assertTrue(get("api/user/current/", token).get("has_usable_password").asBoolean)
    }

    @Test
    fun aMismatchOrAWrongCurrentPasswordShowsOnTheFields() {
        token = signIn()
        // A known password is set through the API first, so the details screen asks for the
        // current one.
        post("api/accounts/${userId()}/password/", mapOf("password" to "first1", "password_confirm" to "first1"), token)
        val details = openDetails(openEditProfile().btnSettingsChangePassword)
        type(details.etSettingEditCurrentPwd, "wrong1")
        type(details.etSettingEditNewPwd, "second2")
        type(details.etSettingEditRePwd, "second3")
        tap(details.btnSettingsEditSave)
        val mismatch = RuntimeEnvironment.getApplication().getString(R.string.msg_password_must_match)
        // The mismatch is checked with no wait, so it is shown at once when Save is tapped.
        assertEquals(mismatch, details.tilSettingEditRePwdInput.helperText.toString())

        type(details.etSettingEditRePwd, "second2")
        tap(details.btnSettingsEditSave)
        // Once the two new entries match, the request goes out, and the server's refusal of the
        // current password shows on that field.
        waitFor { details.tilSettingEditCurrentPwdInput.helperText?.toString() == "Incorrect password." }
        // The refused change left the password as it was.
        post("oauth2/token/", RequestMap.authRequest().apply {
            put("grant_type", "password")
            put("username", get("api/user/current/", token).get("username").asString)
            put("password", "first1")
        })
    }

    @Test
    fun editsTheBio() {
        val edit = openEditProfile()
        val details = openDetails(edit.btnSettingsEditBio)
        // "Tides and reefs. " is 17 characters; 40 copies trimmed of the final space give 679
        // characters.
        val bio = "Tides and reefs. ".repeat(40).trim()
        assertFalse(details.etSettingEditNewPwd.isShown)
        type(details.etSettingEditBio, bio)
        // The counter shows the characters left out of 1200, here 1200 − 679 = 521.
        assertEquals((1200 - bio.length).toString(), details.tvSettingsEditBioCharCount.text.toString())
        tap(details.btnSettingsEditSave)
        waitFor { ShadowToast.getTextOfLatestToast() == "Saved!" }
        assertEquals(bio, get("api/user/current/", token).get("bio").asString)
    }

    @Test
    fun opensTheTermsAndPrivacyPagesFromTheServer() {
        openEditProfile()
        // Each button id is paired with the title its page must show.
        for ((button, title) in listOf(R.id.btn_settings_terms_service to "Terms of Service", R.id.btn_settings_privacy_policy to "Privacy Policy")) {
            tap(child()!!.requireView().findViewById(button))
            waitFor { child() is WebViewContentFragment && child()!!.view != null }
            val web = DataBindingUtil.getBinding<FragmentWebViewContentBinding>(child()!!.requireView())!!
            // The shadow WebView records the URL it was told to load; bytes fetches the same URL
            // to check that the served page carries the title heading.
            val url = shadowOf(web.wvSettingsWebView).lastLoadedUrl
            assertTrue(String(bytes(url)).contains("<h1>$title</h1>"))
            assertEquals(title, web.tvSettingsWebTitle.text.toString())
            // the page has loaded, as the WebView tells its client; the loading skeleton goes
            web.wvSettingsWebView.webViewClient.onPageFinished(web.wvSettingsWebView, url)
            tap(web.ibSettingsWebBack)
            // Back returns to the edit screen, and the next button is looked up in that fresh view
            // through child.
            waitFor { child() is EditProfileFragment && child()!!.view != null }
        }
    }
}
