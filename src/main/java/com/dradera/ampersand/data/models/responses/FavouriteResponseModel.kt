/*
 * Favourite items read from the GetTrackerLotDto key, plus an integer TrackerCountByMember.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

data class FavouriteResponseModel(
    @SerializedName("GetTrackerLotDto")
    val favouriteItems: List<FavouriteItem>,
    val TrackerCountByMember: Int
)
