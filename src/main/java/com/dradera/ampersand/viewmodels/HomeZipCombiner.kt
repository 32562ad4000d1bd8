/*
 * Merges a news response and a home-data response into one HomeZipModel. When either fails, it
 * writes an error state to the view model's user state flow and returns Unit instead. The caller's
 * newsList is appended to in place and reused in the result.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.HomeModel
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.data.models.HomeZipModel
import com.dradera.ampersand.data.models.responses.HomeDataResponseModel
import com.dradera.ampersand.data.models.responses.HomeNewsResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.utils.parseError
import retrofit2.Response

class HomeZipCombiner(
    val viewModel: GlobalViewModel,
    val type: String,
    val newsList: MutableList<HomeNewsSubModel>
) {
    // Returns a HomeZipModel when both responses succeed, Unit otherwise
    fun combine(newsResponse: Response<HomeNewsResponseModel>?, homeResponse: Response<HomeDataResponseModel>?): Any {
        // A null response counts as a failure, because a null safe call compared with true gives
        // false.
        val isNewsSuccess = newsResponse?.isSuccessful == true
        val isHomeSuccess = homeResponse?.isSuccessful == true

        if (isNewsSuccess && isHomeSuccess) {
            // Only news-typed items are kept. Each value in an item's
            // contentTypeChildrenProperties becomes one appended HomeNewsSubModel. getValue throws
            // if title, description or images is missing, and images is split on the pipe, so
            // "a.jpg|b.jpg" gives two entries.
            newsResponse?.body()?.contentList
                ?.filter { it.contentType == "news" }
                ?.let { items ->
                    items.forEach { item ->
                        item.contentTypeChildrenProperties.forEach { _, props ->
                            newsList.add(
                                HomeNewsSubModel(
                                    props.getValue("title"),
                                    props.getValue("description"),
                                    props.getValue("images").split("|")
                                )
                            )
                        }
                    }
                }

            // Both bodies are taken with !!, which throws if a successful response has no body.
            return HomeZipModel(HomeModel(homeResponse!!.body()!!, type), newsList, newsResponse!!.body()!!.imageBaseUrl)
        } else {
            // Handle error and failure cases for newsResponse
            if (newsResponse != null && newsResponse.code() == 401) {
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else if (newsResponse != null && newsResponse.code() == 404) {
                val errorResponse: String = parseError(newsResponse)
                viewModel._userStateFlow.value = FlowStates.Error(errorResponse)
            } else {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }

            // Handle error and failure cases for homeResponse
            if (homeResponse != null && homeResponse.code() == 401) {
                viewModel.clearToken()
                viewModel._userStateFlow.value = FlowStates.Error("Unauthorized")
            } else if (homeResponse != null && homeResponse.code() == 404) {
                val errorResponse: String = parseError(homeResponse)
                viewModel._userStateFlow.value = FlowStates.Error(errorResponse)
            } else if (!isHomeSuccess) {
                viewModel._userStateFlow.value = FlowStates.Error("Bad request")
            }
        }
        return Unit
    }
}
