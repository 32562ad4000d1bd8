/*
 * Category entry whose selection flag is mutable and starts as false.
 */
package com.dradera.ampersand.data.models

data class CategoriesItem(
    val id : Int,
    val subTitle : String,
    var isSelected : Boolean = false
)
