package com.dradera.ampersand.data.models

/**
 * Every property is optional, so callers set only the fields they need by name. Unset text and
 * account fields default to empty strings, while auction and lot filters default to null, pageSize
 * to 4 and languageCode to "en".
 */
data class PostModel(
    val Email: String?="",
    val Password: String?="",
    val ConfirmPassword: String?="",
    val CompanyId: String?="",
    val FirstName: String?="",
    val LastName: String?="",
    val CompanyVATNumber: String?="",
    val Address: String?="",
    val AddressSecond: String?="",
    val ZipCode: String?="",
    val City: String?="",
    val Country: String?="",
    val Fax: String?="",
    val Phone: String?="",
    val Phone2: String?="",
    val FoundBy: Int?=0,
    val Title: String?="",
    val Gender: String?="",
    val CompanyName: String?="",
    val Language:String?="",
    val IsCompany: Boolean?=false,
    val applicationId: String?="",
    val applicationName: String?="",
    val id:Int?=0,
    val memberId:Int?=0,
    val auctionId: Int?=null,
    val auctionTypeId: Int?=null,
    val categoryId: Int?=null,
    val ownerId: Int?=null,
    val hotLot: Boolean?=null,
    val searchTerms: String?=null,
    val rows: Int?=null,
    val sort: String?=null,
    val descending: Boolean?=false,
    val showClosedLots:Boolean?=false,
    val showOpenAndUpcomingLots:Boolean?=null,
    val page: Int?=null,
    val pageSize:Int?=4,
    val languageCode:String?="en"
)
