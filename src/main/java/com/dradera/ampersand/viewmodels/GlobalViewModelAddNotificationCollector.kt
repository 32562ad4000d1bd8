/*
 * Turns each add-notification response into a state on the view model's user state flow. A
 * successful response with a body carries the body string in AddedNotificationSuccess, and a 401
 * clears the token and reports Unauthorized. A 404 reports the parsed error, and any other
 * failure, null included, reports "Bad request".
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalViewModelAddNotificationCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<String>?> {
    override suspend fun emit(value: Response<String>?) {

        if (value != null && value.isSuccessful) {
            if (value.body() != null) {
                // The non-null assertion holds because of the body null check just above.
                viewModel._userStateFlow.value = FlowStates.AddedNotificationSuccess(value.body()!!)
            }
        } else {

            if (value != null && value.code() == 401) {
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else if (value != null && value.code() == 404) {
                viewModel._userStateFlow.value = FlowStates.Error(parseError(value))
            } else {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }
        }
    }
}
