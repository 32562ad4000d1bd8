/*
 * Manages one SignalR hub connection for the app. connectSignalR builds a HubConnection with the
 * client id and the stored login token in its query string, then starts it over server-sent events
 * on an IO coroutine and reports state changes on the main thread. dataReceiveFromSignalR parses
 * incoming messages into SignalRResponseModel, and the send methods post JSON built by shared
 * helpers. connectSignalR must run first, because the other methods do nothing while hubConnection
 * is null.
 */
package com.dradera.ampersand.utils.signalr

import android.content.Context
import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel
import com.dradera.ampersand.repositories.DatastoreRepository
import com.dradera.ampersand.utils.clientId
import com.dradera.ampersand.utils.makeJsonObjectForBiddingSignalR
import com.dradera.ampersand.utils.makeJsonObjectForPreviewSignalR
import com.dradera.ampersand.utils.makeJsonObjectForSignalR
import com.dradera.ampersand.utils.signalRBaseUrl
import com.dradera.ampersand.utils.signalr.client.ConnectionState
import com.dradera.ampersand.utils.signalr.client.hubs.HubConnection
import com.dradera.ampersand.utils.signalr.client.transport.ClientTransport
import com.dradera.ampersand.utils.signalr.client.transport.ServerSentEventsTransport
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignalRUtil @Inject constructor(private val context: Context, private val data: DatastoreRepository) {

    var hubConnection: HubConnection? = null

    /**
     * True only when a connection exists and its state is Connected.
     */
    fun isConnected(): Boolean = hubConnection != null && hubConnection?.state == ConnectionState.Connected

    fun connectSignalR(onConnection: ((isConnected: Boolean) -> Unit)? = null) {
            // The login detail is read once, when the connection is built; any exception while
            // reading it is caught, so the connection is still created.
            hubConnection = HubConnection(signalRBaseUrl, "application=${clientId}&access_token=${
                try {
                    data.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).engineToken
                } catch (e: Exception) {
                    ""
                }
            }", false) { _, _ -> }
        hubConnection.let { hubConnection -> CoroutineScope(Dispatchers.IO).launch {
            try {
                val transport: ClientTransport = ServerSentEventsTransport(hubConnection?.logger)
                // This listener is added before start(), so onConnection also hears the initial
                // connect, or false when start() fails.
                hubConnection?.stateChanged { _oldState, newState ->
                    CoroutineScope(Dispatchers.Main).launch {
                        onConnection?.invoke(newState == ConnectionState.Connected)
                    }
                }
                // get() blocks this IO coroutine until start finishes; any failure goes to the
                // catch block and is only printed.
                hubConnection?.start(transport)?.get()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        } }
    }

    /**
     * Registers the handler only if connectSignalR has already created a connection.
     */
    fun dataReceiveFromSignalR(onDataReceived: ((recieverConnectionId: String, data: Any) -> Unit)? = null) {
        hubConnection?.received { dataJson ->
            onDataReceived?.invoke(hubConnection!!.connectionId, Gson().fromJson(dataJson, SignalRResponseModel::class.java))
        }
    }

    fun sendData(action: Int, uid: String) {
        hubConnection?.send(makeJsonObjectForSignalR(uid, action))?.done { }?.onError { }
    }

    fun sendDataPreview(uid: String, currentBid: Double) {
        // Previews always send action 3 together with the current bid.
        hubConnection?.send(makeJsonObjectForPreviewSignalR(uid, action = 3, currentBid = currentBid))
            ?.done { }?.onError { }
    }

    fun sendDataBid(uid: String, currentBid: Double, autoBidType: Int = 1) {
        // autoBidType defaults to 1 and is passed on as bidType.
        hubConnection?.send(makeJsonObjectForBiddingSignalR(uid, bidType = autoBidType, currentBid = currentBid))
            ?.done { }?.onError { }
    }



}
