/*
 * Publishes a countries response on the view model's shared user state flow. A non-null body goes
 * out whole as CountriesSuccess. A 401 clears the token and then publishes Unauthorized, a 404
 * publishes the parsed error body, and other failures or a null response publish "Bad request".
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.CountryResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetCountriesCollector(private val viewModel: GlobalViewModel)  : FlowCollector<Response<CountryResponseModel>?> {
    override suspend fun emit(value: Response<CountryResponseModel>?) {
        if (value?.isSuccessful == true && value.isSuccessful) {
            // A successful response with a null body publishes nothing.
            if (value.body() != null) {
                val cleanResponseModel = value.body()!!

                for(i in cleanResponseModel.indices){
                    cleanResponseModel[i].country = cleanResponseModel[i].country
                }

                    // An empty body still counts as success here. This differs from the categories
                    // collector, which turns an empty body into GetCategoriesSuccess(null).
                    viewModel._userStateFlow.value =
                        FlowStates.CountriesSuccess(
                            cleanResponseModel
                        )
            }
        } else if (value?.code() == 401) {
            // The token is cleared before Unauthorized is published.
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        } else if (value?.code() == 404) {
            viewModel._userStateFlow.value = FlowStates.Error(parseError(value))
        } else {
            viewModel._userStateFlow.value = FlowStates.Error("Bad request")
        }
    }
}
