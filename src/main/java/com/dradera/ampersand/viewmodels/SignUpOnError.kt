/*
 * Publishes the exception caught during sign-up as a Failure state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates

internal  suspend fun GlobalViewModel.signUpOnError(e: Throwable) {
    _userStateFlow.value = FlowStates.Failure(e)
}
