/*
 * Publishes Loading when the sign-up flow starts, then writes a debug log line.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.network.FlowStates

internal suspend fun GlobalViewModel.signUpOnStart() {
           _userStateFlow.value = FlowStates.Loading
            Log.d("LOADING_S","13")

}
