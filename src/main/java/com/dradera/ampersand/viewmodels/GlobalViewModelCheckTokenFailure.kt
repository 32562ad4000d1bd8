/*
 * Handles errors in the token-check flow by publishing the thrown exception as a Failure state on
 * the view model.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalViewModelCheckTokenFailure(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Response<String>>, e: Throwable) {
        viewModel._userStateFlow.value = FlowStates.Failure(e)
    }
}
