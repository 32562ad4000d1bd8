/*
 * Shows auctions in three tabs (active, upcoming, closed), a news list, and a list of extra lot
 * details, all fed by the view model. initView wires the lists and calls loadTab. loadTab stores
 * the tab type in typeData, and handleType resets the views and calls checkToken. tokenAvailable
 * then picks the request from typeData and pageId. Results come back through homeData or
 * lotExtraData, and tab clicks repeat the load path through selectTab.
 */
package com.dradera.ampersand.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.HomeDataAdapter
import com.dradera.ampersand.adapters.HomeNewsDataAdapter
import com.dradera.ampersand.adapters.LotMetaAdapter
import com.dradera.ampersand.data.models.AuctionItemLocalModel
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.data.models.HomeZipModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.HomeDataResponseModelItem
import com.dradera.ampersand.data.models.responses.LotExtraResponseModelItem
import com.dradera.ampersand.databinding.FragmentHomeBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.ui.activities.NewsDetailsActivity
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in homeData to true when a page held 24 or more auctions, so 24 gives true and 23 gives
     * false.
     */
    var checkScroll = false
    /**
     * Appended to the request path in tokenAvailable, so a type T requests T/1. homeData treats
     * page 1 with no shown items as an empty tab.
     */
    private var pageId: Int = 1

    /**
     * Current tab type, compared against the string resources in tokenAvailable, hideViews and
     * handleType. initView replaces this initial value through loadTab.
     */
    private var typeData: String? = "Active"
    /**
     * Taken from the last homeData result and passed to the news details screen together with the
     * clicked item.
     */
    private var baseImageUrl: String = ""
    /**
     * Tab that is highlighted now, from 1 to 3. selectTab reads it to size and aim the slide
     * before overwriting it.
     */
    private var selectedTabNumber = 1

    @Inject
    lateinit var homeNewsDataAdapter: HomeNewsDataAdapter

    @Inject
    lateinit var adapterHome: HomeDataAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Read only by tokenAvailable when typeData equals the more string. Being lateinit, reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var lotDetails: LotDetail
    var lotAdapter: LotMetaAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun initView() {
        // Runs before loadTab below starts the first load.
        handleApiResponse()
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.homeDataRecycler?.layoutManager = linearLayoutManager
        binding?.homeDataRecycler?.adapter = adapterHome
        // Nested scrolling is turned off on the lot details list so it scrolls with its parent.
        binding?.layoutContentRv?.isNestedScrollingEnabled = false
        binding?.layoutContentRv?.layoutManager = LinearLayoutManager(activity)
        binding?.homeNewsRecycler?.adapter = homeNewsDataAdapter
        loadTab(getString(R.string.active))
    }

    override fun clickListeners() {
        binding?.apply {
            tabActive.setOnClickListener {
                selectTab(1)
            }
            tabUpcoming.setOnClickListener {
                selectTab(2)
            }
            tabClosed.setOnClickListener {
                selectTab(3)
            }
        }

        // Stores the clicked auction before navigating. isClosed compares the lowercased tab type
        // with "closed", so a type of "Closed" gives true. A null location description becomes an
        // empty string.
        adapterHome.setOnClick(object : ItemClickListenCallbacks<HomeDataResponseModelItem> {
            override fun onItemClick(
                position: Int,
                item: HomeDataResponseModelItem,
                action: String
            ) {
                viewModel.saveAuctionItemClicked(
                    AuctionItemLocalModel(
                        id = item.id,
                        title = item.name,
                        location = item.location.description?.toString() ?: "",
                        isClosed = typeData?.lowercase() == "closed"
                    )
                )
                // Runs after saveAuctionItemClicked, so the lots screen is opened once the save
                // call has been made.
                findNavController().navigate(R.id.fragment_lots)
            }
        })

        homeNewsDataAdapter.setOnClick(object : ItemClickListenCallbacks<HomeNewsSubModel> {
            override fun onItemClick(position: Int, item: HomeNewsSubModel, action: String) {
                val newsDetailsIntent = Intent(requireContext(), NewsDetailsActivity::class.java)
                // The cast throws ClassCastException if the news item is not Serializable.
                newsDetailsIntent.putExtra("news", item as Serializable)
                newsDetailsIntent.putExtra("baseUrl", baseImageUrl)
                requireActivity().startActivity(newsDetailsIntent)
                // Called right after startActivity so the slide-down animations apply to this
                // transition.
                requireActivity().overridePendingTransition(
                    R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit
                )
            }
        })
    }

    override fun onError(msg: String) {
        requireActivity().showToast(msg)
    }

    override fun tokenAvailable() {
        // This runs after checkToken, so it loads whatever tab type was last set by loadTab.
        if (typeData == getString(R.string.active) || typeData == getString(R.string.upcoming) || typeData == getString(
                R.string.closed
            )
        ) {
            // The type is both the first argument and the path prefix, so type T on page 1 sends T
            // and T/1. typeData is non-null here because it just matched a string resource.
            viewModel.getHomeData(typeData!!, typeData + "/" + pageId)
        } else
            if (typeData == getString(R.string.more))
                viewModel.getLotExtras(lotDetails.id)
    }

    /**
     * The empty check counts only items with showOnSite, but the adapter receives every item in
     * the page, sorted by dateEnd. The news list and base URL are refreshed only when the tab is
     * not empty.
     */
    override fun homeData(data: HomeZipModel) {
        try {
            val size = data.homeModel.data
                .filter { itData -> itData.showOnSite }.size
            if (pageId == 1 && size < 1) {
                hideViews(true)
            } else {
                binding?.btnLoadMore?.gone()
                binding?.homeDataRecycler?.visible()
                checkScroll = data.homeModel.data.size >= 24

                // Sort auctions by dateEnd in ascending order
                val sortedAuctions = data.homeModel.data.sortedBy { it.dateEnd }
                adapterHome.loadData(sortedAuctions.toMutableList())

                homeNewsDataAdapter.loadData(data.newsResponseModel, data.baseImageUrl)
                // Stored after the adapter load so that news clicks pass the same base URL the
                // list used.
                baseImageUrl = data.baseImageUrl
            }
        } catch (e: Exception) {
            // A null exception message shows as the text "null".
            requireActivity().showToast(e.message.toString())
        }
    }

    /**
     * Acts only when isItEmpty is true and typeData is one of the three tab types. The type is
     * lowercased and then capitalized, so UPCOMING becomes "Upcoming" in the message.
     */
    private fun hideViews(isItEmpty: Boolean) {
        if ((typeData == getString(R.string.active) || typeData == getString(R.string.closed) || typeData == getString(
                R.string.upcoming
            )) && isItEmpty
        ) {

            binding?.apply {
                homeDataRecycler.gone()
                tvEmptyHomeData.text = "There is no ${
                    typeData!!.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
                } auction\nat the moment"
                tvEmptyHomeData.visible()
            }
        }
    }

    override fun lotExtraData(data: List<LotExtraResponseModelItem>?) {
        // A null list skips this branch and fails on the !! below with a NullPointerException.
        if (data?.isEmpty() == true)
            binding?.tvNoMoreDetails?.visible()
        else
            addDynamicLotDetailsViews(data!!)
    }

    /**
     * Starts loading the chosen tab, then slides the previously selected tab and restyles all
     * three when the slide ends.
     */
    private fun selectTab(tabNumber: Int) {
        binding?.apply {
            // loadTab runs before the animation, so data for the new tab starts loading while
            // the tabs are still moving.
            val (selectedView, unselectedView1, unselectedView2) = when (tabNumber) {
                1 -> {
                    loadTab(getString(R.string.active))
                    Triple(tabActive, tabUpcoming, tabClosed)
                }

                2 -> {
                    loadTab(getString(R.string.upcoming))
                    Triple(tabUpcoming, tabActive, tabClosed)
                }

                else -> {
                    loadTab(getString(R.string.closed))
                    Triple(tabClosed, tabActive, tabUpcoming)
                }
            }

            // The offset is the tab distance times the chosen tab's width. Going from tab 1 to 3
            // with a width of 200 px moves the view by 400 px. selectedTabNumber must still hold
            // the old tab here, which is why it is updated only at the end of this method.
            val translateX =
                (tabNumber - selectedTabNumber) * selectedView.width.toFloat()
            val translateAnimation =
                TranslateAnimation(
                    0f, translateX, 0f, 0f
                ).apply {
                    duration = 100
                }

            // The slide runs on the tab that was selected before, not on the chosen one.
            when (selectedTabNumber) {
                1 -> tabActive.startAnimation(translateAnimation)
                2 -> tabUpcoming.startAnimation(translateAnimation)
                else -> tabClosed.startAnimation(translateAnimation)
            }
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                // Styles change only after the 100 ms slide ends. The animated view is not moved
                // permanently, because a TranslateAnimation only shifts its drawing.
                override fun onAnimationEnd(animation: Animation) {
                    // Update the selected tab UI
                    selectedView.apply {
                        setBackgroundResource(R.drawable.tab_selected)
                        setTypeface(null, Typeface.BOLD)
                        setTextColor(Color.WHITE)
                    }
                    unselectedView1.apply {
                        setBackgroundResource(R.drawable.tab_unselected)
                        setTextColor(this@HomeFragment.resources.getColor(R.color.colorTabUnSelected))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    unselectedView2.apply {
                        setBackgroundResource(R.drawable.tab_unselected)
                        setTextColor(this@HomeFragment.resources.getColor(R.color.colorTabUnSelected))
                        setTypeface(null, Typeface.NORMAL)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            // Update the selected tab number
            selectedTabNumber = tabNumber
        }
    }

    /**
     * typeData is set before handleType so that tokenAvailable, reached after checkToken, requests
     * the new tab.
     */
    private fun loadTab(type: String) {
        this.typeData = type
        handleType(type)
    }

    /**
     * All three branches clear the auction list, call checkToken and reset the same views. A null
     * type does nothing.
     */
    private fun handleType(type: String?) {
        if (type == null) return

        when (type) {
            getString(R.string.active) -> {
                adapterHome.clearData()
                // checkToken comes before the view resets, but the request itself is sent from
                // tokenAvailable.
                viewModel.checkToken(requireContext())
                binding?.items?.visible()
                binding?.tvEmptyHomeData?.gone()
                binding?.btnLoadMore?.gone()
                binding?.itemsLotDetails?.gone()
                binding?.tvNoMoreDetails?.gone()
            }

            getString(R.string.upcoming) -> {
                adapterHome.clearData()
                viewModel.checkToken(requireContext())
                binding?.items?.visible()
                binding?.tvEmptyHomeData?.gone()
                binding?.btnLoadMore?.gone()
                binding?.itemsLotDetails?.gone()
                binding?.tvNoMoreDetails?.gone()
            }

            else -> {
                adapterHome.clearData()
                viewModel.checkToken(requireContext())
                binding?.items?.visible()
                binding?.btnLoadMore?.gone()
                binding?.tvEmptyHomeData?.gone()
                binding?.itemsLotDetails?.gone()
                binding?.tvNoMoreDetails?.gone()
            }
        }
    }

    /**
     * Each call builds a new LotMetaAdapter, so earlier rows are dropped. A non-empty list shows
     * the details section, and an empty one hides it and attaches an empty adapter.
     */
    private fun addDynamicLotDetailsViews(data: List<LotExtraResponseModelItem>) {
        if (data.size > 0) {
            binding?.itemsLotDetails?.visible()
            binding?.tvNoMoreDetails?.gone()
            binding?.layoutContentRv?.visible()
            lotAdapter = LotMetaAdapter()
            lotAdapter?.loadData(data.toMutableList())
            binding?.layoutContentRv?.adapter = lotAdapter
        } else {
            binding?.itemsLotDetails?.gone()
            binding?.tvNoMoreDetails?.visible()
            binding?.layoutContentRv?.gone()
            lotAdapter = LotMetaAdapter()
            binding?.layoutContentRv?.adapter = lotAdapter
        }
    }
}
