/*
 * Holds one hall alert's message and creation time, both nullable.
 */
package com.dradera.ampersand.data.models.live_auction

data class LiveHallAlerts(
    val message: String? = null,
    val created: String? = null
)
