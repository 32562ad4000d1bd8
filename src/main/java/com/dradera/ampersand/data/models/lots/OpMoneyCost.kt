/*
 * Immutable, serializable record of a money cost entry: amount, flags and VAT.
 */
package com.dradera.ampersand.data.models.lots

import java.io.Serializable

data class OpMoneyCost(
    val amount: Int,
    val amount_is_percentage: Any,
    val debet_credit: String,
    val group_id: Int,
    val id: Int,
    val is_default: Boolean,
    val is_per_lot: Boolean,
    val maximum_amount: Any,
    val minimum_amount: Any,
    val range_id: Any,
    val tax_included: Any,
    val vat: Int
): Serializable
