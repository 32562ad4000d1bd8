/*
 * Holds one image's UID and implements Serializable so a containing HomeDataResponseModelItem can
 * be serialized.
 */
package com.dradera.ampersand.data.models.responses

import java.io.Serializable

data class Image(
    val UID: String
) : Serializable
