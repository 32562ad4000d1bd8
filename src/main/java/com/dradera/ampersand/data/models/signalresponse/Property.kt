/*
 * Holds one named, typed property entry, with its value kept as a string.
 */
package com.dradera.ampersand.data.models.signalresponse

data class Property(
    val Datatype: String,
    val GroupBy: Int,
    val Id: Int,
    val Name: String,
    val Value: String
)
