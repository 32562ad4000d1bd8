package com.dradera.ampersand

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import auctionbackend.BackendServer
import com.dradera.ampersand.ui.activities.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: starts the backend stand-in on this machine, points the app at it, launches
 * AuctionApp and MainActivity under Robolectric, and saves a screenshot of the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("ampersand.baseUrl", server.baseUrl())
        System.setProperty("ampersand.signalRBaseUrl", server.baseUrl() + "signalr")
        System.setProperty("ampersand.signalRLiveUrl", server.baseUrl() + "live")
        System.setProperty("ampersand.imageBaseUrl", server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen loads over the network: let the background work land on the main thread.
        repeat(40) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("ampersand.screenshot", "first-screen.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the first screen: ${file.absolutePath}")
        server.stop()
    }
}
