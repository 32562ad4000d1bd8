/*
 * Turns each add-favourite response into a state on the view model's user state flow. A successful
 * response with a body sets AddFavouriteDataSuccess, and a 401 clears the token and reports
 * Unauthorized. A 404 reports the text from parseError, and anything else, a null response
 * included, reports "Bad request".
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalViewModelAddFavouriteDataCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<EmptyResponseModel>?> {
    override suspend fun emit(value: Response<EmptyResponseModel>?) {

        if (value != null && value.isSuccessful) {
            // A successful response whose body is null sets no state.
            if (value.body() != null) {


                viewModel._userStateFlow.value =
                    FlowStates.AddFavouriteDataSuccess
            }
        } else {

            if (value != null && value.code() == 401) {
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else if (value != null && value.code() == 404) {
                viewModel._userStateFlow.value =
                    FlowStates.Error(parseError(value))
            } else {
                viewModel._userStateFlow.value =
                    FlowStates.Error("Bad request")
            }
        }
    }
}
