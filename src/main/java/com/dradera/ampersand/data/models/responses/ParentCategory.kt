package com.dradera.ampersand.data.models.responses

/**
 * ParentId is a non-null Int, so every category carries some number for it.
 */
data class ParentCategory(
    val Id: Int,
    val Name: List<Name>,
    val ParentId: Int,
    val Sequence: Int,
    val UID: String
)
