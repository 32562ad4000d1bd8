/*
 * Language-tagged value of any type; serialization fails unless value is Serializable.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

data class Preview(
    val language: String,
    val value: Any
): Serializable
