/*
 * Serializable auction summary: every field has a default, so it can be built with no arguments,
 * and id may also be null.
 */
package com.dradera.ampersand.data.models

import java.io.Serializable

class AuctionItemLocalModel(
    val id: Int? = 0,
    val title: String = "",
    val location: String = "",
    val isClosed: Boolean = false
) : Serializable
