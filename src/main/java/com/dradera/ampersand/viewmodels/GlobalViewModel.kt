/*
 * Drives the app's network and local-preference work for sign-in, profile, home, lots, favourites
 * and notifications. Most request methods launch in viewModelScope, pick a token (the raw stored
 * TOKEN, or "Bearer " plus the bearerToken of the stored USER_LOGIN_DETAIL), then run a
 * GlobalRepository flow through separate start, failure and collector objects, each built with
 * this view model. One MutableStateFlow is shared by every request, and screens read it through
 * apiStateFlow. The flow and dependencies are internal, so those same-module helper objects can
 * reach them. Per-auction filter choices are kept in DatastoreRepository under keys made from the
 * auction id and a suffix.
 */
package com.dradera.ampersand.viewmodels

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.ampersand.BuildConfig
import com.dradera.ampersand.data.models.AuctionItemLocalModel
import com.dradera.ampersand.data.models.CategoriesItem
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.data.models.LotPutModel
import com.dradera.ampersand.data.models.NotificationPostModel
import com.dradera.ampersand.data.models.PostModel
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.models.responses.LoginResponseModel
import com.dradera.ampersand.data.models.responses.ProfileResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.repositories.DatastoreRepository
import com.dradera.ampersand.repositories.GlobalRepository
import com.dradera.ampersand.utils.getTokenModel
import com.dradera.ampersand.utils.isTokenExpire
import com.dradera.ampersand.utils.signalr.SignalRUtil
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class GlobalViewModel @Inject constructor(
    internal val repository: GlobalRepository,
    internal val datastoreRepository: DatastoreRepository,
    internal val signalRUtil: SignalRUtil,
    ) : ViewModel() {

    /**
     * State Flows
     */
    internal val _userStateFlow: MutableStateFlow<FlowStates> = MutableStateFlow(FlowStates.Empty)
    /**
     * Read-only view of the same MutableStateFlow, starting at FlowStates.Empty. Because it is a
     * StateFlow, a new collector gets only the latest value, and an equal value set twice in a row
     * is not emitted again.
     */
    val apiStateFlow: StateFlow<FlowStates> = _userStateFlow

    /**
     * Authentication function
     */
    fun checkToken(context: Context) {
        viewModelScope.launch {
            // A new token is requested only when isTokenExpire judges the saved TOKEN_DATE
            // expired, with the request model built from the context. Otherwise TokenAvailable is
            // published at once, with no network call.
            if (datastoreRepository.getString("TOKEN_DATE").isTokenExpire()) {
                // What gets published on start, failure and each emission is decided by the three
                // helper objects, not here.
                repository.getToken(context.getTokenModel())
                    .onStart(GlobalViewModelCheckTokenStart(this@GlobalViewModel)::invoke)
                    .catch(GlobalViewModelCheckTokenFailure(this@GlobalViewModel)::invoke)
                    .collect(CheckTokenCollector(this@GlobalViewModel))
            } else {
                _userStateFlow.value = FlowStates.TokenAvailable
            }
        }
    }

    fun signUp(model: PostModel) {
        viewModelScope.launch {
            // Uses the raw stored TOKEN string as is. The lot, favourite and notification calls
            // instead prefix "Bearer " to the login detail's bearerToken.
            val token = datastoreRepository.getString("TOKEN")
            repository.signUp(model, token)
                .onStart { signUpOnStart() }
                .catch { signUpOnError(it) }
                .collect(SignUpCollector(this@GlobalViewModel))
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            repository.getCountries(token)
                .onStart(GetCountriesOnStart(this@GlobalViewModel)::invoke)
                .catch(GetCountriesOnError(this@GlobalViewModel)::invoke)
                .collect(GetCountriesCollector(this@GlobalViewModel))
        }
    }

    fun signIn(context: Context, model: PostModel) {
        // The repository sign-in starts only from inside this listener, and only after Firebase
        // reports a successful token fetch. On failure a short toast is shown and no request is
        // made.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Toast.makeText(context,"We are not able to collect your device notification token please enable google services on your device first.",
                    Toast.LENGTH_SHORT).show()
                return@addOnCompleteListener
            }
            // Launched from the Firebase callback but still in viewModelScope, so it is cancelled
            // when the view model is cleared.
            viewModelScope.launch {
                val token = datastoreRepository.getString("TOKEN")
                repository.signIn(model, token)
                    .onStart { signInOnStart() }
                    .catch { signInOnError(it) }
                    .collect(SignInCollector(this@GlobalViewModel))
            }
        }

    }

    fun addDeviceToken(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Toast.makeText(context,"We are not able to collect your device notification token please enable google services on your device first.",
                    Toast.LENGTH_SHORT).show()
                return@addOnCompleteListener
            }
            // task.result is read only after the success check, because reading the result of a
            // failed Task throws.
            val result = task.result
            viewModelScope.launch {
                GlobalViewModelAddDeviceToken(this@GlobalViewModel, result)()

            }
        }
    }

    fun getProfileData() {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            // combine waits until both flows have emitted once, then calls combineProfileResponses
            // each time either one emits, reusing the other's latest value. An exception in either
            // flow ends the combined flow in the catch step. The user id is read from
            // USER_LOGIN_DETAIL before either flow starts.
            combine(
                repository.getProfileData(datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).id, token),
                repository.getCountries(token),
                ::combineProfileResponses
            )
                .onStart { getProfileDataOnStart(this) }
                .catch { getProfileDataOnError(this, it) }
                .collect(ProfileCountriesCollector(this@GlobalViewModel))
        }
    }

    /**
     * Null entries are removed from countriesList, and a mutable copy goes to the collector along
     * with the model that was sent.
     */
    fun updateProfileData(model: ProfileResponseModel, countriesList: List<CountryResponseModelItem?>) {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            repository.updateProfileData(model, token)
                .onStart { updateProfileDataOnStart() }
                .catch(UpdateProfileFailureHandler(this@GlobalViewModel)::invoke)
                .collect(UpdateProfileResponseCollector(this@GlobalViewModel, model, countriesList.filterNotNull().toMutableList()))
        }
    }

    fun getHomeData(type: String, id: String) {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            // Filled by the zip transform while news and home data are merged
            val newsList = arrayListOf<HomeNewsSubModel>()
            // zip pairs the n-th news emission with the n-th home emission and stops when the
            // shorter flow ends. For example, if news emits once and home data emits twice, only
            // one pair reaches HomeZipCollector. Unlike combine in getProfileData, no emission is
            // reused.
            repository.getNews(token)
                .zip(
                    repository.getHomeData(id, token),
                    HomeZipCombiner(this@GlobalViewModel, type, newsList)::combine
                )
                .onStart { HomeLoadingStarter(this@GlobalViewModel).start() }
                .catch { HomeFailureHandler(this@GlobalViewModel).handle(it) }
                .collect(HomeZipCollector(this@GlobalViewModel))
        }
    }

    fun getFavouriteData(pageId: Int) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)

            // If reading the stored login model's bearerToken throws NullPointerException, the raw
            // TOKEN string is used instead.
            val token = try {
                "Bearer ${loginModel.bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }
            repository.getFavouriteData(pageId, loginModel.id, token)
                .onStart(GetFavouriteDataOnStart(this@GlobalViewModel)::invoke)
                .catch(GetFavouriteDataOnError(this@GlobalViewModel)::invoke)
                .collect(FavouriteDataCollector(this@GlobalViewModel))
        }
    }

    fun getLotExtras(id: Int) {
        viewModelScope.launch {
            // Same fallback as getFavouriteData: the Bearer form comes from the login detail, and
            // the stored TOKEN is used when that read throws NullPointerException.
            val token = try {
                "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }

            repository.getLotExtra(id, token)
                .onStart { getLotExtrasOnStart(this) }
                .catch { getLotExtrasOnError(this, it) }
                .collect(LotExtrasCollector(this@GlobalViewModel))
        }
    }

    fun deleteFavouriteData(trackerId: Int) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            // There is no TOKEN fallback here. The Bearer token comes only from the stored login
            // detail.
            val token = "Bearer ${loginModel.bearerToken}"
            repository.deleteFavouriteData(trackerId, token)
                .onStart(DeleteFavouriteDataOnStart()::invoke)
                .catch(DeleteFavouriteDataOnError(this@GlobalViewModel)::invoke)
                .collect(DeleteFavouriteDataCollector(this@GlobalViewModel))

        }
    }

    /**
     * showLoading defaults to true and is handed to LotDetailLoadingStarter, which decides how to
     * use it.
     */
    fun getLotDetail(lotId: Int, showLoading: Boolean = true) {
        viewModelScope.launch {
            val token = try {
                "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }

            repository.getLotDetail(lotId, token)
                .onStart { LotDetailLoadingStarter(this@GlobalViewModel, showLoading).start() }
                .catch { LotDetailFailureHandler(this@GlobalViewModel).handle(it) }
                .collect(LotDetailCollector(this@GlobalViewModel))
        }
    }

    fun getLots(postModel: PostModel) {
        viewModelScope.launch {
            // Same token choice as getLotDetail: Bearer from the login detail, raw TOKEN if that
            // read throws NullPointerException.
            val token = try {
                "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }

            // Copies the listed PostModel fields one by one into LotPutModel. Any PostModel field
            // not named here, such as lotId, is not sent, so a new lot filter must be added both
            // here and in LotPutModel.
            val putModel = LotPutModel(
                auctionId = postModel.auctionId, auctionTypeId = postModel.auctionTypeId, categoryId = postModel.categoryId,
                ownerId = postModel.ownerId, hotLot = postModel.hotLot, searchTerms = postModel.searchTerms, rows = postModel.rows,
                sort = postModel.sort, descending = postModel.descending, showClosedLots = postModel.showClosedLots,
                showOpenAndUpcomingLots = postModel.showOpenAndUpcomingLots, page = postModel.page, pageSize = postModel.pageSize,
                languageCode = postModel.languageCode
            )

            repository.getLots(putModel, token)
                .onStart { getLotsOnStart(this) }
                .catch { getLotsOnError(this, it) }
                .collect(LotsCollector(this@GlobalViewModel))
        }
    }

    fun getCategories(id: Int) {
        viewModelScope.launch {
            // Uses the raw stored TOKEN, like signUp and getCountries.
            val token = datastoreRepository.getString("TOKEN")
            repository.getCategories(id, token)
                .onStart(GetCategoriesOnStart(this@GlobalViewModel)::invoke)
                .catch(GetCategoriesOnError(this@GlobalViewModel)::invoke)
                .collect(GetCategoriesCollector(this@GlobalViewModel))
        }
    }

    fun addFavouriteData(id: Int) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            val token = "Bearer ${loginModel.bearerToken}"
            // Only lotId and ownerId are set. Every other PostModel field keeps its default.
            val model = PostModel(
                lotId = id, ownerId = loginModel.id,
            )
            repository.addFavouriteData(model, token)
                .onStart(GlobalViewModelAddFavouriteDataStart()::invoke)
                .catch(GlobalViewModelAddFavouriteDataFailure(this@GlobalViewModel)::invoke)
                .collect(GlobalViewModelAddFavouriteDataCollector(this@GlobalViewModel))
        }
    }

    fun addNotification(model: NotificationPostModel) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            // Writes memberId into the caller's own model object before sending it, so the caller
            // sees the change too.
            model.memberId = loginModel.id
            val token = "Bearer ${loginModel.bearerToken}"
            repository.addNotificationData(model, token)
                .onStart(GlobalViewModelAddNotificationStart()::invoke)
                .catch(GlobalViewModelAddNotificationFailure(this@GlobalViewModel)::invoke)
                .collect(GlobalViewModelAddNotificationCollector(this@GlobalViewModel))
        }
    }

    fun removeNotification(id: String) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            // Bearer token from the login detail, with no fallback, as in addFavouriteData.
            val token = "Bearer ${loginModel.bearerToken}"
            repository.removeNotificationData(id, token)
                .onStart { removeNotificationOnStart() }
                .catch { removeNotificationOnError(it) }
                .collect(RemoveNotificationCollector(this@GlobalViewModel))
        }
    }

    fun saveOrderBy(auctionId: String, item: CategoriesItem) {
        // Keys are the auction id plus a suffix, e.g. "12" gives "12order". clearFilter removes
        // these same suffixes, so the two must stay in step.
        datastoreRepository.putObject("${auctionId}order", item)
    }

    /**
     * Runs on the caller's thread and reports through the callback. Any exception from the read
     * becomes a null callback, and with no callback the result is dropped.
     */
    fun getOrderBy(auctionId: String, onDataReceive: ((CategoriesItem?) -> Unit)? = null) {
        try {
            val item = datastoreRepository.getObject("${auctionId}order" , CategoriesItem::class.java)
            onDataReceive?.invoke(item)
        } catch (e: Exception) {
            onDataReceive?.invoke(null)
        }
    }

    fun saveCategoryBy(auctionId: String, item: CategoriesItem) {
        // The "category" suffix must match the one clearFilter removes.
        datastoreRepository.putObject("${auctionId}category", item)
    }

    /**
     * Same pattern as getOrderBy: the value read, or null on any exception.
     */
    fun getCategoryBy(auctionId: String, onDataReceive: ((CategoriesItem?) -> Unit)? = null) {
        try {
            val item = datastoreRepository.getObject("${auctionId}category" , CategoriesItem::class.java)
            onDataReceive?.invoke(item)
        } catch (e: Exception) {
            onDataReceive?.invoke(null)
        }
    }

    fun saveAuctionItemClicked(item: AuctionItemLocalModel) {
        // Unlike the filter setters, this write runs in a viewModelScope coroutine, not directly
        // on the caller's stack.
        viewModelScope.launch  {
            datastoreRepository.putObject("AUCTION_ITEM", item)
        }
    }

    fun getAuctionItemClicked(onDataReceive: ((AuctionItemLocalModel?) -> Unit)? = null) {
        viewModelScope.launch  {
            try {
                val item = datastoreRepository.getObject("AUCTION_ITEM" , AuctionItemLocalModel::class.java)
                onDataReceive?.invoke(item)
            } catch (e: Exception) {
                // On any read failure the callback gets a new default AuctionItemLocalModel, not
                // null.
                onDataReceive?.invoke(AuctionItemLocalModel())
            }
        }
    }

    fun saveDescendingBy(auctionId: String, isDescending: Boolean) {
        // The "descending" suffix must match the one clearFilter removes.
        datastoreRepository.putBoolean("${auctionId}descending", isDescending)
    }

    fun getDescendingBy(auctionId: String, onDataReceive: ((Boolean) -> Unit)? = null) {
        try {
            val item = datastoreRepository.getBoolean("${auctionId}descending")
            onDataReceive?.invoke(item)
        } catch (e: Exception) {
            // Any read failure is reported as false, the same as ascending order.
            onDataReceive?.invoke(false)
        }
    }

    /**
     * This removes all three per-auction filter keys written by saveOrderBy, saveCategoryBy and
     * saveDescendingBy.
     */
    fun clearFilter(auctionId: String) {
        datastoreRepository.remove("${auctionId}order")
        datastoreRepository.remove("${auctionId}category")
        datastoreRepository.remove("${auctionId}descending")
    }

    fun isUserLogin() {
        viewModelScope.launch {
            // Publishes on the shared flow, so this replaces whatever state an earlier request
            // left there.
            _userStateFlow.value = FlowStates.IsSignIn(datastoreRepository.getBoolean("IS_USER_LOGIN"))
        }
    }

    fun getLoginUserName(onUserReceive: ((String) -> Unit)? = null) {
        viewModelScope.launch {
            // The name lookup and the callback are both handled by LoginUserNameLoader, given this
            // view model.
            LoginUserNameLoader(this@GlobalViewModel, onUserReceive).load()
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // SignOutSuccess is emitted only after both clear calls have returned.
            clearToken()
            clearLoginDetails()
            _userStateFlow.value = FlowStates.SignOutSuccess
        }
    }

    /**
     * Operational functions
     */
    internal fun clearToken() {
        // Internal, so same-module helpers can clear the token as well. TOKEN and TOKEN_DATE are
        // removed together.
        datastoreRepository.remove("TOKEN")
        datastoreRepository.remove("TOKEN_DATE")
    }

    private fun clearLoginDetails() {
        datastoreRepository.remove("USER_LOGIN_DETAIL")
        datastoreRepository.remove("USER_PROFILE_DETAIL")
        // IS_USER_LOGIN is set to false rather than removed, so a later isUserLogin publishes
        // IsSignIn(false).
        datastoreRepository.putBoolean("IS_USER_LOGIN", false)
    }
}
