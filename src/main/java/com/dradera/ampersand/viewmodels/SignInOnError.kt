/*
 * Publishes the exception caught by the sign-in flow as a Failure state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates

internal suspend fun GlobalViewModel.signInOnError(e: Throwable) {
    _userStateFlow.value = FlowStates.Failure(e)
}
