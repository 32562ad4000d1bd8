/*
 * Pairs a profile response and a countries response into one ProfileCountriesCombineModel for
 * ProfileCountriesCollector, without checking either response.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.ProfileCountriesCombineModel
import com.dradera.ampersand.data.models.responses.CountryResponseModel
import com.dradera.ampersand.data.models.responses.ProfileResponseModel

import retrofit2.Response

internal suspend fun combineProfileResponses(profileResponseModel: Response<ProfileResponseModel>, countriesResponseModel: Response<CountryResponseModel>): ProfileCountriesCombineModel {
    return ProfileCountriesCombineModel(profileResponseModel, countriesResponseModel)
}
