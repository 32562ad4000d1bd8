package com.dradera.ampersand.viewmodels

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.ampersand.BuildConfig
import com.dradera.ampersand.data.models.AuctionItemLocalModel
import com.dradera.ampersand.data.models.CategoriesItem
import com.dradera.ampersand.data.models.DeviceTokenPostModel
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
    private val repository: GlobalRepository,
    private val datastoreRepository: DatastoreRepository,
    private val signalRUtil: SignalRUtil,
    ) : ViewModel() {

    /**
     * State Flows
     */
    private val _userStateFlow: MutableStateFlow<FlowStates> = MutableStateFlow(FlowStates.Empty)
    /**
     * This is a read-only view of the single flow written by checkToken, isUserLogin and signOut.
     * A StateFlow keeps only the latest value, so a later state replaces an earlier one.
     */
    val apiStateFlow: StateFlow<FlowStates> = _userStateFlow

    /**
     * Authentication function
     */
    fun checkToken(context: Context) {
        viewModelScope.launch {
            // The token is fetched from the network only when TOKEN_DATE reports expiry. Otherwise
            // the stored token is reported as available without a request.
            if (isTokenExpire(datastoreRepository.getString("TOKEN_DATE"))) {
                repository.getToken(getTokenModel(context))
                    .onStart(checkTokenOnStart(this@GlobalViewModel))
                    .catch(checkTokenOnError(this@GlobalViewModel))
                    .collect(checkTokenCollector(this@GlobalViewModel))
            } else {
                _userStateFlow.value = FlowStates.TokenAvailable
            }
        }
    }

    fun signUp(model: PostModel) {
        viewModelScope.launch {
            // This call passes the stored TOKEN string unchanged, unlike calls that build "Bearer
            // " plus the login detail's token.
            val token = datastoreRepository.getString("TOKEN")
            repository.signUp(model, token)
                .onStart(signUpOnStart(this@GlobalViewModel))
                .catch(signUpOnError(this@GlobalViewModel))
                .collect(signUpCollector(this@GlobalViewModel))
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            repository.getCountries(token)
                .onStart(getCountriesOnStart(this@GlobalViewModel))
                .catch(getCountriesOnError(this@GlobalViewModel))
                .collect(getCountriesCollector(this@GlobalViewModel))
        }
    }

    fun signIn(context: Context, model: PostModel) {
        // The Firebase messaging token is fetched only as a gate: sign-in is sent only if the
        // fetch succeeded, and its value is not used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the user only sees this toast. No request is sent and the state flow
                // is left unchanged.
                Toast.makeText(context,"We are not able to collect your device notification token please enable google services on your device first.",
                    Toast.LENGTH_SHORT).show()
                return@addOnCompleteListener
            }
            viewModelScope.launch {
                val token = datastoreRepository.getString("TOKEN")
                repository.signIn(model, token)
                    .onStart(signInOnStart(this@GlobalViewModel))
                    .catch(signInOnError(this@GlobalViewModel))
                    .collect(signInCollector(this@GlobalViewModel))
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
            // The result is read only after the success check. It is sent as the device token for
            // the stored member.
            val result = task.result
            viewModelScope.launch {
                // The user id and bearer token both come from the stored USER_LOGIN_DETAIL, so
                // this needs a completed sign-in.
                val token = "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
                repository.addDeviceToken(
                    DeviceTokenPostModel(
                        memberId = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).id,
                        deviceToken = result,
                        os = 1,
                        isPeriodicUpdate = false,
                        applicationCode = BuildConfig.APPLICATION_CODE,
                    ),
                    token
                )
                    .onStart(addDeviceTokenOnStart(this@GlobalViewModel))
                    .catch(addDeviceTokenOnError(this@GlobalViewModel))
                    .collect(addDeviceTokenCollector(this@GlobalViewModel))

            }
        }
    }

    fun getProfileData() {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            // combine emits only after both the profile and the countries flows have emitted once.
            // It then emits again whenever either one emits.
            combine(
                repository.getProfileData(datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).id, token),
                repository.getCountries(token),
                ::getProfileDataCombiner
            )
                .onStart(getProfileDataOnStart(this@GlobalViewModel))
                .catch(getProfileDataOnError(this@GlobalViewModel))
                .collect(getProfileDataCollector(this@GlobalViewModel))
        }
    }

    fun updateProfileData(model: ProfileResponseModel, countriesList: List<CountryResponseModelItem?>) {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            repository.updateProfileData(model, token)
                .onStart(updateProfileDataOnStart(this@GlobalViewModel))
                .catch(updateProfileDataOnError(this@GlobalViewModel))
                .collect(updateProfileDataCollector(this@GlobalViewModel, model, countriesList))
        }
    }

    fun getHomeData(type: String, id: String) {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            // Filled by the zip transform while news and home data are merged
            val response = arrayListOf<Any?>()
            // zip pairs the n-th news emission with the n-th home emission. It stops as soon as
            // either flow completes.
            repository.getNews(token)
                .zip(
                    repository.getHomeData(id, token),
                    getHomeDataZipper(type, response, this@GlobalViewModel)
                )
                .onStart(getHomeDataOnStart(this@GlobalViewModel))
                .catch(getHomeDataOnError(this@GlobalViewModel))
                .collect(getHomeDataCollector(this@GlobalViewModel))
        }
    }

    fun getFavouriteData(pageId: Int) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)

            // If building the token throws NullPointerException, the stored TOKEN string is used
            // as stored, with no "Bearer " prefix added.
            val token = try {
                "Bearer ${loginModel.bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }
            repository.getFavouriteData(pageId, loginModel.id, token)
                .onStart(getFavouriteDataOnStart(this@GlobalViewModel))
                .catch(getFavouriteDataOnError(this@GlobalViewModel))
                .collect(getFavouriteDataCollector(this@GlobalViewModel))
        }
    }

    fun getLotExtras(id: Int) {
        viewModelScope.launch {
            // This read of the login detail sits inside the try, so a NullPointerException from it
            // also falls back to the stored TOKEN.
            val token = try {
                "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }

            repository.getLotExtra(id, token)
                .onStart(getLotExtrasOnStart(this@GlobalViewModel))
                .catch(getLotExtrasOnError(this@GlobalViewModel))
                .collect(getLotExtrasCollector(this@GlobalViewModel))
        }
    }

    fun deleteFavouriteData(trackerId: Int) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            // There is no fallback token here, so this path relies on a stored USER_LOGIN_DETAIL.
            val token = "Bearer ${loginModel.bearerToken}"
            repository.deleteFavouriteData(trackerId, token)
                .onStart(deleteFavouriteDataOnStart())
                .catch(deleteFavouriteDataOnError(this@GlobalViewModel))
                .collect(deleteFavouriteDataCollector(this@GlobalViewModel))

        }
    }

    fun getLotDetail(lotId: Int, showLoading: Boolean = true) {
        viewModelScope.launch {
            val token = try {
                "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }

            repository.getLotDetail(lotId, token)
                .onStart(getLotDetailOnStart(showLoading, this@GlobalViewModel))
                .catch(getLotDetailOnError(this@GlobalViewModel))
                .collect(getLotDetailCollector(this@GlobalViewModel))
        }
    }

    fun getLots(postModel: PostModel) {
        viewModelScope.launch {
            val token = try {
                "Bearer ${datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).bearerToken}"
            } catch (e: NullPointerException) {
                datastoreRepository.getString("TOKEN")
            }

            // This copies the filter fields into the PUT body one by one. PostModel.rows maps to
            // rows_, and fields not listed here are not sent.
            val putModel = LotPutModel(
                auctionId = postModel.auctionId, auctionTypeId = postModel.auctionTypeId, categoryId = postModel.categoryId,
                ownerId = postModel.ownerId, hotLot = postModel.hotLot, searchTerms = postModel.searchTerms, rows_ = postModel.rows,
                sort = postModel.sort, descending = postModel.descending, showClosedLots = postModel.showClosedLots,
                showOpenAndUpcomingLots = postModel.showOpenAndUpcomingLots, page = postModel.page, pageSize = postModel.pageSize,
                languageCode = postModel.languageCode
            )

            repository.getLots(putModel, token)
                .onStart(getLotsOnStart(this@GlobalViewModel))
                .catch(getLotsOnError(this@GlobalViewModel))
                .collect(getLotsCollector(this@GlobalViewModel))
        }
    }

    fun getCategories(id: Int) {
        viewModelScope.launch {
            val token = datastoreRepository.getString("TOKEN")
            repository.getCategories(id, token)
                .onStart(getCategoriesOnStart(this@GlobalViewModel))
                .catch(getCategoriesOnError(this@GlobalViewModel))
                .collect(getCategoriesCollector(this@GlobalViewModel))
        }
    }

    fun addFavouriteData(id: Int) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            val token = "Bearer ${loginModel.bearerToken}"
            val model = PostModel(
                lotId = id, ownerId = loginModel.id,
            )
            repository.addFavouriteData(model, token)
                .onStart(addFavouriteDataOnStart())
                .catch(addFavouriteDataOnError(this@GlobalViewModel))
                .collect(addFavouriteDataCollector(this@GlobalViewModel))
        }
    }

    fun addNotification(model: NotificationPostModel) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            // This writes memberId into the caller's model object itself, not into a copy.
            model.memberId = loginModel.id
            val token = "Bearer ${loginModel.bearerToken}"
            repository.addNotificationData(model, token)
                .onStart(addNotificationOnStart())
                .catch(addNotificationOnError(this@GlobalViewModel))
                .collect(addNotificationCollector(this@GlobalViewModel))
        }
    }

    fun removeNotification(id: String) {
        viewModelScope.launch {
            val loginModel = datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java)
            val token = "Bearer ${loginModel.bearerToken}"
            repository.removeNotificationData(id, token)
                .onStart(removeNotificationOnStart())
                .catch(removeNotificationOnError(this@GlobalViewModel))
                .collect(removeNotificationCollector(this@GlobalViewModel))
        }
    }

    fun saveOrderBy(lotId: String, item: CategoriesItem) {
        // Keys are the lot id plus a suffix, e.g. lotId "12" gives "12order". clearFilter removes
        // these same suffixes, so the two must stay in step.
        datastoreRepository.putObject("${lotId}order", item)
    }

    /**
     * This runs synchronously on the calling thread. Any exception from the read, including a
     * missing entry, yields null.
     */
    fun getOrderBy(lotId: String, onDataReceive: ((CategoriesItem?) -> Unit)? = null) {
        try {
            val item = datastoreRepository.getObject("${lotId}order" , CategoriesItem::class.java)
            onDataReceive?.invoke(item)
        } catch (e: Exception) {
            onDataReceive?.invoke(null)
        }
    }

    fun saveCategoryBy(lotId: String, item: CategoriesItem) {
        datastoreRepository.putObject("${lotId}category", item)
    }

    fun getCategoryBy(lotId: String, onDataReceive: ((CategoriesItem?) -> Unit)? = null) {
        try {
            val item = datastoreRepository.getObject("${lotId}category" , CategoriesItem::class.java)
            onDataReceive?.invoke(item)
        } catch (e: Exception) {
            onDataReceive?.invoke(null)
        }
    }

    fun saveAuctionItemClicked(item: AuctionItemLocalModel) {
        viewModelScope.launch  {
            datastoreRepository.putObject("AUCTION_ITEM", item)
        }
    }

    /**
     * The read runs inside a coroutine, so the callback fires after this function returns. On
     * failure it receives a default AuctionItemLocalModel rather than null.
     */
    fun getAuctionItemClicked(onDataReceive: ((AuctionItemLocalModel?) -> Unit)? = null) {
        viewModelScope.launch  {
            try {
                val item = datastoreRepository.getObject("AUCTION_ITEM" , AuctionItemLocalModel::class.java)
                onDataReceive?.invoke(item)
            } catch (e: Exception) {
                onDataReceive?.invoke(AuctionItemLocalModel())
            }
        }
    }

    fun saveDescendingBy(lotId: String, isTrue: Boolean) {
        datastoreRepository.putBoolean("${lotId}descending", isTrue)
    }

    /**
     * Any failure to read the stored flag is reported as false, the non-descending order.
     */
    fun getDescendingBy(lotId: String, onDataReceive: ((Boolean) -> Unit)? = null) {
        try {
            val item = datastoreRepository.getBoolean("${lotId}descending")
            onDataReceive?.invoke(item)
        } catch (e: Exception) {
            onDataReceive?.invoke(false)
        }
    }

    /**
     * This removes all three per-lot filter keys written by saveOrderBy, saveCategoryBy and
     * saveDescendingBy.
     */
    fun clearFilter(lotId: String) {
        datastoreRepository.remove("${lotId}order")
        datastoreRepository.remove("${lotId}category")
        datastoreRepository.remove("${lotId}descending")
    }

    fun isUserLogin() {
        viewModelScope.launch {
            // The stored flag is read inside a coroutine, so observers see IsSignIn only after
            // this function returns.
            _userStateFlow.value = FlowStates.IsSignIn(datastoreRepository.getBoolean("IS_USER_LOGIN"))
        }
    }

    fun getLoginUserName(onUserReceive: ((String?) -> Unit)? = null) {
        viewModelScope.launch {
            loadLoginUserName(onUserReceive, this@GlobalViewModel)
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // Stored credentials are removed before SignOutSuccess is emitted, so an observer
            // reacting to it finds no token or login detail.
            clearToken()
            clearLoginDetails()
            _userStateFlow.value = FlowStates.SignOutSuccess
        }
    }

    /**
     * Operational functions
     */
    private fun clearToken() {
        datastoreRepository.remove("TOKEN")
        datastoreRepository.remove("TOKEN_DATE")
    }

    private fun clearLoginDetails() {
        datastoreRepository.remove("USER_LOGIN_DETAIL")
        datastoreRepository.remove("USER_PROFILE_DETAIL")
        // The flag is set to false rather than removed, so isUserLogin reads an explicit false
        // after sign-out.
        datastoreRepository.putBoolean("IS_USER_LOGIN", false)
    }
}
