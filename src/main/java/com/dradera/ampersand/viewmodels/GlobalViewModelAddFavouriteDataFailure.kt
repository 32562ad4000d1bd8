/*
 * Handles errors in the add-favourite flow by publishing the thrown exception as a Failure state
 * on the view model.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalViewModelAddFavouriteDataFailure(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Response<EmptyResponseModel>>, e: Throwable) {
        viewModel._userStateFlow.value = FlowStates.Failure(e)
    }
}
