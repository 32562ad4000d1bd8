/*
 * Pairs a string Key with a string Value under those exact names.
 */
package com.dradera.ampersand.data.models.responses

data class Claim(
    val Key: String,
    val Value: String
)
