package com.dradera.ampersand.data.models.live_auction

/**
 * Caller is typed Any, so equality and hashCode depend on whatever object fills it.
 */
data class HighestBid(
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
