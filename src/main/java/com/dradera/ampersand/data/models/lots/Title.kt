/*
 * Immutable, serializable pair of a language and its text value.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

data class Title(
    val language: String,
    val value: String
): Serializable
