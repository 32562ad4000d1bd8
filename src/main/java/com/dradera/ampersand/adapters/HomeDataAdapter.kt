/*
 * Shows a list of home items in a RecyclerView. Each row has an "id - name" title, a lot count, a
 * start and an end date split into day, date and month, and an image loaded with Coil. Taps go to
 * an optional callback, which receives the item and its position. loadData replaces the rows with
 * only the items that have showOnSite set and redraws every row. clearData empties the rows but
 * does not notify the view.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.responses.HomeDataResponseModelItem
import com.dradera.ampersand.databinding.ItemHomeLayoutBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.utils.getDate
import com.dradera.ampersand.utils.getDay
import com.dradera.ampersand.utils.getMonth
import com.dradera.ampersand.utils.makeImageUrl
import javax.inject.Inject

class HomeDataAdapter @Inject constructor(
    private val context: Context,
) : RecyclerView.Adapter<HomeDataAdapter.ViewHolder>() {

    /**
     * Backing rows for the adapter. loadData swaps in a new list object, so a reference taken
     * before that call keeps pointing at the old list, which loadData has just cleared.
     */
    var list: MutableList<HomeDataResponseModelItem> = mutableListOf()

    /**
     * Null until setOnClick or a direct assignment; while it is null, taps do nothing.
     */
    var callback: ItemClickListenCallbacks<HomeDataResponseModelItem>? = null

    inner class ViewHolder(val binding: ItemHomeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: HomeDataResponseModelItem) {
            binding.run {
                // For example, id 7 and name "Spring" give "7 - Spring".
                title.text = "${model.id} - ${model.name}"
                lotsCount.text = "${model.totalLots} Lots"

                // start date
                tvDayStart.text = getDay(model.dateStart)
                tvDateStart.text = getDate(model.dateStart)
                tvMonthStart.text = getMonth(model.dateStart)

                //end date
                tvDayEnd.text = getDay(model.dateEnd)
                tvDateEnd.text = getDate(model.dateEnd)
                tvMonthEnd.text = getMonth(model.dateEnd)

                // image
                image.load(makeImageUrl(model.defaultImage, context)) {
                    crossfade(true)
                    placeholder(R.drawable.image_placeholder)
                }

                // item click
                binding.parentItem.setOnClickListener {
                    // adapterPosition is read when the tap happens, not when the row is bound. It
                    // is therefore -1 (RecyclerView.NO_POSITION) if the holder is no longer tied
                    // to a row.
                    callback?.onItemClick(
                        adapterPosition,
                        model
                    )
                }
            }
        }

    }

    fun loadData(listData: List<HomeDataResponseModelItem>) {
        list.clear()
        // Only items with showOnSite true become rows. For example, 5 items of which 2 are hidden
        // give 3 rows, and the adapter position then counts only the visible ones.
        list = listData.filter {
            it.showOnSite
        }.toMutableList()
        notifyDataSetChanged()
    }

    fun clearData() {
        // No notify is sent, so rows already on screen stay until a later notify, such as the one
        // in loadData.
        list.clear()
    }

    fun setOnClick(click: ItemClickListenCallbacks<HomeDataResponseModelItem>) {
        callback = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHomeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is expected to be below list.size, the count reported to RecyclerView.
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
