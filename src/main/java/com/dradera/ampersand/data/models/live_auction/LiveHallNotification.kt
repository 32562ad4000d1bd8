/*
 * Gson maps a hall notification's Id, Message and Created keys here; each field stays null when
 * its key is missing.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

data class LiveHallNotification(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Created")
    val created: String? = null
)
