/*
 * Lists the extra details of a lot in a RecyclerView, one row per item, showing its value and its
 * name. loadData replaces the rows with a copy of the given list but does not notify, so the view
 * shows the new rows only after a notify call or a fresh layout.
 */
package com.dradera.ampersand.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.data.models.responses.LotExtraResponseModelItem
import com.dradera.ampersand.databinding.ItemLotExtraLayoutBinding

class LotMetaAdapter :
    RecyclerView.Adapter<LotMetaAdapter.ViewHolder>() {

    /**
     * Private and replaced on each loadData, so callers cannot reach the list the adapter binds
     * from.
     */
    private var currentList = mutableListOf<LotExtraResponseModelItem>()

    inner class ViewHolder(val binding: ItemLotExtraLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(item: LotExtraResponseModelItem, position: Int) {
            binding.run {
                // The value goes into the tvCurrentBid view and the name into tvTitle.
                tvCurrentBid.text = item.value
                tvTitle.text = item.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotMetaAdapter.ViewHolder {
        return ViewHolder(
            ItemLotExtraLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LotMetaAdapter.ViewHolder, position: Int) {
        // position is expected to be below currentList.size, the count given by getItemCount.
        holder.bindViews(currentList[position], position)
    }

    /**
     * Keeps a copy of the caller's list, so the clear on the next call never empties the caller's
     * own list.
     */
    fun loadData(list: MutableList<LotExtraResponseModelItem>) {
        currentList.clear()
        currentList = list.toMutableList()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }
}
