/*
 * Publishes combined home results as HomeDataSuccess. It takes Any? because HomeZipCombiner
 * returns Unit on failure, and those values are dropped here.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.HomeZipModel
import com.dradera.ampersand.data.network.FlowStates
import kotlinx.coroutines.flow.FlowCollector

class HomeZipCollector(val viewModel: GlobalViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // error results have already been reported by the combiner
        if (value is HomeZipModel) {
            viewModel._userStateFlow.value = FlowStates.HomeDataSuccess(value)
        }
    }
}
