/*
 * Titled category group: childList is a var holding a mutable list, so it can be replaced or
 * edited in place.
 */
package com.dradera.ampersand.data.models

data class CategoriesModel(
    val title: String,
    var childList : MutableList<CategoriesItem>
)
