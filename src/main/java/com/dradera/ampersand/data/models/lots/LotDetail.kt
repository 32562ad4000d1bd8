/*
 * Holds one auction lot's details as Gson reads them from JSON, in a single data class that can
 * also be Java-serialized. Properties marked with @SerializedName take a capitalized JSON key and
 * expose a camelCase name. The unmarked ones, under Gson's default naming, match keys spelled
 * exactly like the property. Properties declared var, such as the bid amounts, bid count, tracker
 * and notification state and timer flag, can be changed on an instance after parsing.
 */
package com.dradera.ampersand.data.models.lots

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several parameters lack defaults, so the class has no no-argument constructor, and Gson then
 * builds instances without running the constructor. As a result, Kotlin defaults such as 0.0, ""
 * and false apply only when code calls the constructor directly. A key missing from the JSON
 * leaves null, 0 or false, even in a non-null property like lotId. Properties typed Any receive
 * whatever Gson's generic parsing yields for that key. Java serialization of an instance fails
 * unless every nested type, and every value held in an Any property, is itself Serializable.
 * Because equals and hashCode cover all properties, changing a var changes both.
 */
data class LotDetail(
     val AcceptStatus: Any,
     val Address: Any,
     val Address2: Any,
     val AddressDescription: String,
     val Approved: Boolean,
     val AuctionId: Int,
     val AuctionTitle: Any,
     val Auctionname: Any,
     val BidResultStatus: Any,
     @SerializedName("BidType")
     val bidType: String,
     val CatalogNumber: Any,
     val CategoryId: Int,
     val City: Any,
     val CombiId: Any,
     val CombiLotId: Any,
     val CombiTitle: Any,
     val Country: String,
     @SerializedName("CurrentBid")
     var currentBid: Double,
     val CurrentBidId: Int,
     val CurrentBidOn: String,
     val CurrentBidderEmail: String,
     val CurrentBidderId: Int,
     val CurrentBidderLanguage: String,
     val CurrentBidderName: String,
     @SerializedName("DefaultImageId")
     val defaultImageId: String,
     val DefaultImageName: Any,
     @SerializedName("Description")
     val description: List<Description>?,
     @SerializedName("EndDate")
     val endDate: String,
     @SerializedName("EstimateHigh")
     val estimateHigh: Int,
     @SerializedName("EstimateLow")
     val estimateLow: Int,
     val Extend: Boolean,
     val ExtendFrom: Int,
     val ExtendSeconds: Int,
     val ExtraLotCost: List<ExtraLotCost>,
     val Finished: Boolean,
     val Grant: Boolean,
     val HotLot: Boolean,
     @SerializedName("Id")
     val id: Int,
     val ImageSize: Any,
     @SerializedName("Images")
     var images: List<Image>,
     @SerializedName("IncrementBid")
     var incrementBid: Double,
     val InsertDate: String,
     val IntakeList: Any,
     @SerializedName("IsAddedTracker")
     var isAddedTracker: Boolean,
     @SerializedName("IsAnyMetaData")
     val isAnyMetaData: Boolean,
     val IsCombi: Boolean,
     val IsRegistrationRequired: Boolean,
     val Keywords: List<Any>,
     val LastBidderId: Int,
     val LastModifiedDate: Any,
     val Latitude: Any,
     val LiveAuctionBidderNumber: Any,
     val LiveAuctionLotStatus: String,
     val Longitude: Any,
     @SerializedName("LotId")
     val lotId: String,
     val LotLinkUrl: Any,
     val LotName: Any,
     val LotType: Int,
     val NextId: Any,
     val NextLot: NextLot,
     val OpMoney: Double,
     val OpMoneyCost: OpMoneyCost,
     @SerializedName("OpMoneyIsPercentage")
     var opMoneyIsPercentage: Boolean,
     val OpMoneyTax: Int,
     val OpMoneyTaxIncluded: Boolean,
     val Order: Int,
     val OwnerId: Int,
     val PlacedBid: Double,
     val Preview: List<Preview>,
     val PreviousBidderName: Any,
     val PreviousId: Any,
     val PreviousLot: PreviousLot,
     val Process: Boolean,
     val Properties: List<Any>,
     val Province: Any,
     val Quantity: Int,
     val QuantityMultiply: Boolean,
     @SerializedName("ReserveBid")
     val reserveBid: Double,
     @SerializedName("StartDate")
     val startDate: String,
     @SerializedName("StartingBid")
     var startingBid: Double,
     val StoreLocationId: Any,
     val TaxIncluded: Boolean,
     val TaxRatePercentage: Int,
     val TaxType: Int,
     @SerializedName("Title")
     val title: List<Title>,
     @SerializedName("TotalBids")
     var totalBids: Int,
     @SerializedName("TrackerId")
     var trackerId: Int,
     val Trackers: Any,
     val UID: String,
     val VATFreeAmount: Int? = 0,
     val Valuta: String,



     @SerializedName("OpMoneyPercentage")
     var opMoneyPercentage : Double? = 0.0,
     @SerializedName("VAT")
     var vat : Double? = 0.0,
     @SerializedName("EndsInSeconds")
     var endInSeconds: Long? = 0,

     @SerializedName("Currency")
     var currency: String? = "",

     @SerializedName("Prev")
     var previousId : List<String>?,

     @SerializedName("Curr")
     var currentId : List<String>?,



     var allInPrice : Double? = 0.0,
     var opMoneyVatRate: Double? = 0.0,
     var vatRate: Double? = 0.0,
     var previousBid: Double? = 0.0,
     var connectionId: String? = "",


     @SerializedName("NotificationId")
     var notificationId: String? = "",
     @SerializedName("HasNotification")
     var notificationIsActive : Boolean? = false,
     var isLotTimerUpdate: Boolean = false,


 ) : Serializable
