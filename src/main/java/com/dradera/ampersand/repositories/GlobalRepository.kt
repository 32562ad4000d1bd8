/*
 * Wraps each ApiService call in a cold Flow that emits exactly one Retrofit Response and then
 * completes. Nothing is sent until a caller collects the flow, and collecting the same flow again
 * repeats the request. flowOn(Dispatchers.IO) moves the call off the collector's dispatcher, so
 * collection is safe from the main thread. There is no catch or retry, so network or conversion
 * exceptions reach the collector, while HTTP error statuses arrive as a Response whose
 * isSuccessful is false.
 */
package com.dradera.ampersand.repositories

import android.util.Log
import com.dradera.ampersand.data.models.LotPutModel
import com.dradera.ampersand.data.models.MemberDeviceModel
import com.dradera.ampersand.data.models.NewsPostModel
import com.dradera.ampersand.data.models.NotificationPostModel
import com.dradera.ampersand.data.models.PostModel
import com.dradera.ampersand.data.models.TokenModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.CategoriesResponseModel
import com.dradera.ampersand.data.models.responses.CountryResponseModel
import com.dradera.ampersand.data.models.responses.EmptyResponseModel
import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.models.responses.HomeDataResponseModel
import com.dradera.ampersand.data.models.responses.HomeNewsResponseModel
import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.data.models.responses.LotExtraResponseModel
import com.dradera.ampersand.data.models.responses.LotsResponseModel
import com.dradera.ampersand.data.models.responses.ProfileResponseModel
import com.dradera.ampersand.data.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Holds no state besides the injected ApiService, so one instance can be shared and its methods
 * called in any order.
 */
class GlobalRepository @Inject constructor(
    private val apiService: ApiService
) {

    /**
     * Unlike every other method here, this one takes no token argument; the String response is
     * passed through unparsed.
     */
    fun getToken(model: TokenModel): Flow<Response<String>> = flow {
        emit(apiService.getToken(model = model))
    }.flowOn(Dispatchers.IO)

    /**
     * The same PostModel type is used for sign-up and sign-in, so which fields the server reads
     * depends on the endpoint, not the model.
     */
    fun signUp(model: PostModel, token: String): Flow<Response<EmptyResponseModel>> = flow {
        emit(apiService.signUp(token = token, model = model))
    }.flowOn(Dispatchers.IO)

    fun signIn(model: PostModel, token: String): Flow<Response<LoginResponseModel>> = flow {
        emit(apiService.signIn(token = token, model = model))
    }.flowOn(Dispatchers.IO)

    fun getCountries(token: String): Flow<Response<CountryResponseModel>> = flow {
        emit(apiService.getCountries(token = token))
    }.flowOn(Dispatchers.IO)

    fun getProfileData(userId: Int, token: String): Flow<Response<ProfileResponseModel>> = flow {
        emit(apiService.getProfileDetails(token = token, userId = userId))
    }.flowOn(Dispatchers.IO)

    fun updateProfileData(model: ProfileResponseModel, token: String): Flow<Response<EmptyResponseModel>> = flow {
        emit(apiService.updateProfileDetails(token = token, userModel = model))
    }.flowOn(Dispatchers.IO)

    /**
     * The id stays a String here, while most other id parameters in this repository are Int.
     */
    fun getHomeData(id: String, token: String): Flow<Response<HomeDataResponseModel>> = flow {
        emit(apiService.getHomeData(token = token, id = id))
    }.flowOn(Dispatchers.IO)

    /**
     * The id is the page of favourites to fetch (the {pageId} path segment), not an auction or a
     * lot id.
     */
    fun getFavouriteData(id: Int, memberId: Int, token: String): Flow<Response<FavouriteResponseModel>> = flow {
        emit(apiService.getFavouriteData(token = token, memberId = memberId, pageId = id))
    }.flowOn(Dispatchers.IO)

    /**
     * The id given here is forwarded as the trackerId of the favourite entry.
     */
    fun deleteFavouriteData(id: Int, token: String): Flow<Response<EmptyResponseModel>> = flow {
        emit(apiService.deleteFavourite(token = token, trackerId = id))
    }.flowOn(Dispatchers.IO)

    fun addFavouriteData(model: PostModel, token: String): Flow<Response<EmptyResponseModel>> = flow {
        emit(apiService.addFavourite(token = token, model = model))
    }.flowOn(Dispatchers.IO)

    fun getLotDetail(id: Int, token: String): Flow<Response<LotDetail>> = flow {
        emit(apiService.getLotDetail(token = token, id = id))
    }.flowOn(Dispatchers.IO)

    fun getCategories(id: Int, token: String): Flow<Response<CategoriesResponseModel>> = flow {
        emit(apiService.getCategories(token = token, id = id))
    }.flowOn(Dispatchers.IO)

    /**
     * The filter and paging values for the lot list travel inside the LotPutModel body rather than
     * as separate arguments.
     */
    fun getLots(model: LotPutModel, token: String): Flow<Response<LotsResponseModel>> = flow {
        emit(apiService.getLotsByAuction(token = token, model = model))
    }.flowOn(Dispatchers.IO)


    fun getLotExtra(id: Int, token: String): Flow<Response<LotExtraResponseModel>> = flow {
        // Because this runs inside the upstream flow, it logs on an IO thread once per collection,
        // before the request is sent.
        Log.d("DATA_EXTRA", " ID $id")

        emit(apiService.getLotsExtra(token = token, id = id))
    }.flowOn(Dispatchers.IO)

    fun addNotificationData(model: NotificationPostModel, token: String): Flow<Response<String>> = flow {
        emit(apiService.addNotification(token = token, model = model))
    }.flowOn(Dispatchers.IO)

    /**
     * Notification ids are Strings, so callers must keep the string form rather than an Int.
     */
    fun removeNotificationData(id: String, token: String): Flow<Response<EmptyResponseModel>> = flow {
        emit(apiService.removeNotification(token = token, id = id))
    }.flowOn(Dispatchers.IO)

    fun addDeviceToken(model: MemberDeviceModel, token: String): Flow<Response<EmptyResponseModel>> = flow {
        emit(apiService.addDeviceToken(token = token, model = model))
    }.flowOn(Dispatchers.IO)

    fun getNews(token: String): Flow<Response<HomeNewsResponseModel>> = flow {
        // A fresh default NewsPostModel is built on every collection, so callers cannot change the
        // news request body through this method.
        val model = NewsPostModel()
        emit(apiService.getNews(token = token, model = model))
    }.flowOn(Dispatchers.IO)

}
