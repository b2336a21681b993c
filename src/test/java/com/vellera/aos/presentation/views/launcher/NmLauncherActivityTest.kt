package com.vellera.aos.presentation.views.launcher

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.UserProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NmLauncherActivityTest : AppTest() {

    @Test
    fun guestSignsUpAndReachesTheHomeScreen() {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_get_started).performClick()

        var home: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { home = it } != null }

        assertEquals(CollectTabbedActivity::class.java.name, home!!.component!!.className)
        val user = home!!.getSerializableExtra(Constants.INTENT_KEY_USER_ENTITY) as UserProfileEntity
        val stored = GlobalContext.get().koin.get<DBUtility>().getUserDetails()!!
        assertNotNull(stored.accessToken)
        assertEquals(user.id, stored.user_id)
    }

    @Test
    fun storedUserReachesTheHomeScreenWithTheirFigures() {
        signIn()
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }

        val home = Robolectric.buildActivity(CollectTabbedActivity::class.java, next).setup().get()
        val freePacks = home.findViewById<TextView>(R.id.tv_freebies_count_left)
        waitFor { freePacks.text.isNotEmpty() }
        assertEquals("6 packs left", freePacks.text.toString())
        assertEquals("0", home.findViewById<TextView>(R.id.tv_credits_count).text.toString())
    }
}
