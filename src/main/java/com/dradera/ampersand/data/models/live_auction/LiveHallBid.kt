/*
 * Models one bid as Gson reads it from JSON; each field binds to the capitalised key named in its
 * annotation.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin adds a no-argument constructor, and any key missing
 * from the JSON leaves its field null; callers must null-check before use.
 */
data class LiveHallBid(
    @SerializedName("Amount") var amount: Double? = null,
    @SerializedName("BidAccepted") var bidAccepted: Boolean? = null,
    @SerializedName("Created") var created: String? = null,
    @SerializedName("CurrencyCode") var currencyCode: String? = null,
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("Status") var status: Int? = null,
    @SerializedName("Type") var type: Int? = null,
    @SerializedName("User") var user: UserBids? = null
)
