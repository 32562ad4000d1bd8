/*
 * Shows a list of bids in a RecyclerView and marks the current user's accepted bids with a trophy
 * and a green "Your bid" label. Callers pass the whole list together with the user name and a
 * highest bid id through loadData, which replaces the stored rows and redraws them all. Each bind
 * then compares the bid's user name with the stored name to pick the row style.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.live_auction.Bid
import com.dradera.ampersand.databinding.ItemBidHistoryBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.utils.GlobalVariables
import com.dradera.ampersand.utils.formatTimeIn12Hours
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.intToThousandSpacedStringOS
import com.dradera.ampersand.utils.toTypeOfBidLiveAuction
import com.dradera.ampersand.utils.visible
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class BidHistoryAdapter @Inject constructor(@ActivityContext private val context: Context) : RecyclerView.Adapter<BidHistoryAdapter.ViewHolder>() {

    /**
     * Backing rows for the adapter; loadData replaces its contents, and getItemCount and
     * onBindViewHolder read from it.
     */
    val list: MutableList<Bid> = ArrayList()
    var callback: ItemClickListenCallbacks<Bid>? = null
    /**
     * Set by loadData and matched against each bid's user name to decide which rows belong to the
     * current user.
     */
    var userName: String = ""
    /**
     * Nullable and 0 by default; loadData overwrites it with whatever id the caller passes, null
     * included.
     */
    var highestBidId: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBidHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * The name, the id and the rows are all stored before the redraw, so every bind already sees
     * the new user name.
     */
    fun loadData(username: String, highest_bid_id: Int?, listData: List<Bid>) {
        list.clear()
        userName = username
        highestBidId = highest_bid_id
        list.addAll(listData)
        // The whole list may change, so every row is redrawn rather than only the changed ones,
        // and no per-item animations run.
        notifyDataSetChanged()
    }

    fun setOnClick(click: ItemClickListenCallbacks<Bid>) {
        this.callback = click
    }

    inner class ViewHolder(val binding: ItemBidHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(model: Bid, position: Int) {
            // Views are filled only for accepted bids or status 7. For other bids the row is left
            // blank, as a new holder shows it, so a recycled holder shows nothing of its last bid.
            if(model.bidAccepted == true || model.status == GlobalVariables.OVERBID){
                // Both branches set the trophy, the text and the text colour, so a recycled holder
                // never keeps the other branch's trophy or colour.
                if (model.user.userName == userName) {
                    binding.apply {
                        time.text = model.created.formatTimeIn12Hours()
                        iconTrophy.visible()
                        status.text = "Your bid"
                        status.setTextColor(context.resources.getColor(R.color.green))
                        // Amount text is the formatted number followed by the bid's currency code,
                        // separated by a space.
                        amount.text = "${intToThousandSpacedStringOS(model.amount)} ${model.currencyCode}"
                    }
                } else {
                    binding.apply {
                        time.text = model.created.formatTimeIn12Hours()
                        // Hidden explicitly because this holder may last have shown the current
                        // user's bid with the trophy visible.
                        iconTrophy.gone()
                        // Other users' rows show the bid type, turned into label text, instead of
                        // "Your bid".
                        status.text = model.type.toTypeOfBidLiveAuction()
                        status.setTextColor(context.resources.getColor(R.color.black))
                        amount.text = "${intToThousandSpacedStringOS(model.amount)} ${model.currencyCode}"
                    }

                }
            } else {
                binding.apply {
                    time.text = ""
                    iconTrophy.gone()
                    status.text = ""
                    amount.text = ""
                }
            }

        }

    }


}
