package com.dradera.ampersand.data.models.lots

import java.io.Serializable

/**
 * The Any-typed Data, Id and WebImageSetId must hold Serializable values for serialization to
 * succeed.
 */
data class Image(
    val Data: Any,
    val Default: Boolean,
    val Id: Any,
    val LotId: Int,
    val Name: String,
    val Sequence: Int,
    val UID: String,
    val WebImageSetId: Any
): Serializable
