/*
 * Wraps any throwable in a Failure state and writes it to the view model's shared user state flow,
 * replacing whatever state was there.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class DeleteFavouriteDataOnError(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Response<EmptyResponseModel>?>,
        throwable: Throwable
    ) {
        viewModel._userStateFlow.value = FlowStates.Failure(throwable)
    }
}
