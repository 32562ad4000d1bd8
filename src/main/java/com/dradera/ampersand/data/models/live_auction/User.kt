/*
 * Describes a live-auction user decoded from JSON: most keys match the capitalised property names,
 * while UserName maps to userName. Fields typed Any accept whatever JSON value arrives.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

data class User(
    val BatchId: Int,
    val Connected: Boolean,
    val Email: Any,
    val HallBidderNumber: Any,
    val Id: Any,
    val IsAdmin: Boolean,
    val IsAnonymous: Boolean,
    val IsBidder: Boolean,
    val Language: Any,
    val LastActivity: Any,
    val Role: String,
    val Roles: Any,
    val UserAgent: Any,
    val UserId: Int,
    @SerializedName("UserName") val userName: String
)
