/*
 * Holds a notification whose capitalised property names double as its JSON keys.
 */
package com.dradera.ampersand.data.models.live_auction

data class Notification(
    val Created: String,
    val Id: Int,
    val Message: String
)
