/*
 * Publishes the thrown exception as a Failure state on the user state flow.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates

internal suspend fun GlobalViewModel.removeNotificationOnError(e: Throwable) {
    _userStateFlow.value = FlowStates.Failure(e)
}
