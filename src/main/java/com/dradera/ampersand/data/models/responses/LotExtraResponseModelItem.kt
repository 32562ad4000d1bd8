package com.dradera.ampersand.data.models.responses

/**
 * Name may be null while Value is non-null, so callers must handle a missing Name.
 */
data class LotExtraResponseModelItem(
    val Name: String?,
    val Value: String
)
