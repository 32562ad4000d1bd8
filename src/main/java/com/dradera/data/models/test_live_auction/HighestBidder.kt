/*
 * Holds one bidder's profile as immutable values (identity numbers, several name forms, contact
 * details, addresses, company and VAT details), with no behaviour beyond what a Kotlin data class
 * generates.
 */
package com.dradera.data.models.test_live_auction

/**
 * The generated equals and hashCode compare every property. The properties typed Any are non-null
 * in Kotlin, but their values have no fixed type, so readers must check or cast them.
 */
data class HighestBidder(
    val Address: String,
    val Address2: Any,
    val AddressId: Any,
    val AddressString: String,
    val BankNumber: Any,
    val City: String,
    val CompanyName: Any,
    val Country: String,
    val DefaultSendLots: Any,
    val DeliveryAddress: Any,
    val DeliveryAddressString: String,
    val Email: String,
    val FirstName: String,
    val FullName: String,
    val FullNameWithId: String,
    val Fullname: String,
    val Gender: Int,
    val HallBidderNumber: Int,
    val Id: Int,
    val IsCompany: Boolean,
    val Language: Any,
    val LastName: String,
    val Mobile: Any,
    val NoMail: Boolean,
    val Phone: Any,
    val RemarksSendLots: Any,
    val Timezone: Any,
    val Title: Any,
    val VATFree: Boolean,
    val VATNumber: Any,
    val Zip: String
)
