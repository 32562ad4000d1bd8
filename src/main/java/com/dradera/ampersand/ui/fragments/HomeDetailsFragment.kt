/*
 * Shows one of several panels picked by the "TYPE" argument: a paged list of auctions (active,
 * upcoming, closed), a lot's fixed details, or a lot's extra metadata. initView reads the type and
 * handleType sets view visibility. handleType then either builds rows at once from a serialized
 * LotDetail or calls viewModel.checkToken. After checkToken, tokenAvailable requests home data or
 * lot extras, whose results arrive in homeData or lotExtraData. typeData, pageId and lotDetails
 * are shared between these steps, so handleType must set them before tokenAvailable reads them.
 */
package com.dradera.ampersand.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.HomeDataAdapter
import com.dradera.ampersand.adapters.LotMetaAdapter
import com.dradera.ampersand.data.models.AuctionItemLocalModel
import com.dradera.ampersand.data.models.HomeZipModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.HomeDataResponseModelItem
import com.dradera.ampersand.data.models.responses.LotExtraResponseModelItem
import com.dradera.ampersand.databinding.FragmentHomeDetailsBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.interfaces.SharedDataHomeNewsInterface
import com.dradera.ampersand.utils.formatHomeDate
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.makeLotDetailModel
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HomeDetailsFragment :
    Hilt_HomeDetailsFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeDetailsBinding
        get() = FragmentHomeDetailsBinding::inflate

    @Inject
    lateinit var adapterHome: HomeDataAdapter

    private var pageId = 1
    var checkScroll = false
    /**
     * Stays at this default when the arguments lack "TYPE", but then handleType is not called and
     * no data is requested.
     */
    private var typeData: String? = "Active"
    /**
     * Assigned only in the lot_details and more branches; tokenAvailable's more branch reads it,
     * and it is set there before checkToken runs.
     */
    private lateinit var lotDetails: LotDetail
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced by a fresh adapter on every call to addDynamicLotDetailsViews.
     */
    var lotAdapter: LotMetaAdapter? = null

    /**
     * Receives the news part of every home response; while null that part is dropped.
     */
    var homeNewsInterface: SharedDataHomeNewsInterface? = null

    override fun initView() {
        // Only an argument bundle holding "TYPE" triggers handleType, which runs before the layout
        // manager and adapters below are attached.
        arguments?.takeIf { it.containsKey("TYPE") }?.let {
            typeData = it.getString("TYPE")

            handleType(typeData)
        }

        handleApiResponse()

        linearLayoutManager = LinearLayoutManager(requireContext())

        binding?.apply {
            homeDataRecycler.apply {
                layoutManager = linearLayoutManager
                adapter = adapterHome
            }

            layoutContentRv.apply {
                // Disabled so the metadata list does not take part in nested scrolling with its
                // parent container.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    private fun handleType(type: String?) {
        if (type == null) return

        // Branches compare against localized string resources, so the argument must equal the
        // resource text exactly; "closed" has no branch of its own and falls into else.
        when (type) {
            getString(R.string.active) -> {
                // Old rows are cleared before a new request so fresh results do not append to
                // them.
                adapterHome.clearData()

                viewModel.checkToken(requireContext())

                binding?.apply {
                    items.visible()
                    tvEmptyHomeData.gone()
                    btnLoadMore.gone()
                    itemsLotDetails.gone()
                    tvNoMoreDetails.gone()
                }
            }

            // Same as active except that tvEmptyHomeData keeps its current visibility.
            getString(R.string.upcoming) -> {
                adapterHome.clearData()

                viewModel.checkToken(requireContext())

                binding?.apply {
                    items.visible()
                    btnLoadMore.gone()
                    itemsLotDetails.gone()
                    tvNoMoreDetails.gone()
                }
            }

            // Makes no network request; rows come from the LotDetail passed in the arguments.
            getString(R.string.lot_details) -> {
                binding?.apply {
                    items.gone()
                    btnLoadMore.gone()
                    tvEmptyHomeData.gone()
                    itemsLotDetails.visible()
                    tvNoMoreDetails.gone()
                }

                // A failed cast or a failing field read ends here and shows the exception message
                // as a toast.
                try {
                    arguments?.takeIf { it.containsKey("LOT_DETAIL_RESULT") }?.let {
                        lotDetails = it.getSerializable("LOT_DETAIL_RESULT") as LotDetail

                        val item = lotDetails

                        // Dates go through formatHomeDate, and the model is turned into the same
                        // row list type that lotExtraData receives.
                        addDynamicLotDetailsViews(
                            makeLotDetailModel(
                                item.totalBids,
                                item.startDate.formatHomeDate(),
                                item.endDate.formatHomeDate(),
                                item.startingBid,
                                item.estimateLow,
                                item.estimateHigh,
                                item.vat,
                                item.opMoneyPercentage,
                                item.opMoneyVatRate,
                                item.currency,
                                item.opMoneyIsPercentage
                            )
                        )
                    }
                } catch (e: Exception) {
                    requireActivity().showToast(e.localizedMessage)
                }
            }

            getString(R.string.more) -> {
                binding?.apply {
                    items.gone()
                    btnLoadMore.gone()
                    tvEmptyHomeData.gone()
                    itemsLotDetails.gone()
                }

                try {
                    arguments?.takeIf { it.containsKey("LOT_DETAIL_RESULT") }?.let {
                        lotDetails = it.getSerializable("LOT_DETAIL_RESULT") as LotDetail

                        // Extras are fetched only when the lot reports metadata; otherwise the "no
                        // more details" view shows with no request.
                        if (lotDetails.isAnyMetaData) {
                            viewModel.checkToken(requireContext())
                        } else {
                            binding?.tvNoMoreDetails?.visible()
                        }
                    }
                } catch (e: Exception) {
                    requireActivity().showToast(e.localizedMessage)
                }
            }

            else -> {
                // Also covers "closed" and any other unmatched type, behaving like active.
                adapterHome.clearData()

                viewModel.checkToken(requireContext())

                binding?.apply {
                    items.visible()
                    btnLoadMore.gone()
                    tvEmptyHomeData.gone()
                    itemsLotDetails.gone()
                    tvNoMoreDetails.gone()
                }
            }
        }
    }

    override fun clickListeners() {
        adapterHome.setOnClick(object :
            ItemClickListenCallbacks<HomeDataResponseModelItem> {
            override fun onItemClick(
                position: Int,
                item: HomeDataResponseModelItem,
                action: String,
            ) {
                // The last flag is true when typeData lowercases to "closed", so "Closed" gives
                // true; a null location description becomes an empty string.
                val auctionItem = AuctionItemLocalModel(
                    item.id,
                    item.name,
                    item.location.description?.toString().orEmpty(),
                    typeData?.lowercase() == "closed"
                )

                // The item is stored before navigate, so it is saved by the time the lots
                // destination opens.
                viewModel.saveAuctionItemClicked(auctionItem)

                findNavController().navigate(R.id.fragment_lots)
            }
        })
    }

    override fun tokenAvailable() {
        when (typeData) {
            // typeData!! holds here because typeData equalled a non-null resource string; the
            // second argument is, for example, "Active/1".
            getString(R.string.active), getString(R.string.upcoming), getString(R.string.closed) -> {
                viewModel.getHomeData(
                    typeData!!,
                    "$typeData/$pageId",
                )
            }

            // lot_details and unmatched types request nothing.
            getString(R.string.more) -> {
                viewModel.getLotExtras(lotDetails.id)
            }
        }
    }

    /**
     * Visible items are counted only to detect an empty first page; for example, 5 items all
     * hidden on page 1 give the empty state.
     */
    override fun homeData(data: HomeZipModel) {
        val homeItems = data.homeModel.data

        var onlyVisibleItems = ArrayList<HomeDataResponseModelItem>()
        homeItems.forEach {
            if (it.showOnSite) {
                onlyVisibleItems.add(it)
            }
        }

        val lastPageCount = onlyVisibleItems.count()

        if (pageId == 1 && lastPageCount < 1) {
            hideViews(true)
        } else {
            // The adapter receives the full list, hidden items included, and the 24-item check
            // also counts that unfiltered list.
            binding?.apply {
                btnLoadMore.gone()
                homeDataRecycler.visible()
            }

            // check if home data has at least 24 items
            checkScroll = data.homeModel.data.count() >= 24
            // Add the data into the adapter
            adapterHome.loadData(data.homeModel.data)
        }

        // Pass the news data on to the listener
        homeNewsInterface?.homeNewsData(
            data.newsResponseModel,
            data.baseImageUrl
        )
    }

    /**
     * Acts only for the three list types and only when isEmpty is true. For example, "CLOSED"
     * lowercases to "closed", then capitalizes to "Closed", giving "There is no Closed auction\nat
     * the moment".
     */
    private fun hideViews(isEmpty: Boolean) {
        when (typeData) {
            getString(R.string.active),
            getString(R.string.closed),
            getString(R.string.upcoming),
                -> {
                if (isEmpty) {
                    binding?.apply {
                        homeDataRecycler.gone()
                        tvEmptyHomeData.text = "There is no ${
                            typeData!!.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
                        } auction\nat the moment"
                        tvEmptyHomeData.visible()
                    }
                }
            }
        }
    }

    override fun lotExtraData(data: List<LotExtraResponseModelItem>?) {
        // A null or empty list shows the "no more details" view and leaves the metadata list
        // untouched.
        if (data.isNullOrEmpty()) {
            binding?.tvNoMoreDetails?.visible()
        } else
            addDynamicLotDetailsViews(data)
    }

    override fun onError(msg: String) {
        requireActivity().showToast(msg)
    }

    private fun addDynamicLotDetailsViews(
        data: List<LotExtraResponseModelItem>,
    ) {
        // A non-empty list gets a new adapter loaded with a mutable copy of the rows.
        if (data.count() > 0) {
            binding?.let {
                it.itemsLotDetails.visible()
                it.tvNoMoreDetails.gone()
                it.layoutContentRv.visible()
            }

            lotAdapter = LotMetaAdapter()

            lotAdapter!!.loadData(data.toMutableList())

            binding?.layoutContentRv?.adapter = lotAdapter
        } else {
            // An empty list still gets a new empty adapter, so rows from an earlier call do not
            // stay on screen.
            binding?.let {
                it.itemsLotDetails.gone()
                it.tvNoMoreDetails.visible()
                it.layoutContentRv.gone()
            }

            lotAdapter = LotMetaAdapter()

            binding?.layoutContentRv?.adapter = lotAdapter
        }
    }
}
