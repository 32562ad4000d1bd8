package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.models.responses.ProfileResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Handles the success and error cases of a profile update response.
 *
 * @property viewModel Reference to the main view model.
 * @property model The updated profile data.
 * @property countriesList List of available countries for reordering.
 */
internal class UpdateProfileResponseCollector(
    private val viewModel: GlobalViewModel,
    private val model: ProfileResponseModel,
    private val countriesList: MutableList<CountryResponseModelItem>
) : FlowCollector<Response<EmptyResponseModel>?> {

    /**
     * Called when a response is emitted from the flow.
     * Handles successful updates and error states.
     *
     * @param response The response emitted by the flow collector.
     */
    override suspend fun emit(response: Response<EmptyResponseModel>?) {
        if (response?.isSuccessful == true) {
            // A successful response with a null body changes nothing: the profile is not saved and
            // no state is emitted.
            if (response.body() != null) {
                // Save the updated profile locally
                viewModel.datastoreRepository.putObject("USER_PROFILE_DETAIL", model)

                // Move the selected country to the top of the list
                for (i in countriesList.indices) {
                    // The matching country swaps places with the first entry, so the old first
                    // entry moves to the match's old position; only the first match moves, and
                    // with no match the order stays as is.
                    if (model.country == countriesList[i].countryCode) {
                        val temp = countriesList[0]
                        countriesList[0] = countriesList[i]
                        countriesList[i] = temp
                        break
                    }
                }

                // Notify the UI of success
                viewModel._userStateFlow.value = FlowStates.ProfileSuccess(model, countriesList)
            }
        } else if (response?.code() == 401) {
            // Unauthorized access - clear token and notify
            viewModel.clearToken()
            viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
        } else {
            // Handle error messages from the server
            val msg = if (response?.code() == 404) parseError(response) else "Bad request"
            // Only a 404 has its body parsed for a message; a null response and every other code
            // yield "Bad request".
            viewModel._userStateFlow.value = FlowStates.Error(msg)
        }
    }
}
