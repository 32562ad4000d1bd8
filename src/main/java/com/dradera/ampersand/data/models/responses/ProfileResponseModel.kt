package com.dradera.ampersand.data.models.responses

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * any value left out reads as null. Only the var fields (address, names, phones, city, zip,
 * country, fullName) can change after construction.
 */
data class ProfileResponseModel(var Address: String? = null,
                                val ApplicationId: String? = null,
                                val ApplicationName: String? = null,
                                var City: String? = null,
                                var Country: String? = null,
                                val Email: String? = null,
                                var FirstName: String? = null,
                                val Id: Int? = null,
                                val Language: String? = null,
                                var LastName: String? = null,
                                var Phone: String? = null,
                                val Phone2: String? = null,
                                val Title: String? = null,
                                val UID: String? = null,
                                val Validated: Boolean? = null,
                                val ValidationKey: String? = null,
                                var ZipCode: String? = null,
                                val appname: String? = null,
                                var fullName: String? = null,
                                val fullNameWithId: String? = null) {
}
