/*
 * Carries a content type name and a two-level string map read by Gson from the keys "ContentType"
 * and "ContentTypeChildrenProperties".
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class UmbracoContentDto (
    @SerializedName("ContentType") val contentType: String,
    @SerializedName("ContentTypeChildrenProperties") val contentTypeChildrenProperties: HashMap<String, HashMap<String, String>>
)
