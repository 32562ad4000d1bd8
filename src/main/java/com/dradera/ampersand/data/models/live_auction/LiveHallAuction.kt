/*
 * Describes a live-hall auction as parsed by Gson, mapping each capitalized JSON key to a
 * nullable, mutable property.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; a key absent from the
 * JSON leaves its property null.
 */
data class LiveHallAuction(

    @SerializedName("Id")
    var id : Int? = null,
    @SerializedName("Name")
    var name : String? = null,
    @SerializedName("HallBidOnly")
    var hallBidOnly : Boolean? = null,
    @SerializedName("HallBidNumber")
    var hallBidNumber : Int? = null,
    @SerializedName("TotalUpcoming")
    var totalUpcoming : Int? = null,
    @SerializedName("Start")
    var start : String? = null,
    @SerializedName("End")
    var end : String? = null,
    @SerializedName("Hidden")
    var hidden : Boolean? = null,
    @SerializedName("BatchId")
    var batchId : Int? = null,
    @SerializedName("Online")
    var online : Boolean? = null,
    @SerializedName("TotalClosed")
    var totalClosed : Int? = null
)
