/*
 * Pairs a list of lot details, read from the GetLotListDto key, with a separate TotalCount
 * integer.
 */
package com.dradera.ampersand.data.models.responses

import com.dradera.ampersand.data.models.lots.LotDetail
import com.google.gson.annotations.SerializedName

data class LotsResponseModel(
    @SerializedName("GetLotListDto") val getLotListDto: List<LotDetail>,
    val TotalCount: Int
)
