/*
 * Turns a categories response into a state on the view model's shared user state flow. A non-empty
 * body is converted with toCategoriesModel and published as GetCategoriesSuccess. A 401 clears the
 * token before publishing Unauthorized, a 404 publishes the parsed error body, and anything else,
 * including a null response, publishes "Bad request".
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.CategoriesResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import com.dradera.ampersand.utils.toCategoriesModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetCategoriesCollector(private val viewModel: GlobalViewModel) : FlowCollector<Response<CategoriesResponseModel>?> {

        override suspend fun emit(value: Response<CategoriesResponseModel>?) {
            if (value?.isSuccessful == true && value.isSuccessful) {
                // The body must be non-null and non-empty to be converted.
                if (value.body() != null && !(value.body()!!.isNullOrEmpty())) {
                    viewModel._userStateFlow.value =
                        FlowStates.GetCategoriesSuccess(
                            value.body()?.toCategoriesModel()
                        )
                } else {
                    // Both a missing body and an empty one, such as zero categories, arrive here
                    // and publish GetCategoriesSuccess(null), never an empty model.
                    viewModel._userStateFlow.value = FlowStates.GetCategoriesSuccess(null)
                }
            } else if (value?.code() == 401) {
                // The token is cleared before Unauthorized is published.
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else if (value?.code() == 404) {
                viewModel._userStateFlow.value =
                    FlowStates.Error(parseError(value))
            } else {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }

        }
    }
