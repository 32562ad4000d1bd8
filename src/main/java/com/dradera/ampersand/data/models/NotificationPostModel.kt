/*
 * Gson serializes lotItemId, endTime and notificationType under the keys generalId, endDateTime
 * and sendTime; only memberId is mutable.
 */
package com.dradera.ampersand.data.models

import com.google.gson.annotations.SerializedName

data class NotificationPostModel(
    var memberId: Int? = 0,
    @SerializedName("generalId") val lotItemId: Int? = 0,
    @SerializedName("endDateTime") val endTime: String? = "",
    @SerializedName("sendTime") val notificationType: Int? = 0,
    val type: Int? = 1
)
