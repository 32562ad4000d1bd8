/*
 * Pairs two nullable Retrofit Responses, one for a profile and one for countries, so both results
 * travel together as one value.
 */
package com.dradera.ampersand.data.models

import com.dradera.ampersand.data.models.responses.CountryResponseModel
import com.dradera.ampersand.data.models.responses.ProfileResponseModel
import retrofit2.Response

data class ProfileCountriesCombineModel(
    val profileResponseModel: Response<ProfileResponseModel>?,
    val countriesResponseModel: Response<CountryResponseModel>?
)
