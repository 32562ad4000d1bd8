package com.dradera.ampersand.data.models.live_auction

/**
 * Same fields as HighestBid, but a Bid never equals a HighestBid with the same values.
 */
data class Bid(
    val Amount: Int,
    val BidAccepted: Boolean,
    val Caller: Any,
    val Created: String,
    val CurrencyCode: String,
    val HallBidderNumber: Int,
    val Id: Int,
    val Maximum: Int,
    val Status: Int,
    val Type: Int,
    val User: User

)
