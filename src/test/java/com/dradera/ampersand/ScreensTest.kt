/*
 * Drives the app's screens under Robolectric at a fixed 360×760 dp size and checks that each one
 * fills with data. MainActivity is started first, its bottom navigation is switched by setting
 * selectedItemId, and the fragment shown in the nav host is read back with page(). Clicks that
 * open another activity only record an Intent, so each one is taken with nextStartedActivity and
 * launched by hand through start(). Dialogs are caught through ShadowDialog, and each screen can
 * optionally be saved as a PNG. signIn needs the pair returned by startMain, and the bid test
 * signs in before opening a lot so that its bid button opens DialogBid and not the login notice.
 */
package com.dradera.ampersand

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.ui.activities.LiveAuctionActivity
import com.dradera.ampersand.ui.activities.LotItemDetailActivity
import com.dradera.ampersand.ui.activities.MainActivity
import com.dradera.ampersand.ui.activities.MoreInfoActivity
import com.dradera.ampersand.ui.activities.NewsDetailsActivity
import com.dradera.ampersand.ui.activities.SignUpActivity
import com.dradera.ampersand.ui.activities.TestActivity
import com.dradera.ampersand.ui.dialogs.DialogBid
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.ui.dialogs.DialogImagePreview
import com.dradera.ampersand.ui.dialogs.DialogNotification
import com.dradera.ampersand.ui.dialogs.DialogSplashScreen
import com.dradera.ampersand.ui.fragments.FavouriteFragment
import com.dradera.ampersand.ui.fragments.HomeDetailsFragment
import com.dradera.ampersand.ui.fragments.HomeFragment
import com.dradera.ampersand.ui.fragments.LotsFragment
import com.dradera.ampersand.ui.fragments.SettingsFragment
import com.dradera.ampersand.ui.fragments.SignInFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Every screen, dialog and list row opens from its real start, with data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ScreensTest : AppTestBase() {

    /** With -Dscreens.dir=DIR (and -Drobolectric.graphicsMode=NATIVE) each screen is also saved as DIR/name.png. */
    private fun shot(window: android.view.Window, name: String) {
        // Without the property, nothing is drawn or written, so ordinary test runs skip the
        // screenshot work.
        val dir = System.getProperty("screens.dir") ?: return
        val root = window.decorView
        // Uses the decor view's laid-out size, so the window must already be measured:
        // createBitmap rejects a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir).mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun shot(activity: Activity, name: String) = shot(activity.window, name)

    /** Waits until [list] shows a laid-out first row and returns the row's view. */
    private fun firstRow(list: () -> RecyclerView?): View {
        // A positive itemCount alone is not enough, because the holder for position 0 exists only
        // after the RecyclerView has laid out. The supplier is called again on every check, so a
        // fragment or binding that appears or is recreated later is still picked up.
        waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 && list()!!.findViewHolderForAdapterPosition(0) != null }
        return list()!!.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Waits for a dialog of type [D] to show, saves it and returns it. */
    private inline fun <reified D : Dialog> dialog(name: String): D {
        // The safe cast gives null while no dialog, or a dialog of another type, is the latest
        // one, so waiting goes on until a showing D is on top.
        waitUntil { (ShadowDialog.getLatestDialog() as? D)?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as D).also { shot(it.window!!, name) }
    }

    /**
     * Gives null while navigation has not settled or while a page of a different type is shown.
     */
    private inline fun <reified F> NavHostFragment.page(): F? = childFragmentManager.primaryNavigationFragment as? F

    private inline fun <reified T : Activity> start(intent: Intent): T {
        // A click that started some other activity fails here, not in a later lookup. setup() then
        // takes the activity through create, start, resume and visible.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun startMain(): Pair<MainActivity, NavHostFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentHostContainer) as NavHostFragment
        // Home is the first page to appear, so waiting for HomeFragment marks the shell as ready.
        waitUntil { host.page<HomeFragment>() != null }
        return main to host
    }

    private fun signIn(main: MainActivity, host: NavHostFragment) {
        // While signed out, the Settings tab shows SignInFragment, as the first test also expects.
        main.binding.bottomNavigation.selectedItemId = R.id.navSettings
        waitUntil { host.page<SignInFragment>() != null }
        host.page<SignInFragment>()!!.binding!!.apply {
            inputEmail.setText("demo@ampersand.local")
            inputPassword.setText("demo12345")
            btnLogin.performClick()
        }
        // After a successful login the nav host returns to HomeFragment, so its reappearance marks
        // the login as finished.
        waitUntil { host.page<HomeFragment>() != null }
    }

    private fun detail(lotId: Int) = start<LotItemDetailActivity>(
        Intent(RuntimeEnvironment.getApplication(), LotItemDetailActivity::class.java).putExtra("LOT_ID", lotId)
    ).also { d -> waitUntil { d.binding.tvHeading.text.isNotEmpty() } }

    @Test
    fun shellTabsTheirRowsAndTheScreensTheyStart() {
        val (main, host) = startMain()
        val homeRow = firstRow { host.page<HomeFragment>()?.binding?.homeDataRecycler }
        val newsRow = firstRow { host.page<HomeFragment>()?.binding?.homeNewsRecycler }
        shot(main, "home")

        newsRow.performClick()
        // nextStartedActivity returns and removes the Intent recorded by the row click, so each
        // later call sees only newer starts.
        val news = start<NewsDetailsActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("Spring collectors sale", news.binding.tvTitle.text.toString())
        shot(news, "news")

        homeRow.findViewById<View>(R.id.parentItem)!!.performClick()
        waitUntil { host.page<LotsFragment>() != null }
        firstRow { host.page<LotsFragment>()?.binding?.lotsDataRecycler }
        // Showing the filters and expanding the categories populates the two lists that the next
        // two waits need.
        host.page<LotsFragment>()!!.binding!!.apply { btnShowHide.performClick(); expandCategories.performClick() }
        firstRow { host.page<LotsFragment>()?.binding?.chipsOrderBy }
        firstRow { host.page<LotsFragment>()?.binding?.expandableCategories }
        shot(main, "lots")

        main.binding.bottomNavigation.selectedItemId = R.id.navFavourite
        waitUntil { host.page<FavouriteFragment>()?.binding?.layoutGetStarted?.visibility == View.VISIBLE }
        shot(main, "favourite")

        main.binding.bottomNavigation.selectedItemId = R.id.navSettings
        waitUntil { host.page<SignInFragment>() != null }
        shot(main, "signin")
        val signInPage = host.page<SignInFragment>()!!.binding!!
        // Login with empty fields opens the DialogFieldsInfo notice and does not navigate.
        signInPage.btnLogin.performClick()
        dialog<DialogFieldsInfo>("dialog-info")
        signInPage.btnSignUp.performClick()
        val signUp = start<SignUpActivity>(shadowOf(main).nextStartedActivity)
        waitUntil { signUp.binding.cardCountry.findViewById<TextView>(R.id.tvCountry)?.text?.isNotEmpty() == true }
        shot(signUp, "signup")
        signUp.binding.cardCountry.performClick()
        // The country card opens a popup whose content is a ListView; the first entry's view is
        // built directly from its adapter to check that it has text.
        val countries = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        assertTrue((countries.adapter.getView(0, null, countries) as TextView).text.isNotEmpty())
        // This reuses the sign-in binding captured earlier, since the sign-up activity was started
        // by hand and main still shows SignInFragment.
        signInPage.btnMoreInfo.performClick()
        val more = start<MoreInfoActivity>(shadowOf(main).nextStartedActivity)
        shot(more, "moreinfo")
        more.binding.btnAboutUs.performClick()
        assertEquals(View.VISIBLE, more.binding.layoutWebView.visibility)

        signIn(main, host)
        main.binding.bottomNavigation.selectedItemId = R.id.navSettings
        // Once signed in, the Settings tab shows SettingsFragment, and a filled name means the
        // member's profile has loaded.
        waitUntil { host.page<SettingsFragment>()?.binding?.name?.text?.isNotEmpty() == true }
        shot(main, "settings")
    }

    @Test
    fun lotDetailOpensItsTabsRowsAndDialogs() {
        // The notification permission is granted before the lot screen starts, so the later
        // notification click runs with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val detail = detail(1001)
        // Checks all dialogs shown so far, not only the current one, because the progress dialog
        // may already be gone once the heading has loaded.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.progressbar) != null })
        // Looked up again on each call, because switching tabs can replace the fragment in the
        // viewPager container.
        fun tab() = detail.supportFragmentManager.findFragmentById(R.id.viewPager) as? HomeDetailsFragment
        firstRow { tab()?.binding?.layoutContentRv }
        shot(detail, "detail")
        detail.binding.tabMore.performClick()
        // The tab counts as switched once its TYPE argument equals the string for the More tab.
        waitUntil { tab()?.arguments?.getString("TYPE") == detail.getString(R.string.more) }
        firstRow { tab()?.binding?.layoutContentRv }
        shot(detail, "detail-more")

        detail.binding.carImage.getChildAt(0).findViewById<View>(R.id.image)!!.performClick()
        dialog<DialogImagePreview>("dialog-image").dismiss()
        detail.binding.btnNotification.performClick()
        dialog<DialogNotification>("dialog-notification").dismiss()
        detail.binding.btnBid.performClick()
        // When signed out, bidding opens a notice that mentions being logged in, not the bid
        // dialog.
        assertTrue(dialog<DialogFieldsInfo>("dialog-login").findViewById<TextView>(R.id.description)!!.text.contains("logged in"))
    }

    @Test
    fun bidPreviewAndLiveHallOpenWhenSignedIn() {
        val (main, host) = startMain()
        signIn(main, host)
        // Opened after signIn, so btnBid now opens DialogBid.
        val detail = detail(1001)
        detail.binding.btnBid.performClick()
        dialog<DialogBid>("dialog-bid").dismiss()

        main.binding.bottomNavigation.selectedItemId = R.id.navLive
        // The Live tab starts LiveAuctionActivity rather than showing a fragment, so its Intent is
        // taken and launched here.
        val live = start<LiveAuctionActivity>(shadowOf(main).nextStartedActivity)
        waitUntil { live.binding.title.text.isNotEmpty() }
        // Places a bid, then each of the three lists must show a first row.
        live.binding.btnPlaceBid.performClick()
        firstRow { live.binding.rvBidHistory }
        firstRow { live.binding.rvMessagesAuctioner }
        firstRow { live.binding.rvAlerts }
        shot(live, "live")

        // TestActivity is built directly with no Intent, unlike the other activities.
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        shot(test, "test")
        // The splash dialog is made and shown by the test itself on the main activity.
        DialogSplashScreen(main).show()
        dialog<DialogSplashScreen>("dialog-splash")
    }
}
