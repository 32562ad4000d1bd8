/*
 * Sets the view model's shared user state to Loading whenever start is called.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates

class HomeLoadingStarter(val viewModel: GlobalViewModel) {
    // start loading
    fun start() {
        viewModel._userStateFlow.value = FlowStates.Loading
    }
}
