/*
 * Gson maps a bid's capitalized JSON keys here; annotated properties get camelCase names, while
 * unannotated ones must match the JSON key's exact spelling.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

/**
 * Caller is typed Any, so its runtime type follows whatever JSON value arrives.
 */
data class Bid(
    @SerializedName("Amount") val amount: Int,
    @SerializedName("BidAccepted") val bidAccepted: Boolean,
    val Caller: Any,
    @SerializedName("Created") val created: String,
    @SerializedName("CurrencyCode") val currencyCode: String,
    val HallBidderNumber: Int,
    val Id: Int,
    val Maximum: Int,
    @SerializedName("Status") val status: Int,
    @SerializedName("Type") val type: Int,
    @SerializedName("User") val user: User

)
