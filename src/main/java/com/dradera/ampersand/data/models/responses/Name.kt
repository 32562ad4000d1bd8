/*
 * A value tagged with a language, and ParentCategory holds a list of these.
 */
package com.dradera.ampersand.data.models.responses

data class Name(
    val language: String,
    val value: String
)
