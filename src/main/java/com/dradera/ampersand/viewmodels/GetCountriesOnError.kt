/*
 * Wraps any throwable from the countries flow in a Failure state and writes it to the view model's
 * shared user state flow, replacing the current state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.CountryResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetCountriesOnError(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Response<CountryResponseModel>?>,
        throwable: Throwable
    ) {
        viewModel._userStateFlow.value = FlowStates.Failure(throwable)
    }
}
