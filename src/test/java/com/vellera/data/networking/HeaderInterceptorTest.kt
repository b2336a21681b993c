/*
 * Checks that sixteen calls running at once through the app's OkHttp client each get the response
 * to their own request. A network interceptor holds every response at a barrier until all sixteen
 * have one. The responses then pass back through the app's interceptors together. Each of thirty
 * rounds compares each response's request URL with the path that was sent.
 */
package com.vellera.data.networking

import com.vellera.aos.AppTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executors

class HeaderInterceptorTest : AppTest() {

    @Test
    fun callsAtTheSameTimeEachGetTheirOwnResponse() {
        signIn()
        val paths = (1..16).map { "num-freebies-left/?n=$it" }
        // the server's answers reach the app's interceptors all at once
        val together = CyclicBarrier(paths.size)
        val client = inject<OkHttpClient>().newBuilder()
            .addNetworkInterceptor { chain -> chain.proceed(chain.request()).also { together.await() } }.build()
        // Each call gets its own thread, as the barrier needs.
        val pool = Executors.newFixedThreadPool(paths.size)
        repeat(30) {
            val answered = pool.invokeAll(paths.map { path ->
                Callable { client.newCall(Request.Builder().url(ServerSetting.baseUrl + path).build()).execute().use { it.request.url.toString() } }
            }).map { it.get() }
            // invokeAll returns results in task order, so the list matches paths one to one.
            assertEquals(paths.map { ServerSetting.baseUrl + it }, answered)
        }
        pool.shutdown()
    }
}
