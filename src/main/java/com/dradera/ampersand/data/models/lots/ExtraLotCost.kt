/*
 * Models an extra cost attached to lots, Java-serializable.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

/**
 * Fields typed Any carry no fixed type, so callers check their runtime type.
 */
data class ExtraLotCost(
    val amount: Int,
    val amount_is_percentage: Any,
    val debet_credit: String,
    val group_id: Int,
    val id: Int,
    val is_default: Any,
    val is_per_lot: Boolean,
    val maximum_amount: Any,
    val minimum_amount: Any,
    val range_id: Any,
    val tax_included: Any,
    val vat: Int
): Serializable
