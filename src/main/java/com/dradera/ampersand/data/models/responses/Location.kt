package com.dradera.ampersand.data.models.responses

import java.io.Serializable

/**
 * Serializable because HomeDataResponseModelItem embeds it; Any fields need Serializable values
 * too.
 */
data class Location(
    val Address: Any,
    val Address2: Any,
    val AddressNbr: Any,
    val City: Any,
    val Country: String,
    val Description: String,
    val Latitude: Any,
    val Longitude: Any,
    val Province: Any,
    val UseGoogle: Any,
    val Zip: Any
) : Serializable
