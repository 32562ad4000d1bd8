/*
 * All three fields have defaults, so NewsPostModel() builds with no arguments.
 */
package com.dradera.ampersand.data.models

data class NewsPostModel(
    val id: Int = 0,
    val name: String = "AE_Ampersand",
    val languageCode: String = "en"
)
