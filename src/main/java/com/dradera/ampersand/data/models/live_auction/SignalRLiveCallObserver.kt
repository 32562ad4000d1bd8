/*
 * Holds a bid's BidStatus and Message from JSON; result maps by its own name and defaults to
 * false.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

data class SignalRLiveCallObserver(
    @SerializedName("BidStatus")
    var bidStatus: Int = 0,

    @SerializedName("Message")
    var message: String = "",
    var result: Boolean = false
)
