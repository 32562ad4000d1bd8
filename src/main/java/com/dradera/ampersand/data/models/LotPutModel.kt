/*
 * Lot listing parameters where every field is nullable and defaults to null, so a caller sets only
 * the filters, sorting and paging values it needs.
 */
package com.dradera.ampersand.data.models

data class LotPutModel(
    val auctionId: Int? = null,
    val auctionTypeId: Int? = null,
    val categoryId: Int? = null,
    val ownerId: Int? = null,
    val hotLot: Boolean? = null,
    val searchTerms: String? = null,
    val rows: Int? = null,
    val sort: String? = null,
    val descending: Boolean? = null,
    val showClosedLots: Boolean? = null,
    val showOpenAndUpcomingLots: Boolean? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val languageCode: String? = null,
)
