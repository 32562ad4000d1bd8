/*
 * Sets the shared user state to Loading when the combined profile and countries flow starts,
 * before any response arrives.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.ProfileCountriesCombineModel
import com.dradera.ampersand.data.network.FlowStates

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GlobalViewModel.getProfileDataOnStart(collector: FlowCollector<ProfileCountriesCombineModel>) {
    _userStateFlow.value = FlowStates.Loading

}
