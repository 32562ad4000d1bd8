package com.dradera.ampersand.data.models

/**
 * Fields are nullable but default to non-null values; only memberId is reassignable.
 */
data class NotificationPostModel(
    var memberId: Int? = 0,
    val generalId: Int? = 0,
    val endDateTime: String? = "",
    val sendTime: Int? = 0,
    val type: Int? = 1
)
