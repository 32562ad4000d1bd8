/*
 * Mutable holder for the figures of a bid preview; every field is nullable but defaults to zero,
 * empty or false, and two fields take capitalised JSON keys through SerializedName.
 */
package com.dradera.ampersand.data.models.signalresponse

import com.google.gson.annotations.SerializedName

data class PreviewBidModel(

    var allInPrice: Double? = 0.0,
    var opMoneyVatRate: Double? = 0.0,
    var vatRate: Double? = 0.0,
    var previousBid: Double? = 0.0,
    @SerializedName("IncrementBid") var incrementBid: Double? = 0.0,
    var currency: String? = "",
    //Default value is false
    @SerializedName("OpMoneyIsPercentage") var opMoneyIsPercentage: Boolean? = false,
    var opMoneyPercentage: Double? = 0.0
)
