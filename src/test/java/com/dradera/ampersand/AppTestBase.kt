package com.dradera.ampersand

import android.os.Looper
import auctionbackend.BackendServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the backend stand-in on a free port before each test and points the app's settings at it.
 */
abstract class AppTestBase {

    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("ampersand.baseUrl", server.baseUrl())
        System.setProperty("ampersand.signalRBaseUrl", server.baseUrl() + "signalr")
        System.setProperty("ampersand.signalRLiveUrl", server.baseUrl() + "live")
        System.setProperty("ampersand.imageBaseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds, letting network threads post their results. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in $timeoutMs ms")
    }
}
