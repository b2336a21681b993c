package com.vellera.aos

import android.os.Looper
import androidx.startup.AppInitializer
import com.urbanairship.AirshipInitializer
import com.vellera.stubs.server.StubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    }

    @Before
    fun startApp() {
        server
        AppInitializer.getInstance(RuntimeEnvironment.getApplication())
            .initializeComponent(AirshipInitializer::class.java)
    }

    @After
    fun stopApp() {
        stopKoin()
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
}
