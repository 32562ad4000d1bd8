/*
 * Holds one earlier bid's amount, maximum, status and type codes, creation text and currency,
 * together with the User who placed it.
 */
package com.dradera.data.models.test_live_auction

import com.dradera.ampersand.data.models.live_auction.User

data class PreviousBid(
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
