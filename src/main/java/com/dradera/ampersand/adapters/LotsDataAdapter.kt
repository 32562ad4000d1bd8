/*
 * Shows auction lots in a RecyclerView. Each row displays a lot's title, bid count, price, image,
 * tracker heart, bid status and a per-row countdown. The mutable list is the single shared state:
 * loadData appends to it, and the update methods change entries in place and refresh only the
 * affected rows. Taps store selectedPosition and openedLotUid. updateData later writes into the
 * stored index, and a finishing timer checks the stored UID, so updateData is only meaningful
 * after a tap on a row. Rows whose countdown ends are removed, except the opened lot, which is
 * kept until updateDetails is called with isBack.
 */
package com.dradera.ampersand.adapters

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel
import com.dradera.ampersand.databinding.ItemLotsBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.utils.format
import com.dradera.ampersand.utils.getBidStatus
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.inVisible
import com.dradera.ampersand.utils.isHighestBid
import com.dradera.ampersand.utils.makeImageUrl
import com.dradera.ampersand.utils.toProperLotTime
import com.dradera.ampersand.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class LotsDataAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<LotsDataAdapter.ViewHolder>() {
    /**
     * Backing store whose indices are the adapter positions; removals and replacements here must
     * be matched by the corresponding notify call.
     */
    val list: MutableList<LotDetail> = ArrayList()
    var callback: ItemClickListenCallbacks<LotDetail>? = null
    /**
     * UID of the lot tapped last; an empty string means none is opened, so every finishing row is
     * removed.
     */
    var openedLotUid = ""
    /**
     * Index that updateData writes to; it defaults to 0, so updateData before any tap changes the
     * first row.
     */
    var selectedPosition = 0
    /**
     * Set by updateDetails when a lot's end time changed and cleared on back; here it is only
     * printed in the log.
     */
    var isUpdated = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLotsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // A recycled row's timer is stopped; binding the holder again starts the new lot's timer.
        holder.countDownTimer?.cancel()
    }

    inner class ViewHolder(val binding: ItemLotsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One timer per holder; it is cancelled on recycle and replaced on every bind.
         */
        var countDownTimer: CountDownTimer? = null

        fun bindViews(model: LotDetail, position: Int) {
            binding.apply {
                // Reads the first title entry, so each lot needs at least one title value.
                this.title.text = "${model.lotId} - ${model.title[0].value}"
                this.bidsCount.text = "Total bids: ${model.totalBids}"
                if (model.currency == null) {
                    // Invisible rather than gone, so the row keeps its layout space when there is
                    // no currency.
                    this.price.inVisible()
                } else {
                    this.price.visible()
                    this.price.text =
                        model.currency.plus(" ").plus(model.currentBid.format())
                }
                val imageLoader = Coil.imageLoader(this.image.context)
                val request = ImageRequest.Builder(this.image.context)
                    .data(makeImageUrl(model.defaultImageId, context))
                    .target(this.image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build()
                imageLoader.enqueue(request)
                if (model.isAddedTracker) {
                    btnFavourite.setImageResource(R.drawable.ic_heart)
                } else {
                    btnFavourite.setImageResource(R.drawable.ic_heart_unfill)
                }

                // connectionId stays null until updateSignalRData has stored one for this lot, so
                // only lots with live updates show a status.
                if (model.connectionId == null) {
                    tvResult.gone()
                } else {
                    model.connectionId?.let {
                        // The status passed back is turned by getBidStatus, using currentBid and
                        // reserveBid, into a label; any label not listed below leaves tvResult as
                        // it was.
                        it.isHighestBid(model.previousId, model.currentId) { status ->
                            when (status.getBidStatus(model.currentBid, model.reserveBid)) {
                                "Losing" -> {
                                    tvResult.visible()
                                    tvResult.text = "Losing"
                                    tvResult.backgroundTintList =
                                        ContextCompat.getColorStateList(context, R.color.red)
                                }
                                "Winning" -> {
                                    tvResult.visible()
                                    tvResult.text = "Winning"
                                    tvResult.backgroundTintList =
                                        ContextCompat.getColorStateList(context, R.color.green)
                                }
                                "*Winning" -> {
                                    tvResult.visible()
                                    tvResult.text = "*Winning"
                                    tvResult.backgroundTintList =
                                        ContextCompat.getColorStateList(
                                            context,
                                            R.color.colorWinningStatus
                                        )
                                }
                                "null" -> {
                                    tvResult.gone()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }

                // A timer left from the lot this holder showed before is stopped, even when this
                // lot starts none.
                countDownTimer?.cancel()
                if (model.endInSeconds == null) {
                    lotsTimer.inVisible()
                } else {
                    lotsTimer.visible()
                    // A negative end time shows "Lot Closed" without starting a timer; zero still
                    // starts a timer of zero milliseconds.
                    if (model.endInSeconds!! < 0L) {
                        this.lotsTimer.text = "Lot Closed"
                    } else {
                        // getCountDownTimerTime cancels any timer on this holder again before
                        // creating the new one.
                        CoroutineScope(Dispatchers.Main).launch {
                            getCountDownTimerTime(
                                this@ViewHolder,
                                model.endInSeconds!!
                            ) { timeRemaining, isFinish ->
                                if (isFinish) {
                                    tvResult.gone()
                                    // A closed lot leaves the list unless it is the one currently opened
                                    try {
                                        // adapterPosition is read when the timer finishes, not at
                                        // bind time; if the row is detached it is -1, the list
                                        // access throws, and the empty catch ignores it.
                                        if (list[adapterPosition].UID != openedLotUid) {
                                            list.removeAt(adapterPosition)
                                            notifyItemRemoved(adapterPosition)
                                        } else {
                                            Log.d("ASDA", "elseeee $openedLotUid ->${list[adapterPosition].UID} $isUpdated")
                                        }
                                    } catch (e: Exception) {

                                    }
                                } else {
                                    // Each tick replaces the label with the remaining time
                                    // formatted by toProperLotTime.
                                    this@apply.lotsTimer.text = timeRemaining
                                }
                            }
                        }
                    }
                }

                parentItem.setOnClickListener {
                    // selectedPosition is read at tap time, as lots above may have been removed
                    // since this bind. updateData later writes the tracker result into that index.
                    selectedPosition = adapterPosition
                    openedLotUid = list[adapterPosition].UID
                    callback?.onItemClick(
                        adapterPosition,
                        model
                    )
                }
                btnFavourite.setOnClickListener {
                    selectedPosition = adapterPosition
                    // Uses isAddedTracker from the bind; after updateData the row rebinds, so the
                    // next tap sees the new value.
                    if (model.isAddedTracker) {
                        selectedPosition = adapterPosition
                        callback?.deleteItem(adapterPosition, model)
                    } else {
                        selectedPosition = adapterPosition
                        callback?.onFavouriteClick(adapterPosition, model)
                    }
                }
            }
        }
    }

    private fun getCountDownTimerTime(
        viewHolder: ViewHolder,
        endInSeconds: Long,
        onTimeUpdate: ((String, Boolean) -> Unit)? = null
    ) {
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer!!.cancel()
        }
        // Seconds become milliseconds with a one-second interval. For example, 90 gives 90000 ms,
        // and a tick at 89500 ms left shows 89500 / 1000 = 89 seconds.
        viewHolder.countDownTimer = object : CountDownTimer(endInSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onTimeUpdate?.let {
                    it((millisUntilFinished / 1000).toProperLotTime(), false)
                }
            }

            // The true flag tells the caller the lot has ended, which hides the status and may
            // remove the row.
            override fun onFinish() {
                onTimeUpdate?.let {
                    it("Lot Closed", true)
                }
            }
        }.start()
    }

    fun loadData(listData: List<LotDetail>) {
        // Appends without clearing, so replacing the list needs clearData first; the full refresh
        // then redraws every row.
        this.list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Matches on id, not UID, and removes only the first match.
     */
    fun updateDelete(item: LotDetail) {
        try {
            var index = -1
            val iterator: Iterator<LotDetail> = list.iterator()
            var counter = 0
            while (iterator.hasNext()) {
                if (item.id == iterator.next().id) {
                    index = counter
                    break
                }
                counter++
            }
            if (index > -1) {
                list.removeAt(index)
                notifyItemRemoved(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // onListEmpty fires whenever the list ends up empty, even if nothing was removed by this
        // call.
        if (list.isEmpty()) {
            callback?.onListEmpty()
        }
    }

    fun updateData(status: Boolean, trackerId: Int) {
        try {
            // An out-of-range selectedPosition throws here and is ignored, so the tracker result
            // is then dropped.
            list[selectedPosition].isAddedTracker = status
            list[selectedPosition].trackerId = trackerId
            notifyItemChanged(selectedPosition)
        } catch (ex: Exception) {

        }
    }

    fun updateSignalRData(item: SignalRResponseModel, connectionId: String) {
        // The return inside forEachIndexed exits updateSignalRData, so only the first lot with a
        // matching UID is updated.
        list.forEachIndexed { index, lots ->
            if (lots.UID == item.uid) {
                lots.previousId = item.prev
                lots.currency = item.currency
                lots.totalBids = item.totalBids
                lots.currentId = item.curr
                lots.connectionId = connectionId
                lots.vat = item.VAT
                // The new end time makes the rebind start a fresh countdown from this value.
                lots.endInSeconds = item.endsInSeconds.toLong()
                lots.opMoneyPercentage = item.opMoneyPercentage
                lots.currentBid = item.currentBid
                lots.incrementBid = item.incrementBid
                // Rebinding recomputes the status badge from the new previousId, currentId and
                // connectionId.
                notifyItemChanged(index)
                return
            }
        }
    }

    fun updateDetails(
        isBack: Boolean,
        activity: Activity,
        item: LotDetail,
        selectedItemPosition: Int
    ) {
        // The Unit accumulator is unused; foldIndexed serves as an indexed loop, and return ends
        // the whole method at the first UID match.
        list.foldIndexed(Unit, { index, _, lots ->
            if (lots.UID == item.UID) {
                // The incoming lot replaces the stored one only when its end time differs;
                // otherwise its other fields are not copied, though the row is still refreshed.
                if (lots.endInSeconds != item.endInSeconds) {
                    list[index] = item
                    isUpdated = true
                }
                // The notify is posted to the main dispatcher, so it runs after this method
                // returns.
                CoroutineScope(Dispatchers.Main).launch {
                    notifyItemChanged(index)
                }
                // Leaving the detail view clears openedLotUid, so this lot's row is removed again
                // when its timer finishes.
                if (isBack) {
                    openedLotUid = ""
                    isUpdated = false
                }
                return
            }
        })
    }

    fun clearData() {
        // No notify is made here; a following loadData call triggers the full refresh.
        list.clear()
    }

    fun setOnClick(click: ItemClickListenCallbacks<LotDetail>) {
        // Same as assigning callback directly; without it, taps and list-empty events are silently
        // skipped.
        callback = click
    }
}
