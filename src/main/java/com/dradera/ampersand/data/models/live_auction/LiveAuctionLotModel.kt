/*
 * Holds one lot of a live auction as read from JSON by Gson, covering its bids, pricing, tax,
 * estimates, timing and status. Properties marked with SerializedName take a JSON key of a
 * different name, and the rest are matched by their own capitalised names, so renaming an
 * unannotated property changes which key it reads. Properties typed Any receive whatever shape
 * Gson finds (a map, list, string, number or boolean), so callers must check the type before use.
 */
package com.dradera.ampersand.data.models.live_auction

import com.dradera.data.models.test_live_auction.BidsByPhone
import com.dradera.data.models.test_live_auction.HighestBidder
import com.dradera.data.models.test_live_auction.PreviousBid
import com.google.gson.annotations.SerializedName

/**
 * Because currentBid, startBid and ReserveBid are Int, a fractional JSON value such as 12.5 fails
 * to parse there, while nextBid and Premium, being Double, accept it.
 */
data class LiveAuctionLotModel(
    val AuctionId: Int,
    val AuctionTypeId: Int,
    val BatchId: Int,
    @SerializedName("Bids") val bids: List<Bid>,
    val BidsByPhone: List<BidsByPhone>,
    val CatalogNbr: Int,
    val CombiId: Any,
    val Combination: List<Any>,
    @SerializedName("CurrencyCode") val currencyCode: String,
    val CurrencyId: Int,
    val CurrencySymbol: String,
    @SerializedName("CurrentBid") val currentBid: Int,
    val CurrentBidderId: Int,
    val Description: String,
    val DossiersRoles: String,
    val EndDate: String,
    val EstimateBid: Int,
    val EstimateEnd: Any,
    val EstimateEndDate: Any,
    val EstimateStart: Any,
    val EstimateStartDate: Any,
    val HallBid: Boolean,
    val HallBidderNumber: Any,
    @SerializedName("HighestBid") val highestBid: HighestBid,
    val HighestBidIsInternetBid: Boolean,
    val HighestBidder: HighestBidder,
    @SerializedName("Id") val id: Int,
    @SerializedName("ImageId") val imageId: String,
    val IsFirstLotInCombination: Boolean,
    val LotChanged: Boolean,
    val LotNotes: Any,
    val LotOwner: String,
    val LotSequence: Int,
    val MultiBids: List<Any>,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Nbr") val nbr: String="0",
    @SerializedName("NextBid") val nextBid: Double,
    val PhoneBids: Int,
    val Premium: Double,
    val PremiumTax: Int,
    val Preview: String,
    @SerializedName("PreviousBid") val previousBid: Bid,
    val ProxyBid: Int,
    val Quantity: Any,
    val QuantityMultiply: Boolean,
    val ReserveBid: Int,
    val Sequence: Int,
    @SerializedName("StartBid") val startBid: Int,
    val StartDate: String,
    @SerializedName("Status") val status: Int? = 0,
    val StatusId: Int,
    val Tags: String,
    val Tax: Int,
    val TaxFree: Any,
    val TimeLeft: Any,
    val TitlePreview: String,
    val TotalBids: Int,
    val Type: String
)
