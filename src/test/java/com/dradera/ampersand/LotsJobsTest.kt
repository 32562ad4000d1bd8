package com.dradera.ampersand

import android.Manifest
import android.app.Dialog
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import auctionbackend.Store
import com.google.gson.Gson
import com.dradera.ampersand.adapters.HomeDataAdapter
import com.dradera.ampersand.adapters.HomeNewsDataAdapter
import com.dradera.ampersand.adapters.FavouriteDataAdapter
import com.dradera.ampersand.adapters.LotMetaAdapter
import com.dradera.ampersand.adapters.LotsDataAdapter
import com.dradera.ampersand.adapters.OrderBuyAdapter
import com.dradera.ampersand.adapters.CategoriesListAdapter
import com.dradera.ampersand.databinding.FragmentLotsBinding
import com.dradera.ampersand.ui.activities.LotItemDetailActivity
import com.dradera.ampersand.ui.activities.MainActivity
import com.dradera.ampersand.ui.activities.NewsDetailsActivity
import com.dradera.ampersand.ui.fragments.FavouriteFragment
import com.dradera.ampersand.ui.fragments.HomeDetailsFragment
import com.dradera.ampersand.ui.fragments.HomeFragment
import com.dradera.ampersand.ui.fragments.LotsFragment
import com.dradera.ampersand.ui.fragments.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LotsJobsTest : AppTestBase() {

    private lateinit var main: MainActivity

    private fun startMain(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { current() is HomeFragment }
        return main
    }

    private fun current(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun tab(id: Int) {
        main.binding.bottomNavigation.selectedItemId = id
    }

    /** Signs in through the real sign-in screen, which then returns to Home. */
    private fun signIn() {
        tab(R.id.navSettings)
        waitUntil { current() is SignInFragment }
        val signIn = current() as SignInFragment
        signIn.binding!!.root.findViewById<TextView>(R.id.inputEmail).text = "demo@ampersand.local"
        signIn.binding!!.root.findViewById<TextView>(R.id.inputPassword).text = "demo12345"
        signIn.binding!!.root.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { current() is HomeFragment }
    }

    /** The view holder of row [i]; lays the list out in full first if that row is not laid out yet. */
    private fun <T : RecyclerView.ViewHolder> row(rv: RecyclerView, i: Int): T {
        if (rv.findViewHolderForAdapterPosition(i) == null) { rv.measure(0, 0); rv.layout(0, 0, 1000, rv.measuredHeight) }
        @Suppress("UNCHECKED_CAST")
        return rv.findViewHolderForAdapterPosition(i) as T
    }

    private fun drawableRes(v: ImageView) = shadowOf(v.drawable).createdFromResId

    private fun scrollToBottom(sv: NestedScrollView) {
        sv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        sv.layout(0, 0, 1000, 1000)
        sv.scrollTo(0, sv.getChildAt(0).measuredHeight)
    }

    /** Adds [n] open lots to auction 101 of the stand-in (copies of lot 1001), so that lists have more than one page. */
    private fun seedLots(n: Int): List<Int> {
        val store = server.store()
        val data = Store::class.java.getDeclaredField("data").apply { isAccessible = true }.get(store)
        @Suppress("UNCHECKED_CAST")
        val lots = data.javaClass.getDeclaredField("lots").apply { isAccessible = true }.get(data) as MutableList<Store.Lot>
        val gson = Gson()
        return (1..n).map { i ->
            gson.fromJson(gson.toJson(store.lot(1001)), Store.Lot::class.java).apply {
                id = 5000 + i; uid = "5000-$i"; lotNumber = (100 + i).toString(); title = "Extra lot $i"
                synchronized(store) { lots.add(this) }
            }.id
        }
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun count(rv: RecyclerView?) = rv?.adapter?.itemCount ?: -1

    private fun home() = current() as HomeFragment

    private fun homeTitles(): List<String> {
        val rv = home().binding!!.homeDataRecycler
        return (0 until count(rv)).map { row<HomeDataAdapter.ViewHolder>(rv, it).binding.title.text.toString() }
    }

    /** Opens auction [index] of the Active tab on Home and waits for its lots. */
    private fun openAuctionLots(index: Int = 0): LotsFragment {
        waitUntil { count(home().binding!!.homeDataRecycler) > 0 }
        row<HomeDataAdapter.ViewHolder>(home().binding!!.homeDataRecycler, index).binding.parentItem.performClick()
        waitUntil { (current() as? LotsFragment)?.binding?.let { count(it.lotsDataRecycler) > 0 } == true }
        return current() as LotsFragment
    }

    private fun lots() = (current() as LotsFragment)
    private fun lotRow(i: Int) = row<LotsDataAdapter.ViewHolder>(lb().lotsDataRecycler, i).binding
    private fun lb(): FragmentLotsBinding = lots().binding!!
    private fun lotTitles(): List<String> =
        (0 until count(lb().lotsDataRecycler)).map { row<LotsDataAdapter.ViewHolder>(lb().lotsDataRecycler, it).binding.title.text.toString() }

    @Test
    fun j2_homeShowsAuctionsByStatusAndNews() {
        startMain()
        waitUntil { homeTitles() == listOf("101 - Collectors online sale") }
        waitUntil { count(home().binding!!.homeNewsRecycler) == 2 }
        home().binding!!.tabUpcoming.performClick()
        waitUntil { homeTitles() == listOf("102 - Modern art") }
        home().binding!!.tabClosed.performClick()
        waitUntil { homeTitles() == listOf("103 - Classic cars") }
    }

    @Test
    fun j3_newsRowOpensNewsDetail() {
        startMain()
        val rv = home().binding!!.homeNewsRecycler
        waitUntil { count(rv) == 2 }
        row<HomeNewsDataAdapter.ViewHolder>(rv, 0).binding.parentItem.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val news = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        assertEquals("Spring collectors sale", news.binding.tvTitle.text.toString())
        assertEquals(2, news.binding.carImage.adapter!!.count)
        news.binding.btnCross.performClick()
        assertTrue(news.isFinishing)
    }

    @Test
    fun j4_lotsTabShowsAllOpenLots_auctionRowOpensItsLotsWithCategories() {
        startMain()
        tab(R.id.navLots) // nothing opened yet: all open lots
        waitUntil { (current() as? LotsFragment)?.binding?.let { count(it.lotsDataRecycler) == 7 } == true }
        tab(R.id.navHome)
        waitUntil { current() is HomeFragment }
        openAuctionLots()
        assertEquals("101 - Collectors online sale", lb().tvHeading.text.toString())
        waitUntil { lotTitles() == listOf("1 - Gold 20 franc coin 1914", "2 - Silver crown coin set", "3 - Stamp album 1850-1900", "4 - Penny black") }
        assertEquals(1, count(lb().expandableCategories))
    }

    @Test
    fun j5_lotsPageByTwentyFourUntilTheLastPage() {
        seedLots(30)
        startMain()
        openAuctionLots()
        waitUntil { count(lb().lotsDataRecycler) == 24 }
        scrollToBottom(lb().parentScroll)
        waitUntil { count(lb().lotsDataRecycler) == 34 }
        assertEquals("Extra lot 30", lotTitles().last().substringAfter(" - "))
        // a page shorter than 24 was the last: scrolling again asks for nothing more
        scrollToBottom(lb().parentScroll)
        assertEquals(2, lots().pageId)
    }

    @Test
    fun j6_filterOrderDescendingSearchSavedPerAuctionAndClear() {
        startMain()
        openAuctionLots()
        lb().btnShowHide.performClick()
        assertEquals(View.VISIBLE, lb().groupFilter.visibility)
        lb().expandCategories.performClick()
        val group = row<CategoriesListAdapter.ViewHolder>(lb().expandableCategories, 0).binding
        assertEquals("Collectibles", group.tvHeading.text.toString())
        val stamps = row<OrderBuyAdapter.ViewHolder>(group.childRecyclerView, 1).binding.tvChip
        assertEquals("Stamps", stamps.text.toString())
        stamps.performClick()
        waitUntil { lotTitles() == listOf("3 - Stamp album 1850-1900", "4 - Penny black") }
        row<OrderBuyAdapter.ViewHolder>(lb().chipsOrderBy, 0).binding.tvChip.performClick() // Price
        waitUntil { lotTitles() == listOf("3 - Stamp album 1850-1900", "4 - Penny black") }
        lb().switchOrderBy.performClick()
        waitUntil { lotTitles() == listOf("4 - Penny black", "3 - Stamp album 1850-1900") }
        lb().inputSearch.setText("album")
        lb().inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { lotTitles() == listOf("3 - Stamp album 1850-1900") }
        // leave and come back through the Lots tab: category, order and switch are kept for this auction
        tab(R.id.navHome)
        waitUntil { current() is HomeFragment }
        tab(R.id.navLots)
        waitUntil { (current() as? LotsFragment)?.binding?.let { lotTitles() == listOf("4 - Penny black", "3 - Stamp album 1850-1900") } == true }
        assertEquals(View.VISIBLE, lb().btnClearFilter.visibility)
        assertTrue(lb().switchOrderBy.isChecked)
        lb().btnClearFilter.performClick()
        waitUntil { lotTitles().size == 4 && lotTitles()[0] == "1 - Gold 20 franc coin 1914" }
        assertEquals(View.GONE, lb().btnClearFilter.visibility)
    }

    @Test
    fun j7_heartOnALotRowFavouritesAndUnfavourites() {
        startMain()
        signIn()
        openAuctionLots()
        lotRow(1).btnFavourite.performClick()
        waitUntil { server.store().tracker(1, 1002) != null && drawableRes(lotRow(1).btnFavourite) == R.drawable.ic_heart }
        lotRow(0).btnFavourite.performClick()
        waitUntil { server.store().tracker(1, 1001) != null && drawableRes(lotRow(0).btnFavourite) == R.drawable.ic_heart }
        lotRow(1).btnFavourite.performClick()
        waitUntil { server.store().tracker(1, 1002) == null && drawableRes(lotRow(1).btnFavourite) == R.drawable.ic_heart_unfill }
        assertEquals(R.drawable.ic_heart, drawableRes(lotRow(0).btnFavourite))
    }

    /** Opens lot row [index] of auction 101 the way a user does and returns the detail screen. */
    private fun openLotDetail(index: Int = 0): LotItemDetailActivity {
        openAuctionLots()
        lotRow(index).parentItem.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(LotItemDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.binding.tvHeading.text.isNotEmpty() }
        return detail
    }

    private fun detailRows(detail: LotItemDetailActivity): List<Pair<String, String>> {
        val rv = (detail.supportFragmentManager.findFragmentById(R.id.viewPager) as HomeDetailsFragment).binding!!.layoutContentRv
        return (0 until count(rv)).map { row<LotMetaAdapter.ViewHolder>(rv, it).binding.let { b -> b.tvTitle.text.toString() to b.tvCurrentBid.text.toString() } }
    }

    @Test
    fun j8_lotRowOpensDetailWithBothTabs() {
        startMain()
        val detail = openLotDetail()
        assertEquals(1001, detail.intent.getIntExtra("LOT_ID", 0))
        assertEquals("1 Gold 20 franc coin 1914", detail.binding.tvHeading.text.toString())
        waitUntil { detailRows(detail).isNotEmpty() }
        detail.binding.tabMore.performClick()
        waitUntil { detailRows(detail) == listOf("Metal" to "Gold", "Year" to "1914") }
        detail.binding.tabLotDetails.performClick()
        waitUntil { detailRows(detail).size > 2 }
    }

    @Test
    fun j11_favouriteOnTheDetailScreen() {
        startMain()
        signIn()
        val detail = openLotDetail()
        detail.binding.btnFavourite.performClick()
        waitUntil { server.store().tracker(1, 1001) != null && drawableRes(detail.binding.btnFavourite) == R.drawable.ic_heart }
        detail.binding.btnFavourite.performClick()
        waitUntil { server.store().tracker(1, 1001) == null && drawableRes(detail.binding.btnFavourite) == R.drawable.ic_heart_unfill }
    }

    @Test
    fun j12_reminderBeforeTheLotEndsSetAndRemoved() {
        startMain()
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val detail = openLotDetail()
        detail.binding.btnNotification.performClick()
        waitUntil { latestDialog().isShowing }
        latestDialog().findViewById<View>(R.id.btnFifteenMinutes).performClick()
        waitUntil { server.store().reminder(1, 1001)?.minutes == 15 && drawableRes(detail.binding.btnNotification) == R.drawable.ic_bell_badge_fill }
        detail.binding.btnNotification.performClick()
        waitUntil { server.store().reminder(1, 1001) == null && drawableRes(detail.binding.btnNotification) == R.drawable.ic_bell_badge_unfill }
    }

    private fun fav() = current() as FavouriteFragment
    private fun favRow(i: Int) = row<FavouriteDataAdapter.ViewHolder>(fav().binding!!.favouriteDataRecycler, i).binding

    @Test
    fun j14_favouritesTabPagesRemovesAndOpens() {
        val extra = seedLots(25)
        (listOf(1001) + extra).forEach { server.store().addTracker(1, it) }
        startMain()
        signIn()
        tab(R.id.navFavourite)
        waitUntil { (current() as? FavouriteFragment)?.binding?.let { count(it.favouriteDataRecycler) == 24 } == true }
        assertEquals("1 - Gold 20 franc coin 1914", favRow(0).title.text.toString())
        scrollToBottom(fav().binding!!.nestedScrollView)
        waitUntil { count(fav().binding!!.favouriteDataRecycler) == 26 }
        favRow(0).btnFavourite.performClick()
        waitUntil { count(fav().binding!!.favouriteDataRecycler) == 25 && server.store().tracker(1, 1001) == null }
        favRow(0).parentItem.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(extra[0], intent.getIntExtra("LOT_ID", 0))
        // unfavourite on the detail screen, go back: the row leaves the list
        val detail = Robolectric.buildActivity(LotItemDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.binding.tvHeading.text.isNotEmpty() }
        detail.binding.btnFavourite.performClick()
        waitUntil { server.store().tracker(1, extra[0]) == null && drawableRes(detail.binding.btnFavourite) == R.drawable.ic_heart_unfill }
        detail.binding.btnBack.performClick()
        shadowOf(main).receiveResult(intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil { count(fav().binding!!.favouriteDataRecycler) == 24 }
        assertEquals("102 - Extra lot 2", favRow(0).title.text.toString())
    }

    @Test
    fun loggedOutHeartAsksToLogInAndFavouritesInviteToSignIn() {
        startMain()
        openAuctionLots()
        lotRow(0).btnFavourite.performClick()
        waitUntil { latestDialog().isShowing }
        assertEquals("You need to be\nlogged in.", latestDialog().findViewById<TextView>(R.id.description).text.toString())
        latestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { current() is SignInFragment }
        assertNull(server.store().tracker(1, 1001))
        tab(R.id.navFavourite)
        waitUntil { (current() as? FavouriteFragment)?.binding?.layoutGetStarted?.visibility == View.VISIBLE }
    }

    @Test
    fun emptyStates_searchWithoutWordsOrResults_andNoFavourites() {
        startMain()
        signIn()
        openAuctionLots()
        lb().inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Please enter keyword to search", ShadowToast.getTextOfLatestToast())
        assertEquals(4, count(lb().lotsDataRecycler))
        lb().inputSearch.setText("zeppelin")
        lb().inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { lb().tvEmptyLotsData.visibility == View.VISIBLE && lb().lotsDataRecycler.visibility == View.GONE }
        tab(R.id.navFavourite)
        waitUntil { (current() as? FavouriteFragment)?.binding?.tvEmptyFavouriteData?.visibility == View.VISIBLE }
        assertEquals(View.GONE, fav().binding!!.layoutGetStarted.visibility)
    }
}
