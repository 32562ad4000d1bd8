/*
 * Same five fields as NextLot, kept as a separate serializable type.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

data class PreviousLot(
    val Id: Int,
    val LotGuid: String,
    val LotNumber: String,
    val LotOrder: Int,
    val Title: String
): Serializable
