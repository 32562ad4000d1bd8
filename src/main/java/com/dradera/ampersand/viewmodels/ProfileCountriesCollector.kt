/*
 * Handles a combined profile and countries result. When both succeed, it caches the profile, moves
 * the user's country to the front of the list and publishes ProfileSuccess; otherwise it picks one
 * error state for the pair.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.ProfileCountriesCombineModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCountriesCollector(private val viewModel: GlobalViewModel) :
    FlowCollector<ProfileCountriesCombineModel> {
    override suspend fun emit(value: ProfileCountriesCombineModel) {
        if (value.profileResponseModel?.isSuccessful == true && value.countriesResponseModel?.isSuccessful == true) {
            if (value.profileResponseModel.body() != null) {
                // The profile is stored under USER_PROFILE_DETAIL before the state is published,
                // and a null profile body skips this whole branch.
                viewModel.datastoreRepository.putObject("USER_PROFILE_DETAIL", value.profileResponseModel.body()!!)
                val list = value.countriesResponseModel.body()!!
                // Swap the user's own country to the front of the list
                for (i in list.indices) {
                    list[i].country = list.get(i).country
                    // Each match is swapped with index 0, so [A, B, C] with the user's code on C
                    // becomes [C, B, A].
                    if (value.profileResponseModel.body()?.country == list[i].countryCode) {
                        val temp = list[0]
                        list[0] = list[i]
                        list[i] = temp
                    }
                }
                viewModel._userStateFlow.value = FlowStates.ProfileSuccess(value.profileResponseModel.body()!!, list)
            }
        } else if (value.profileResponseModel?.code() == 401 || value.countriesResponseModel?.code() == 401) {
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        } else  if (value.countriesResponseModel?.code() == 404 || value.profileResponseModel?.code() == 404) {
            // When both responses are 404, the countries response's error body is the one parsed.
            viewModel._userStateFlow.value = FlowStates.Error(parseError(if (value.countriesResponseModel?.code() == 404) value.countriesResponseModel else value.profileResponseModel!!))
        }else {
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }
}
