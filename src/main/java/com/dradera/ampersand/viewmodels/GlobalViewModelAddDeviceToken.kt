/*
 * Registers a device token for the logged-in user and reports the outcome on the view model's user
 * state flow. The stored login detail supplies the user id, email and bearer token for the
 * request. The repository returns a flow: a thrown error becomes a Failure state, and each emitted
 * response is turned into a success or Error state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.MemberDeviceModel
import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class GlobalViewModelAddDeviceToken(private val viewModel: GlobalViewModel, private val token:String) {
    suspend operator fun invoke() {

        // The login detail must already be stored under this key, since its id, email and bearer
        // token are read without a null check.
        val loginDetail = viewModel.datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
        val response =
            viewModel.repository.addDeviceToken(MemberDeviceModel(token, loginDetail.id, loginDetail.email), "Bearer ${loginDetail.bearerToken}")
                .onStart {

                }.catch { e ->
                    viewModel._userStateFlow.value = FlowStates.Failure(e)
                }

        response.collect {

            // The success state is set only when the response is successful and has a body; a
            // successful response with a null body sets no state.
            if (it != null && it.isSuccessful) {
                if (it.body() != null) {
                    viewModel._userStateFlow.value =
                        FlowStates.AddedMemberDeviceSuccess
                }
            } else {

                // A 401 clears the token through the view model before Unauthorized is reported.
                if (it != null && it.code() == 401) {
                    viewModel.clearToken()
                    viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
                } else if (it != null && it.code() == 404) {
                    viewModel._userStateFlow.value =
                        FlowStates.Error(parseError(it))
                } else {
                    viewModel._userStateFlow.value =
                        FlowStates.Error("Bad request")
                }
            }
        }


    }
}
