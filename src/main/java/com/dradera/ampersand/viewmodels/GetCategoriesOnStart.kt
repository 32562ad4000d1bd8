/*
 * Marks the start of the categories flow by setting the shared user state to Loading, so observers
 * can show progress before any response arrives.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.models.responses.CategoriesResponseModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetCategoriesOnStart(private val viewModel: GlobalViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<Response<CategoriesResponseModel>?>) {
        viewModel._userStateFlow.value = FlowStates.Loading
        // Each start hook shown logs a different value under the LOADING_S tag.
        Log.d("LOADING_S", "2")
    }
}
