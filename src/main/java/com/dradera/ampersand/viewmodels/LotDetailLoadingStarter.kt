/*
 * Sets the user state to Loading on start only when showLoading is true; otherwise start does
 * nothing.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.network.FlowStates

class LotDetailLoadingStarter(
    val viewModel: GlobalViewModel,
    val showLoading: Boolean
) {
    fun start() {
        if (showLoading) {
            viewModel._userStateFlow.value = FlowStates.Loading
        }
    }
}
