/*
 * Start hook for the token-check flow; it sets the view model's user state to Loading and writes a
 * debug log entry.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalViewModelCheckTokenStart(private val viewModel: GlobalViewModel){
    suspend operator fun invoke(collector: FlowCollector<Response<String>>) {
        viewModel._userStateFlow.value = FlowStates.Loading
        Log.d("LOADING_S","14")

    }
}
