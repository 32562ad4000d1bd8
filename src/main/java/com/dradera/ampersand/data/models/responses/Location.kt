/*
 * Holds a location parsed by Gson. Only Description is renamed, so every other key must match its
 * property name exactly. Fields typed Any take whatever JSON type arrives.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
    val Address: Any,
    val Address2: Any,
    val AddressNbr: Any,
    val City: Any,
    val Country: String,
    @SerializedName("Description") val description: String,
    val Latitude: Any,
    val Longitude: Any,
    val Province: Any,
    val UseGoogle: Any,
    val Zip: Any
) : Serializable
