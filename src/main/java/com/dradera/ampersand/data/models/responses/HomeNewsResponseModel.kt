/*
 * Wraps a JSON response holding a base image URL and a list of UmbracoContentDto items, renaming
 * both keys through @SerializedName.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

data class HomeNewsResponseModel(
    @SerializedName("umbracoBaseImageUrl")
    val imageBaseUrl: String,
    @SerializedName("umbracoContentListDto")
    val contentList: List<UmbracoContentDto>
)
