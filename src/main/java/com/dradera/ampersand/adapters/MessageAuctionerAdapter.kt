/*
 * Lists live-hall notifications in a RecyclerView, showing each row's created time in 12-hour form
 * beside its message. Rows come from a list the adapter owns. loadData replaces that list as a
 * whole before a full redraw, and binding reads it by position.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.data.models.live_auction.LiveHallNotification
import com.dradera.ampersand.databinding.ItemMessagesAuctionBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.utils.formatTimeIn12Hours
import javax.inject.Inject

class MessageAuctionerAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<MessageAuctionerAdapter.ViewHolder>() {
    var callback : ItemClickListenCallbacks<LiveHallNotification>?=null
    val list : MutableList<LiveHallNotification> = mutableListOf()
    inner class ViewHolder(val binding: ItemMessagesAuctionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: LiveHallNotification, position: Int) {
            // With a null created value the safe call yields null, and the TextView shows empty
            // text rather than failing.
            binding.time.text = model.created?.formatTimeIn12Hours()
           binding.message.text = model.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToParent false because the RecyclerView adds the view
        // itself.
        return ViewHolder(
            ItemMessagesAuctionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position],position)
    }

    override fun getItemCount() = list.size

    /**
     * Clearing before adding replaces the rows rather than appending. Calling it twice with the
     * same data leaves one copy of each row.
     */
    fun loadData(listData: List<LiveHallNotification>) {
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    fun setOnClick(click : ItemClickListenCallbacks<LiveHallNotification>){
        callback=click
    }
}
