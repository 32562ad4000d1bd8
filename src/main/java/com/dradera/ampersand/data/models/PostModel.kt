/*
 * Defines one flat payload that combines account, address, credential and auction or lot search
 * fields, mapped to JSON by Gson; a caller sets only the fields it needs, and the rest keep their
 * defaults.
 */
package com.dradera.ampersand.data.models

import com.google.gson.annotations.SerializedName

data class PostModel(
    @SerializedName("Email") val email: String?="",
    @SerializedName("Password") val password: String?="",
    @SerializedName("ConfirmPassword") val confirmPassword: String?="",
    val CompanyId: String?="",
    @SerializedName("FirstName") val firstName: String?="",
    @SerializedName("LastName") val lastName: String?="",
    val CompanyVATNumber: String?="",
    @SerializedName("Address") val streetName: String?="",
    val AddressSecond: String?="",
    @SerializedName("ZipCode") val postCode: String?="",
    @SerializedName("City") val cityName: String?="",
    @SerializedName("Country") val country: String?="",
    val Fax: String?="",
    @SerializedName("Phone") val phoneNumber: String?="",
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
    val login: String?=null,
    val client_secret: String?=null,
    val client_id: String?=null,
    val lotId: Int?=null,
    val languageCode:String?="en"
)
