/*
 * Publishes a caught throwable as a Failure state on the view model's user state flow.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates

class LotDetailFailureHandler(val viewModel: GlobalViewModel) {
    fun handle(e: Throwable) {
        viewModel._userStateFlow.value = FlowStates.Failure(e)
    }
}
