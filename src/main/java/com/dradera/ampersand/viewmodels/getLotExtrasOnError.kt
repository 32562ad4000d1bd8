/*
 * Replaces the shared user state with Failure, wrapping the throwable, when the lot-extras request
 * flow fails; no other state is touched.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.LotExtraResponseModel
import com.dradera.ampersand.data.network.FlowStates

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal suspend fun GlobalViewModel.getLotExtrasOnError(collector: FlowCollector<Response<LotExtraResponseModel>>, e: Throwable) {
    _userStateFlow.value = FlowStates.Failure(e)
}
