/*
 * Holds a device id, member id and email; type defaults to 2.
 */
package com.dradera.ampersand.data.models

data class MemberDeviceModel(
    val deviceId: String,
    val memberId: Int,
    val email: String,
    val type: Int = 2
)
