/*
 * Serializable news entry: title and description default to empty, and images may be null.
 */
package com.dradera.ampersand.data.models

import java.io.Serializable

data class HomeNewsSubModel(
    val title: String = "",
    val description: String = "",
    val images: List<String>?
) : Serializable
