/*
 * Publishes Loading when the profile update flow starts, then writes a debug log line.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.network.FlowStates

internal suspend fun GlobalViewModel.updateProfileDataOnStart() {
       _userStateFlow.value = FlowStates.Loading
        Log.d("LOADING_S","9")

}
