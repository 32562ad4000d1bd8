/*
 * Marks the start of the favourites flow by setting the shared user state to Loading, the same
 * state the categories start hook publishes.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetFavouriteDataOnStart(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<Response<FavouriteResponseModel>?>) {
        viewModel._userStateFlow.value = FlowStates.Loading
        Log.d("LOADING_S", "7")
    }
}
