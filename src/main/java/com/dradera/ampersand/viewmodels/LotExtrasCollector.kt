/*
 * Maps each lot-extras HTTP response onto the view model's shared user state flow, so observers
 * see either GetLotsExtraSuccess or an Error state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.LotExtraResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class LotExtrasCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<LotExtraResponseModel>> {
    override suspend fun emit(response: Response<LotExtraResponseModel>) {
        // 401 and 404 get their own handling, and every other failing code, such as 500, becomes a
        // generic "Bad request" error.
        if (!(response?.isSuccessful == true && response != null)) {
            if (response?.code() == 401) {
                // The token is cleared before the Unauthorized state is published.
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else if (response?.code() == 404) {
                viewModel._userStateFlow.value = FlowStates.Error(parseError(response))
            }else {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }

        } else {
            // A successful response with a null body emits nothing and leaves the previous state
            // in place.
            if (response.body()!= null)
                viewModel._userStateFlow.value = FlowStates.GetLotsExtraSuccess(response.body()!!)
        }
    }
}
