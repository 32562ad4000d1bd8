/*
 * Shows the lots of one auction, or of all auctions, as a paged list with order, direction,
 * category and search filters, and keeps rows current from SignalR and from the detail screen.
 * Lot, category and favourite requests share one path: a handler sets apiCallName and asks the
 * view model for a token, then tokenAvailable picks the call from that name. The results arrive in
 * the overridden callbacks lotsData, categories, lotDetail and the favourite callbacks. Filter
 * choices are saved in the view model under the auction id, and initializeFilters reads them back
 * before each fresh load. Paging state is pageId plus checkScroll, and every filter change resets
 * the page to 1 and clears the adapter first.
 */
package com.dradera.ampersand.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.CategoriesListAdapter
import com.dradera.ampersand.adapters.LotsDataAdapter
import com.dradera.ampersand.adapters.OrderByAdapter
import com.dradera.ampersand.data.models.AuctionItemLocalModel
import com.dradera.ampersand.data.models.CategoriesItem
import com.dradera.ampersand.data.models.CategoriesModel
import com.dradera.ampersand.data.models.PostModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel
import com.dradera.ampersand.databinding.FragmentLotsBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.interfaces.TimeUpdateInterface
import com.dradera.ampersand.ui.activities.LotItemDetailActivity
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.utils.gone
import androidx.core.view.isVisible
import com.dradera.ampersand.utils.removeSelectedItem
import com.dradera.ampersand.utils.replaceListItem
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.visible
import com.dradera.ampersand.utils.signalr.SignalRUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the SignalR helper and the three adapters as fields; view code reaches the layout
 * through the nullable binding, so every access is guarded with binding?.
 */
@AndroidEntryPoint
class LotsFragment : Hilt_LotsFragment(), TimeUpdateInterface {


    @Inject
    lateinit var signalRUtil: SignalRUtil

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLotsBinding get() {
        return FragmentLotsBinding::inflate
    }

    @Inject
    lateinit var adapterCategories: CategoriesListAdapter

    @Inject
    lateinit var adapterOrderBy: OrderByAdapter

    @Inject
    lateinit var adapterLots: LotsDataAdapter

    /**
     * Holds the three fixed sort options, rebuilt in initializeFilters with the saved choice
     * marked through replaceListItem.
     */
    private var orderByList: MutableList<CategoriesItem> = mutableListOf()
    /**
     * Holds the last non-null category tree; a null answer keeps the previous one.
     */
    private var categoriesList: List<CategoriesModel> = listOf()
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * orderBy, selectedCategoryItem and showDescending are the live filters. Each is saved per
     * auction id, read back by initializeFilters, and turned into the request by getLots.
     */
    var orderBy: CategoriesItem? = null
    var selectedCategoryItem: CategoriesItem? = null
    var showDescending: Boolean? = null
    var checkScroll = false
    /**
     * Holds the auction chosen before this screen. An id of 0 means lots of all auctions, and
     * getLots then sends no auctionId.
     */
    var auctionItemLocalModel: AuctionItemLocalModel? = null
    /**
     * One-based page number sent by getLots. It grows by one per scroll load and resets to 1
     * whenever the filters change, always together with adapterLots.clearData, so a new first page
     * is not appended to an old list.
     */
    var pageId = 1
    /**
     * Names the request tokenAvailable makes next: lots, categories, lot_details, fav or un_fav.
     * Only the last value set before the token arrives counts.
     */
    var apiCallName = "lots"

    /**
     * Hold the row and lot last opened or favourited; the broadcast receiver and the favourite
     * flow apply their results to these.
     */
    var selectedItemPosition = 0
    var favAuctionItem: LotDetail? = null
    private var lotDetailsActivityResultLauncher: ActivityResultLauncher<Intent>? =
        null

    /**
     * Handles the "auction_time" local broadcast registered in initView. It reads the changed lot
     * and its favourite flag, then patches the row at selectedItemPosition, which is the row that
     * opened the detail screen. Nothing happens once the view binding is gone.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            Log.d("UPDATELOTTTT", "updateSignalRData: Update from activity")
            val updatedData =
                intent?.getSerializableExtra("updated_data") as LotDetail
            val isFavorite =
                intent.getBooleanExtra("updated_data_back", false)
            binding?.lotsDataRecycler?.let {
                adapterLots.updateDetails(
                    isFavorite, requireActivity(), updatedData, selectedItemPosition
                )
            }
        }
    }

    override fun initView() {
        // The receiver is registered here and unregistered in onDestroyView, so it is live only
        // while the view exists.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadCastReceiver, IntentFilter("auction_time"))
        try {
            // The auction model is read through a callback; if any step throws, the catch below
            // falls back to all-auctions mode with an empty header.
            viewModel.getAuctionItemClicked {
                auctionItemLocalModel = it
            }
            showAuctionData(auctionItemLocalModel)
            // An id of 0 loads lots at once. Otherwise categories are fetched first; their
            // callback runs initializeFilters, which then loads the first page of lots. A null
            // model has id null, not 0, so it also takes the categories path and asks with id 0.
            if (auctionItemLocalModel?.id == 0) {
                apiCallName = "lots"
                initializeFilters()
            } else {
                apiCallName = "categories"
                viewModel.checkToken(requireContext())
            }
        } catch (e: Exception) {
            apiCallName = "lots"
            showAuctionData(null)
            initializeFilters()
        }

        linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.lotsDataRecycler?.apply {
            layoutManager = linearLayoutManager
            adapter = adapterLots
        }
        binding?.chipsOrderBy?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterOrderBy
        }

        LotItemDetailActivity().timeUpdateInterface = this@LotsFragment
        setUpPagination()
        registerActivityResult()
        handleApiResponse()

        initSignalR()
    }


    /**
     * Connects only when not yet connected, then sets the data callback on every call; this runs
     * from initView and again from onResume. Updates are moved to the UI thread with runOnUiThread
     * before they touch the adapter. The isAdded checks keep requireActivity from throwing after
     * the fragment is detached. Any exception here is swallowed, which leaves the list without
     * live updates.
     */
    private fun initSignalR() {
        try {
            if (!signalRUtil.isConnected()) {
                signalRUtil.connectSignalR {
                    if (it && isAdded) {
                        requireActivity().showToast("connected")
                    }
                }
            }
            signalRUtil.dataReceiveFromSignalR { connectionId, signalRModel ->
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        val model = signalRModel as SignalRResponseModel
                        Log.d("UPDATELOTTTT", "initSignalR: update on lotsFragment")
                        adapterLots.updateSignalRData(model, connectionId)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onError(msg: String) {
        requireActivity().showToast(msg)
    }

    override fun categories(data: List<CategoriesModel>?) {
        setCategoriesExpandableList(data)
    }

    override fun clickListeners() {
        binding?.apply {
            // Toggles the filter panel. Opening it also collapses the category list, so the panel
            // always opens with categories folded. Both branches scroll the page back to the top
            // after layout.
            btnShowHide.setOnClickListener {
                if (groupFilter.visibility == View.VISIBLE) {
                    groupFilter.gone()
                    cardIcon.setImageResource(R.drawable.is_show_more)
                    parentScroll.post { parentScroll.fullScroll(ScrollView.FOCUS_UP) }
                } else {
                    parentScroll.post { parentScroll.fullScroll(ScrollView.FOCUS_UP) }
                    groupFilter.visible()
                    hideView(expandCategories, layoutExpandableList, cardArrowContact)
                    cardIcon.setImageResource(R.drawable.ic_cross)
                }
            }

            expandCategories.setOnClickListener {
                hideExpandableCategories()
            }
            // Choosing a sort saves it under the auction id, then reloads page 1 from an empty
            // list.
            adapterOrderBy.setOnClick(object : ItemClickListenCallbacks<CategoriesItem> {
                override fun onItemClick(
                    position: Int,
                    item: CategoriesItem,
                    action: String,
                ) {
                    btnClearFilter.visible()
                    orderBy = item
                    pageId = 1
                    adapterLots.clearData()
                    viewModel.saveOrderBy(auctionItemLocalModel?.id.toString(), item)
                    apiCallName = "lots"
                    viewModel.checkToken(requireContext())
                }
            })

            // Choosing a category saves it the same way, reloads from page 1 and folds the
            // category list.
            adapterCategories.setOnClick(object : ItemClickListenCallbacks<CategoriesItem> {
                override fun onItemClick(
                    position: Int,
                    item: CategoriesItem,
                    action: String,
                ) {
                    btnClearFilter.visible()
                    selectedCategoryItem = item
                    viewModel.saveCategoryBy(auctionItemLocalModel?.id.toString(), item)
                    apiCallName = "lots"
                    pageId = 1
                    adapterLots.clearData()
                    viewModel.checkToken(requireContext())
                    hideExpandableCategories(true)
                }
            })

            // A row tap opens the detail screen and remembers the row for the receiver. The
            // favourite actions first check sign-in, and isSignIn then asks for the token that
            // runs the fav or un_fav request.
            adapterLots.setOnClick(object : ItemClickListenCallbacks<LotDetail> {
                override fun onItemClick(
                    position: Int,
                    item: LotDetail,
                    action: String,
                ) {
                    favAuctionItem = item
                    selectedItemPosition = position
                    launchActivityForResult(item.id)
                }

                override fun onFavouriteClick(position: Int, item: LotDetail) {
                    Log.d("TRACKER_ID_BEFORE", item.trackerId.toString())
                    favAuctionItem = item
                    apiCallName = "fav"
                    viewModel.isUserLogin()
                }

                override fun deleteItem(position: Int, item: LotDetail) {
                    favAuctionItem = item
                    apiCallName = "un_fav"
                    viewModel.isUserLogin()
                }

                // Called for a lot whose countdown ended; the lot is dropped from the list only
                // while the auction is open. The removal is posted to the recycler's queue, so it
                // runs after the current callback rather than inside it.
                override fun onRemoveAfterCounter(position: Int, item: LotDetail) {

                    if (auctionItemLocalModel?.isClosed != true) {
                        binding?.lotsDataRecycler?.post {
                            adapterLots.updateDelete(item)
                        }
                    }
                }
            })

            // A new direction is saved per auction, and the list reloads from page 1 through
            // initializeFilters.
            switchOrderBy.setOnCheckedChangeListener { buttonView, isChecked ->
                // initializeFilters sets the switch to the value it has just read into showDescending.
                if (showDescending == isChecked) return@setOnCheckedChangeListener
                btnClearFilter.visible()
                showDescending = isChecked
                viewModel.saveDescendingBy(auctionItemLocalModel?.id.toString(), isChecked)
                pageId = 1
                apiCallName = "lots"

                adapterLots.clearData()
                initializeFilters()
            }

            // The IME search action starts a fresh search from page 1, and getLots reads the
            // trimmed text from the field. Returning false leaves the event unconsumed.
            inputSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (inputSearch.text.isNullOrEmpty()) {
                        requireActivity().showToast("Please enter keyword to search")
                    } else {
                        apiCallName = "lots"
                        pageId = 1
                        adapterLots.clearData()
                        viewModel.checkToken(requireContext())
                    }
                }
                false
            }

            // Folds the panel and clears the saved filters for this auction and the local
            // category. initializeFilters then reads back the cleared values and loads page 1. The
            // clear button is hidden last, which overrides any showing done inside
            // initializeFilters.
            btnClearFilter.setOnClickListener {
                groupFilter.gone()
                cardIcon.setImageResource(R.drawable.is_show_more)
                parentScroll.smoothScrollTo(0, 0)

                inputSearch.text.clear()
                viewModel.clearFilter(auctionItemLocalModel?.id.toString())
                adapterLots.clearData()
                selectedCategoryItem = null
                pageId = 1
                initializeFilters()
                btnClearFilter.gone()
            }
        }
    }


    private fun setUpPagination() {
        binding?.apply {
            // Loads the next page once the scroll reaches the bottom of the content. For example,
            // with content 3000 px tall in a 1200 px view, it fires at scrollY ≥ 1800. checkScroll
            // is true only after a full page arrived, until the next one is asked for.
            parentScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (checkScroll) {
                    if (parentScroll.getChildAt(parentScroll.childCount - 1) != null) if (scrollY >= parentScroll.getChildAt(
                            parentScroll.childCount - 1
                        ).measuredHeight - parentScroll.measuredHeight
                    ) {

                        // Set again when the page arrives, so more scroll events ask for no more.
                        checkScroll = false
                        apiCallName = "lots"
                        pageId += 1
                        viewModel.checkToken(requireContext())
                    }
                }
            }
        }
    }


    /**
     * Dispatches on apiCallName. lot_details reloads the lot held in favAuctionItem, and un_fav
     * deletes by trackerId rather than by lot id. Missing ids fall back to 0.
     */
    override fun tokenAvailable() {
        when (apiCallName) {
            "lots" -> {
                getLots()
            }
            "categories" -> {
                viewModel.getCategories(auctionItemLocalModel?.id ?: 0)
            }
            "lot_details" -> {
                viewModel.getLotDetail(favAuctionItem?.id!!, false)
            }
            "fav" -> {
                viewModel.addFavouriteData(favAuctionItem?.id ?: 0)
            }
            "un_fav" -> {
                viewModel.deleteFavouriteData(favAuctionItem?.trackerId ?: 0)
            }
        }
    }

    /**
     * When signed in, the pending apiCallName continues through the token. Otherwise a dialog
     * offers sign-in, and the pending request is not made.
     */
    override fun isSignIn(status: Boolean) {
        if (status) {
            viewModel.checkToken(requireContext())
        } else {
            val dialog = DialogFieldsInfo(requireContext(),
                message = "You need to be\nlogged in.",
                drawableImage = R.drawable.ic_login_info,
                buttonText = "OK",
                onActionClicked = {
                    findNavController().navigate(R.id.fragment_signIn)
                })
            dialog.show()
        }
    }


    /**
     * Filters are rebuilt even on a null answer, so the lots load still runs.
     */
    private fun setCategoriesExpandableList(categories: List<CategoriesModel>?) {
        if (categories != null) {
            categoriesList = categories
        }
        initializeFilters()
    }

    /**
     * This is the last step of adding a favourite. The detail fetched after addFavouriteDone
     * passes its trackerId to the adapter with true, the counterpart of deleteFavouriteDone's
     * false and -1.
     */
    override fun lotDetail(data: LotDetail) {
        Log.d("TRACKER_ID_DETAIL", data.trackerId.toString())
        adapterLots.updateData(true, data.trackerId)
    }

    /**
     * Builds one page request. Zero ids become null, so no auction or category filter is sent, and
     * blank search text becomes "". The sort key is the chosen label trimmed, lowercased and
     * stripped of spaces, so "Lot number" gives "lotnumber", which is also the default. pageSize
     * 24 matches the full-page test in lotsData.
     */
    private fun getLots() {
        viewModel.getLots(
            PostModel(
                auctionId = if (auctionItemLocalModel?.id != 0) {
                    auctionItemLocalModel?.id
                } else {
                    null
                },
                categoryId = if (selectedCategoryItem?.id != 0) {
                    selectedCategoryItem?.id
                } else {
                    null
                },
                searchTerms = if (binding?.inputSearch?.text?.trim().isNullOrEmpty()) {
                    ""
                } else {
                    binding?.inputSearch?.text?.trim().toString()
                },
                descending = showDescending,
                showClosedLots = auctionItemLocalModel?.isClosed,
                sort = if (orderBy?.subTitle?.trim()?.lowercase()
                        .isNullOrEmpty()
                ) {
                    "lotnumber"
                } else {
                    orderBy?.subTitle?.trim()?.lowercase()?.replace(" ", "")
                },
                page = pageId,
                pageSize = 24,
                languageCode = "en",
            )
        )
    }

    /**
     * If both the page and the list are empty, the empty message is shown and paging stops.
     * Otherwise the page is appended, and paging stays on only after a full page of 24; a page of
     * 10, or an empty later page, ends it. Each new lot's UID is sent to SignalR with 0.
     */
    override fun lotsData(data: List<LotDetail>, isShowMore: Boolean) {
        if (data.isEmpty() && adapterLots.list.isEmpty()) {
            checkScroll = false
            binding?.apply {
                lotsDataRecycler.gone()
                tvEmptyLotsData.visible()
            }
        } else {
            binding?.apply {
                lotsDataRecycler.visible()
                tvEmptyLotsData.gone()
            }
            checkScroll = data.size >= 24
            adapterLots.loadData(data)
            data.forEach {
                signalRUtil.sendData(0,it.UID)
            }
        }
    }


    /**
     * A category click always folds the list, while the header click toggles it by its current
     * visibility.
     */
    fun hideExpandableCategories(isCategoryClick: Boolean? = false) {
        binding?.apply {
            if (isCategoryClick == true) {
                hideView(expandCategories, layoutExpandableList, cardArrowContact)
            } else {
                if (layoutExpandableList.isVisible) {
                    hideView(expandCategories, layoutExpandableList, cardArrowContact)
                } else {
                    showView(expandCategories, layoutExpandableList, cardArrowContact)
                }
            }
        }
    }

    /**
     * Both helpers animate the container's layout change and flip the arrow; hideView folds the
     * list and showView unfolds it.
     */
    private fun hideView(viewMain: ViewGroup, viewChild: View, arrowView: ImageView) {
        TransitionManager.beginDelayedTransition(viewMain, AutoTransition())
        viewChild.gone()
        arrowView.setImageResource(R.drawable.arrow_down)
    }

    private fun showView(viewMain: ViewGroup, viewChild: View, arrowView: ImageView) {
        TransitionManager.beginDelayedTransition(viewMain, AutoTransition())
        viewChild.visible()
        arrowView.setImageResource(R.drawable.arrow_up)
    }

    /**
     * The header shows "id - title" and the location; a null item gives fixed placeholder text.
     */
    private fun showAuctionData(item: AuctionItemLocalModel?) {
        binding?.apply {
            if (item == null) {
                tvHeading.text = "0- "
                tvSubHeading.text = " "
            } else {
                tvHeading.text = "${item.id} - ${item.title}"
                tvSubHeading.text = item.location
            }
        }
    }

    /**
     * Resets the order chips to the three fixed options, then reads the saved sort, direction and
     * category for this auction; any saved value shows the clear button. The keys are the auction
     * id as text, so a null model uses "null". When categories exist, each child list marks the
     * saved category or drops the mark. The method always ends by asking for lots, so every caller
     * triggers a load with the current pageId.
     */
    private fun initializeFilters() {
        binding?.apply {
            orderByList.clear()
            btnClearFilter.gone()

            orderByList.add(CategoriesItem(1, "Price"))
            orderByList.add(CategoriesItem(2, "Date"))
            orderByList.add(CategoriesItem(3, "Lot number"))

            viewModel.getOrderBy(auctionItemLocalModel?.id.toString()) {
                orderBy = it
                if (it != null) {
                    btnClearFilter.visible()
                    orderByList = orderByList.replaceListItem(it)
                }
            }

            adapterOrderBy.loadData(orderByList)

            viewModel.getDescendingBy(auctionItemLocalModel?.id.toString()) {
                if (it == true) {
                    btnClearFilter.visible()
                }
                showDescending = it ?: false
            }

            switchOrderBy.isChecked = showDescending == true

            viewModel.getCategoryBy(auctionItemLocalModel?.id.toString()) {
                if (it != null) {
                    btnClearFilter.visible()
                }
                selectedCategoryItem = it
            }

            if (categoriesList.isNotEmpty()) {

                expandableCategories.apply {
                    adapter = adapterCategories
                    layoutManager = LinearLayoutManager(requireContext())
                }

                if (selectedCategoryItem != null) {
                    for (item in 0 until categoriesList.size) {
                        categoriesList[item].childList =
                            categoriesList[item].childList.replaceListItem(selectedCategoryItem!!)
                    }
                } else {
                    for (item in 0 until categoriesList.size) {
                        categoriesList[item].childList =
                            categoriesList[item].childList.removeSelectedItem()
                    }
                }
                adapterCategories.loadData(categoriesList)
            }
            apiCallName = "lots"
            viewModel.checkToken(requireContext())
        }
    }

    /**
     * Opens the detail screen for one lot id. The launcher must already be registered, which
     * initView does.
     */
    private fun launchActivityForResult(lotId: Int) {
        val intent = Intent(
            requireActivity(),
            LotItemDetailActivity::class.java
        ).putExtra("LOT_ID", lotId)
        try {
            lotDetailsActivityResultLauncher!!.launch(
                intent
            )
        } catch (e: ActivityNotFoundException) {
            requireActivity().showToast("Sorry your device not supported")
        }
    }

    /**
     * Only a RESULT_OK result whose extra is "signIn" has an effect, navigating to sign-in; every
     * other result is ignored.
     */
    private fun registerActivityResult() {
        lotDetailsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                if (it.resultCode == Activity.RESULT_OK) {
                    val intent = it.data
                    val data = intent?.getStringExtra("LOT_DETAIL_RESULT")
                    when (data) {
                        "signIn" -> {
                            findNavController().navigate(R.id.fragment_signIn)
                        }

                        else -> {
                        }
                    }
                }
            }
    }

    /**
     * Adding a favourite is followed by fetching that lot's detail, which lotDetail handles.
     */
    override fun addFavouriteDone() {
        apiCallName = "lot_details"
        viewModel.checkToken(requireContext())
    }

    /**
     * The removal reaches the adapter as false, with -1 in place of a tracker id.
     */
    override fun deleteFavouriteDone() {
        adapterLots.updateData(false, -1)
    }

    /**
     * The connection is checked again each time the screen resumes; a live connection is left as
     * it is.
     */
    override fun onResume() {
        initSignalR()
        super.onResume()
    }

    /**
     * Only logs; live updates reach the adapter through the callback set in initSignalR.
     */
    override fun updateSignalRData(
        signalRModel: SignalRResponseModel,
        connectionId: String,
    ) {
        Log.d("UPDATELOTTTT", "updateSignalRData: Update from activity")
    }

    override fun onDestroyView() {
        // Recycles the rows, which stops their timers; the rows of a new view start them again.
        binding?.lotsDataRecycler?.adapter = null
        super.onDestroyView()
        // Unregistered after super.onDestroyView; requireContext still works here because the
        // fragment stays attached while only its view is destroyed.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadCastReceiver)
    }
}
