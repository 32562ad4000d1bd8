/*
 * Shows the signed-in user's favourite lots in a paged list, keeps each row updated from SignalR
 * messages, and lets the user open or remove a lot. The inherited view model drives the flow. A
 * sign-in check answers in isSignIn, a token check answers in tokenAvailable, and results arrive
 * in favouriteData, deleteFavouriteDone or onError. Since tokenAvailable takes no argument,
 * apiCallName, pageId and itemFav are set before each token check to choose the request that
 * follows. Reaching the bottom of the NestedScrollView asks for the next page, and results from
 * the lot detail screen are handed to the adapter.
 */
package com.dradera.ampersand.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.FavouriteDataAdapter
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.FavouriteItem
import com.dradera.ampersand.data.models.responses.FavouriteResponseModel
import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel
import com.dradera.ampersand.databinding.FragmentFavouriteBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.interfaces.TimeUpdateInterface
import com.dradera.ampersand.repositories.DatastoreRepository
import com.dradera.ampersand.ui.activities.LotItemDetailActivity
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.openFragment
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.visible
import com.dradera.ampersand.utils.signalr.SignalRUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteFragment : Hilt_FavouriteFragment(), TimeUpdateInterface {

    /**
     * Holds every page loaded since the last reset in isSignIn, and the whole list is given to the
     * adapter after each page.
     */
    private val favoriteItems = arrayListOf<FavouriteItem>()
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Page number for the next favourites request: the scroll listener increments it and isSignIn
     * resets it to 1.
     */
    var pageId = 1
    /**
     * Selects what tokenAvailable does: "fav" loads page pageId, "un_fav" deletes itemFav, and any
     * other value does nothing.
     */
    var apiCallName = "fav"

    @Inject
    lateinit var adapterFavourite: FavouriteDataAdapter

    /**
     * Set in deleteItem before its token check and read in tokenAvailable only when apiCallName is
     * "un_fav".
     */
    lateinit var itemFav: FavouriteItem

    var isScrolling: Boolean = false
    /**
     * True while a page request is outstanding, so the scroll listener cannot ask for the same
     * next page twice; favouriteData and onError clear it.
     */
    private var isLoading: Boolean = false
    /**
     * Set when a page shorter than 24 items arrives; it blocks further page requests until
     * isSignIn resets it.
     */
    private var isLastPage: Boolean = false
    var checkScroll: Boolean = false

    var currentItems = 0
    var scrollOutItems = 0
    var totalItems = 0

    /**
     * Null until registerActivityResult runs in initView; launchActivityForResult force-unwraps
     * it.
     */
    private var lotDetailsActivityResultLauncher: ActivityResultLauncher<Intent>? =
        null  // declare registerForActivityResult

    @Inject
    lateinit var signalRUtil: SignalRUtil

    @Inject
    lateinit var datastoreRepository: DatastoreRepository


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavouriteBinding get() {
        return FragmentFavouriteBinding::inflate
    }


    override fun initView() {


        handleApiResponse()
        // The answer comes back through isSignIn, which starts loading the first page.
        viewModel.isUserLogin()

        linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.favouriteDataRecycler?.apply {
            layoutManager = linearLayoutManager
            adapter = this@FavouriteFragment.adapterFavourite
            // With nested scrolling off, the outer NestedScrollView does the scrolling, and the
            // pagination listener in setUpPagination watches that view.
            isNestedScrollingEnabled = false
        }

        if (!signalRUtil.isConnected()) {
            signalRUtil.connectSignalR {
                // The toast is shown only while the fragment is attached, because requireActivity
                // throws otherwise.
                if (it && isAdded)
                    requireActivity().showToast("connected")

            }
        }


        LotItemDetailActivity().timeUpdateInterface = this

        setUpPagination()

        registerActivityResult()

        initSignalR()

    }


    private fun initSignalR() {
        try {
            if (!signalRUtil.isConnected()) {
                signalRUtil.connectSignalR {
                    if (it && isAdded)
                        requireActivity().showToast("connected")

                }
            }

            // Each message is applied on the UI thread, because the adapter update touches views.
            signalRUtil.dataReceiveFromSignalR { connectionId: String, signalRRes: Any ->

                if (isAdded)
                    requireActivity().runOnUiThread {

                        val res = signalRRes as SignalRResponseModel

                        adapterFavourite.updateSignalRData(
                            res, connectionId
                        )
                    }
            }

        } catch (ex: java.lang.Exception) {
            // Only exceptions thrown while connecting or registering the callback land here; the
            // callback body runs later, outside this try.
            ex.printStackTrace()
        }
    }

    override fun clickListeners() {
        binding?.btnGetStarted?.setOnClickListener {
            openFragment(R.id.fragment_signIn, false)
        }

        adapterFavourite.setOnClick(object : ItemClickListenCallbacks<FavouriteItem> {
            override fun onItemClick(position: Int, item: FavouriteItem, action: String) {
                // Opens the detail screen for this lot, and any change made there returns through
                // the callback set up in registerActivityResult.
                launchActivityForResult(item.id)

            }

            override fun deleteItem(position: Int, item: FavouriteItem) {

                itemFav = item
                // Switches the mode so that the next tokenAvailable deletes itemFav instead of
                // loading a page.
                apiCallName = "un_fav"
                viewModel.checkToken(requireContext())
            }

            // The adapter reports that no rows are left, so the list is swapped for the empty
            // message.
            override fun onListEmpty() {
                binding?.apply {
                    favouriteDataRecycler.gone()
                    tvEmptyFavouriteData.visible()
                }
            }

            override fun onRemoveAfterCounter(position: Int, item: FavouriteItem) {
                // The removal is deferred with post so the adapter is not changed while the
                // RecyclerView may be inside a layout or scroll callback.
                binding?.favouriteDataRecycler?.post {
                    adapterFavourite.updateDelete(item.id)
                }
            }

        })
    }

    private fun setUpPagination() {
        binding?.nestedScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->

                if (v == null) return@OnScrollChangeListener

                // The last child is the scrolled content, and diff is how far it can scroll:
                // content 3000 px in a 1200 px view gives 1800, so the check passes only once
                // scrollY reaches 1800.
                val view = v.getChildAt(v.childCount - 1) ?: return@OnScrollChangeListener
                val diff: Int = (view.measuredHeight - v.measuredHeight)

                if (scrollY < diff) return@OnScrollChangeListener

                // A page is requested only when scrolling down with no request pending and more
                // pages remaining.
                if (scrollY > oldScrollY && !isLoading && !isLastPage) {
                    // pagination...
                    isLoading = true
                    pageId++
                    apiCallName = "fav"
                    viewModel.checkToken(requireContext())

                }

            })
    }

    override fun isSignIn(status: Boolean) {
        if (status) {
            // The view may be made again after paging or a delete, so the first page is loaded
            // afresh.
            apiCallName = "fav"
            pageId = 1
            isLastPage = false
            favoriteItems.clear()
            // With state reset and mode "fav", the token check leads tokenAvailable to fetch page
            // 1.
            viewModel.checkToken(requireContext())
        } else
            binding?.layoutGetStarted?.visible()
    }

    override fun tokenAvailable() {
        if (apiCallName == "fav") {

            viewModel.getFavouriteData(pageId)

        } else if (apiCallName == "un_fav") {

            // Deletion is keyed by trackerId, while opening a lot uses id.
            viewModel.deleteFavouriteData(itemFav.trackerId)

        }
    }

    override fun deleteFavouriteDone() {
        binding?.favouriteDataRecycler?.post {
            // Runs after the delete request succeeds and passes null instead of an id.
            adapterFavourite.updateDelete(null)
        }
    }

    override fun favouriteData(data: FavouriteResponseModel) {
        isLoading = false

        // An empty later page skips this block; its size of 0 is under 24, so it ends pagination
        // below.
        if (pageId == 1 && (data.favouriteItems == null || data.favouriteItems.isEmpty())) {
            binding?.tvEmptyFavouriteData?.visible()
            binding?.layoutGetStarted?.gone()
            binding?.favouriteDataRecycler?.gone()
            return
        }

        binding?.tvEmptyFavouriteData?.gone()
        binding?.layoutGetStarted?.gone()
        binding?.favouriteDataRecycler?.visible()

        if (data.favouriteItems != null) {

            // For example, 24 items keeps isLastPage false so the next bottom scroll fetches page
            // 2, while 10 items marks the last page.
            checkScroll = data.favouriteItems.size >= 24
            // A page shorter than 24 is the last one, which stops pagination.
            isLastPage = !checkScroll

            favoriteItems.addAll(data.favouriteItems)
            adapterFavourite.loadData(favoriteItems)
            data.favouriteItems.forEach {
                // Only the items of this page are passed, with their UID, to signalRUtil.sendData.
                signalRUtil.sendData(0, it.UID)
            }

        } else {
            // A null list is only logged; isLastPage stays as it was, so a later bottom scroll
            // asks for another page.
            Log.d("DATA_FAV", data.toString())
        }
    }

    private fun launchActivityForResult(lotId: Int) {
        val intent = Intent(requireActivity(), LotItemDetailActivity::class.java).putExtra(
            "LOT_ID", lotId
        )
        try {
            // The detail screen gets the lot id under "LOT_ID", and if no activity can take the
            // intent, a toast is shown.
            lotDetailsActivityResultLauncher!!.launch(intent)
        } catch (e: ActivityNotFoundException) {
            requireActivity().showToast("Sorry your device not supported")
        }
    }

    private fun registerActivityResult() {
        lotDetailsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // on below line we are checking if the activity result is ok
                if (result.resultCode == Activity.RESULT_OK) {
                    // on below line we are getting data from the intent.
                    when (result.data?.getStringExtra("LOT_DETAIL_RESULT")) {
                        "signIn" -> {
                            // For "signIn" the user is sent to sign-in; "un_fav", "bid" and "fav"
                            // carry an updated LotDetail for the adapter. Other values and non-OK
                            // results are ignored.
                            findNavController().navigate(R.id.fragment_signIn)
                        }

                        "un_fav", "bid", "fav" -> {
                            adapterFavourite.updateDetails(result.data?.getSerializableExtra("LOT_DETAIL_UPDATED") as LotDetail)
                        }
                    }
                }
            }
    }


    override fun onError(msg: String) {
        // Clearing the flag lets a later bottom scroll send a page request again.
        isLoading = false
        requireActivity().showToast(msg)
    }

    override fun onDestroyView() {
        // Recycles the rows, which stops their timers; the rows of a new view start them again.
        binding?.favouriteDataRecycler?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Runs on every resume, connecting if needed and registering the receive callback again.
        initSignalR()
        super.onResume()
    }

    /**
     * Forwarded to the adapter the same way as messages received in initSignalR.
     */
    override fun updateSignalRData(signalRModel: SignalRResponseModel, connectionId: String) {
        adapterFavourite.updateSignalRData(
            signalRModel, connectionId
        )
    }

}
