/*
 * Wraps any throwable from the favourites flow in a Failure state and writes it to the view
 * model's shared user state flow, replacing the current state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetFavouriteDataOnError(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Response<FavouriteResponseModel>?>,
        throwable: Throwable
    ) {
        viewModel._userStateFlow.value = FlowStates.Failure(throwable)
    }
}
