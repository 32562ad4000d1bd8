/*
 * Carries one bid placed by phone: its amount, acceptance flag, caller, status and bidding user.
 */
package com.dradera.data.models.test_live_auction

import com.dradera.ampersand.data.models.live_auction.User

/**
 * Created and CurrencyCode are typed Any, so readers must check their runtime type.
 */
data class BidsByPhone(
    val Amount: Int,
    val BidAccepted: Boolean,
    val Caller: String,
    val Created: Any,
    val CurrencyCode: Any,
    val HallBidderNumber: Int,
    val Id: Int,
    val Maximum: Int,
    val Status: Int,
    val Type: Int,
    val User: User
)
