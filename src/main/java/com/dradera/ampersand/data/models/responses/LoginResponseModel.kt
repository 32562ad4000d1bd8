/*
 * Carries the login reply decoded by Gson; unannotated properties must match their JSON keys
 * exactly, while annotated ones take camel-case names.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

data class LoginResponseModel(
    val AllowBid: Boolean,
    val ApplicationId: String,
    val ApplicationName: String,
    @SerializedName("BearerToken") val bearerToken: String?,
    val Claims: List<Claim>,
    @SerializedName("Email") val email: String,
    val EmailConfirmed: Boolean,
    @SerializedName("EngineToken") val engineToken: String,
    @SerializedName("Id") val id: Int,
    val Language: String,
    val Password: String,
    val Phone: String,
    val PhoneNumberConfirmed: Boolean,
    val RefreshToken: String,
    val UID: String,
    val ValidationKey: String
)
