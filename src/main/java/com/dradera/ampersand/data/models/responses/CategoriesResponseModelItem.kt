/*
 * Describes one category with its counts, names, parent categories, subcategories and a UID.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the keys Id, Name and ParentCategories onto lower-case properties; the other
 * properties are matched by their own names.
 */
data class CategoriesResponseModelItem(
    val Approved: Int,
    val Bids: Int,
    val Catalogued: Int,
    @SerializedName("Id") val id: Int,
    val Lots: Int,
    @SerializedName("Name") val name: List<Name>,
    val New: Int,
    val OpenLots: Int,
    @SerializedName("ParentCategories") val parentCategories: List<ParentCategory>,
    val Sequence: Int,
    val SubCategories: List<Any>,
    val UID: String,
    val Updated: Int,
    val appname: Any
)
