/*
 * Tests the Pro subscription flows through the real screens: subscribing from Go Pro, a cancelled
 * payment, email verification before paying, seeing and upgrading an active plan, and the settings
 * screen with no plan or no verified email. Each test starts from home(), which signs in either a
 * user registered through Google or a plain one, and stores the token for backend checks. goPro
 * and openSubscriptionSettings are the two ways in; productRows and pick then work the plan dialog
 * the same way the credit tests work their product list. Outcomes are checked on backend fields,
 * on the local subscription and pending tables and on what the screens show.
 */
package com.vellera.aos.presentation.views.purchase.subscription

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogGeneralAlertBinding
import com.vellera.aos.databinding.ItemCreditPurchaseProductListBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.userprofile.UserProfileFragment
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.networking.model.RequestMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

class SubscriptionTest : AppTest() {

    /**
     * Set by home(); every backend read in a test uses it.
     */
    private lateinit var token: String

    /** A user whose email is verified: one who signed up with Google. */
    private fun signInVerified(): String {
        val google = post("google/oauth2/token/", mapOf("code" to "c")).get("access_token").asString
        val grant = post("api/register/google-oauth2/",
            mapOf("email" to "u${UUID.randomUUID().toString().take(8)}@example.com", "token" to google))
        // The grant's code, redirect URI and grant type are copied as given onto the auth request.
        val token = post("oauth2/token/", RequestMap.authRequest().apply {
            put("code", grant.get("code").asString)
            put("redirect_uri", grant.get("redirect_uri").asString)
            put("grant_type", grant.get("grant_type").asString)
        }).get("access_token").asString
        inject<DBUtility>().addUser(UserDetails(1L, user_id = get("api/user/current/", token).get("id").asInt,
            accessToken = token, tokenType = "Bearer"))
        return token
    }

    private fun home(verified: Boolean = true): CollectTabbedActivity {
        token = if (verified) signInVerified() else signIn()
        val home = launchHome()
        waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left).text.isNotEmpty() }
        return home
    }

    /** Profile tab, "Go Pro", and the screen with its plans priced by the store. */
    private fun goPro(home: CollectTabbedActivity): GoProSubscriptionActivity {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_profile
        // single() fails if the profile tab holds no UserProfileFragment or more than one.
        val profile = home.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single()
        // Idling attaches the fragment's views before the button is checked for being shown.
        shadowOf(Looper.getMainLooper()).idle()
        profile.requireView().findViewById<View>(R.id.go_pro_button).apply { assertTrue(isShown) }.performClick()
        // This takes home's next start-for-result, and the screen is built from that same intent
        // so that its result can later be handed back.
        val started = shadowOf(home).nextStartedActivityForResult
        val goPro = Robolectric.buildActivity(GoProSubscriptionActivity::class.java, started.intent).setup().get()
        // Plan prices arrive asynchronously, and an empty label means the screen is not ready to
        // tap.
        waitFor { goPro.findViewById<TextView>(R.id.tv_subscribe_pro_price).text.isNotEmpty() }
        return goPro
    }

    private fun productRows(): RecyclerView {
        // The plans show in a dialog, and the wait ends once that list has at least one laid-out
        // row.
        var rows: RecyclerView? = null
        waitFor {
            rows = ShadowDialog.getLatestDialog()?.findViewById(R.id.recycle_list_common)
            (rows?.childCount ?: 0) > 0
        }
        return rows!!
    }

    /**
     * row is a child index among laid-out rows; row 0 is the first plan shown.
     */
    private fun pick(rows: RecyclerView, row: Int) =
        DataBindingUtil.getBinding<ItemCreditPurchaseProductListBinding>(rows.getChildAt(row))!!
            .btnCreditItemPrice.performClick()

    /** Profile tab, "Edit profile", then "Subscription" in the settings. */
    private fun openSubscriptionSettings(home: CollectTabbedActivity) {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_profile
        val profile = home.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single()
        profile.requireView().findViewById<View>(R.id.btn_user_info_edit_profile).performClick()
        // Each tap is followed by idling, so the settings screen and then the subscription screen
        // are open before the next lookup.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.btn_settings_pro_subscription).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the settings did not open the current-plan screen, as for an unverified user.
     */
    private fun currentSubscription(home: CollectTabbedActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<CurrentSubscriptionFragment>().singleOrNull()

    @Test
    fun verifiedUserGoesPro() {
        val home = home()
        val goPro = goPro(home)
        // The label is built from the store price and the billing period of the plan.
        assertEquals("Subscribe $0.99 / Monthly", goPro.findViewById<TextView>(R.id.tv_subscribe_pro_price).text.toString())

        goPro.findViewById<View>(R.id.btn_subscribe_pro_go_pro).performClick()
        val rows = productRows()
        // Two plans are offered, and this test subscribes to the first one.
        assertEquals(2, rows.adapter!!.itemCount)
        // Arranged before the tap; without it the flow ends on the cancel toast, as in
        // unpaidSubscriptionGivesNoPro.
        pay("subs-1")
        pick(rows, 0)
        waitFor { goPro.findViewById<View>(R.id.cl_subscribe_success_pro).visibility == View.VISIBLE }

        // The backend marks the user Pro, the local plan is stored, and nothing is left pending.
        assertEquals(1, get("api/user/current/", token).get("pro_status").asInt)
        assertEquals("pro_monthly", inject<DBUtility>().getUserSubscriptionInfoItem()!!.product_id)
        assertTrue(inject<DBUtility>().getPendingPurchaseList().isEmpty())
        goPro.findViewById<View>(R.id.btn_subscribe_success_start_using_pro).performClick()
        // Start using Pro closes the screen with RESULT_OK, which home needs in order to act on
        // the result.
        assertEquals(Activity.RESULT_OK, shadowOf(goPro).resultCode)
        // Back home, the app takes the user for a Pro.
        shadowOf(home).receiveResult(goPro.intent, shadowOf(goPro).resultCode, shadowOf(goPro).resultIntent)
        // The local user row picks up Pro only after home has received the result.
        waitFor { inject<DBUtility>().getUserDetails()?.pro_status == 1 }
    }

    @Test
    fun unpaidSubscriptionGivesNoPro() {
        val goPro = goPro(home())
        goPro.findViewById<View>(R.id.btn_subscribe_pro_go_pro).performClick()
        pick(productRows(), 0)
        waitFor { ShadowToast.getTextOfLatestToast() == "User has canceled the purchase" }

        // A cancel leaves the success panel hidden, the backend status at 0 and no local plan.
        assertEquals(View.GONE, goPro.findViewById<View>(R.id.cl_subscribe_success_pro).visibility)
        assertEquals(0, get("api/user/current/", token).get("pro_status").asInt)
        assertNull(inject<DBUtility>().getUserSubscriptionInfoItem())
    }

    @Test
    fun unverifiedUserIsAskedForAnEmailFirst() {
        // A second, verified user is made first only to own an address that this user then tries
        // to claim.
        val taken = get("api/user/current/", signInVerified()).get("email").asString
        val goPro = goPro(home(verified = false))
        goPro.findViewById<View>(R.id.btn_subscribe_pro_go_pro).performClick()
        // An unverified user gets an email dialog instead of the plan list.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_verify_email_desc) != null }
        val dialog = ShadowDialog.getLatestDialog()
        fun submit(email: String) {
            dialog.findViewById<EditText>(R.id.et_verify_email_desc).setText(email)
            dialog.findViewById<Button>(R.id.btn_verify_email_positive).performClick()
        }

        submit("not-an-email")
        // An address that is not well formed is rejected in the dialog itself, with the message
        // shown as the field's hint.
        assertEquals(goPro.getString(R.string.msg_invalid_email),
            dialog.findViewById<TextInputLayout>(R.id.til_verify_email_desc_input).hint.toString())
        submit(taken)
        waitFor { ShadowToast.getTextOfLatestToast() == "A user with that email already exists." }
        // A taken address gets the backend's toast and leaves the dialog open for another try.
        assertTrue(dialog.isShowing)

        submit("new@example.com")
        // A free address closes the dialog, shows the check-mail toast and updates the backend
        // email.
        waitFor { !dialog.isShowing }
        assertEquals(goPro.getString(R.string.msg_check_mail), ShadowToast.getTextOfLatestToast())
        assertEquals("new@example.com", get("api/user/current/", token).get("email").asString)
    }

    @Test
    fun subscriberSeesTheirPlanOpensTheStoreAndUpgrades() {
        val home = home()
        // The plan is bought through the backend directly, so the settings screen opens on an
        // active monthly plan.
        post("api/subscription/gpay/", mapOf("subscription_plan" to "pro_monthly", "purchase_token" to paid("monthly-1")), token)
        openSubscriptionSettings(home)
        val fragment = currentSubscription(home)!!
        val benefits = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_list_common)
        // Three benefit rows mean the plan has loaded, and the local table then holds it too.
        waitFor { benefits.adapter?.itemCount == 3 }
        assertEquals("pro_monthly", inject<DBUtility>().getUserSubscriptionInfoItem()!!.product_id)

        fragment.requireView().findViewById<View>(R.id.btn_current_subscription_view).performClick()
        // The view button opens the store's subscription page for this plan and this package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro_monthly&package=com.vellera.aos",
            shadowOf(home).nextStartedActivity.dataString)

        // change-plan waits for the plan list, as the screen ignores taps until it has it
        val plans = CurrentSubscriptionFragment::class.java.getDeclaredField("subscriptionProductData").apply { isAccessible = true }
        waitFor { plans.get(fragment) != null }
        fragment.requireView().findViewById<View>(R.id.btn_current_subscription_change_plan).performClick()
        val rows = productRows()
        // The plan already held is labelled Current in row 0, so the upgrade picks row 1.
        assertEquals("Current", DataBindingUtil.getBinding<ItemCreditPurchaseProductListBinding>(rows.getChildAt(0))!!
            .btnCreditItemPrice.text.toString())
        pay("yearly-1")
        pick(rows, 1)
        waitFor { ShadowToast.getTextOfLatestToast() == "You've successfully purchased" }

        // Both the backend and the local table now hold the yearly plan.
        assertEquals("pro_yearly", get("api/current/subscription/?from=android", token)
            .getAsJsonObject("plan").get("gpay_product_id").asString)
        assertEquals("pro_yearly", inject<DBUtility>().getUserSubscriptionInfoItem()!!.product_id)
    }

    @Test
    fun withoutAnActiveSubscriptionTheScreenSaysSoAfterThreeTries() {
        val home = home()
        openSubscriptionSettings(home)
        // The current-plan screen opens for a verified user even when they hold no plan.
        assertTrue(currentSubscription(home) != null)
        // the screen asks again after each failure, on its own clock
        waitFor {
            // Each turn moves the clock on 500 ms, so the screen's delayed retries run until the
            // toast appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ShadowToast.getTextOfLatestToast() == "No active subscription"
        }
    }

    @Test
    fun unverifiedUserIsToldToVerifyBeforeManaging() {
        val home = home(verified = false)
        openSubscriptionSettings(home)

        // An unverified user gets no current-plan screen, only the warning dialog.
        assertNull(currentSubscription(home))
        // findBinding resolves the alert's binding from a view inside it, so its description can
        // be read.
        val warning = DataBindingUtil.findBinding<DialogGeneralAlertBinding>(
            ShadowDialog.getLatestDialog().findViewById(R.id.fl_general_icon))!!
        waitFor { warning.tvGeneralDesc.text.toString() == home.getString(R.string.lbl_verify_email_short) }
    }
}
