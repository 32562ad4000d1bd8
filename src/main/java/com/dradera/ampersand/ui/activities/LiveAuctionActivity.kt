/*
 * Shows one live auction lot fed by a SignalR connection and lets a logged-in user bid the next
 * amount. Lot and auction updates overwrite liveAuctionLotModel and redraw it through updateUI on
 * the main thread, while notifications fill the auctioneer list. The flag isAuctionDataAvailable,
 * set by updateUI, decides five seconds after start whether the empty-state message stays. Bid
 * results are put at the front of liveAlertsList, and the alert list shows at most five of them.
 * The connection is closed in onDestroy.
 */
package com.dradera.ampersand.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.BidHistoryAdapter
import com.dradera.ampersand.adapters.MessageAlertAdapter
import com.dradera.ampersand.adapters.MessageAuctionerAdapter
import com.dradera.ampersand.data.models.live_auction.LiveAuctionLotModel
import com.dradera.ampersand.data.models.live_auction.LiveHallNotification
import com.dradera.ampersand.databinding.ActivityLiveAuctionBinding
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.utils.checkStatus
import com.dradera.ampersand.utils.getCurrent12Date
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.intToThousandSpacedStringOS
import com.dradera.ampersand.utils.isHighestBidderIndicator
import com.dradera.ampersand.utils.makeImageUrl
import com.dradera.ampersand.utils.visible
import com.dradera.ampersand.utils.signalr.SignalRLiveUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveAuctionActivity : Hilt_LiveAuctionActivity() {

    /**
     * One connection helper serves connecting, subscribing, bidding and closing.
     */
    @Inject lateinit var signalRUtil: SignalRLiveUtil
    @Inject lateinit var adapterBidHistoryAdapter: BidHistoryAdapter

    @Inject lateinit var adapterMessageAuctioner: MessageAuctionerAdapter
    @Inject lateinit var adapterMessageAlert: MessageAlertAdapter

    /**
     * Set to true by the first updateUI call, and nothing shown here sets it back to false.
     */
    var isAuctionDataAvailable: Boolean = false
    var liveAuctionLotModel: LiveAuctionLotModel? = null
    /**
     * Stays empty until the login name callback fills it. While it is empty, the bid button opens
     * the login dialog instead of bidding.
     */
    var userName: String = ""
    lateinit var binding: ActivityLiveAuctionBinding
    override fun initView() {
        setRecyclerViews()
        initSignalRLive()
        viewModel.getLoginUserName {
            userName = it
        }
    }

    private fun setRecyclerViews() {
        binding.rvBidHistory.apply {
            layoutManager = LinearLayoutManager(this@LiveAuctionActivity)
            adapter = adapterBidHistoryAdapter
        }
        binding.rvMessagesAuctioner.apply {
            layoutManager = LinearLayoutManager(this@LiveAuctionActivity)
            adapter = adapterMessageAuctioner
        }
        binding.rvAlerts.apply {
            layoutManager = LinearLayoutManager(this@LiveAuctionActivity)
            adapter = adapterMessageAlert
            // Tells the RecyclerView that its own size does not change with the adapter contents.
            setHasFixedSize(true)
        }
    }
    private fun initSignalRLive() {
        // The connect callback is ignored. The subscription below does not wait for it and relies
        // on the fixed one-second delay instead.
        if (!signalRUtil.isConnected()) {
            signalRUtil.connectSignalR { u -> }
        }
        // Subscribe once the connection had time to open; if no lot arrived afterwards, show the empty state.
        lifecycleScope.launch {
            // lifecycleScope cancels these delays when the activity is destroyed, so the later
            // steps never touch the views after that.
            delay(1000)
            getSignalRdata()
            delay(4000)
            noAuctionAvailable()
        }
    }



    /**
     * Runs at the five-second mark and from every updateUI call. Once a lot has arrived, it only
     * hides the message. Otherwise it shows the message and stops the spinner.
     */
    private fun noAuctionAvailable() {
        if (isAuctionDataAvailable) {
            binding.noAuctionMessage.gone()
        } else {
            binding.noAuctionMessage.visible()
            binding.progressbar.gone()
        }
    }

    /**
     * Lot and auction updates are handled the same way, and message updates are ignored. Each view
     * change is launched on Dispatchers.Main because views may only be touched from the main
     * thread.
     */
    private fun getSignalRdata(){
        signalRUtil.dataReceiveFromSignalR(
            onUpdateLotReceived = { type, lot ->
                liveAuctionLotModel = lot
                CoroutineScope(Dispatchers.Main).launch {
                    updateUI()
                }
            },
            onUpdateAuctionReceived = { type, lot ->
                liveAuctionLotModel = lot
                CoroutineScope(Dispatchers.Main).launch {
                    updateUI()
                }

            },
            onUpdateNotificationReceived = { type, notifications ->
                CoroutineScope(Dispatchers.Main).launch {
                    // Only the first five notifications are shown, in the order they arrive.
                    adapterMessageAuctioner.loadData(notifications.take(5).toMutableList())
                }

            },
            onUpdateMessageReceived = { type, message ->

            }
        )
    }

    /**
     * Redraws every field from the current model. With a null model or null fields, the string
     * templates print the literal text null.
     */
    fun updateUI() {
        binding.progressbar.gone()
        binding.groupContent.visible()
        isAuctionDataAvailable = true
        noAuctionAvailable()

        Coil.imageLoader(binding.lotImage.context).enqueue(
            ImageRequest.Builder(binding.lotImage.context)
                .data(liveAuctionLotModel?.imageId?.let { makeImageUrl(it, this) })
                .target(binding.lotImage)
                .build()
        )
        binding.price.text =     liveAuctionLotModel?.currentBid?.let { intToThousandSpacedStringOS(it, ".") }
        // The returned triple is used as label, background tint and text color. A missing bidder
        // name is passed as an empty string.
        val status = userName.isHighestBidderIndicator(
            liveAuctionLotModel?.highestBid?.user?.userName ?: "",
            liveAuctionLotModel?.previousBid?.user?.userName ?: "",
            liveAuctionLotModel?.status,
            this
        )
        binding.bidStatus.text = status.first
        binding.bidStatus.backgroundTintList = ColorStateList.valueOf(status.second)
        binding.bidStatus.setTextColor(status.third)
        // Falls back to "...." both when the name is null and when it is the literal string
        // "null".
        val lotTitle = if (liveAuctionLotModel?.name != null && liveAuctionLotModel?.name != "null") liveAuctionLotModel?.name else "...."
        binding.title.text = "${liveAuctionLotModel?.nbr} - $lotTitle"
        // The next bid and the current price use "." as the separator, while the start price uses
        // the formatter's default.
        binding.textBid.text =     "Bid ${liveAuctionLotModel?.nextBid?.toInt()?.let { intToThousandSpacedStringOS(it, ".") }}"
        binding.bidStartPrice.text =     "${liveAuctionLotModel?.startBid?.let { intToThousandSpacedStringOS(it) }} ${liveAuctionLotModel?.currencyCode}"

        // The place-bid button is passed along with the status. An empty label hides the banner,
        // and a null status leaves the banner as it was.
        val statusTriple = liveAuctionLotModel?.status?.checkStatus(this, binding.btnPlaceBid)
        statusTriple?.let {
            if(it.first.isNotEmpty()){
                binding.statusNotification.apply {
                    text = it.first
                    setTextColor(it.third)
                    setBackgroundColor(it.second)
                }
                binding.statusNotification.visible()
            }else{
                binding.statusNotification.gone()
            }
        }
        // Keeps the five newest bids by creation time. If the bid list is null, the history is
        // cleared with an empty list.
        val sortedBids = liveAuctionLotModel?.bids?.sortedByDescending {
            it.created
        }?.take(5) ?: emptyList()
        adapterBidHistoryAdapter.loadData(userName, liveAuctionLotModel?.highestBid?.id , sortedBids.toMutableList() )
    }

    override fun clickListeners() {
        binding.btnCross.setOnClickListener { finish() }
        binding.btnPlaceBid.setOnClickListener {
            // With no user name, the dialog's action hands control back to the caller so it can
            // start the login.
            if (userName.isEmpty()) {
                DialogFieldsInfo(
                    this,
                    "You need to be\nlogged in.",
                    R.drawable.ic_wrong_info,
                    "Login"
                ){
                    setActivityResult()
                }.show()
            } else {
                placeBid()
            }
        }
    }

    /**
     * Returns RESULT_OK to the calling screen with IS_USER_LOGIN set to "signIn", then closes this
     * screen.
     */
    fun setActivityResult(){
        val intent = Intent()
        intent.putExtra("IS_USER_LOGIN", "signIn")
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun placeBid(){
        // The lot id and next bid are sent as they are, even when null. The callback's text is
        // shown whether the bid succeeded or not.
        signalRUtil.placeBid(liveAuctionLotModel?.id , liveAuctionLotModel?.nextBid , onComplete = { isSuccess, string ->
            CoroutineScope(Dispatchers.Main).launch {
                val message = LiveHallNotification(0,string,getCurrent12Date())
                // Inserting at index 0 keeps the newest result first.
                liveAlertsList.add(0,message)

                binding.status.visible()
                binding.status.text = string
                // A separate coroutine hides the status after 1.5 seconds without holding up the
                // alert list update below.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1500)
                    binding.status.gone()
                }
                // Above five entries, a copy of the first five is shown. Otherwise the adapter
                // gets the list itself.
                if(liveAlertsList.size > 5){
                    adapterMessageAlert.loadData(liveAlertsList.take(5).toMutableList())
                }else{
                    adapterMessageAlert.loadData(liveAlertsList)
                }
            }
        })
    }
    /**
     * Holds every bid result for the life of the activity. Only the display is capped at five.
     */
    var liveAlertsList : MutableList<LiveHallNotification> = mutableListOf()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before onViewBindingCreated runs, so any code it triggers that
        // reads the lateinit binding finds it set.
        binding = ActivityLiveAuctionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onViewBindingCreated(savedInstanceState)
    }
    override fun onDestroy() {
        // The connection is closed before the superclass teardown.
        signalRUtil.closeConnection()
        super.onDestroy()
    }


}
