/*
 * Shows live-hall notifications as RecyclerView rows, each with its created value as the time text
 * and its message. Rows come from a list the adapter owns. loadData replaces that list as a whole
 * and redraws every row, and binding reads it by position.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.data.models.live_auction.LiveHallNotification
import com.dradera.ampersand.databinding.ItemMessagesAlertBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import javax.inject.Inject

class MessageAlertAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<MessageAlertAdapter.ViewHolder>() {
    var callback : ItemClickListenCallbacks<LiveHallNotification>?=null
    /**
     * Backing rows for the adapter. getItemCount and binding read this list, and only loadData
     * replaces its contents.
     */
    val list : MutableList<LiveHallNotification> = mutableListOf()
    inner class ViewHolder(val binding: ItemMessagesAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: LiveHallNotification, position: Int) {
            // The created string is shown exactly as stored, with no time formatting.
            binding.time.text = model.created
           binding.message.text = model.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMessagesAlertBinding.inflate(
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
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not shown until the next call. An empty list clears all rows.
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
