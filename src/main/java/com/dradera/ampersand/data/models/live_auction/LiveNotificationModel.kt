package com.dradera.ampersand.data.models.live_auction

/**
 * Without SerializedName, the JSON key must be exactly "Notifications".
 */
data class LiveNotificationModel(val Notifications: List<LiveHallNotification>)
