/*
 * A category record whose name is a list of per-language Name entries rather than one string.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

data class ParentCategory(
    val Id: Int,
    @SerializedName("Name") val name: List<Name>,
    val ParentId: Int,
    val Sequence: Int,
    val UID: String
)
