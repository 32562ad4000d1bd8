/*
 * Immutable pair of a client id and client secret, both non-null strings.
 */
package com.dradera.ampersand.data.models

data class TokenModel(
    val clientId: String,
    val clientSecret: String
)
