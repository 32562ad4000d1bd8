/*
 * Wraps a single org.json JSONObject whose keys get no fixed fields.
 */
package com.dradera.ampersand.data.models.responses

import org.json.JSONObject

data class ContentTypeChildrenProperties(
    val jsonObject: JSONObject
)
