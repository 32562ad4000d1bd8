/*
 * Maps each lot-detail response onto the view model's user state flow. Checks run in order:
 * success, then 401, which clears the stored token, then 404 with the parsed error. A 500 response
 * also has its error body parsed, but it is published as DialogError rather than Error.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LotDetailCollector(
    val viewModel: GlobalViewModel
) : FlowCollector<Response<LotDetail>?> {
    override suspend fun emit(response: Response<LotDetail>?) {
        if (response != null && response.isSuccessful) {
            // A successful response without a body publishes nothing, leaving the earlier state
            // unchanged.
            if (response.body() != null) {
                val data: LotDetail = response.body()!!
                viewModel._userStateFlow.value = FlowStates.LotDetailSuccess(data)
            }
        } else if (response != null && response.code() == 401) {
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        } else if (response != null && response.code() == 404) {
            // parse the response
            val errorResponse: String = parseError(response)
            viewModel._userStateFlow.value = FlowStates.Error(errorResponse)
        } else if (response != null && response.code() == 500) {
            // parse the response
            val errorResponse: String = parseError(response)
            viewModel._userStateFlow.value = FlowStates.DialogError(errorResponse)
        } else {
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }
}
