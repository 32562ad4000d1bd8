/*
 * Holds one lot of a live auction hall as Gson reads it from JSON, with its prices, bids, currency
 * details and status fields.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so Kotlin generates a no-argument
 * constructor and a key missing from the JSON leaves its property null; callers must null-check
 * each value. Most SerializedName keys are the property name in PascalCase, but "sStartDate" fills
 * startDate and "CatalogNbr" fills nbr. Renaming a property keeps the JSON mapping, while editing
 * a key string changes it. Dates stay as raw strings, and PreviousBid, Bids and HighestBid are
 * read as nested objects of their own types.
 */
data class LiveHallLot (
    @SerializedName("Id")
    var id: Int? =null,
    @SerializedName("Name")
    var name: String? =null,
    @SerializedName("StartBid")
    var startBid: Double? =null,
    @SerializedName("AuctionId")
    var auctionId: Int? =null,
    @SerializedName("TotalBids")
    var totalBids: Int? =null,
    @SerializedName("LotChanged")
    var lotChanged: Boolean? =null,
    @SerializedName("CurrentBidderId")
    var currentBidderId: Int? =null,
    @SerializedName("HallBidNumber")
    var hallBidNumber: Int? =null,
    @SerializedName("ImageId")
    var imageId: String? =null,
    @SerializedName("Sequence")
    var sequence: Int? =null,
    @SerializedName("NextBid")
    var nextBid: Double? =null,
    @SerializedName("BatchId")
    var batchId: Int? =null,
    @SerializedName("Tax")
    var tax: String? =null,
    @SerializedName("CurrencyCode")
    var currencyCode: String? =null,
    @SerializedName("CurrencySymbol")
    var currencySymbol: String? =null,
    @SerializedName("Status")
    var status: Int? =null,
    @SerializedName("sStartDate")
    var startDate: String? =null,
    @SerializedName("CurrentBid")
    var currentBid: Double? =null,
    @SerializedName("Description")
    var description: String? =null,
    @SerializedName("LotSequence")
    var lotSequence: Int? =null,
    @SerializedName("HallBid")
    var hallBid: Boolean? =null,
    @SerializedName("StatusId")
    var statusId: Int? =null,
    @SerializedName("CatalogNbr")
    var nbr: Int? =null,
    @SerializedName("EndDate")
    var endDate: String? =null,
    @SerializedName("CurrencyId")
    var currencyId: Int? =null,
    @SerializedName("PreviousBid")
    var previousBid: LiveHallBid? =null,
    @SerializedName("Bids")
    var bids: List<LiveHallBid>? =null,
    @SerializedName("HighestBid")
    var highestBid: HighestBid? =null,

 )
