package com.vellera.aos

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TmpSignInTest : AppTest() {
    @Test
    fun storedUserReachesHome() {
        signIn()
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        val home = Robolectric.buildActivity(CollectTabbedActivity::class.java, next).setup().get()
        waitFor(5000) { false == true || System.currentTimeMillis() % 1 == 0L && home.findViewById<android.widget.TextView>(R.id.tv_credits_count).text.isNotEmpty() }
        println("CREDITS=" + home.findViewById<android.widget.TextView>(R.id.tv_credits_count).text + " CARATS=" + home.findViewById<android.widget.TextView>(R.id.tv_carats_count).text+ " FREE=" + home.findViewById<android.widget.TextView>(R.id.tv_freebies_count_left).text)
    }
}
