package com.dradera.ampersand.data.models.responses

/**
 * BearerToken is the only nullable field here; EngineToken, RefreshToken and every other field are
 * declared non-null.
 */
data class LoginResponseModel(
    val AllowBid: Boolean,
    val ApplicationId: String,
    val ApplicationName: String,
    val BearerToken: String?,
    val Claims: List<Claim>,
    val Email: String,
    val EmailConfirmed: Boolean,
    val EngineToken: String,
    val Id: Int,
    val Language: String,
    val Password: String,
    val Phone: String,
    val PhoneNumberConfirmed: Boolean,
    val RefreshToken: String,
    val UID: String,
    val ValidationKey: String
)
