/*
 * Checks bidding and live updates on lot detail, on the lot and favourite lists and in the live
 * auction hall, against the backend's SignalR endpoints. signIn goes through GlobalViewModel on
 * TestActivity, which leaves login details in the view model's datastore and a connected SignalR
 * client. follower opens an extra HubConnection, with that token when a view model is given, to
 * send bids or to watch what another client receives. Screens are built with Robolectric and read
 * through their bindings, while waitUntil covers replies that arrive from other threads.
 */
package com.dradera.ampersand

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.data.models.PostModel
import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.ui.activities.LiveAuctionActivity
import com.dradera.ampersand.ui.activities.LotItemDetailActivity
import com.dradera.ampersand.ui.activities.MainActivity
import com.dradera.ampersand.ui.activities.TestActivity
import com.dradera.ampersand.ui.dialogs.DialogBid
import com.dradera.ampersand.utils.getBidStatus
import com.dradera.ampersand.utils.isHighestBid
import com.dradera.ampersand.utils.signalr.client.hubs.HubConnection
import com.dradera.ampersand.utils.signalr.client.transport.ServerSentEventsTransport
import com.dradera.ampersand.viewmodels.GlobalViewModel
import com.google.gson.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LiveJobsTest : AppTestBase() {

    /**
     * Uid that the extra follower in the detail bid test subscribes to; the 190 bid on lot 1001 is
     * expected to reach it.
     */
    private val gold = "10010000-0000-4000-8000-000000001001"

    /** Signs in through the app's view model (token, login, SignalR connect) and gives back that view model. */
    private fun signIn(): GlobalViewModel {
        val host = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val vm = host.viewModel
        vm.checkToken(host)
        // The token check must report TokenAvailable before signIn is called, so the two steps are
        // awaited in order.
        waitUntil { vm.apiStateFlow.value == FlowStates.TokenAvailable }
        vm.signIn(host, PostModel(login = "demo@ampersand.local", password = "demo12345"))
        // Waiting for the SignalR connection, and not just the login reply, means later screens
        // start with a connected client.
        waitUntil { vm.signalRUtil.isConnected() }
        return vm
    }

    /** A second connection over the app's client, following [uid]; as the signed-in member when [vm] is given. */
    private fun follower(uid: String, vm: GlobalViewModel? = null): Pair<HubConnection, MutableList<JsonElement>> {
        // Without a view model or stored login details the token is empty, so the connection is
        // anonymous.
        val token = vm?.datastoreRepository?.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)?.engineToken ?: ""
        val c = HubConnection(server.baseUrl() + "signalr", "access_token=$token", false, null)
        // Messages arrive on the client's own threads while the test thread reads them, hence a
        // copy-on-write list.
        val seen = CopyOnWriteArrayList<JsonElement>()
        c.received { seen.add(it) }
        // start and send are both awaited with get, so the follower is connected and its Action 0
        // message for uid is sent before the method returns.
        c.start(ServerSentEventsTransport(null)).get()
        c.send("""{"Uid":"$uid","Action":0}""").get()
        return c to seen
    }

    /**
     * A non-empty countdown text is taken as the sign that the lot has loaded.
     */
    private fun detail(lotId: Int) = Robolectric.buildActivity(
        LotItemDetailActivity::class.java, Intent().putExtra("LOT_ID", lotId)
    ).setup().get().also { a -> waitUntil { a.binding.lotsTimer.text.isNotEmpty() } }

    /**
     * Reads only rows attached to the RecyclerView; each becomes title, price and badge joined by
     * " | ", e.g. "2 - Silver crown coin set | EUR 85 | Winning".
     */
    private fun rowTexts(list: RecyclerView) =
        (0 until list.childCount).map { i -> listOf(R.id.title, R.id.price, R.id.tvResult).joinToString(" | ") { list.getChildAt(i).findViewById<TextView>(it).text } }

    /** Waits for the preview dialog, confirms it with [button] and gives back its total row. */
    private fun confirmBid(button: Int = R.id.btnPlaceBid): String {
        waitUntil { ShadowDialog.getLatestDialog() is DialogBid }
        val dialog = ShadowDialog.getLatestDialog()
        // The total is read before the click, because confirming may close the dialog.
        return dialog.findViewById<TextView>(R.id.tvTotal).text.toString().also { dialog.findViewById<View>(button).performClick() }
    }

    @Test
    fun j8j9_bidFromDetailReachesAnotherFollowerOfTheLot() {
        signIn()
        val (other, seen) = follower(gold)
        val a = detail(1001)
        assertEquals("1 Gold 20 franc coin 1914", a.binding.tvHeading.text.toString())
        assertEquals("EUR 180", a.binding.price.text.toString())
        assertEquals("190", a.binding.inputBidAmount.text.toString())
        a.binding.btnBid.performClick()
        // The total shown in the preview is checked here, not the bid amount alone.
        assertEquals("275,88 EUR", confirmBid())
        waitUntil { a.binding.price.text.toString() == "EUR 190" }
        assertEquals("*Winning", a.binding.tvResult.text.toString())
        // After confirming, the screen's price and badge follow the bid, and the other connection
        // must see CurrentBid 190.
        waitUntil { seen.any { it.asJsonObject["CurrentBid"].asDouble == 190.0 } }
        other.stop()
    }

    @Test
    fun j8_detailHearsTheFirstConnectAndAConnectToADownHubReportsFalse() {
        val a = detail(1001)
        waitUntil { ShadowToast.showedToast("connected") }
        // The property is read again on the next connect, so pointing it at an unserved path makes
        // that connect fail.
        System.setProperty("ampersand.signalRBaseUrl", server.baseUrl() + "down")
        val results = CopyOnWriteArrayList<Boolean>()
        // The callback gets one value while connecting and one when start fails; the list must
        // then equal exactly two falses.
        a.signalRUtil.connectSignalR { results.add(it) }
        // connecting, then the failed start
        waitUntil { results == listOf(false, false) }
    }

    @Test
    fun j9_autoBidRaisesOnlyAsNeeded() {
        signIn()
        val a = detail(1002)
        a.binding.inputBidAmount.setText("120")
        a.binding.btnBid.performClick()
        confirmBid(R.id.btnPlaceAnotherBid)
        // Entering 120 on lot 1002 leaves the price at 80, not 120: the amount acts as an upper
        // limit and only what is needed is bid.
        waitUntil { a.binding.price.text.toString() == "EUR 80" }
        assertEquals("Winning", a.binding.tvResult.text.toString())
    }

    @Test
    fun j10_buyNowClosesTheLot() {
        signIn()
        val a = detail(1004)
        assertEquals(View.VISIBLE, a.binding.btnBuy.visibility)
        a.binding.btnBuy.performClick()
        confirmBid()
        // After buy now the lot shows as closed and the buy button is disabled.
        waitUntil { a.binding.lotsTimer.text.toString() == "Lot closed" }
        assertFalse(a.binding.btnBuy.isEnabled)
    }

    @Test
    fun j5_lotListShowsLivePriceAndBadge() {
        val vm = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navLots).performClick()
        val list = { main.findViewById<RecyclerView>(R.id.lotsDataRecycler) }
        waitUntil { list()?.let { l -> rowTexts(l).any { it.startsWith("2 - Silver") } } == true }
        // The follower uses the signed-in member's token, so its bid counts as that member's and
        // the row badge turns to Winning.
        val (other, _) = follower("10020000-0000-4000-8000-000000001002", vm)
        // Action 1 with BidType 1 and CurrentBid 85 is sent as the bid; the list row must show the
        // new price.
        other.send("""{"Uid":"10020000-0000-4000-8000-000000001002","Action":1,"BidType":1,"CurrentBid":85.0}""").get()
        waitUntil { rowTexts(list()).any { it == "2 - Silver crown coin set | EUR 85 | Winning" } }
        other.stop()
    }
    @Test
    fun j14_favouritesFollowLivePrices() {
        val vm = signIn()
        vm.addFavouriteData(1002)
        waitUntil { vm.apiStateFlow.value == FlowStates.AddFavouriteDataSuccess }
        // One favourite goes through the view model and one straight into the store, which gives a
        // list of two.
        server.store().addTracker(1, 1001) // a second favourite, whose countdown runs on meanwhile
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navFavourite).performClick()
        val list = { main.findViewById<RecyclerView>(R.id.favouriteDataRecycler) }
        waitUntil { list()?.let { l -> l.childCount == 2 && rowTexts(l).any { it.startsWith("2 - Silver") } } == true }
        val goldTimer = { (0 until list().childCount).map { list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.startsWith("1 - Gold") }.findViewById<TextView>(R.id.lotsTimer).text }
        // Advancing the main looper clock by ten minutes lets the countdowns tick before the first
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        val before = goldTimer().toString()
        val (other, _) = follower("10020000-0000-4000-8000-000000001002", vm)
        // A bid on the silver lot updates that row; the gold row's timer must not jump back to the
        // value it was loaded with.
        other.send("""{"Uid":"10020000-0000-4000-8000-000000001002","Action":1,"BidType":1,"CurrentBid":90.0}""").get()
        waitUntil { rowTexts(list()).contains("2 - Silver crown coin set | EUR 90 | Winning") }
        other.stop()
        // the other row's countdown goes on from where it was, not from the time it was loaded with
        fun seconds(t: CharSequence) = t.split(" days ", ":").map { it.toLong() }.reversed().zip(listOf(1L, 60, 3600, 86400)).sumOf { (v, m) -> v * m }
        // seconds splits "01 days 01:00:00" into 01, 01, 00, 00, reverses it and weights it by 1,
        // 60, 3600 and 86400, which gives 90000; the later reading must not be larger.
        assertTrue(before, seconds(goldTimer()) <= seconds(before))
    }

    @Test
    fun j15_liveHallBidShowsStatusAndHighestBidder() {
        signIn()
        val a = Robolectric.buildActivity(LiveAuctionActivity::class.java).setup().get()
        // The hall is ready when the first lot's title and the user name are shown.
        waitUntil { a.binding.title.text.toString() == "1 - Gold 20 franc coin 1914" && a.userName.isNotEmpty() }
        assertEquals("Bid 190", a.binding.textBid.text.toString())
        assertEquals("Place your bid", a.binding.bidStatus.text.toString())
        a.binding.btnPlaceBid.performClick()
        // The first bid is the highest so far but under the minimum, and it adds one alert.
        waitUntil { a.binding.status.text.toString() == "You have the highest bid so far but it is under the minimum." }
        assertEquals(View.VISIBLE, a.binding.status.visibility)
        assertEquals(1, a.binding.rvAlerts.adapter!!.itemCount)
        // Then this user is shown as highest bidder, the next bid goes to 200, and two auctioneer
        // messages are listed.
        waitUntil { a.binding.bidStatus.text.toString() == "Highest bidder" && a.binding.textBid.text.toString() == "Bid 200" }
        waitUntil { a.binding.rvMessagesAuctioner.adapter!!.itemCount == 2 }
        a.binding.btnPlaceBid.performClick()
        // A second bid while already highest is turned away with a message and a second alert.
        waitUntil { a.binding.status.text.toString() == "You are already the highest bidder." }
        assertEquals(2, a.binding.rvAlerts.adapter!!.itemCount)
    }

    @Test
    fun j15_hallWithTheHubDownShowsNoAuctionAndAsksLoggedOutUsersToLogIn() {
        // With the live hub URL on an unserved path the hall shows no auction; a logged-out tap
        // opens the login dialog, whose OK sets signIn as the result extra.
        System.setProperty("ampersand.signalRLiveUrl", server.baseUrl() + "down")
        val a = Robolectric.buildActivity(LiveAuctionActivity::class.java).setup().get()
        waitUntil { a.binding.noAuctionMessage.visibility == View.VISIBLE }
        a.binding.btnPlaceBid.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("You need to be\nlogged in.", dialog.findViewById<TextView>(R.id.description).text.toString())
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("signIn", shadowOf(a).resultIntent.getStringExtra("IS_USER_LOGIN"))
    }

    @Test
    fun liveBidStatusCodesAndMessages() {
        // bids waits for the lot model, fires each placeBid and collects the text of every reply;
        // replies may come in any order, so the test with two bids compares sets.
        fun bids(a: LiveAuctionActivity, vararg lotAndAmount: Pair<Int, Double>): List<String> {
            waitUntil { a.liveAuctionLotModel != null }
            val texts = CopyOnWriteArrayList<String>()
            lotAndAmount.forEach { (lot, amount) -> a.signalRUtil.placeBid(lot, amount) { _, t -> texts.add(t) } }
            waitUntil { texts.size == lotAndAmount.size }
            return texts
        }
        val anonymous = Robolectric.buildActivity(LiveAuctionActivity::class.java).setup()
        // Logged out, the only reply is "Login.".
        assertEquals(listOf("Login."), bids(anonymous.get(), 1001 to 190.0))
        anonymous.destroy()
        signIn()
        val a = Robolectric.buildActivity(LiveAuctionActivity::class.java).setup().get()
        // Signed in, 190 on 1002 and 100 on 1001 give the two refusals; the set does not say which
        // bid got which one.
        assertEquals(setOf("Not allowed.", "Bid is equal or under to the starting price."), bids(a, 1002 to 190.0, 1001 to 100.0).toSet())
    }

    @Test
    fun winningStarWinningAndLosingBadges() {
        // badge runs isHighestBid for "me" against the previous and current bidder lists and
        // reads, in its callback, the status of an amount of 100 against reserve; s stays empty if
        // the callback never runs.
        fun badge(prev: List<String>?, curr: List<String>?, reserve: Double): String {
            var s = ""
            "me".isHighestBid(prev, curr) { s = it.getBidStatus(100.0, reserve) }
            return s
        }
        // Cases: no previous list and reserve 100 gives Winning; x before me with reserve 150
        // gives *Winning; me in both lists with reserve 0 gives Losing; neither list holding me
        // gives the text null.
        assertEquals("Winning", badge(null, listOf("me"), 100.0))
        assertEquals("*Winning", badge(listOf("x"), listOf("me"), 150.0))
        assertEquals("Losing", badge(listOf("me"), listOf("me"), 0.0))
        assertEquals("null", badge(listOf("x"), listOf("y"), 0.0))
    }

    @Test
    fun closedAndUpcomingLotsCannotBeBidAndAmountsAreChecked() {
        signIn()
        val closed = detail(1005)
        // Closed lot 1005 shows "Lot closed" and disables bidding; upcoming lot 2001 disables it
        // too but keeps a countdown.
        assertEquals("Lot closed", closed.binding.lotsTimer.text.toString())
        assertFalse(closed.binding.btnBid.isEnabled)
        val upcoming = detail(2001)
        assertFalse(upcoming.binding.btnBid.isEnabled)
        assertTrue(upcoming.binding.lotsTimer.text.toString() != "Lot closed")
        val open = detail(1003)
        // An empty amount and one below the next bid are each turned away with their own toast.
        open.binding.inputBidAmount.setText("")
        open.binding.btnBid.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Enter bid amount" }
        open.binding.inputBidAmount.setText("45")
        open.binding.btnBid.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Amount is less then next bid" }
    }
}
