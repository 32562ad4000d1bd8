package com.dradera.ampersand.data.models.responses

/**
 * Capitalised property names are the JSON keys; Gson matches field names exactly unless annotated.
 */
data class CategoriesResponseModelItem(
    val Approved: Int,
    val Bids: Int,
    val Catalogued: Int,
    val Id: Int,
    val Lots: Int,
    val Name: List<Name>,
    val New: Int,
    val OpenLots: Int,
    val ParentCategories: List<ParentCategory>,
    val Sequence: Int,
    val SubCategories: List<Any>,
    val UID: String,
    val Updated: Int,
    val appname: Any
)
