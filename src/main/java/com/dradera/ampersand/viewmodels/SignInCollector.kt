/*
 * Turns a sign-in response into stored login data and a user state: a success with a body saves
 * the login flag and details, connects SignalR and publishes SignInSuccess, while 401, 404 and
 * other failures publish an Error.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SignInCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<LoginResponseModel>?> {

    override suspend fun emit(response: Response<LoginResponseModel>?) {
        when {
            response != null && response.isSuccessful -> {
                response.body()?.let {
                    // Both datastore writes and the connection call run before SignInSuccess is
                    // set, so the state change comes last.
                    viewModel.datastoreRepository.putBoolean("IS_USER_LOGIN", true)
                    viewModel.datastoreRepository.putObject("USER_LOGIN_DETAIL",response.body()!!)
                    viewModel.signalRUtil.connectSignalR()
                    viewModel._userStateFlow.value = FlowStates.SignInSuccess
                }
            }
            response != null && response.code() == 401 -> {
                // A 401 clears the stored token before publishing the Unauthorized error.
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            }
            response != null && response.code() == 404 ->{
                viewModel._userStateFlow.value = FlowStates.Error(parseError(response))

            }
            // Status 500 and any other unmatched outcome, including a null response, both end as
            // the same Bad request error.
            response != null && response.code() == 500 ->{
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")

            }
            else -> {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }
        }

    }

}
