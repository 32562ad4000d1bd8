/*
 * Maps the response of a notification removal request onto the view model's user state flow,
 * turning success, 401, 404 and every other outcome, including a null response, into one
 * FlowStates value each.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class RemoveNotificationCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<EmptyResponseModel>?> {

    override suspend fun emit(response: Response<EmptyResponseModel>?) {
        // A successful response with a null body sets no state, so observers keep the previous
        // value.
        if (response != null && response.isSuccessful){
            if (response.body() != null){
                viewModel._userStateFlow.value = FlowStates.RemoveNotificationSuccess
            }
        }else if (response != null && response.code() == 401) {
            // A 401 clears the stored token before the Unauthorized error is published.
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        }else if (response != null && response.code() == 404){
            viewModel._userStateFlow.value = FlowStates.Error(parseError(response))
        }else{
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }

}
