/*
 * Marks the start of the countries flow by setting the shared user state to LoadingActivity, a
 * different state from the Loading used by the categories and favourites hooks.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.models.responses.CountryResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetCountriesOnStart(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<Response<CountryResponseModel>?>) {
        viewModel._userStateFlow.value = FlowStates.LoadingActivity
        Log.d("LOADING_S", "12")
    }
}
