package com.dradera.ampersand.data.models.responses

import com.dradera.ampersand.data.models.lots.LotDetail

/**
 * TotalCount is a separate field and is not derived from the size of GetLotListDto.
 */
data class LotsResponseModel(
    val GetLotListDto: List<LotDetail>,
    val TotalCount: Int
)
