/*
 * Holds a user profile parsed from JSON by Gson. Capitalised keys such as "City" or "ZipCode" map
 * onto camel-case properties through @SerializedName. Properties without the annotation take their
 * JSON key from the property name exactly, so "ApplicationId", "appname" and "fullNameWithId" must
 * match that spelling and case.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. The var properties, such as fullName, can be reassigned after parsing, while the
 * val ones are fixed once built.
 */
data class ProfileResponseModel(@SerializedName("Address") var address: String? = null,
                                val ApplicationId: String? = null,
                                val ApplicationName: String? = null,
                                @SerializedName("City") var city: String? = null,
                                @SerializedName("Country") var country: String? = null,
                                val Email: String? = null,
                                @SerializedName("FirstName") var firstName: String? = null,
                                val Id: Int? = null,
                                val Language: String? = null,
                                @SerializedName("LastName") var lastName: String? = null,
                                @SerializedName("Phone") var phone: String? = null,
                                val Phone2: String? = null,
                                val Title: String? = null,
                                val UID: String? = null,
                                val Validated: Boolean? = null,
                                val ValidationKey: String? = null,
                                @SerializedName("ZipCode") var zipCode: String? = null,
                                val appname: String? = null,
                                var fullName: String? = null,
                                val fullNameWithId: String? = null) {
}
