/*
 * Marks sign-in as in progress by publishing Loading, then writes a debug log line.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.network.FlowStates

internal suspend fun GlobalViewModel.signInOnStart() {
    _userStateFlow.value = FlowStates.Loading
    Log.d("LOADING_S","11")

}
