/*
 * Maps a sign-up response onto the user state flow: success with a body gives SignUpSuccessful,
 * 401 clears the token and reports Unauthorized, 404 and 500 carry the parsed server error, and
 * anything else reports Bad request.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SignUpCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<EmptyResponseModel>?> {

    override suspend fun emit(response: Response<EmptyResponseModel>?) {
        when {
            response != null && response.isSuccessful -> {
                // A successful response whose body is null publishes nothing.
                response.body()?.let {
                    viewModel._userStateFlow.value = FlowStates.SignUpSuccessful
                }
            }
            response != null && response.code() == 401 -> {
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            }
            response != null && response.code() == 404 ->{
                viewModel._userStateFlow.value = FlowStates.Error(parseError(response))

            }
            response != null && response.code() == 500 ->{
                // Unlike 404, a 500 is published as DialogError rather than Error, so observers
                // can tell the two apart.
                viewModel._userStateFlow.value = FlowStates.DialogError(parseError(response))

            }
            else -> {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }
        }

    }

}
