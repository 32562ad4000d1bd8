/*
 * Walks the home, lots, favourites and lot detail screens of MainActivity and checks them against
 * the server's Store, which the tests also change directly: seedLots adds lots through reflection,
 * addTracker adds favourites, and one test moves a lot's end time. startMain sets the shared main
 * activity and every test calls it first. current, tab and signIn then navigate it, and row forces
 * a RecyclerView layout so that any row's view holder can be read. Paging is driven by
 * scrollToBottom on the nested scroll views, and stays guards against a late extra page.
 */
package com.dradera.ampersand

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import auctionbackend.Store
import com.google.gson.Gson
import com.dradera.ampersand.adapters.*
import com.dradera.ampersand.ui.activities.*
import com.dradera.ampersand.ui.fragments.*
import com.dradera.ampersand.utils.enable
import com.dradera.ampersand.utils.makeLotDetailModel
import com.dradera.ampersand.utils.toProperLotTime
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

private const val GOLD = "1 - Gold 20 franc coin 1914"
private const val STAMPS = "3 - Stamp album 1850-1900"
private const val PENNY = "4 - Penny black"
/**
 * Row titles of auction 101's lots in the order its list shows them by default.
 */
private val AUCTION_101 = listOf(GOLD, "2 - Silver crown coin set", STAMPS, PENNY)

@RunWith(RobolectricTestRunner::class)
class LotsJobsTest : AppTestBase() {

    // Set by startMain; every helper below reads it, so each test calls startMain first.
    private lateinit var main: MainActivity
    private val store get() = server.store()

    private fun startMain() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { current() is HomeFragment }
    }

    private fun current(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    // Setting the selected item goes through the bottom navigation's listener, just as a tap does.
    private fun tab(id: Int) { main.binding.bottomNavigation.selectedItemId = id }

    /** Signs in on the real sign-in screen (tab Settings), which returns to Home. */
    private fun signIn() {
        tab(R.id.navSettings)
        waitUntil { current() is SignInFragment }
        (current() as SignInFragment).binding!!.root.apply {
            // The fields are found by id under the binding root before login is tapped; sign-in
            // counts as done once Home is shown again.
            findViewById<TextView>(R.id.inputEmail).text = "demo@ampersand.local"
            findViewById<TextView>(R.id.inputPassword).text = "demo12345"
            findViewById<View>(R.id.btnLogin).performClick()
        }
        waitUntil { current() is HomeFragment }
    }

    /** Row [i]'s view holder (the list is laid out in full if that row is not yet). */
    private fun <T : RecyclerView.ViewHolder> row(rv: RecyclerView, i: Int): T {
        // Robolectric does not lay out the list on its own; measuring with spec 0 (unspecified)
        // gives the height of all rows, and laying out at that height creates a holder for each of
        // them.
        if (rv.findViewHolderForAdapterPosition(i) == null) { rv.measure(0, 0); rv.layout(0, 0, 1000, rv.measuredHeight) }
        @Suppress("UNCHECKED_CAST")
        return rv.findViewHolderForAdapterPosition(i) as T
    }

    // Robolectric's shadow records which resource a drawable was made from, so the filled and
    // unfilled heart and bell icons can be told apart.
    private fun drawableRes(v: ImageView) = shadowOf(v.drawable).createdFromResId

    private fun scrollToBottom(sv: NestedScrollView) {
        // Measuring and laying out at exactly 1000 by 1000 fixes the content height; scrolling to
        // the top first turns the move to the bottom into a real scroll change even when the view
        // was already there.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        sv.measure(spec, spec); sv.layout(0, 0, 1000, 1000)
        sv.scrollTo(0, 0)
        sv.scrollTo(0, sv.getChildAt(0).measuredHeight)
    }

    /** Adds [n] open lots (copies of 1001) to auction 101 of the stand-in: lists of more than one page. */
    private fun seedLots(n: Int): List<Int> {
        // Reads a private field by name; it is used to reach the store's internal lot list.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        @Suppress("UNCHECKED_CAST") val lots = field(field(store, "data"), "lots") as MutableList<Store.Lot>
        val gson = Gson()
        return (1..n).map { i ->
            gson.fromJson(gson.toJson(store.lot(1001)), Store.Lot::class.java).apply {
                id = 5000 + i; uid = "5000-$i"; lotNumber = (100 + i).toString(); title = "Extra lot $i"
                // Added while holding the store's monitor, so the change does not interleave with
                // other code that synchronizes on the store.
                synchronized(store) { lots.add(this) }
            }.id
        }
    }

    /** [cond] holds now and still after late replies had time to come (no second request appends rows). */
    private fun stays(cond: () -> Boolean) { waitUntil(done = cond); Thread.sleep(500); waitUntil(done = cond) }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    // A missing list or adapter counts as -1, so a check for 0 or more rows cannot pass before the
    // list exists.
    private fun count(rv: RecyclerView?) = rv?.adapter?.itemCount ?: -1

    private fun hb() = (current() as HomeFragment).binding!!

    private fun homeTitles() = hb().homeDataRecycler.let { rv -> (0 until count(rv)).map { row<HomeDataAdapter.ViewHolder>(rv, it).binding.title.text.toString() } }

    /** Opens the first auction of the Active tab on Home and waits for its lots. */
    private fun openAuctionLots() {
        waitUntil { count(hb().homeDataRecycler) > 0 }
        // Taps the first auction on Home, then waits until the lots screen has rows.
        row<HomeDataAdapter.ViewHolder>(hb().homeDataRecycler, 0).binding.parentItem.performClick()
        waitUntil { (current() as? LotsFragment)?.binding?.let { count(it.lotsDataRecycler) > 0 } == true }
    }

    private fun lots() = current() as LotsFragment
    private fun lb() = lots().binding!!
    private fun lotRow(i: Int) = row<LotsDataAdapter.ViewHolder>(lb().lotsDataRecycler, i).binding
    private fun lotTitles() = (0 until count(lb().lotsDataRecycler)).map { lotRow(it).title.text.toString() }

    @Test
    fun j2_homeShowsAuctionsByStatusAndNews() {
        startMain()
        // Home's default tab shows active auctions, while Upcoming and Closed each show their one
        // auction.
        waitUntil { homeTitles() == listOf("101 - Collectors online sale") }
        row<HomeDataAdapter.ViewHolder>(hb().homeDataRecycler, 0).binding.run {
            assertTrue(tvDayEnd.text.isNotEmpty() && tvDayStart.text != tvDayEnd.text) // starts 2 days ago, ends in 3
        }
        waitUntil { count(hb().homeNewsRecycler) == 2 }
        hb().tabUpcoming.performClick()
        waitUntil { homeTitles() == listOf("102 - Modern art") }
        hb().tabClosed.performClick()
        waitUntil { homeTitles() == listOf("103 - Classic cars") }
    }

    @Test
    fun j3_newsRowOpensNewsDetail() {
        startMain()
        val rv = hb().homeNewsRecycler
        waitUntil { count(rv) == 2 }
        row<HomeNewsDataAdapter.ViewHolder>(rv, 0).binding.parentItem.performClick()
        // The started intent is built into NewsDetailsActivity by hand, since Robolectric only
        // records it.
        val news = Robolectric.buildActivity(NewsDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Spring collectors sale", news.binding.tvTitle.text.toString())
        assertEquals(2, news.binding.carImage.adapter!!.count)
        news.binding.btnCross.performClick()
        assertTrue(news.isFinishing)
    }

    @Test
    fun j4_lotsTabAndAuctionRowOpenLotsWithCategories() {
        startMain()
        tab(R.id.navLots) // nothing opened yet: all open lots
        // With no auction chosen the Lots tab lists all 7 open lots; opened from an auction row it
        // lists only that auction's 4.
        waitUntil { (current() as? LotsFragment)?.binding?.let { count(it.lotsDataRecycler) } == 7 }
        tab(R.id.navHome)
        waitUntil { current() is HomeFragment }
        openAuctionLots()
        assertEquals("101 - Collectors online sale", lb().tvHeading.text.toString())
        waitUntil { lotTitles() == AUCTION_101 }
        // Auction 101's lots fall under one category group.
        assertEquals(1, count(lb().expandableCategories))
    }

    @Test
    fun j5_lotsPageByTwentyFourUntilTheLastPage() {
        // The 30 added lots plus auction 101's 4 make 34, which is a first page of 24 and a last
        // page of 10.
        seedLots(30)
        startMain()
        openAuctionLots()
        waitUntil { count(lb().lotsDataRecycler) == 24 }
        scrollToBottom(lb().parentScroll)
        scrollToBottom(lb().parentScroll) // again before page 2 has come: it is asked once
        // The double scroll must add exactly one second page: 24 + 10 = 34.
        stays { count(lb().lotsDataRecycler) == 34 }
        assertEquals("130 - Extra lot 30", lotTitles().last())
        // a page shorter than 24 was the last: scrolling again asks for nothing more
        scrollToBottom(lb().parentScroll)
        // Page 2 brought 10 rows, fewer than 24, so no page 3 is requested and pageId stays 2.
        assertEquals(2, lots().pageId)
        // the descending switch and clearing the filter (at the top) each start again from page 1
        lb().parentScroll.scrollTo(0, 0)
        // Switching to descending starts again at page 1, where lot number 130 comes first.
        lb().switchOrderBy.performClick()
        stays { count(lb().lotsDataRecycler) == 24 && lotTitles().first() == "130 - Extra lot 30" }
        scrollToBottom(lb().parentScroll)
        waitUntil { count(lb().lotsDataRecycler) == 34 }
        lb().parentScroll.scrollTo(0, 0)
        // Clearing the filter also starts again at page 1 in the default order, with Gold first.
        lb().btnClearFilter.performClick()
        stays { count(lb().lotsDataRecycler) == 24 && lotTitles().first() == GOLD }
    }

    @Test
    fun j6_filterOrderDescendingSearchSavedPerAuctionAndClear() {
        startMain()
        openAuctionLots()
        lb().btnShowHide.performClick()
        assertEquals(View.VISIBLE, lb().groupFilter.visibility)
        lb().expandCategories.performClick()
        // There is one category group, Collectibles; its second chip is Stamps, and it narrows the
        // list to the stamp album and the Penny black.
        val group = row<CategoriesListAdapter.ViewHolder>(lb().expandableCategories, 0).binding
        assertEquals("Collectibles", group.tvHeading.text.toString())
        row<OrderByAdapter.ViewHolder>(group.childRecyclerView, 1).binding.tvChip.apply { assertEquals("Stamps", text.toString()) }.performClick()
        waitUntil { lotTitles() == listOf(STAMPS, PENNY) }
        row<OrderByAdapter.ViewHolder>(lb().chipsOrderBy, 0).binding.tvChip.performClick() // Price
        waitUntil { lotTitles() == listOf(STAMPS, PENNY) }
        lb().switchOrderBy.performClick()
        // Ordering by price keeps that order, and the descending switch reverses it.
        stays { lotTitles() == listOf(PENNY, STAMPS) }
        lb().inputSearch.setText("album")
        // The search runs through the keyboard's search action on the field.
        lb().inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { lotTitles() == listOf(STAMPS) }
        // leave and come back through the Lots tab: category, order and switch are kept for this auction
        tab(R.id.navHome)
        waitUntil { current() is HomeFragment }
        tab(R.id.navLots)
        // Coming back restores this auction's category, price order and descending switch but not
        // the search, so both lots show again.
        waitUntil { (current() as? LotsFragment)?.binding?.let { lotTitles() == listOf(PENNY, STAMPS) } == true }
        assertEquals(View.VISIBLE, lb().btnClearFilter.visibility)
        assertTrue(lb().switchOrderBy.isChecked)
        lb().btnClearFilter.performClick()
        // Clear brings back all four lots and then hides itself.
        stays { lotTitles() == AUCTION_101 }
        assertEquals(View.GONE, lb().btnClearFilter.visibility)
    }

    @Test
    fun heartAfterAClosedLotLeftTheListFavouritesTheTappedLot() {
        startMain()
        signIn()
        // Moves lot 1001's end to 5 units of Store.now ahead, so its countdown ends while the list
        // is open and its row leaves.
        store.lot(1001).end = Store.now() + 5
        openAuctionLots()
        waitUntil { lotTitles() == AUCTION_101.drop(1) } // its countdown ended: the row left
        // Row 0 is now lot 1002; the tap must favourite 1002 and mark that row, not the lot that
        // left.
        lotRow(0).btnFavourite.performClick()
        waitUntil { store.tracker(1, 1002) != null && drawableRes(lotRow(0).btnFavourite) == R.drawable.ic_heart }
        assertEquals(R.drawable.ic_heart_unfill, drawableRes(lotRow(1).btnFavourite))
    }

    @Test
    fun j7_heartOnALotRowFavouritesAndUnfavourites() {
        startMain()
        signIn()
        openAuctionLots()
        lotRow(1).btnFavourite.performClick()
        waitUntil { store.tracker(1, 1002) != null && drawableRes(lotRow(1).btnFavourite) == R.drawable.ic_heart }
        lotRow(0).btnFavourite.performClick()
        waitUntil { store.tracker(1, 1001) != null && drawableRes(lotRow(0).btnFavourite) == R.drawable.ic_heart }
        lotRow(1).btnFavourite.performClick()
        waitUntil { store.tracker(1, 1002) == null && drawableRes(lotRow(1).btnFavourite) == R.drawable.ic_heart_unfill }
        // Hearts toggle per row: favouriting 1002 and 1001 and then unfavouriting 1002 leaves only
        // 1001 marked.
        assertEquals(R.drawable.ic_heart, drawableRes(lotRow(0).btnFavourite))
    }

    /** Starts the detail screen with the intent its caller started. */
    private fun detailOf(intent: Intent) = Robolectric.buildActivity(LotItemDetailActivity::class.java, intent).setup().get()
        .also { d -> waitUntil { d.binding.tvHeading.text.isNotEmpty() } }

    /** Opens the first lot row of auction 101 the way a user does. */
    private fun openLotDetail(): LotItemDetailActivity {
        openAuctionLots()
        lotRow(0).parentItem.performClick()
        return detailOf(shadowOf(main).nextStartedActivity)
    }

    // The detail pager's fragment is looked up in the viewPager container, and each of its rows is
    // read as title=value.
    private fun detailRows(d: LotItemDetailActivity) = (d.supportFragmentManager.findFragmentById(R.id.viewPager) as HomeDetailsFragment)
        .binding!!.layoutContentRv.let { rv -> (0 until count(rv)).map { row<LotMetaAdapter.ViewHolder>(rv, it).binding.run { "${tvTitle.text}=${tvCurrentBid.text}" } } }

    @Test
    fun j8_lotRowOpensDetailWithBothTabs() {
        startMain()
        val detail = openLotDetail()
        assertEquals("1 Gold 20 franc coin 1914", detail.binding.tvHeading.text.toString())
        waitUntil { detailRows(detail).isNotEmpty() }
        detail.binding.tabMore.performClick()
        // The More tab shows the lot's two attributes, while Lot details shows more than two rows.
        waitUntil { detailRows(detail) == listOf("Metal=Gold", "Year=1914") }
        detail.binding.tabLotDetails.performClick()
        waitUntil { detailRows(detail).size > 2 }
    }

    @Test
    fun j8_countdownKeepsTheDayAFixedPremiumShowsTheCurrencyAndButtonsEnableAgain() {
        // 90000 seconds is 86400 + 3600, so one day and one hour, with the day kept in its own
        // field.
        assertEquals("01 days 01:00:00", 90_000L.toProperLotTime())
        // Only the last row from makeLotDetailModel is checked: the premium, with its currency
        // appended.
        val premium = makeLotDetailModel(0, "", "", 100.0, 0, 0, 21.0, 15.0, 25.0, "EUR", false).last()
        assertEquals("Buyer premium=25 EUR", "${premium.name}=${premium.value}")
        // enable(false) followed by enable(true) must restore enabled, clickable and full alpha.
        val button = TextView(RuntimeEnvironment.getApplication()).apply { enable(false); enable(true) }
        assertTrue(button.isEnabled && button.isClickable && button.alpha == 1f)
    }

    @Test
    fun j11_favouriteOnTheDetailScreen() {
        startMain()
        signIn()
        with(openLotDetail().binding) {
            btnFavourite.performClick()
            waitUntil { store.tracker(1, 1001) != null && drawableRes(btnFavourite) == R.drawable.ic_heart }
            btnFavourite.performClick()
            waitUntil { store.tracker(1, 1001) == null && drawableRes(btnFavourite) == R.drawable.ic_heart_unfill }
        }
    }

    @Test
    fun j12_reminderBeforeTheLotEndsSetAndRemoved() {
        startMain()
        signIn()
        // The permission is granted first; after that the test expects the bell to open the
        // reminder dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        with(openLotDetail().binding) {
            btnNotification.performClick()
            waitUntil { latestDialog().isShowing }
            latestDialog().findViewById<View>(R.id.btnFifteenMinutes).performClick() // 3 / 15 / 60 minutes
            // Choosing 15 minutes stores a reminder for lot 1001 and fills the bell; a second tap
            // removes it.
            waitUntil { store.reminder(1, 1001)?.minutes == 15 && drawableRes(btnNotification) == R.drawable.ic_bell_badge_fill }
            btnNotification.performClick()
            waitUntil { store.reminder(1, 1001) == null && drawableRes(btnNotification) == R.drawable.ic_bell_badge_unfill }
        }
    }

    private fun fav() = current() as FavouriteFragment
    private fun favCount() = count(fav().binding!!.favouriteDataRecycler)
    private fun favRow(i: Int) = row<FavouriteDataAdapter.ViewHolder>(fav().binding!!.favouriteDataRecycler, i).binding

    @Test
    fun j14_favouritesTabPagesRemovesAndOpens() {
        // 25 added lots plus 1001 make 26 favourites, which is a first page of 24 and a last page
        // of 2.
        val extra = seedLots(25)
        (listOf(1001) + extra).forEach { store.addTracker(1, it) }
        startMain()
        signIn()
        tab(R.id.navFavourite)
        waitUntil { (current() as? FavouriteFragment)?.binding?.let { count(it.favouriteDataRecycler) } == 24 }
        assertEquals(GOLD, favRow(0).title.text.toString())
        val sv = fav().binding!!.nestedScrollView
        scrollToBottom(sv)
        scrollToBottom(sv) // again before page 2 has come: it is asked once
        stays { favCount() == 26 }
        scrollToBottom(sv) // after the last page: nothing more is asked
        stays { favCount() == 26 }
        assertEquals(2, fav().pageId)
        // a screen opened over the list, then back: the list is loaded again from page 1
        fav().findNavController().navigate(R.id.fragment_signIn)
        waitUntil { current() is SignInFragment }
        main.onBackPressedDispatcher.onBackPressed()
        stays { (current() as? FavouriteFragment)?.binding?.let { count(it.favouriteDataRecycler) } == 24 }
        // Unfavouriting row 0, lot 1001, removes both its tracker and its row: 24 becomes 23.
        favRow(0).btnFavourite.performClick()
        waitUntil { favCount() == 23 && store.tracker(1, 1001) == null }
        favRow(0).parentItem.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Row 0 is now the first added lot.
        assertEquals(extra[0], intent.getIntExtra("LOT_ID", 0))
        // unfavourite on the detail screen, go back: the row leaves the list
        val detail = detailOf(intent)
        detail.binding.btnFavourite.performClick()
        waitUntil { store.tracker(1, extra[0]) == null && drawableRes(detail.binding.btnFavourite) == R.drawable.ic_heart_unfill }
        detail.binding.btnBack.performClick()
        // Robolectric does not hand the detail's result back to MainActivity, so the test passes
        // it on; the list then drops the lot unfavourited there, 23 to 22, which leaves Extra lot
        // 2 first.
        shadowOf(main).receiveResult(intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil { favCount() == 22 }
        assertEquals("102 - Extra lot 2", favRow(0).title.text.toString())
    }

    @Test
    fun loggedOut_heartAsksToLogIn_favouritesInviteToSignIn() {
        startMain()
        openAuctionLots()
        lotRow(0).btnFavourite.performClick()
        waitUntil { latestDialog().isShowing }
        // Logged out, the heart opens a login dialog; its OK goes to sign-in and no tracker is
        // stored.
        assertEquals("You need to be\nlogged in.", latestDialog().findViewById<TextView>(R.id.description).text.toString())
        latestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { current() is SignInFragment }
        assertNull(store.tracker(1, 1001))
        tab(R.id.navFavourite)
        // The Favourites tab then invites the user to sign in instead of listing favourites.
        waitUntil { (current() as? FavouriteFragment)?.binding?.layoutGetStarted?.visibility == View.VISIBLE }
    }

    @Test
    fun emptyStates_searchAndFavourites() {
        startMain()
        signIn()
        openAuctionLots()
        // An empty search only shows a toast and keeps the 4 rows.
        lb().inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Please enter keyword to search", ShadowToast.getTextOfLatestToast())
        assertEquals(4, count(lb().lotsDataRecycler))
        lb().inputSearch.setText("zeppelin")
        lb().inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search with no match hides the list and shows the empty text.
        waitUntil { lb().tvEmptyLotsData.visibility == View.VISIBLE && lb().lotsDataRecycler.visibility == View.GONE }
        tab(R.id.navFavourite)
        // Signed in with no favourites, the tab shows the empty text rather than the sign-in
        // invitation.
        waitUntil { (current() as? FavouriteFragment)?.binding?.tvEmptyFavouriteData?.visibility == View.VISIBLE }
        assertEquals(View.GONE, fav().binding!!.layoutGetStarted.visibility)
    }
}
