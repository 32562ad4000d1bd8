package com.dradera.ampersand.data.models.responses

import java.util.HashMap

/**
 * Both fields are required. The nested maps stay mutable and equals compares their contents.
 */
data class UmbracoContentDto (
    val ContentType: String,
    val ContentTypeChildrenProperties: HashMap<String, HashMap<String, String>>
)
