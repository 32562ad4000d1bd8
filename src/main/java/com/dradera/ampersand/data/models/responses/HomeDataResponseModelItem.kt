/*
 * Holds one record parsed from JSON by Gson, with nested Image and Location values. All three
 * classes implement Serializable, so the whole object can go through Java serialization as one
 * graph.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeDataResponseModelItem(
    val BidrangeId: Int,
    val Closed: Boolean,
    @SerializedName("DateEnd") val dateEnd: String,
    val DateEndLastLot: String,
    @SerializedName("DateStart") val dateStart: String,
    @SerializedName("DefaultImage") val defaultImage: String,
    @SerializedName("Id") val id: Int,
    val Images: List<Image>,
    val ImagesetId: Int,
    val LastModifiedDate: String,
    @SerializedName("Location") val location: Location,
    @SerializedName("Name") val name: String,
    @SerializedName("ShowOnSite") val showOnSite: Boolean,
    val SkipFirstIncrement: Boolean,
    val Status: String,
    val StoreId: Any,
    val TotalBids: Int,
    @SerializedName("TotalLots") val totalLots: Int,
    val Type: String,
    val UID: String,
    val Valuta: String,
    val dossierExtra: List<Any>,
    ) : Serializable
