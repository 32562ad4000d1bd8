/*
 * Replaces the shared user state with Failure, holding the throwable, when the combined profile
 * and countries flow fails.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.ProfileCountriesCombineModel
import com.dradera.ampersand.data.network.FlowStates

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GlobalViewModel.getProfileDataOnError(collector: FlowCollector<ProfileCountriesCombineModel>, e: Throwable) {
    _userStateFlow.value = FlowStates.Failure(e)
}
