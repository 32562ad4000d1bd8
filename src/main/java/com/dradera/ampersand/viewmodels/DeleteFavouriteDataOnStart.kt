/*
 * Defines a start hook for flows of EmptyResponseModel responses whose invoke changes no state and
 * publishes no loading state.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class DeleteFavouriteDataOnStart {
    suspend operator fun invoke(flowCollector: FlowCollector<Response<EmptyResponseModel>?>) {
    }
}
