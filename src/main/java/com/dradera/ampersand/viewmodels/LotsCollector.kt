/*
 * Publishes pages of lots to the view model's shared user state flow and flags whether another
 * page may follow. Failures use the same 401, 404 and generic mapping as the lot-extras collector.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.LotsResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class LotsCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<LotsResponseModel>> {
    override suspend fun emit(response: Response<LotsResponseModel>) {
        if (!(response?.isSuccessful == true && response != null)) {
            // A 401 clears the stored token before Unauthorized is published, and a 404 has its
            // error body read through parseError.
            if (response?.code() == 401) {
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else  if (response?.code() == 404) {
                viewModel._userStateFlow.value = FlowStates.Error(parseError(response))
            }else {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }
                }else {
                    if (response.body()!= null) {
                        // True when the page is non-empty and its size is a multiple of 4
                        val isLoadMore = response.body()!!.getLotListDto.isNotEmpty() && response.body()!!.getLotListDto.size.rem(4) == 0
                        // The list is sent together with the flag, so a page of 8 lots sends true,
                        // while 6 lots or an empty page send false.
                        viewModel._userStateFlow.value = FlowStates.GetLotsSuccess(response.body()!!.getLotListDto, isLoadMore)
                    }
        }
    }
}
