/*
 * Immutable, serializable record of a lot's identifiers, order and title.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

data class NextLot(
    val Id: Int,
    val LotGuid: String,
    val LotNumber: String,
    val LotOrder: Int,
    val Title: String
): Serializable
