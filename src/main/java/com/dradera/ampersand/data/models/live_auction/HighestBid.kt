/*
 * Same JSON shape as Bid, but only Id and User are renamed here; every other property keeps its
 * capitalized key name.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

data class HighestBid(
    val Amount: Int,
    val BidAccepted: Boolean,
    val Caller: Any,
    val Created: String,
    val CurrencyCode: String,
    val HallBidderNumber: Int,
    @SerializedName("Id") val id: Int,
    val Maximum: Int,
    val Status: Int,
    val Type: Int,
    @SerializedName("User") val user: User
)
