/*
 * Start hook for the add-notification flow; its body does nothing.
 */
package com.dradera.ampersand.viewmodels

import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector

class GlobalViewModelAddNotificationStart {
    suspend operator fun invoke(collector: FlowCollector<Response<String>>) {
    }
}
