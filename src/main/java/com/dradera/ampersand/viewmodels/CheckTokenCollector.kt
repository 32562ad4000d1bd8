/*
 * Stores a successful token response and publishes TokenAvailable on the view model's shared user
 * state flow. Any other response, including null, publishes an error instead.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.getCurrentDate
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CheckTokenCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<String>?> {
    override suspend fun emit(value: Response<String>?) {
        if (value?.isSuccessful == true) {
            // A successful response with a null body writes nothing and leaves the current state
            // unchanged.
            if (value.body() != null) {
                // The token is saved with the HTTP Bearer scheme prefix already attached.
                viewModel.datastoreRepository.putString(
                    "TOKEN",
                    "Bearer " + value.body()
                )
                viewModel.datastoreRepository.putString(
                    "TOKEN_DATE",
                    getCurrentDate()
                )
                viewModel._userStateFlow.value = FlowStates.TokenAvailable
            }
        } else {
            // A null response also lands here, because null?.isSuccessful is not true.
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }
}
