/*
 * Maps a response carrying an EmptyResponseModel onto the view model's shared user state flow. The
 * result is one of four outcomes: success, an unauthorized reset, a parsed 404 error, or a generic
 * error.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class DeleteFavouriteDataCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<EmptyResponseModel>?> {
    override suspend fun emit(value: Response<EmptyResponseModel>?) {
        if (value?.isSuccessful == true) {
            // A success with a null body publishes nothing.
            if (value.body() != null) {
                viewModel._userStateFlow.value =
                    FlowStates.DeleteFavouriteSuccess
            }
        } else if (value?.code() == 401) {
            // The token is cleared before Unauthorized is published, so the error is only seen
            // once the token is gone.
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        } else if(value?.code() == 404){
            // Only 404 responses go through parseError. Other failures and a null response get the
            // fixed text "Bad request".
            viewModel._userStateFlow.value = FlowStates.Error(parseError(value))
        } else {
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }
}
