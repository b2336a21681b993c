package com.vellera.aos.presentation.views.launcher

import android.content.Intent
import android.widget.Button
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
}
