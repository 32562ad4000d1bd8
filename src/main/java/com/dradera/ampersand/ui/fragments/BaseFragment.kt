/*
 * Base class for fragments that use view binding. It inflates the binding in onCreateView, then
 * calls the subclass's initView and clickListeners once the view exists. handleApiResponse
 * collects the fragment's GlobalViewModel state flow, shows or dismisses the shared loading
 * dialog, and forwards each state to an open hook that does nothing by default. Subclasses
 * override only the hooks for the states their screen handles. handleApiResponse relies on
 * viewLifecycleOwner, so it must be called from onViewCreated or later.
 */
package com.dradera.ampersand.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dradera.ampersand.data.models.CategoriesModel
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.data.models.HomeZipModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.models.responses.LotExtraResponseModelItem
import com.dradera.ampersand.data.models.responses.ProfileResponseModel
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.ui.dialogs.LoadingDialog
import com.dradera.ampersand.utils.GlobalVariables
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.viewmodels.GlobalViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The fragment is also a CoroutineScope on the main dispatcher, and its Job is cancelled in
 * onDestroyView.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(),CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the public getter is
     * nullable and callers use "?.".
     */
    private var _binding: B? = null
    val binding get() = _binding
    /**
     * A subclass usually passes its generated binding's inflate function here.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    /**
     * With viewModels(), the view model is scoped to this fragment, so each fragment gets its own
     * GlobalViewModel instance.
     */
    val viewModel : GlobalViewModel by viewModels()

    /**
     * Field-injected, with the name qualifier choosing which LoadingDialog binding is used; it
     * throws if it is read before injection has happened.
     */
    @Inject
    @Named("fragmentDialog")
    lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = bindingInflater.invoke(inflater,container,false)
        requireNotNull(_binding) { "Binding cannot be null" }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before clickListeners, so listeners can rely on views that initView has
        // already set up.
        initView()
        clickListeners()
    }

    abstract fun initView()
    abstract fun clickListeners()

    fun handleApiResponse() {
        // Collection pauses while the view lifecycle is below CREATED and stops when the view is
        // destroyed, so the hooks never run against a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.apiStateFlow.collect { response ->
                when(response) {
                    is FlowStates.Loading -> {
                        // The dialog appears only once this global flag is set; before that, a
                        // Loading state has no visible effect.
                        if (GlobalVariables.IS_ANIMATION_COMPLETED)
                            loadingDialog.showDialog(requireActivity())
                    }

                    is FlowStates.Failure -> {
                        // Failure only shows a toast and logs, with no subclass hook, unlike
                        // Error, which calls onError.
                        requireActivity().showToast(response.error.toString())
                        Log.d("UABJHVD", "handleApiResponse: ${response.error}")
                        loadingDialog.dismissDialog()
                    }

                    is FlowStates.Error -> {
                        // An unauthorized response triggers a token check instead of an error callback
                        if(response.error == "Unauthorized")
                            // The dialog stays up here; the result of the token check comes back
                            // as a later state from the same flow.
                            viewModel.checkToken(requireContext())
                        else {
                            onError(response.error)
                            Log.d("UABJHVD", "handleApiResponse: ${response.error}")
                            loadingDialog.dismissDialog()
                        }
                    }

                    is FlowStates.HomeDataSuccess -> {
                        loadingDialog.dismissDialog()
                        homeData(response.data)
                    }

                    is FlowStates.GetLotsExtraSuccess -> {
                        loadingDialog.dismissDialog()
                        lotExtraData(response.data)
                    }

                    is FlowStates.ValidationFail -> {
                        loadingDialog.dismissDialog()
                        validationFails(response.error)
                    }

                    is FlowStates.TokenAvailable -> {
                        tokenAvailable()
                    }

                    is FlowStates.SignInSuccess -> {
                        // This is a chain: SignInSuccess triggers addDeviceToken, which leads to
                        // AddedMemberDeviceSuccess, and only that state dismisses the dialog and
                        // calls signIn().
                        viewModel.addDeviceToken(requireContext())
                    }

                    is FlowStates.AddedMemberDeviceSuccess -> {
                        loadingDialog.dismissDialog()
                        signIn()
                    }

                    is FlowStates.GetCategoriesSuccess -> {
                        categories(response.data)
                    }

                    is FlowStates.GetLotsSuccess -> {
                        // This branch calls the hook before dismissing the dialog, the reverse of
                        // the order in the other branches.
                        lotsData(response.data,response.showLoadMore)
                        loadingDialog.dismissDialog()
                    }

                    is FlowStates.ProfileSuccess -> {
                        loadingDialog.dismissDialog()
                        profileData(response.profile,response.countries)
                    }

                    is FlowStates.DeleteFavouriteSuccess -> {
                        loadingDialog.dismissDialog()
                        deleteFavouriteDone()
                    }

                    is FlowStates.FavouriteDataSuccess -> {
                        loadingDialog.dismissDialog()
                        favouriteData(response.data)
                    }

                    is FlowStates.LotDetailSuccess -> {
                        loadingDialog.dismissDialog()
                        lotDetail(response.data)
                    }

                    is FlowStates.AddFavouriteDataSuccess -> {
                        // No dismissal happens here, so any visible dialog stays until a later
                        // state closes it.
                        addFavouriteDone()
                    }
                    is FlowStates.SignOutSuccess -> {
                        loadingDialog.dismissDialog()
                        signOut()
                    }
                    is FlowStates.IsSignIn -> {
                        isSignIn(response.status)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * All hooks are empty by default, so a state the subclass does not override is consumed
     * silently.
     */
    open fun validationFails(error: String){}
    open fun tokenAvailable(){}
    open fun signIn(){}
    open fun onError(msg: String){}
    open fun profileData(data: ProfileResponseModel, countriesList: List<CountryResponseModelItem>){}
    open fun deleteFavouriteDone(){}
    open fun addFavouriteDone(){}
    open fun favouriteData(data: FavouriteResponseModel){}
    open fun signOut(){}
    open fun categories(data: List<CategoriesModel>?){}
    open fun isSignIn(status: Boolean){}
    open fun homeData(data: HomeZipModel){}
    open fun lotExtraData(data: List<LotExtraResponseModelItem>?) {}
    open fun lotDetail(data: LotDetail){}
    open fun homeDataNews(homeModel: List<HomeNewsSubModel>,baseImageUrl: String){}
    open fun lotsData(data: List<LotDetail>,isShowMore: Boolean){}

    override fun onDestroyView() {
        // Cancels coroutines launched directly on this fragment's own scope; coroutines in
        // lifecycleScope are cancelled by their lifecycle instead.
        coroutineContext[Job]?.cancel()
        super.onDestroyView()
        // Clearing the binding after super means the destroyed view hierarchy is not kept alive by
        // the fragment.
        _binding = null
    }

}
