/*
 * Models one lot image for Gson, Java-serializable.
 */
package com.dradera.ampersand.data.models.lots

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only Default and UID are renamed; other capitalized properties match JSON keys as written.
 */
data class Image(
    val Data: Any,
    @SerializedName("Default") val default: Boolean,
    val Id: Any,
    val LotId: Int,
    val Name: String,
    val Sequence: Int,
    @SerializedName("UID") val uid: String,
    val WebImageSetId: Any
): Serializable
