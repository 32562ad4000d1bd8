/*
 * Holds one lot record that Gson parses from JSON, keeping bid, timing, tax and bidder fields
 * together in one flat data class.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName use their Kotlin name as the JSON key, so capitalised names
 * like AuctionId must match the incoming keys exactly, while annotated ones map keys such as
 * CurrentBid to camelCase names. The var properties, such as currentBid, totalBids and
 * endInSeconds, can be reassigned after parsing, but the val ones cannot. Fields typed Any hold
 * whatever Gson builds for that value, such as a Double for a number or a map for an object.
 */
data class FavouriteItem(
    val AcceptStatus: Int,
    val Approved: Boolean,
    val AuctionId: Int,
    val BidType: String,
    val Bids: Any,
    val CatalogNumber: Int,
    val CategoryId: Int,
    val CombiId: Any,
    @SerializedName("CurrentBid")
    var currentBid: Double,
    val CurrentBidId: Int,
    val CurrentBidOn: String,
    val CurrentBidderEmail: String,
    val CurrentBidderId: Int,
    val CurrentBidderLanguage: String,
    val CurrentBidderName: String,
    val EndDate: String,
    val Extend: Boolean,
    val ExtendFrom: Int,
    val ExtendSeconds: Int,
    val Finished: Boolean,
    val Grant: Boolean,
    val HotLot: Boolean,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ImageId")
    val imageId: String,
    @SerializedName("IncrementBid")
    var incrementBid: Double,
    val IsCombi: Boolean,
    val LastBidderId: Int,
    @SerializedName("LotId")
    val lotId: String,
    val LotType: Int,
    val OwnerId: Any,
    val PreviousBidderId: Int,
    val PreviousBidderName: Any,
    val Process: Boolean,
    val Quantity: Int,
    val QuantityMultiply: Boolean,
    val StartDate: String,
    val StartingBid: Double,
    val TaxIncluded: Boolean,
    val TaxRatePercentage: Int,
    val TaxType: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TotalBids")
    var totalBids: Int,
    @SerializedName("TrackerId")
    val trackerId: Int,
    val UID: String,
    val VATFreeAmount: Any,
    @SerializedName("ReserveBid")
    val reserveBid: Double? = 0.00,
    @SerializedName("OpMoneyPercentage")
    var opMoneyPercentage: Double? = 0.00,
    @SerializedName("VAT")
    var vat: Double? = 0.00,
    @SerializedName("EndsInSeconds")
    var endInSeconds: Long? = 0,
    @SerializedName("Currency")
    var currency: String? = "",
    @SerializedName("Prev")
    var previousId: List<String>? = null,
    @SerializedName("Curr")
    var currentId: List<String>? = null,
    var connectionId: String? = ""
)
