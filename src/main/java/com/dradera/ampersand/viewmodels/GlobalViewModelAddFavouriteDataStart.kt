/*
 * Start hook for the add-favourite flow; it only writes a debug log entry and sets no state.
 */
package com.dradera.ampersand.viewmodels

import android.util.Log
import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalViewModelAddFavouriteDataStart {
    suspend operator fun invoke(collector: FlowCollector<Response<EmptyResponseModel>>) {
        Log.d("LOADING_S","1")
    }
}
