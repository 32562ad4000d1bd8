/*
 * Models one user entry from live-auction bid data, read by Gson, where each @SerializedName maps
 * a capitalized JSON key onto a camel-case property.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys missing from the JSON leave their properties null;
 * Connected, IsAdmin, IsAnonymous and IsBidder stay Int rather than Boolean.
 */
data class UserBids(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("BatchId")
    val batchId: Int? = null,
    @SerializedName("Connected")
    val connected: Int? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("HallBidderNumber")
    val hallBidderNumber: String? = null,
    @SerializedName("IsAdmin")
    val isAdmin: Int? = null,
    @SerializedName("IsAnonymous")
    val isAnonymous: Int? = null,
    @SerializedName("IsBidder")
    val isBidder: Int? = null,
    @SerializedName("UserId")
    val userId: Int? = null,
    @SerializedName("Role")
    val role: String? = null,
    @SerializedName("UserAgent")
    val userAgent: String? = null,
    @SerializedName("UserName")
    val userName: String? = null
)
