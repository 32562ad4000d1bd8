/*
 * Marks the lot-extras request as in progress by setting the shared user state to Loading, then
 * logs a debug line tagged LOADING_S.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log

import com.dradera.ampersand.data.models.responses.LotExtraResponseModel
import com.dradera.ampersand.data.network.FlowStates

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal suspend fun GlobalViewModel.getLotExtrasOnStart(collector: FlowCollector<Response<LotExtraResponseModel>>) {
    _userStateFlow.value = FlowStates.Loading
    Log.d("LOADING_S","6")
}
