/*
 * A sealed set of states that data and network calls send to whoever observes them. Bare events
 * are singleton objects, states with a payload are classes, and errors come in four shapes.
 * Because the hierarchy is sealed, a `when` over it can be exhaustive without an else branch. The
 * payload classes are plain classes, not data classes, so two instances holding equal data are
 * still not equal to each other.
 */
package com.dradera.ampersand.data.network

import com.dradera.ampersand.data.models.CategoriesModel
import com.dradera.ampersand.data.models.HomeZipModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.models.responses.LotExtraResponseModelItem
import com.dradera.ampersand.data.models.responses.ProfileResponseModel

sealed class FlowStates {
    object Loading : FlowStates()
    object LoadingActivity : FlowStates()
    object SignInSuccess : FlowStates()
    object SignUpSuccessful : FlowStates()
    /**
     * Carries the profile and the country list together, so one emission is enough to fill a form
     * that needs both.
     */
    class ProfileSuccess( val profile: ProfileResponseModel, val countries: List<CountryResponseModelItem>) : FlowStates()
    object ProfileUpdateSuccess : FlowStates()
    class CountriesSuccess(val data: List<CountryResponseModelItem>) : FlowStates()
    class HomeDataSuccess(val data: HomeZipModel) : FlowStates()
    class FavouriteDataSuccess(val data: FavouriteResponseModel) : FlowStates()
    class IsSignIn(val status: Boolean) : FlowStates()
    /**
     * Error, DialogError and ValidationFail carry only a message string, while Failure keeps the
     * Throwable itself for callers that need its type or cause.
     */
    class Error(val error: String) : FlowStates()
    class Failure(val error: Throwable) : FlowStates()
    class DialogError(val error: String) : FlowStates()
    class ValidationFail(val error: String) : FlowStates()
    object EmptyList : FlowStates()
    object AddFavouriteDataSuccess : FlowStates()
    object DeleteFavouriteSuccess : FlowStates()
    object Empty : FlowStates()
    object SignOutSuccess : FlowStates()
    object TokenAvailable : FlowStates()
    object RemoveNotificationSuccess : FlowStates()
    object AddedMemberDeviceSuccess : FlowStates()
    class AddedNotificationSuccess(val id: String) : FlowStates()
    class LotDetailSuccess(val data: LotDetail) : FlowStates()
    /**
     * The showLoadMore flag travels with the page of lots, so the observer decides on paging from
     * this same emission.
     */
    class GetLotsSuccess(val data: List<LotDetail>, val showLoadMore: Boolean) : FlowStates()
    /**
     * The data parameter defaults to null, so GetLotsExtraSuccess() is valid; observers must
     * handle null apart from an empty list. GetCategoriesSuccess below works the same way.
     */
    class GetLotsExtraSuccess(val data: List<LotExtraResponseModelItem>? = null) : FlowStates()
    class GetCategoriesSuccess(val data: List<CategoriesModel>? = null) : FlowStates()
}
