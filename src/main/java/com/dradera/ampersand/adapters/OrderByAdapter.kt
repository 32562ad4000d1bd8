/*
 * Shows CategoriesItem subtitles as chips in a RecyclerView with single-choice selection. The
 * selection is kept both in each item's isSelected flag and in selectedPosition; taps change both,
 * and binding refreshes selectedPosition from the flags. A tap reports the newly chosen row
 * through the callback. updateDelete removes the selected row and signals when the list runs
 * empty.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.CategoriesItem
import com.dradera.ampersand.databinding.ItemCategoriesLayoutBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import javax.inject.Inject

class OrderByAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<OrderByAdapter.ViewHolder>() {
    var callback : ItemClickListenCallbacks<CategoriesItem>?=null
    val list : MutableList<CategoriesItem> = mutableListOf()

    /**
     * Index of the selected row, or -1 when no row is selected. updateDelete uses it as the row to
     * remove.
     */
    var selectedPosition=-1
    inner class ViewHolder(val binding: ItemCategoriesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: CategoriesItem, position: Int) {
            binding.tvChip.text = model.subTitle
            binding.tvChip.setOnClickListener {
                // Read at tap time: rows below a removed one have moved up since this bind.
                val position = adapterPosition
                // First pick: mark the row, remember it, report it and redraw only that chip.
                if (selectedPosition==-1) {
                    list[position].isSelected=true
                    selectedPosition=position
                    callback?.onItemClick(position, model)
                    notifyItemChanged(position)
                }else if (selectedPosition!=position){
                    // Switching from row 2 to row 5 clears row 2 and marks row 5, redraws both,
                    // sets selectedPosition to 5 and sends 5 to the callback. Tapping the already
                    // selected chip matches neither branch and does nothing.
                    list[selectedPosition].isSelected=false
                    list[position].isSelected=true
                    notifyItemChanged(position)
                    notifyItemChanged(selectedPosition)
                    selectedPosition=position
                    callback?.onItemClick(position, model)
                }
            }
            // The background follows the flag, and a flagged row records its position when bound.
            if (model.isSelected) {
                selectedPosition=position
                binding.parentItem.setBackgroundResource(R.drawable.bg_chip_selected)
            }else{
                binding.parentItem.setBackgroundResource(R.drawable.bg_chip_unselected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCategoriesLayoutBinding.inflate(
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


    fun loadData(listData: List<CategoriesItem>) {
        list.clear()
        list.addAll(listData)
        // Binding sets it again from the new rows' isSelected.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun updateDelete() {
        // Needs a current selection: with selectedPosition at -1, removeAt throws
        // IndexOutOfBoundsException. Removing row 3 of five shifts row 4 up to 3, and
        // notifyItemRemoved animates that shift.
        list.removeAt(selectedPosition)
        notifyItemRemoved(selectedPosition)
        selectedPosition = -1
        // onListEmpty fires only when the last row is deleted this way, not after clearData or an
        // empty loadData.
        if(list.isEmpty())
            callback?.onListEmpty()
    }
    fun clearData(){
        // Empties the backing list without any notify call, so the chips on screen stay until the
        // adapter is next notified.
        list.clear()
    }

    fun setOnClick(click : ItemClickListenCallbacks<CategoriesItem>){
        callback=click

    }
}
