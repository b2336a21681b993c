/*
 * Robolectric tests of the launcher screen's routes: a guest sign-up from its first dialog, an
 * email verification link, and a returning stored user. Each route is followed by taking the next
 * started activity's intent. The test then checks the local database, the server's copy of the
 * user or the home screen's figures. The verification tests share token through mailedCode, which
 * must run before the test body reads the current user.
 */
package com.vellera.aos.presentation.views.launcher

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import com.urbanairship.UAirship
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.UserProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class NmLauncherActivityTest : AppTest() {

    /**
     * Set only by mailedCode; both verification tests read it after calling it.
     */
    private lateinit var token: String

    @Test
    fun guestSignsUpAndReachesTheHomeScreen() {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_get_started).performClick()

        var home: Intent? = null
        // Robolectric's nextStartedActivity removes the intent from the queue when read, so it is
        // kept in home the moment it is non-null; a second read would give the next one or null.
        waitFor { shadowOf(launcher).nextStartedActivity?.also { home = it } != null }

        assertEquals(CollectTabbedActivity::class.java.name, home!!.component!!.className)
        val user = home!!.getSerializableExtra(Constants.INTENT_KEY_USER_ENTITY) as UserProfileEntity
        val stored = GlobalContext.get().koin.get<DBUtility>().getUserDetails()!!
        assertNotNull(stored.accessToken)
        assertEquals(user.id, stored.user_id)
        // Sign-up must have registered this device's Airship channel id among the server user's
        // devices.
        assertTrue((serverUser(user.id, "devices") as Set<*>).contains(UAirship.shared()!!.channel.id))
    }

    @Test
    fun verificationLinkVerifiesTheEmailAndGoesHome() {
        assertEquals(CollectTabbedActivity::class.java.name, openLink(mailedCode()))
        assertEquals("Email verified", ShadowToast.getTextOfLatestToast())
        // signup_completion_status reaches 2 after a good code, while a refused code leaves it at
        // 1, as the next test checks.
        assertEquals(2, get("api/user/current/", token).get("signup_completion_status").asInt)
    }

    @Test
    fun anUnknownVerificationCodeIsRefusedAndTheAppGoesOn() {
        mailedCode()
        assertEquals(CollectTabbedActivity::class.java.name, openLink("not-the-code"))
        // Even with a refused code the launcher still goes on to the home screen; only the toast
        // and the unchanged status show the refusal.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Invalid code"))
        assertEquals(1, get("api/user/current/", token).get("signup_completion_status").asInt)
    }

    @Test
    fun storedUserReachesTheHomeScreenWithTheirFigures() {
        signIn()
        val home = launchHome()
        val freePacks = home.findViewById<TextView>(R.id.tv_freebies_count_left)
        // The count text fills in only after loading, so the test waits for it to be non-empty
        // before comparing it.
        waitFor { freePacks.text.isNotEmpty() }
        assertEquals("6 packs left", freePacks.text.toString())
        assertEquals("0", home.findViewById<TextView>(R.id.tv_credits_count).text.toString())
    }

    /** A stored user who sets an email; the code the server mails for it. */
    private fun mailedCode(): String {
        token = signIn()
        val id = get("api/user/current/", token).get("id").asInt
        // The address is built from the user id, so each user made by a run gets a distinct email.
        patch("api/accounts/$id/", mapOf("email" to "verify$id@example.com"), token)
        // The code is read straight from the server's user record, so the link opened later
        // carries the code actually issued.
        return serverUser(id, "verificationCode") as String
    }

    /** The verification link opened: the screen the launcher goes on to. */
    private fun openLink(code: String): String {
        // A fresh launcher is built with an ACTION_VIEW intent holding the verification URL, as a
        // tapped link arrives.
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vellera.com/verify/$code/"))).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        return next!!.component!!.className
    }
}
