/*
 * Turns each favourites API response into a state on the view model's _userStateFlow. Checks run
 * in order: success first, then 401, which also clears the stored token, then 404 with the
 * server's parsed error message. Anything else, including a null response, becomes "Bad request".
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FavouriteDataCollector(val viewModel: GlobalViewModel) : FlowCollector<Response<FavouriteResponseModel>?> {
    override suspend fun emit(response: Response<FavouriteResponseModel>?) {
        if (response != null && response.isSuccessful) {
            // A successful response with a null body matches no branch, so the previous state
            // stays in place.
            if (response.body() != null) {
                val data: FavouriteResponseModel = response.body()!!
                viewModel._userStateFlow.value = FlowStates.FavouriteDataSuccess(data)
            }
        } else if (response != null && response.code() == 401) {
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        } else if (response != null && response.code() == 404) {
            // parse the response
            val errorResponse: String = parseError(response)
            viewModel._userStateFlow.value = FlowStates.Error(errorResponse)
        } else {
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }
}
