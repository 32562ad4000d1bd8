/*
 * Pairs one lot text value with its language, Java-serializable.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

data class Description(
    val language: String,
    val value: String
): Serializable
