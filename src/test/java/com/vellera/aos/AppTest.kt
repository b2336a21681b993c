package com.vellera.aos

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.android.billingclient.api.payNextPurchase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.urbanairship.AirshipInitializer
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.utilities.CustomDataBindAdapters
import com.vellera.aos.utilities.MyExtensions
import com.vellera.aos.utilities.Utility
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.networking.model.RequestMap
import com.vellera.domain.utility.savedPartnerID
import com.vellera.domain.utility.savedUserID
import com.vellera.stubs.server.StubServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Base of the tests that run the app: the stand-in backend on a loopback port, named by the app's
 * server setting, and the start-up that Android gives the app (Koin from MyApplication, the
 * libraries' initializers). Koin starts once per application, so it is stopped after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy {
            StubServer.start(0).also { System.setProperty("vellera.server", it.baseUrl()) }
        }
        private val http = OkHttpClient()
    }

    @Before
    fun startApp() {
        // each test starts from the backend's seeded catalogue, whose small editions the packs of
        // earlier tests would otherwise sell out
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }
        store.set(server, store.type.getDeclaredConstructor(Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(java.lang.Boolean.getBoolean("stub.log")))
        // a device of its own for each test, as Android gives every device its id
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        // androidx.startup's AppInitializer keeps the first test's application, so the
        // initializer is run for this one directly, as a new process would.
        AirshipInitializer().create(RuntimeEnvironment.getApplication())
        // The app's Kotlin objects outlive a test (the sandbox keeps its classes), so the Utility
        // they injected from an earlier test's Koin is replaced by this test's.
        for (holder in listOf(MyExtensions, CustomDataBindAdapters)) {
            val delegate = holder.javaClass.getDeclaredField("utility\$delegate").apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(delegate, inject<Utility>())
        }
        // and the trade search's ownership kept per user id starts empty, as in a new process
        savedUserID = 0
        savedPartnerID = 0
    }

    @After
    fun stopApp() {
        // The screens a test opened close as Android closes them, so the answers they still wait
        // for reach no screen of theirs in the next test.
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        try {
            for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
                for (activity in monitor.getActivitiesInStage(stage)) {
                    if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                    if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                    instrumentation.callActivityOnDestroy(activity)
                }
            }
        } finally {
            stopKoin()
        }
    }

    /** Runs the main looper until [done] holds, while the app's calls to the server answer. */
    fun waitFor(timeoutMillis: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs the main looper with its clock, and so the screen's frames, until [done] holds. */
    fun frames(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** The fragment of type [F] that [home] shows, once its view is made. */
    inline fun <reified F : Fragment> page(home: FragmentActivity): F {
        frames { home.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return home.supportFragmentManager.fragments.first { it is F } as F
    }

    /** The list inside the [container] of [fragment]'s view. */
    fun list(fragment: Fragment, container: Int): RecyclerView =
        fragment.requireView().findViewById<View>(container).findViewById(R.id.recycle_list_common)

    /** The texts of [textId] in the rows laid out, in the list's order. */
    fun shown(list: RecyclerView, textId: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(textId).text.toString() }

    inline fun <reified T : Any> inject(): T = GlobalContext.get().koin.get()

    /** [activity] made again from its saved state, as Android does on rotation; returns the new one. */
    inline fun <reified A : FragmentActivity> recreated(activity: A): A {
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<A>() }
        val before = resumed()
        activity.recreate()
        var again: A? = null
        waitFor { resumed().firstOrNull { it !in before }.also { again = it } != null }
        return again!!
    }

    /**
     * A new guest account on the backend, stored in the app as a log-in stores it; returns its
     * access token. The app then fetches the rest of the user as it does at start.
     */
    fun signIn(): String {
        val token = guest()
        val user = get("api/user/current/", token)
        inject<DBUtility>().addUser(
            UserDetails(1L, user_id = user.get("id").asInt, accessToken = token, tokenType = "Bearer")
        )
        return token
    }

    /** A new guest account on the backend, as another party; returns its access token. */
    fun guest(): String {
        val registration = post("api/app-registration/", RequestMap.appRegistrationRequest()
            .apply { put("app_uuid", UUID.randomUUID().toString()) })
        return post("oauth2/token/", RequestMap.authRequest().apply {
            put("code", registration.get("code").asString)
            put("redirect_uri", registration.get("redirect_uri").asString)
            put("grant_type", registration.get("grant_type").asString)
        }).get("access_token").asString
    }

    /** The home screen that the launcher, started with [launcherIntent], goes on to for a signed-in user. */
    fun launchHome(launcherIntent: Intent? = null): CollectTabbedActivity {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java, launcherIntent).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(CollectTabbedActivity::class.java, next).setup().get()
    }

    /** A call to the backend as another party (a second user, the setup of a test). */
    fun post(path: String, form: Map<String, String>, token: String? = null): JsonObject =
        call(Request.Builder().url(server.baseUrl() + path)
            .post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()), token)

    fun get(path: String, token: String? = null): JsonObject =
        call(Request.Builder().url(server.baseUrl() + path), token)

    fun patch(path: String, form: Map<String, String>, token: String? = null): JsonObject =
        call(Request.Builder().url(server.baseUrl() + path)
            .patch(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()), token)

    /** [purchaseToken] as a paid store purchase gives it: marked paid on the backend, which validates no other. */
    fun paid(purchaseToken: String): String {
        @Suppress("UNCHECKED_CAST")
        (backendField(backendField(server, "store")!!, "paidTokens") as MutableSet<String>).add(purchaseToken)
        return purchaseToken
    }

    /** The store stand-in's next purchase flow is paid, with a token the backend takes as paid. */
    fun pay(purchaseToken: String) = payNextPurchase(paid(purchaseToken))

    /** A field of a user on the server that no endpoint shows (a mailed code, the push devices). */
    fun serverUser(id: Int, field: String): Any? =
        backendField((backendField(backendField(server, "store")!!, "users") as Map<*, *>)[id]!!, field)

    /** A field of the backend's objects, which are its own (package-private). */
    private fun backendField(of: Any, name: String): Any? = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)

    private fun call(request: Request.Builder, token: String?): JsonObject {
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { response ->
            val body = response.body!!.string()
            check(response.isSuccessful) { "${response.code}: $body" }
            return Gson().fromJson(body, JsonObject::class.java)
        }
    }
}
