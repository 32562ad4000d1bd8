/*
 * One country: a mutable name, a fixed country code and an id.
 */
package com.dradera.ampersand.data.models.responses

data class CountryResponseModelItem(
    var country: String,
    val countryCode: String,
    val id: Int
)
