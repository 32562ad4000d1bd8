/*
 * Shows one auction lot picked by the "LOT_ID" extra, loads its details through the inherited view
 * model, and keeps them live from SignalR messages for that lot. Each server request is chosen by
 * setting apiCallName before viewModel.checkToken, and tokenAvailable dispatches on that field, so
 * the two must stay in step. SignalR "Update" messages overwrite fields of the shared lotDetail,
 * restart the countdown and rebuild the details fragment, while "Preview" messages open the bid
 * dialog that sends the real bid. Bid, buy and favourite taps first check login, then continue in
 * isSignIn according to clickAction. Leaving the screen returns the lot and what changed to the
 * caller and broadcasts the lot to list screens.
 */
package com.dradera.ampersand.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.ImagesSliderAdapter
import com.dradera.ampersand.data.models.NotificationPostModel
import com.dradera.ampersand.data.models.lots.Image
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel
import com.dradera.ampersand.databinding.ActivityLotItemDetailBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.interfaces.TimeUpdateInterface
import com.dradera.ampersand.ui.dialogs.DialogBid
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.ui.dialogs.DialogImagePreview
import com.dradera.ampersand.ui.dialogs.DialogNotification
import com.dradera.ampersand.ui.fragments.HomeDetailsFragment
import com.dradera.ampersand.utils.enable
import com.dradera.ampersand.utils.format
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.getBidStatus
import com.dradera.ampersand.utils.inVisible
import com.dradera.ampersand.utils.isHighestBid
import com.dradera.ampersand.utils.isUpComingBid
import com.dradera.ampersand.utils.makeHomeBundleExtra
import com.dradera.ampersand.utils.mapToBidPreviewModel
import com.dradera.ampersand.utils.onBackPressed
import com.dradera.ampersand.utils.readMoreText
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.toProperLotTime
import com.dradera.ampersand.utils.visible
import com.dradera.ampersand.utils.signalr.SignalRUtil
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject

/**
 * Hilt injects signalRUtil here; viewModel and loadingDialog are inherited from the base class.
 */
@AndroidEntryPoint
class LotItemDetailActivity : Hilt_LotItemDetailActivity() {

    /**
     * Set in isSignIn: true when the typed amount is above incrementBid, false when it equals it,
     * and handed to DialogBid.
     */
    public var showAutoBid: Boolean = false
    /**
     * The tab view currently highlighted; it stays uninitialized until the first selectTab call,
     * which is why the Update handler checks isInitialized.
     */
    private lateinit var selectedTextView: TextView
    /**
     * Index of the slider page last selected, kept up to date by the page change listener in
     * initSlider.
     */
    private var currentPage = 0
    /**
     * The tab shown before the next selectTab call; it starts at 1 and feeds the slide offset, so
     * it is updated only after the animation is built.
     */
    private var selectedTabNumber = 1
    /**
     * Remaining seconds from the last countdown tick, reset to 0 when the countdown finishes.
     */
    var realTimeTimer: Long = 0
    /**
     * Whether the description is expanded; toggled by the read more button.
     */
    private var readMore = false
    /**
     * Number of images given to the slider.
     */
    private var numPage = 0
    /**
     * Lot id from the intent, 0 when the extra is absent; used for detail, favourite and
     * notification requests.
     */
    private var lotId: Int = 0
    lateinit var binding: ActivityLotItemDetailBinding
    private val swipeTimer = Timer()
    /**
     * Selects the request that tokenAvailable runs: "lot_details", "fav", "un_fav",
     * "add_notification" or "remove_notification". It is reset to "lot_details" after bids and
     * favourite changes so the next token check refreshes the lot. It is also the fallback result
     * string in setActivityResult.
     */
    var apiCallName: String = "lot_details"
    /**
     * Last action tapped: "bid", "buy" or "fav". isSignIn treats any other value as a favourite
     * toggle.
     */
    private var clickAction = ""
    /**
     * Becomes true after the first Losing, Winning or *Winning status, so the reserve-not-met
     * dialog can only appear on a *Winning status that follows an earlier status.
     */
    var isShowedWinningDialog = false
    /**
     * Value picked in DialogNotification, sent as notificationType when the reminder is added.
     */
    private var notificationTime = 0
    /**
     * Passed to getLotDetail; false after favourite changes so that refresh runs without a loader.
     * lotDetail sets it back to true.
     */
    var isShowLoading: Boolean = true
    /**
     * With isUnFavDone, decides the result code in setActivityResult when no bid was made.
     */
    private var isFavDone: Boolean = false
    private var isUnFavDone: Boolean = false
    /**
     * The single live countdown; getCountDownTimerTime cancels it before creating another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Gates the SignalR handler; cleared in setActivityResult so messages arriving while finishing
     * are ignored.
     */
    var isActivitySignalREnable: Boolean = false
    /**
     * The lot shown. It is replaced only by the first detail response and afterwards changed in
     * place by SignalR, the countdown and later responses.
     */
    var lotDetail: LotDetail? = null
    /**
     * Set to true after a bid, a favourite change, or when the countdown closes the lot.
     */
    var isThereAnyUpdate = false
    /**
     * When true, the result code is "bid" regardless of favourite changes.
     */
    var isBiddingDone = false
    /**
     * True until the first lotDetail response; later responses copy only the tracker fields, so
     * values pushed by SignalR are not overwritten.
     */
    var isInit: Boolean = true
    private lateinit var navController: NavController
    /**
     * Created on each Preview message; it stays uninitialized until then, hence the isInitialized
     * checks.
     */
    private lateinit var dialogBid: DialogBid
    /**
     * Kept so the reserve-not-met dialog is not opened again while one is showing.
     */
    var dialogFieldsInfo: DialogFieldsInfo? = null
    var timeUpdateInterface: TimeUpdateInterface? = null

    @Inject
    lateinit var signalRUtil: SignalRUtil

    /**
     * Forces a font scale of 1 so the system text size setting does not enlarge this layout. The
     * override is applied before super.attachBaseContext, ahead of any resource loading.
     */
    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration = Configuration(newBase?.resources?.configuration)
        overrideConfiguration.fontScale = 1f
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }

    /**
     * binding is assigned before the inherited onViewBindingCreated hook, because the setup
     * methods overridden here read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLotItemDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onViewBindingCreated(savedInstanceState)
    }

    /**
     * apiCallName still holds "lot_details" here, so this first token check leads to the detail
     * request. SignalR is started afterwards.
     */
    override fun initView() {
        isActivitySignalREnable = true
        isShowLoading = true
        lotId = intent.getIntExtra("LOT_ID", 0)
        viewModel.checkToken(this)

        initSignalR()

    }

    /**
     * Connects only when no connection exists, but always registers the receive handler. The
     * handler acts only while isActivitySignalREnable is true and switches to the UI thread
     * because every branch touches views.
     */
    private fun initSignalR() {
        if (!signalRUtil.isConnected())
            signalRUtil.connectSignalR {
                if (it) {
                    showToast("connected")
                }
            }

        signalRUtil.dataReceiveFromSignalR { connectionId, data ->
            if (isActivitySignalREnable) {
                runOnUiThread {
                    data as SignalRResponseModel
                    // Messages are applied only when their uid equals the loaded lot's UID, so
                    // updates for other lots are ignored.
                    if (lotDetail?.UID.equals(data.uid)) {
                        when (data.connectEvent) {
                            "Update" -> {
                                if (::dialogBid.isInitialized && dialogBid.isShowing)
                                    dialogBid.dismiss()

                                // Copies the pushed bid state into lotDetail; fragments and
                                // broadcasts built later read these fields.
                                lotDetail?.previousId = data.prev
                                lotDetail?.currency = data.currency
                                lotDetail?.totalBids = data.totalBids
                                lotDetail?.currentId = data.curr
                                lotDetail?.connectionId = connectionId
                                lotDetail?.startingBid = data.startBid
                                lotDetail?.vat = data.opMoneyVATRate
                                lotDetail?.endInSeconds = data.endsInSeconds.toLong()
                                lotDetail?.opMoneyPercentage = data.opMoneyPercentage
                                lotDetail?.currentBid = data.currentBid

                                lotDetail?.incrementBid = data.incrementBid
                                // Resets the input to the next minimum bid, cut to a whole number;
                                // 1250.75 shows as "1250".
                                binding.inputBidAmount.setText(lotDetail?.incrementBid?.toInt().toString())

                                // Without a currency the price is hidden; otherwise it shows
                                // currency and formatted current bid, with 0.0 used for a missing
                                // bid.
                                if (lotDetail?.currency == null) {
                                    binding.price.inVisible()
                                } else {
                                    binding.price.visible()
                                    binding.price.text = "${lotDetail?.currency} ${
                                        (
                                            lotDetail?.currentBid ?: 0.0
                                        ).format()
                                    }"
                                }

                                try {
                                    if (lotDetail?.connectionId == null) {
                                        binding.tvResult.gone()
                                    } else {
                                        // isHighestBid compares this connection with the previous
                                        // and current bidder ids and yields a status. getBidStatus
                                        // then turns that status, the current bid and the reserve
                                        // (0.0 when absent) into a label.
                                        lotDetail?.connectionId!!.isHighestBid(
                                            lotDetail?.previousId,
                                            lotDetail?.currentId
                                        ) { status ->

                                            val bidStatus = status.getBidStatus(
                                                lotDetail?.currentBid!!,
                                                lotDetail?.reserveBid ?: 0.0
                                            )

                                            // Each label sets the badge text and colour. The
                                            // string "null" hides the badge, and any other label
                                            // leaves it unchanged.
                                            when (bidStatus) {
                                                "Losing" -> {
                                                    isShowedWinningDialog = true
                                                    binding.tvResult.visible()
                                                    binding.tvResult.text = bidStatus
                                                    binding.tvResult.backgroundTintList =
                                                        ContextCompat.getColorStateList(
                                                            this,
                                                            R.color.red
                                                        )
                                                }
                                                "Winning" -> {
                                                    isShowedWinningDialog = true
                                                    binding.tvResult.visible()
                                                    binding.tvResult.text = bidStatus
                                                    binding.tvResult.backgroundTintList =
                                                        ContextCompat.getColorStateList(
                                                            this,
                                                            R.color.green
                                                        )
                                                }
                                                "*Winning" -> {
                                                    binding.tvResult.visible()
                                                    binding.tvResult.text = bidStatus
                                                    binding.tvResult.backgroundTintList =
                                                        ContextCompat.getColorStateList(
                                                            this,
                                                            R.color.colorWinningStatus
                                                        )
                                                    // The reserve-not-met notice opens only after an
                                                    // earlier status was seen and when no such dialog is
                                                    // already showing.
                                                    if (isShowedWinningDialog && (dialogFieldsInfo == null || dialogFieldsInfo?.isShowing == false)) {
                                                        dialogFieldsInfo = DialogFieldsInfo(
                                                            this,
                                                            "The bid is placed and is the highest bidder but the reserved price has not been met.",
                                                            R.drawable.ic_winning_info,
                                                            "OK"
                                                        ) {

                                                        }
                                                        // Show fields info dialog
                                                        dialogFieldsInfo?.show()
                                                    }
                                                    isShowedWinningDialog = true
                                                }
                                                "null" -> {
                                                    binding.tvResult.gone()
                                                }
                                            }
                                        }
                                    }
                                } catch (ex: Exception) {
                                }

                                // Without an end time the lot cannot be bid on, so bidding is
                                // disabled and the reminder bell and timer are hidden.
                                if (lotDetail?.endInSeconds == null) {
                                    binding.btnBid.enable(false)
                                    binding.btnNotification.gone()
                                    binding.lotsTimer.inVisible()
                                } else {
                                    binding.lotsTimer.visible()
                                    // A negative remaining time means the lot has ended. Zero goes
                                    // on to the countdown, which finishes at once and reports
                                    // closed.
                                    if (0 > lotDetail?.endInSeconds!!) {
                                        binding.btnBid.enable(false)
                                        binding.btnBuy.enable(false)
                                        binding.lotsTimer.text = "Lot closed"
                                    } else {
                                        try {
                                            if (lotDetail?.startDate != null) {
                                                // An upcoming lot keeps its buttons disabled, but
                                                // the countdown still runs.
                                                if (lotDetail?.startDate!!.isUpComingBid()) {
                                                    binding.btnBid.enable(false)
                                                    binding.btnBuy.enable(false)
                                                }
                                            }
                                            // Restarts the countdown from the pushed end time.
                                            // Each tick writes the formatted time, and finishing
                                            // disables bidding and hides the status badge.
                                            getCountDownTimerTime(lotDetail?.endInSeconds!!) { time, isClosed ->
                                                if (isClosed) {
                                                    binding.btnBid.enable(false)
                                                    binding.btnBuy.enable(false)
                                                    binding.tvResult.gone()
                                                    isThereAnyUpdate = true
                                                    binding.lotsTimer.text = "Lot closed"
                                                } else {
                                                    binding.lotsTimer.text = time
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }

                                // Both branches end in loadFragment with the details type, so the
                                // details fragment is rebuilt from the updated lotDetail.
                                if (::selectedTextView.isInitialized) {
                                    if (selectedTextView.text == getString(R.string.lot_details)) {
                                        selectTab(1)
                                    } else {
                                        loadFragment(getString(R.string.lot_details))
                                    }
                                } else {
                                    loadFragment(getString(R.string.lot_details))
                                }
                                // Tells list screens about the updated lot.
                                generateBroadcastForRecyclerViews()
                            }
                            "Preview" -> {
                                var price = binding.inputBidAmount.text.toString()
                                val amount = try {
                                    if (price.isNotEmpty()) {
                                        price.toDouble().format()
                                    } else {
                                        "0,0"
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    "0,0"
                                }

                                // Closes the loader that isSignIn opened before requesting the
                                // preview.
                                loadingDialog.dismissDialog()

                                // The last argument marks a buy-now lot. The confirm callback
                                // receives a value from the dialog and passes it to sendDataBid.
                                dialogBid = DialogBid(
                                    this,
                                    data.mapToBidPreviewModel(),
                                    amount,
                                    showAutoBid,
                                    lotDetail?.bidType == "3" || lotDetail?.bidType == "buynow"
                                ) {
                                    // Static lots send the typed amount; buy-now lots send the
                                    // current bid. Other bid types send nothing but still refresh
                                    // the details.
                                    when (lotDetail?.bidType) {
                                        "static", "1" -> {
                                            signalRUtil.sendDataBid(
                                                lotDetail?.UID!!,
                                                binding.inputBidAmount.text.toString().toDouble(),
                                                it
                                            )
                                        }
                                        "buynow", "3" -> {
                                            signalRUtil.sendDataBid(
                                                lotDetail?.UID!!,
                                                lotDetail?.currentBid!!,
                                                it
                                            )
                                        }
                                    }
                                    // After confirming, the lot is reloaded and the result is
                                    // marked as a bid.
                                    apiCallName = "lot_details"
                                    isBiddingDone = true
                                    isThereAnyUpdate = true
                                    viewModel.checkToken(this@LotItemDetailActivity)
                                }
                                if (::dialogBid.isInitialized) {
                                    dialogBid.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a local "auction_time" broadcast with the current lotDetail. The flag tells receivers
     * whether it was sent while leaving through back.
     */
    private fun generateBroadcastForRecyclerViews(
        isBackPressed: Boolean = false
    ) {
        val intent = Intent("auction_time").apply {
            putExtra("updated_data", lotDetail)
            putExtra("updated_data_back", isBackPressed)
        }
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
    }

    /**
     * Bid, buy and favourite only record clickAction and ask the view model for login state; the
     * work continues in isSignIn.
     */
    override fun clickListeners() {
        onBackPressed {
            setActivityResult(apiCallName)
        }
        binding.tabLotDetails.setOnClickListener { selectTab(1) }
        binding.tabMore.setOnClickListener { selectTab(2) }
        binding.btnBid.setOnClickListener {
            clickAction = "bid"
            viewModel.isUserLogin()
        }
        binding.btnBuy.setOnClickListener {
            clickAction = "buy"
            viewModel.isUserLogin()
        }
        binding.btnBack.setOnClickListener { setActivityResult(apiCallName) }
        binding.btnNotification.setOnClickListener {
            askNotificationPermission()
        }
        // Toggles the description between collapsed and expanded and flips the button label to
        // match.
        binding.btnReadMore.setOnClickListener {
            binding.tvSubHeading.apply {
                readMore = !readMore
                readMoreText(readMore)
                if (readMore) {
                    binding.btnReadMore.text =
                        resources.getString(R.string.read_less)
                } else {
                    binding.btnReadMore.text =
                        resources.getString(R.string.read_more)
                }
            }
        }
        binding.btnFavourite.setOnClickListener {
            clickAction = "fav"
            viewModel.isUserLogin()
        }
        binding.btnNotification.setOnClickListener {
            askNotificationPermission()
        }
    }


    /**
     * Runs the request named by apiCallName. The un_fav and remove_notification branches assert
     * that trackerId and notificationId are set, which happens only after the lot has loaded.
     */
    override fun tokenAvailable() {
        when (apiCallName) {
            "lot_details" -> {
                viewModel.getLotDetail(lotId, isShowLoading)
            }
            "fav" -> {
                viewModel.addFavouriteData(lotId)
            }
            "un_fav" -> {
                viewModel.deleteFavouriteData(lotDetail?.trackerId!!)
            }
            "add_notification" -> {
                // The reminder uses the lot's end date and the value chosen in DialogNotification.
                viewModel.addNotification(
                    NotificationPostModel(
                        lotItemId = lotId,
                        endTime = lotDetail?.endDate,
                        notificationType = notificationTime,
                    )
                )
            }
            "remove_notification" -> {
                viewModel.removeNotification(lotDetail?.notificationId!!)
            }
        }
    }

    /**
     * Builds a new adapter on each call. Tapping an image opens a preview of the full list
     * starting at that position.
     */
    private fun initSlider(images: List<Image>) {
        val imagesSliderAdapter = ImagesSliderAdapter(this)
        imagesSliderAdapter.loadData(images)
        imagesSliderAdapter.setOnClick(object : ItemClickListenCallbacks<String> {
            override fun onItemClick(position: Int, item: String, action: String) {
                Log.d("IMAGE_POSITION_CLICKEd", position.toString())
                DialogImagePreview(this@LotItemDetailActivity, images, position) {
                }.show()

            }

        })
        binding.carImage.adapter = imagesSliderAdapter
        binding.dotsIndicator.setViewPager(binding.carImage)
        // The page listener only records the selected index into currentPage.
        numPage = images.size

        binding.carImage.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Tab 1 loads details, tab 2 loads the "more" content, and any other number pops the
     * navigation back stack and loads details. The slide offset is (new tab − previous tab) × tab
     * width; going from 1 to 2 with a 300 px tab slides 300 px, and reselecting the same tab
     * slides 0.
     */
    private fun selectTab(tabNumber: Int) {
        val nonSelectedTextView: TextView
        if (tabNumber == 1) {
            selectedTextView = binding.tabLotDetails
            nonSelectedTextView = binding.tabMore
            loadFragment(getString(R.string.lot_details))
        } else if (tabNumber == 2) {
            selectedTextView = binding.tabMore
            nonSelectedTextView = binding.tabLotDetails
            loadFragment(getString(R.string.more))
        } else {
            selectedTextView = binding.tabLotDetails
            nonSelectedTextView = binding.tabMore
            navController.popBackStack()
            loadFragment(getString(R.string.lot_details))
        }

        val animation: TranslateAnimation
        val xPosition = (tabNumber - selectedTabNumber) * selectedTextView.width
        animation = TranslateAnimation(0f, xPosition.toFloat(), 0f, 0f).apply {
            duration = 100
        }

        // The slide runs on the previously selected tab view. The highlight styles swap only when
        // it ends.
        if (selectedTabNumber == 2) {
            binding.tabMore.startAnimation(animation)
        } else {
            binding.tabLotDetails.startAnimation(animation)
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                selectedTextView.setBackgroundResource(R.drawable.tab_selected)
                selectedTextView.setTypeface(null, Typeface.BOLD)
                selectedTextView.setTextColor(Color.WHITE)
                nonSelectedTextView.setBackgroundResource(R.drawable.tab_unselected)
                nonSelectedTextView.setTextColor(resources.getColor(R.color.colorTabUnSelected))
                nonSelectedTextView.setTypeface(null, Typeface.NORMAL)
            }
        })
        // Updated last, because the offset above needs the previous tab number.
        selectedTabNumber = tabNumber
    }

    /**
     * The first response replaces lotDetail and sends the UID through signalRUtil.sendData. Later
     * responses, such as refreshes after favourite changes, copy only the tracker fields into the
     * existing object.
     */
    override fun lotDetail(data: LotDetail) {
        isShowLoading = true
        if (isInit) {
            isInit = false
            lotDetail = data
            signalRUtil.sendData(0, data.UID)
        } else {
            lotDetail?.trackerId = data.trackerId
            lotDetail?.isAddedTracker = data.isAddedTracker
        }

        // Default image first
        val images = data.images as MutableList<Image>
        if (images.size > 1)
            images.sortByDescending { it.default }
        initSlider(data.images)

        processNotificationIcon()

        // The heading takes the first title entry, so the title list must not be empty.
        binding.tvHeading.text = "${data.lotId} ${data.title[0].value}"

        // The description is rendered from HTML, using compact mode on API 24 and above. A null
        // first value hides the read more button.
        data.description?.apply {
            if (this.isNotEmpty()) {
                val text = get(0).value
                if (text != null) {
                    binding.tvSubHeading.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(
                                text,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            Html.fromHtml(text)
                        }
                } else {
                    binding.btnReadMore.gone()
                }
            }
        }

        // The bid input starts at the next minimum bid, cut to a whole number.
        binding.inputBidAmount.setText(data.incrementBid.toInt().toString())

        if (data.isAddedTracker) {
            binding.btnFavourite.setImageResource(R.drawable.ic_heart)
        } else {
            binding.btnFavourite.setImageResource(R.drawable.ic_heart_unfill)
        }

        // Texts under 50 characters show fully without read more; longer ones start collapsed to
        // two lines.
        if (binding.tvSubHeading.text.toString().length < 50) {
            binding.btnReadMore.gone()
        } else {
            binding.tvSubHeading.maxLines = 2
            binding.btnReadMore.visible()
        }
        binding.bottomBar.visible()
        // Static lots show the bid controls; buy-now lots show only the buy button.
        when (data.bidType) {
            "static", "1" -> {
                binding.layoutBidding.visible()
                binding.btnBuy.gone()
            }
            "buynow", "3" -> {
                binding.layoutBidding.gone()
                binding.btnBuy.visible()
            }
        }
        loadFragment(getString(R.string.lot_details))
    }

    /**
     * Builds a new HomeDetailsFragment with arguments from makeHomeBundleExtra and the current
     * lotDetail, and replaces the R.id.viewPager container. Each call also adds a back stack
     * entry.
     */
    private fun loadFragment(type: String) {
        val fragment = HomeDetailsFragment()
        fragment.arguments = makeHomeBundleExtra(type, lotDetail)

        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(R.id.viewPager, fragment)
        transaction.commit()
    }

    /**
     * Stops the countdown so no tick runs after the views are gone.
     */
    override fun onDestroy() {
        swipeTimer.cancel()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Continues the tap recorded in clickAction once login is known. For a bid, the typed amount
     * must be present and at least incrementBid; with incrementBid 500, typing 600 sets
     * showAutoBid to true and typing 500 sets it to false. The request then only asks for a
     * preview, and the loader stays until the Preview message arrives.
     */
    override fun isSignIn(status: Boolean) {
        if (status) {
            if (clickAction == "bid") {
                if (binding.inputBidAmount.text.toString().isEmpty()
                ) {
                    showToast("Enter bid amount")
                    return
                }

                if (binding.inputBidAmount.text.toString()
                        .toDouble() < lotDetail?.incrementBid!!
                ) {
                    showToast("Amount is less then next bid")
                    return
                }

                if (binding.inputBidAmount.text.toString()
                        .toDouble() > lotDetail?.incrementBid!!
                ) {
                    showAutoBid = true
                }

                if (binding.inputBidAmount.text.toString()
                        .toDouble() == lotDetail?.incrementBid!!
                ) {
                    showAutoBid = false
                }

                val amount =
                    if (binding.inputBidAmount.text.toString().isNotEmpty()) {

                        binding.inputBidAmount.text.toString().toDouble()
                    } else 0.0

                signalRUtil.sendDataPreview(lotDetail?.UID!!, amount)
                loadingDialog.showDialog(this)
            } else if (clickAction == "buy") {
                signalRUtil.sendDataPreview(lotDetail?.UID!!, lotDetail?.currentBid!!)
                loadingDialog.showDialog(this)
            } else {
                // Any other action toggles the favourite, depending on whether the lot is already
                // tracked.
                apiCallName =
                    if (lotDetail?.isAddedTracker == true) "un_fav" else "fav"
                viewModel.checkToken(this)
            }
        } else {
            // Signed-out users get a login prompt that leaves with the "signIn" result.
            DialogFieldsInfo(
                this,
                "You need to be\nlogged in.",
                R.drawable.ic_wrong_info,
                "Login"
            ) {
                setActivityResult("signIn")
            }.show()
        }
    }

    /**
     * Refreshes the lot without a loader. Because isInit is false by now, only trackerId and
     * isAddedTracker are copied, and those drive the heart icon.
     */
    override fun addFavouriteDone() {
        isFavDone = true
        isThereAnyUpdate = true
        apiCallName = "lot_details"
        isShowLoading = false
        viewModel.checkToken(this)
    }

    /**
     * Same silent refresh as after adding, marked as an unfavourite for the result.
     */
    override fun deleteFavouriteDone() {
        apiCallName = "lot_details"
        isUnFavDone = true
        isShowLoading = false
        isThereAnyUpdate = true
        viewModel.checkToken(this)
    }

    /**
     * Result priority is a bid, then a favourite, then an unfavourite, then the given string.
     * Every branch includes lotDetail. SignalR handling is switched off before finishing.
     */
    private fun setActivityResult(result: String) {
        countDownTimer?.cancel()
        val intent = Intent().apply {
            if (isBiddingDone) {
                putExtra("LOT_DETAIL_UPDATED", lotDetail)
                putExtra("LOT_DETAIL_RESULT", "bid")
            } else {
                if (isFavDone) {
                    putExtra("LOT_DETAIL_UPDATED", lotDetail)
                    putExtra("LOT_DETAIL_RESULT", "fav")
                } else {
                    if (isUnFavDone) {
                        putExtra("LOT_DETAIL_UPDATED", lotDetail)
                        putExtra("LOT_DETAIL_RESULT", "un_fav")
                    } else {
                        putExtra("LOT_DETAIL_UPDATED", lotDetail)
                        putExtra("LOT_DETAIL_RESULT", result)
                    }
                }
            }
            putExtra("LOT_DETAIL_UPDATED", lotDetail)
        }
        setResult(Activity.RESULT_OK,
            intent
        )
        isActivitySignalREnable = false
        finish()
    }

    /**
     * Hides the navigation bar in sticky immersive mode each time the screen starts.
     */
    override fun onStart() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        super.onStart()
    }

    /**
     * The end time is in seconds, and the timer ticks once per second. Each tick writes the
     * remaining seconds back into lotDetail.endInSeconds, so later fragments and broadcasts see
     * the live value; 89500 ms left gives 89.
     */
    private fun getCountDownTimerTime(
        endedTimeInSeconds: Long,
        onActionClicked: ((String, Boolean) -> Unit)? = null
    ) {
        countDownTimer?.cancel()

        // The argument is in seconds, so it is multiplied by 1000 here. For
        // example, 90 gives a 90000 ms timer that ticks once per second.
        countDownTimer = object : CountDownTimer((1000 * endedTimeInSeconds), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                realTimeTimer = (millisUntilFinished / 1000)
                lotDetail?.endInSeconds = realTimeTimer
                onActionClicked?.invoke(
                    realTimeTimer.toProperLotTime(),
                    false
                )
            }

            // Reports closed through the same callback so the caller can disable bidding.
            override fun onFinish() {
                realTimeTimer = 0
                onActionClicked?.invoke(
                    "Lot Closed",
                    true
                )
            }
        }.start()
    }

    /**
     * Sets the result and finishes, then broadcasts with the back flag set so lists can refresh.
     */
    override fun onBackPressed() {
        setActivityResult(apiCallName)
        generateBroadcastForRecyclerViews(true)
    }

    /**
     * Asks for POST_NOTIFICATIONS through PermissionX, with dialogs explaining the reason or
     * pointing to Settings. Only full approval continues to processNotification, and a denial
     * lists the refused permissions in a toast.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            PermissionX.init(this)
                .permissions(android.Manifest.permission.POST_NOTIFICATIONS)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You need to allow necessary permissions in Settings manually",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        processNotification()
                    } else {
                        Toast.makeText(
                            this,
                            "These permissions are denied: $deniedList",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        } else {
            processNotification()
        }
    }

    /**
     * The value picked in the dialog becomes notificationTime before the add request is started.
     */
    private fun showNotification() {
        DialogNotification(this) {
            apiCallName = "add_notification"
            notificationTime = it
            viewModel.checkToken(this)
        }.show()
    }

    /**
     * Stores the returned id, which removal needs, and switches the bell to the filled icon.
     */
    override fun addNotification(notificationId: String) {
        lotDetail?.notificationIsActive = true
        lotDetail?.notificationId = notificationId
        processNotificationIcon()
    }

    override fun removeNotification() {
        lotDetail?.notificationIsActive = false
        processNotificationIcon()
    }

    /**
     * Acts as a toggle: an active reminder is removed, otherwise the reminder dialog opens.
     */
    private fun processNotification() {
        if (lotDetail != null && lotDetail?.notificationIsActive == true) {
            apiCallName = "remove_notification"
            viewModel.checkToken(this)
        } else {
            showNotification()
        }
    }

    /**
     * A filled bell means an active reminder; no loaded lot shows the empty bell.
     */
    private fun processNotificationIcon() {
        if (lotDetail != null && lotDetail?.notificationIsActive == true) {
            binding.btnNotification.setImageResource(R.drawable.ic_bell_badge_fill)
        } else {
            binding.btnNotification.setImageResource(R.drawable.ic_bell_badge_unfill)
        }
    }
}
