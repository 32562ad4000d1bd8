/*
 * One name/value extra, where the name may be null but the value is typed as required.
 */
package com.dradera.ampersand.data.models.responses

import com.google.gson.annotations.SerializedName

data class LotExtraResponseModelItem(
    @SerializedName("Name") val name: String?,
    @SerializedName("Value") val value: String
)
