/*
 * Shows favourite lots in a RecyclerView, each row with title, bid count, price, a bid-status
 * pill, a countdown and an image. Rows come from loadData and are then changed in place:
 * updateSignalRData matches a live update by UID, updateDetails writes into the row last tapped,
 * and updateDelete removes a row by id or, with no id, the tapped row. Taps record
 * selectedPosition before calling the callback, so a later updateDetails or updateDelete(null)
 * reaches that row. Each ViewHolder keeps one CountDownTimer, cancelled on rebind and on recycle,
 * so a reused view is driven only by the timer of the row it shows.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.FavouriteItem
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
import javax.inject.Inject

/**
 * The injected Context resolves status colours and is passed to makeImageUrl; image loading itself
 * uses the image view's own context.
 */
class FavouriteDataAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<FavouriteDataAdapter.ViewHolder>() {

    /**
     * loadData stores the caller's list by reference, so later removals and field updates also
     * change that list.
     */
    private var currentList: MutableList<FavouriteItem> = mutableListOf()

    var callback: ItemClickListenCallbacks<FavouriteItem>? = null
    /**
     * Row that updateDetails writes into and that updateDelete removes when given a null id. It is
     * set by taps.
     */
    var selectedPosition: Int = 0

    inner class ViewHolder(val binding: ItemLotsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Held per holder so that binding a new row or recycling the view can cancel the countdown
         * started for the previous row.
         */
        var countDownTimer: CountDownTimer? = null

        /**
         * Sets every view on each call, because a holder may still show values from a different
         * row it displayed before.
         */
        fun bindViews(model: FavouriteItem, position: Int) {

            binding.title.text = "${model.lotId} - ${model.title}"
            binding.bidsCount.text = "Total bids: ${model.totalBids}"

            // A row with no currency yet has no price to show, so the price view is hidden instead
            // of printing "null".
            if (model.currency == null) {
                binding.price.inVisible()
            } else {
                binding.price.visible()
                binding.price.text = "${model.currency} ${model.currentBid.format()}"
            }

            // Any exception raised while working out the bid status is caught, so the timer, image
            // and click handlers below are still bound.
            try {
                // With no connectionId the status pill is hidden; updateSignalRData or
                // updateDetails must set one before a status can appear.
                if (model.connectionId == null) {
                    binding.tvResult.gone()
                } else {
                    if (model.connectionId != null) {
                        model.connectionId!!.isHighestBid(
                            model.previousId,
                            model.currentId
                        ) {
                            // A missing reserve bid is passed as 0.0, so getBidStatus always
                            // receives a number.
                            val reserveBidNumber = model.reserveBid?.toDouble() ?: 0.0
                            val newStatus = it.getBidStatus(model.currentBid, reserveBidNumber)
                            // Only these four strings change the pill; any other value leaves it
                            // as the previous bind left it.
                            when (newStatus) {
                                "Winning" -> {
                                    binding.tvResult.visible()
                                    binding.tvResult.text = newStatus
                                    binding.tvResult.backgroundTintList =
                                        ContextCompat.getColorStateList(
                                            context,
                                            R.color.green
                                        )
                                }
                                "*Winning" -> {
                                    binding.tvResult.visible()
                                    binding.tvResult.text = newStatus
                                    binding.tvResult.backgroundTintList =
                                        ContextCompat.getColorStateList(context, R.color.colorWinningStatus)
                                }
                                "Losing" -> {
                                    binding.tvResult.visible()
                                    binding.tvResult.text = newStatus
                                    binding.tvResult.backgroundTintList =
                                        ContextCompat.getColorStateList(context, R.color.red)
                                }
                                "null" -> {
                                    binding.tvResult.gone()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }

            // A timer left from the row this holder showed before is stopped, even when this row
            // starts none.
            countDownTimer?.cancel()
            // A null endInSeconds hides the timer; a negative one shows "Lot Closed" without
            // starting a countdown.
            if (model.endInSeconds == null) {
                binding.lotsTimer.inVisible()
            } else {
                binding.lotsTimer.visible()
                if (model.endInSeconds!! < 0) {
                    binding.lotsTimer.text = "Lot Closed"
                } else {
                    getCountDownTimerTime(
                        this,
                        model.endInSeconds!!
                    ) { timeRemaining: String, endReached: Boolean ->
                        if (endReached) {
                            // A finished lot hides its bid status.
                            binding.tvResult.gone()
                            binding.lotsTimer.text = "Lot Closed"
                        } else {
                            binding.lotsTimer.text = timeRemaining
                        }
                    }
                }
            }


            // Loads the image asynchronously into the row's view, showing the placeholder until
            // the request finishes.
            val imageLoader = Coil.imageLoader(binding.image.context)
            val request = ImageRequest.Builder(binding.image.context)
                .data(makeImageUrl(model.imageId, context))
                .target(binding.image)
                .crossfade(true)
                .placeholder(R.drawable.image_placeholder)
                .build()
            imageLoader.enqueue(request)

            // The heart is always drawn filled, and tapping it asks the callback to delete the
            // row.
            binding.btnFavourite.setImageResource(R.drawable.ic_heart)
            binding.parentItem.setOnClickListener {
                // Recording the row before the callback lets a later updateDetails or
                // updateDelete(null) act on the tapped row.
                selectedPosition = adapterPosition
                // Passes the position captured when the row was bound, while the heart tap below
                // passes adapterPosition read at tap time.
                callback?.onItemClick(position, model)
            }
            binding.btnFavourite.setOnClickListener {
                selectedPosition = adapterPosition
                callback?.deleteItem(adapterPosition, model)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemLotsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(currentList[position], position)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // A recycled row's timer is stopped; binding the holder again starts the new row's timer.
        holder.countDownTimer?.cancel()
    }

    /**
     * Starts a timer of endInSeconds times 1000 ms ticking every second; for 90 seconds a tick
     * with 89999 ms left passes 89 to toProperLotTime. With 0 seconds the timer finishes at once
     * and reports "Lot Closed" with endReached true.
     */
    private fun getCountDownTimerTime(
        viewHolder: ViewHolder,
        endInSeconds: Long,
        onTimeUpdate: ((String, Boolean) -> Unit)? = null
    ) {
        // Any timer still held by this holder is cancelled before it is replaced, so two timers
        // never update the same row.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer?.cancel()
        }
        viewHolder.countDownTimer = object : CountDownTimer(endInSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onTimeUpdate?.invoke((millisUntilFinished / 1000).toProperLotTime(), false)
            }

            override fun onFinish() {
                onTimeUpdate?.invoke("Lot Closed", true)
            }
        }.start()
    }

    /**
     * Only the first row whose UID matches is updated; if none matches, nothing changes. The
     * connectionId given is stored on the row, which lets bindViews show a bid status for it.
     */
    fun updateSignalRData(item: SignalRResponseModel, connectionId: String) {
        for ((i, model) in currentList.withIndex()) {
            if (model.UID == item.uid) {
                currentList[i].previousId = item.prev
                currentList[i].currency = item.currency
                currentList[i].totalBids = item.totalBids
                currentList[i].currentId = item.curr
                currentList[i].connectionId = connectionId
                currentList[i].vat = item.VAT
                currentList[i].endInSeconds = item.endsInSeconds.toLong()
                currentList[i].opMoneyPercentage = item.opMoneyPercentage
                currentList[i].currentBid = item.currentBid
                currentList[i].incrementBid = item.incrementBid
                // Refreshes only this row, which restarts its countdown from the new endInSeconds.
                notifyItemChanged(i)
                break
            }

        }
    }

    /**
     * With an id, the row with that id is looked for and nothing is removed if none matches; with
     * null, the last tapped row is removed.
     */
    fun updateDelete(id: Int?) {
        var selected = selectedPosition
        if (id != null) {
            selected = -1
            for ((i, model) in currentList.withIndex()) {
                if (model.id == id) {
                    selected = i
                    break
                }
            }
        }
        if (selected > -1) {
            currentList.removeAt(selected)
            notifyItemRemoved(selected)
            // Rows after the removed one have moved up, so they are rebound to refresh the
            // position captured in their click lambdas.
            notifyItemRangeChanged(selected, currentList.size)
        }
        // Checked after every call, so onListEmpty also fires when the list was already empty and
        // nothing was removed.
        if (currentList.isEmpty()) {
            callback?.onListEmpty()
        }
    }

    /**
     * Needs selectedPosition to be a valid index in the current list, since it is used directly as
     * the row to overwrite.
     */
    fun updateDetails(item: LotDetail) {
        // When the lot is still tracked, its fresh details are copied into the tapped row;
        // otherwise the row with the lot's id is removed.
        if (item.isAddedTracker) {
            currentList[selectedPosition].previousId = item.previousId
            currentList[selectedPosition].currency = item.currency
            currentList[selectedPosition].totalBids = item.totalBids
            currentList[selectedPosition].currentId = item.currentId
            currentList[selectedPosition].connectionId = item.connectionId
            currentList[selectedPosition].vat = item.vat
            currentList[selectedPosition].endInSeconds = item.endInSeconds
            currentList[selectedPosition].opMoneyPercentage = item.opMoneyPercentage
            currentList[selectedPosition].currentBid = item.currentBid
            currentList[selectedPosition].incrementBid = item.incrementBid
            notifyItemChanged(selectedPosition)
        } else {
            updateDelete(item.id)
        }
    }

    fun loadData(list: MutableList<FavouriteItem>) {
        currentList = list
        // Rebinds every row, which restarts each visible row's countdown from its stored
        // endInSeconds.
        notifyDataSetChanged()
    }

    /**
     * Does the same as assigning the public callback field directly.
     */
    fun setOnClick(click: ItemClickListenCallbacks<FavouriteItem>) {
        callback = click
    }

}
