package com.dradera.ampersand.data.models.responses

import java.io.Serializable

/**
 * Java serialization of this item reaches Image, Location and the Any-typed StoreId and
 * dossierExtra, so each value held there must itself be Serializable or writing the item fails.
 */
data class HomeDataResponseModelItem(
    val BidrangeId: Int,
    val Closed: Boolean,
    val DateEnd: String,
    val DateEndLastLot: String,
    val DateStart: String,
    val DefaultImage: String,
    val Id: Int,
    val Images: List<Image>,
    val ImagesetId: Int,
    val LastModifiedDate: String,
    val Location: Location,
    val Name: String,
    val ShowOnSite: Boolean,
    val SkipFirstIncrement: Boolean,
    val Status: String,
    val StoreId: Any,
    val TotalBids: Int,
    val TotalLots: Int,
    val Type: String,
    val UID: String,
    val Valuta: String,
    val dossierExtra: List<Any>,
    ) : Serializable
