package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Handles the failure case when there is an error during profile update.
 *
 * @property viewModel Reference to the main view model.
 */
internal class UpdateProfileFailureHandler(
    private val viewModel: GlobalViewModel
) {
    /**
     * Called when an error occurs during profile update.
     *
     * @param collector The FlowCollector collecting the response.
     * @param e The exception that was thrown.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Response<EmptyResponseModel>?>,
        e: Throwable
    ) {
        // The collector is never emitted to, so the flow gets no value after an error; only the
        // user state flow reports the exception.
        viewModel._userStateFlow.value = FlowStates.Failure(e)
    }
}
