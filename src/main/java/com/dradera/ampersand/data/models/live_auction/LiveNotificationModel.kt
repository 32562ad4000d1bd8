/*
 * Gson decodes the Notifications JSON array into LiveHallNotification entries here.
 */
package com.dradera.ampersand.data.models.live_auction

import com.google.gson.annotations.SerializedName

data class LiveNotificationModel(@SerializedName("Notifications") val notifications: List<LiveHallNotification>)
