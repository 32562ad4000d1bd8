/*
 * Declares the backend HTTP calls as a Retrofit interface of suspend functions, each returning the
 * whole retrofit2 Response, so callers must check the status and the body themselves. getToken is
 * the only call without an Authorization parameter. Every other call takes that value as its first
 * argument and sends it unchanged as the Authorization header. Several paths carry a fixed "en"
 * segment before the id, so those requests always ask for that language.
 */
package com.dradera.ampersand.data.network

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {
    /**
     * Accept defaults to text/plain, and the result is a raw String rather than a model. Callers
     * must set the model argument by name unless they also pass the header.
     */
    @POST("api/auth")
    suspend fun getToken(@Header("Accept") acceptHeader: String = "text/plain", @Body model: TokenModel): Response<String>
    /**
     * Login and register share the same PostModel body type but return different models.
     */
    @POST("api/user/login")
    suspend fun signIn(@Header("Authorization") token: String ,@Body model: PostModel): Response<LoginResponseModel>

    @POST("api/user/register")
    suspend fun signUp(@Header("Authorization") token: String ,@Body model: PostModel): Response<EmptyResponseModel>

    /**
     * The id is a String here, unlike the Int ids used in the other paths.
     */
    @GET("api/auction/search/en/{id}")
    suspend fun getHomeData(@Header("Authorization") token: String,@Path("id")id: String): Response<HomeDataResponseModel>

    @GET("api/member/{id}")
    suspend fun getProfileDetails(@Header("Authorization") token: String,@Path("id")userId: Int): Response<ProfileResponseModel>

    @PUT("api/member")
    suspend fun updateProfileDetails(@Header("Authorization") token: String,@Body userModel: ProfileResponseModel): Response<EmptyResponseModel>

    /**
     * memberId and pageId fill the two path segments in that order, so one call returns one page
     * of tracked lots.
     */
    @GET("api/lot/trackerbymemberid/en/{memberId}/{pageId}")
    suspend fun getFavouriteData(@Header("Authorization") token: String,@Path("memberId")memberId: Int,@Path("pageId")pageId: Int): Response<FavouriteResponseModel>

    @GET("api/Country")
    suspend fun getCountries(@Header("Authorization") token: String): Response<CountryResponseModel>

    /**
     * Adds a tracker entry, which deleteFavourite later removes by its trackerId path segment.
     */
    @POST("api/lot/tracker")
    suspend fun addFavourite(@Header("Authorization") token: String,@Body model: PostModel): Response<EmptyResponseModel>

    @DELETE("api/lot/tracker/{trackerId}")
    suspend fun deleteFavourite(@Header("Authorization") token: String,@Path("trackerId") trackerId: Int): Response<EmptyResponseModel>

    /**
     * Fetches with PUT and a body rather than GET, so the request criteria travel in
     * NewsPostModel.
     */
    @PUT("api/Content/getchildnodebyid")
    suspend fun getNews(@Header("Authorization") token: String, @Body model: NewsPostModel): Response<HomeNewsResponseModel>

    /**
     * Also a PUT whose LotPutModel body carries the query for the lots to return.
     */
    @PUT("api/lot")
    suspend fun getLotsByAuction(@Header("Authorization") token: String, @Body model : LotPutModel): Response<LotsResponseModel>

    @GET("api/category/getcategoriesbyauction/en/{id}")
    suspend fun getCategories(@Header("Authorization") token: String, @Path("id") id: Int): Response<CategoriesResponseModel>

    @GET("api/lot/en/{lotId}")
    suspend fun getLotDetail(@Header("Authorization") token: String, @Path("lotId") id: Int
    ): Response<LotDetail>

    @GET("api/lotextra/en/{id}")
    suspend fun getLotsExtra(@Header("Authorization") token: String, @Path("id")id : Int): Response<LotExtraResponseModel>

    /**
     * The path keeps its trailing slash, and the reply is read as a raw String rather than a
     * model.
     */
    @POST("api/notification/")
    suspend fun addNotification(@Header("Authorization") token: String, @Body model: NotificationPostModel): Response<String>

    /**
     * Takes a String id in the path, so the value is sent exactly as the caller passes it.
     */
    @DELETE("api/notification/{id}")
    suspend fun removeNotification(@Header("Authorization") token: String, @Path("id") id: String): Response<EmptyResponseModel>

    @POST("api/memberdevice/")
    suspend fun addDeviceToken(@Header("Authorization") token: String, @Body model: MemberDeviceModel): Response<EmptyResponseModel>


}
