/*
 * Exercises device-level behaviour of the app against the backend server started by the base
 * class: the offline toast, Firebase token handling at sign-in, the settings and more-info links,
 * the full-screen image preview and push notifications. Each test builds activities with
 * Robolectric, drives them by clicking views, and polls with waitUntil so that replies from other
 * threads reach the main looper. withoutToken swaps the Firebase messaging singleton for one whose
 * token task fails. page, openSettingsTab and signIn find the fragment currently shown, so a test
 * can wait for the screen it needs before it touches that screen's binding.
 */
package com.dradera.ampersand

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import coil.drawable.CrossfadeDrawable
import com.dradera.ampersand.ui.activities.LotItemDetailActivity
import com.dradera.ampersand.ui.activities.MainActivity
import com.dradera.ampersand.ui.activities.MoreInfoActivity
import com.dradera.ampersand.ui.activities.TestActivity
import com.dradera.ampersand.ui.fragments.HomeFragment
import com.dradera.ampersand.ui.fragments.SettingsFragment
import com.dradera.ampersand.ui.fragments.SignInFragment
import com.dradera.ampersand.utils.MyFirebaseMessagingService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.ortiz.touchview.TouchImageView
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetSocketAddress

/** J1 offline toast, J13, J16 device registration, J18, J21, J23, J24. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest : AppTestBase() {

    /**
     * Prefix of the toast shown when no token can be obtained; tests match it with startsWith, so
     * any text after it may vary.
     */
    private val NO_TOKEN = "We are not able to collect your device notification token"

    /**
     * Read through a getter on each use, so it is always the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs [block] with a token task that fails, as the real one does without Google services. */
    private fun <T> withoutToken(block: () -> T): T {
        // Replaces the library's private static singleton with an anonymous subclass whose
        // getToken returns an already failed task, so any code that asks FirebaseMessaging for a
        // token sees that failure.
        ReflectionHelpers.setStaticField(FirebaseMessaging::class.java, "instance", object : FirebaseMessaging() {
            override fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
        })
        try {
            return block()
        } finally {
            // The finally block clears the field even if block throws, so the failing instance
            // stays in place only while block runs.
            ReflectionHelpers.setStaticField(FirebaseMessaging::class.java, "instance", null)
        }
    }

    /**
     * The page shown by the nav host is the primary navigation fragment of its child manager;
     * while a navigation is still in flight it can be null or the previous page, which is why
     * callers poll it with waitUntil.
     */
    private fun MainActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragmentHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens the Settings tab of a fresh shell; logged out, that is the sign-in screen. */
    private fun openSettingsTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for Home first makes the tab click land after the start destination is in place.
        waitUntil { activity.page() is HomeFragment }
        activity.findViewById<View>(R.id.navSettings).performClick()
        return activity
    }

    /**
     * Fills in the form and taps login without waiting for the outcome; each caller waits for the
     * screen or toast it expects, because the result differs with and without a token.
     */
    private fun signIn(): MainActivity {
        val activity = openSettingsTab()
        waitUntil { activity.page() is SignInFragment }
        val page = activity.page() as SignInFragment
        page.binding!!.inputEmail.setText("demo@ampersand.local")
        page.binding!!.inputPassword.setText("demo12345")
        page.binding!!.btnLogin.performClick()
        return activity
    }

    @Test
    fun lostConnectionShowsOfflineToast() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is taken before its info is cleared below, so there is a network
        // object to pass to onLost.
        val network = manager.activeNetwork!!
        val cm = shadowOf(manager)
        // Calling onLost before any callback is registered would reach nobody, so the test waits
        // for at least one.
        waitUntil { cm.networkCallbacks.isNotEmpty() }
        // Clearing the active info and then reporting the loss to every registered callback makes
        // the connection look dropped.
        cm.setActiveNetworkInfo(null)
        cm.networkCallbacks.forEach { it.onLost(network) }
        waitUntil { ShadowToast.getTextOfLatestToast() == "Internet Not Available" }
    }

    @Test
    fun withoutATokenSignInIsNotSentAndNoDeviceIsRegistered() {
        // The whole sign-in runs inside withoutToken, including the wait for the toast, so the
        // failing token task is still installed when the app asks for a token.
        val activity = withoutToken { signIn().also { waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(NO_TOKEN) == true } } }
        assertTrue(activity.page() is SignInFragment)
        // An empty device list in the server's store shows that no registration was sent.
        assertTrue(server.store().devices().isEmpty())
    }

    @Test
    fun informationLinksOpenTheBrowser() {
        val activity = signIn()
        waitUntil { activity.page() is HomeFragment }
        // Sign-in lands on Home; tapping Settings again while logged in opens SettingsFragment
        // instead of the sign-in screen.
        activity.findViewById<View>(R.id.navSettings).performClick()
        waitUntil { activity.page() is SettingsFragment }
        val content = (activity.page() as SettingsFragment).binding!!.content
        val shadow = shadowOf(activity)
        for ((button, url) in listOf(
            content.btnAboutUs to "https://www.sample-house.example/en/aboutus/team",
            content.btnContactUs to "https://www.sample-house.example/en/contact",
            content.btnCloseAccount to "https://www.sample-house.example/en/contact"
        )) {
            button.performClick()
            // nextStartedActivity takes the oldest recorded intent off the shadow's queue, so each
            // click is checked against its own intent; two of the buttons share one address.
            val intent = shadow.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun moreInfoLoadsEachPageAndBackReturnsToTheMenu() {
        val main = openSettingsTab()
        waitUntil { main.page() is SignInFragment }
        (main.page() as SignInFragment).binding!!.btnMoreInfo.performClick()
        // Robolectric only records the started intent, so the test builds MoreInfoActivity from it
        // itself.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MoreInfoActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(MoreInfoActivity::class.java, started).setup().get()
        val b = activity.binding
        for ((button, title, url) in listOf(
            Triple(b.btnAboutUs, R.string.about_us_without_mark, "https://www.shop.example/en/aboutus/team"),
            Triple(b.btnContact, R.string.contact, "https://www.shop.example/en/contact"),
            Triple(b.btnPrivacyPolicy, R.string.privacy_policy, "https://www.shop.example/nl/privacypolicy"),
            Triple(b.btnCloseAccount, R.string.close_account, "https://www.shop.example/en/contact")
        )) {
            button.performClick()
            // Each button loads its page into the web view, shows the web layout and sets the
            // toolbar title; back then returns to the menu layout rather than closing the
            // activity.
            assertEquals(url, shadowOf(b.webView).lastLoadedUrl)
            assertEquals(View.VISIBLE, b.layoutWebView.visibility)
            assertEquals(activity.getString(title), b.toolBarText.text.toString())
            activity.onBackPressed()
            assertEquals(View.VISIBLE, b.layoutInfo.visibility)
            assertEquals(View.GONE, b.layoutWebView.visibility)
        }
        // With the menu already showing, one more back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lotImageTapOpensFullScreenPreview() {
        val intent = Intent(app, LotItemDetailActivity::class.java).putExtra("LOT_ID", 1001)
        val activity = Robolectric.buildActivity(LotItemDetailActivity::class.java, intent).setup().get()
        val pager = activity.binding.carImage
        // The test expects two images for lot 1001; the adapter count reaches 2 only after the lot
        // data has arrived.
        waitUntil { pager.adapter?.count == 2 }
        // The indicator's first child holds one view per dot, so its child count must match the
        // two pages.
        assertEquals(2, (activity.binding.dotsIndicator.getChildAt(0) as ViewGroup).childCount)
        // findViewById on the pager returns the first image view it finds, and tapping it opens
        // the preview dialog.
        pager.findViewById<View>(R.id.image).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val preview = dialog.findViewById<ViewPager>(R.id.viewPagerImage)
        assertEquals(2, preview.adapter!!.count)
        // The preview pager creates its pages later, so the test waits for a child before reading
        // it.
        waitUntil { preview.childCount > 0 }
        val page = preview.getChildAt(0) as TouchImageView
        // The page shows the picture that the stand-in serves, not the placeholder.
        waitUntil { page.drawable.let { (it as? CrossfadeDrawable)?.end ?: it } is BitmapDrawable }
        dialog.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pushMessageAndBroadcastPostNotifications() {
        // A 4 by 4 PNG is encoded in memory to serve as the notification picture.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // A separate local HTTP server on a free port (port 0) serves the image, and its actual
        // port is read back into the picture URL.
        val images = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        images.createContext("/p.png", HttpHandler { x -> x.sendResponseHeaders(200, png.size.toLong()); x.responseBody.use { it.write(png) } })
        images.start()
        val manager = app.getSystemService(NotificationManager::class.java)
        val nm = shadowOf(manager)
        try {
            val message = Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Lot 1001").putExtra("id", "1001").putExtra("body", "Ends soon")
                .putExtra("picture", "http://127.0.0.1:${images.address.port}/p.png")
            // Starting the service straight with the intent delivers the data message without
            // Google services; the test then polls for the notification.
            Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
            waitUntil { nm.allNotifications.isNotEmpty() }
        } finally {
            // The image server is stopped in finally, so a failed wait does not leave its port
            // bound.
            images.stop(0)
        }
        // single() also fails if the message posted more than one notification.
        val pushed = nm.allNotifications.single()
        // The asserts fix the mapping: the channel is named after the app and exists, the title
        // extra becomes the title, the id extra the text and the body the summary, and a picture
        // is set.
        assertEquals(app.getString(R.string.app_name), pushed.channelId)
        assertNotNull(manager.getNotificationChannel(pushed.channelId))
        assertEquals("Lot 1001", pushed.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1001", pushed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(pushed.extras.get(Notification.EXTRA_PICTURE))
        assertEquals("Ends soon", pushed.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString())

        val broadcast = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", "Lot 2001").putExtra("id", "2001").putExtra("body", "Starts soon")
        // Cancelling first lets single() below see only the notification from the broadcast, which
        // carries no picture.
        manager.cancelAll()
        app.sendBroadcast(broadcast)
        waitUntil { nm.allNotifications.isNotEmpty() }
        val received = nm.allNotifications.single()
        assertEquals("Lot 2001", received.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("2001", received.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun testActivityLogsTheTokenOrToastsItsFailure() {
        Robolectric.buildActivity(TestActivity::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The first activity uses the default FirebaseMessaging instance; the looper is idled so
        // that its token task has completed before result is read and matched against the log
        // line.
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(ShadowLog.getLogsForTag("TAGTOKEN").any { it.type == Log.DEBUG && it.msg.endsWith(token) })

        // The second activity is built while the failing instance is installed, and idling
        // afterwards lets its toast show.
        withoutToken { Robolectric.buildActivity(TestActivity::class.java).setup() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(NO_TOKEN))
    }
}
