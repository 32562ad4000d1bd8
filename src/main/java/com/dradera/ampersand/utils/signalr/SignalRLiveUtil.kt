/*
 * Manages a SignalR connection to the live auction hub. connectSignalR reads the stored login
 * token, builds the connection and the "liveAuctionHub" proxy, and blocks until the connection has
 * started. dataReceiveFromSignalR then registers handlers that parse lot, notification and auction
 * pushes with Gson, and sends ConnectAuction. placeBid calls MakeBid and turns the reply into a
 * message, and closeConnection shuts the connection down. hubConnection and hubProxy are shared
 * state set only by connectSignalR, so every other method does nothing until it has run.
 */
package com.dradera.ampersand.utils.signalr

import android.content.Context
import android.util.Log
import com.dradera.ampersand.data.models.live_auction.LiveAuctionLotModel
import com.dradera.ampersand.data.models.live_auction.LiveHallNotification
import com.dradera.ampersand.data.models.live_auction.LiveNotificationModel
import com.dradera.ampersand.data.models.live_auction.SignalRLiveCallObserver
import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.repositories.DatastoreRepository
import com.dradera.ampersand.utils.GlobalVariables
import com.dradera.ampersand.utils.getSignalRLiveUrl
import com.dradera.ampersand.utils.getStatusMessageText
import com.dradera.ampersand.utils.showLog
import com.dradera.ampersand.utils.showLogNew
import com.dradera.ampersand.utils.signalr.client.ConnectionState
import com.dradera.ampersand.utils.signalr.client.hubs.HubConnection
import com.dradera.ampersand.utils.signalr.client.hubs.HubProxy
import com.dradera.ampersand.utils.signalr.client.transport.ServerSentEventsTransport
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignalRLiveUtil @Inject constructor(
    private val context: Context, private val data: DatastoreRepository
) {
    /**
     * Replaced with a new connection on each connectSignalR call and null before the first one.
     */
    var hubConnection: HubConnection? = null
    var hubProxy: HubProxy? = null
    val gson = Gson()

    fun isConnected(): Boolean {
        // A null connection gives false, and so does any state other than Connected.
        return hubConnection != null && hubConnection?.state == ConnectionState.Connected
    }

    fun connectSignalR(
        onConnection: ((Boolean) -> Unit)? = null,

        ) {

        // If the stored login detail can't be read, the token stays empty and the connection is
        // built with an empty access_token value.
        var token = ""
        try {
            val loginData = data.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)

            token = loginData.engineToken
        } catch (e: Exception) {

        }
        // The logger lambda ignores the level and only logs the message.
        hubConnection = HubConnection(getSignalRLiveUrl(), "access_token=$token", false) { s, level ->
            showLog("connectSignalR Initial-> log level $s")
        }
        showLog("urlconnection" + hubConnection?.url)
        try {


            hubProxy = hubConnection?.createHubProxy("liveAuctionHub")
            val transport = ServerSentEventsTransport(hubConnection?.logger)
            // Registered before start, so onConnection reports the first connect too, and false
            // for a failed start.
            hubConnection?.stateChanged { oldState, newState ->
                showLog("123Update->connection state" + newState)
                // Callbacks are posted to the Main dispatcher so the caller can touch UI from
                // onConnection. Every state other than Connected, including intermediate ones,
                // reports false.
                CoroutineScope(Dispatchers.Main).launch {
                    if (newState == ConnectionState.Connected) {
                        onConnection?.invoke(true)
                    } else {
                        onConnection?.invoke(false)

                    }
                }
            }
            // Blocks the calling thread until start finishes. A failed start throws into the catch
            // below.
            hubConnection?.start(transport)?.get()


        } catch (e: Exception) {
            // The failure is only printed, so hubProxy may already be set even though the
            // connection never started.
            e.printStackTrace()
        }
    }

    /**
     * ConnectAuction is sent with an empty string argument only in the Connected or Connecting
     * state. In any other state nothing is sent and no error is raised.
     */
    private fun invokeConnection() {
        if (hubConnection?.state == ConnectionState.Connected) {
            hubProxy?.invoke(
                "ConnectAuction", "",
            )
        } else if (hubConnection?.state == ConnectionState.Connecting) {
            // The connection holds the call until its start has finished.
            hubProxy?.invoke(
                "ConnectAuction", "",
            )
        }

    }

    fun dataReceiveFromSignalR(


        onUpdateAuctionReceived: ((type: String, LiveAuctionLotModel) -> Unit)? = null,

        onUpdateLotReceived: ((type: String, LiveAuctionLotModel) -> Unit)? = null,

        onUpdateNotificationReceived: ((type: String, List<LiveHallNotification>) -> Unit)? = null,

        onUpdateMessageReceived: ((type: String, Any) -> Unit)? = null,


        ) {

        // Each handler receives the payload as a JsonObject and maps it onto a model with Gson
        // before it calls the matching callback with a fixed type tag.
        hubProxy?.on("UpdateLot", {

            showLogNew("New Lot Update -> $it")
            val resData = gson.fromJson(it, LiveAuctionLotModel::class.java)
            onUpdateLotReceived?.invoke("update_lot", resData!!)

        }, JsonObject::class.java)

        hubProxy?.on("UpdateNotifications", {

            // Only the notifications list of the parsed model reaches the callback.
            val resData = gson.fromJson(it, LiveNotificationModel::class.java)
            onUpdateNotificationReceived?.invoke("notification", resData.notifications)

        }, JsonObject::class.java)

        hubProxy?.on("UpdateAuction", {

            // The payload carries a CurrentLot object and a Notifications array. Both are parsed
            // before either callback runs, so a parse failure is logged and neither callback
            // fires. An exception thrown inside a callback is caught and logged here too.
            try {
                val resData = it.get("CurrentLot").toString()
                val currentLotData = gson.fromJson(resData, LiveAuctionLotModel::class.java)!!
                val resData2 = it.get("Notifications").toString()
                // A TypeToken keeps the element type of the generic list, so Gson builds
                // LiveHallNotification objects.
                val notificationsData = gson.fromJson(
                    resData2,
                    object : TypeToken<ArrayList<LiveHallNotification>>() {}.type
                ) as List<LiveHallNotification>
                // Notifications are delivered before the auction update, and as a mutable copy.
                onUpdateNotificationReceived?.invoke("notification", notificationsData.toMutableList())
                onUpdateAuctionReceived?.invoke("update_auction", currentLotData)
            } catch (e: Exception) {
                Log.e("PARSE_ERROR", "dataReceiveFromSignalR: $e")
            }


        }, JsonObject::class.java)


        // The handlers are registered before ConnectAuction is sent, so they are in place for any
        // message that follows it.
        invokeConnection()
    }

    fun placeBid(lotId: Int?, ammount: Double?, onComplete: ((Boolean, String) -> Unit)? = null) {
        // MakeBid is sent with lotId and ammount as given, nulls included, and the reply is read
        // as a SignalRLiveCallObserver. Only the done path is handled, so onComplete runs only
        // when the call succeeds.
        hubProxy?.invoke<SignalRLiveCallObserver>(
            SignalRLiveCallObserver::class.java,
            "MakeBid",
            lotId,
            ammount
        )
            ?.done {

                // For UNKNOWN the reply's own message is converted through getStatusMessageText.
                // Any other status uses the fixed local text.
                if (it.bidStatus == GlobalVariables.UNKNOWN) {
                    onComplete?.invoke(it.result, getStatusMessageText(it.message))
                } else {
                    onComplete?.invoke(it.result, getStatusMessage(it.bidStatus))
                }

            }
    }

    /**
     * Turns a bid status code into fixed English text. A null or unlisted code gives an empty
     * string.
     */
    private fun getStatusMessage(status: Int?): String {
        return when (status) {
            GlobalVariables.UNKNOWN -> "Unknown result."
            GlobalVariables.WINNER -> "Winner."
            GlobalVariables.SHARED_WINNER -> "Shared."
            GlobalVariables.CLOSED -> "Bidding is closed."
            GlobalVariables.UNDER_MINIMUM -> "Under minimum bid."
            GlobalVariables.WINNER_BELOW_MINIMUM -> "You have the highest bid so far but it is under the minimum."
            GlobalVariables.OVERBID -> "You have been overbid."
            GlobalVariables.ERROR -> "There was an error."
            GlobalVariables.NOT_IN_BID_RANGES -> "Your bid does not comply to bid ranges."
            GlobalVariables.BID_PRICE_EXCEEDED -> "Bid limit exceeded."
            GlobalVariables.BOUGHT_NOW_WINNER -> "Bought now."
            GlobalVariables.BID_PRICE_NOT_MATCH -> "The bid price doesn't match."
            GlobalVariables.BID_CANNOT_BUY_OWN_LOT -> "You cannot buy your own lot."
            GlobalVariables.UNDER_START_BID -> "Bid is equal or under to the starting price."
            GlobalVariables.ALREADY_HIGHEST_BIDDER -> "You are already the highest bidder."
            GlobalVariables.NOT_ALLOWED -> "Not allowed."
            else -> {
                ""
            }
        }

    }

    fun closeConnection() {
        // The connection is disconnected and then stopped. hubConnection and hubProxy still hold
        // their references afterwards, so isConnected reads the old connection's state.
        hubConnection?.disconnect()
        hubConnection?.stop()

    }
}
