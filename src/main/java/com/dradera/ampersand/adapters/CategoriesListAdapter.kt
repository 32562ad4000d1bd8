/*
 * Shows categories as headed sections, each holding its own two-column grid of child items.
 * loadData replaces the section list and redraws every row. Each bind builds a fresh
 * OrderByAdapter for that section's child list. It also passes clicks on child items up to the
 * callback set through setOnClick.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradera.ampersand.data.models.CategoriesItem
import com.dradera.ampersand.data.models.CategoriesModel
import com.dradera.ampersand.databinding.ItemCategoriesHeadingBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class CategoriesListAdapter @Inject constructor(@ActivityContext private val context: Context) : RecyclerView.Adapter<CategoriesListAdapter.ViewHolder>() {

    val list: MutableList<CategoriesModel> = ArrayList()
    var callback: ItemClickListenCallbacks<CategoriesItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoriesHeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * The old sections are cleared first, so the list holds only the new data and never gets
     * duplicate rows from earlier loads.
     */
    fun loadData(listData: List<CategoriesModel>) {
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    fun clearData() {
        list.clear()
    }

    fun setOnClick(click: ItemClickListenCallbacks<CategoriesItem>) {
        this.callback = click
    }

    inner class ViewHolder(val binding: ItemCategoriesHeadingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(model: CategoriesModel) {

            binding.apply {
                tvHeading.text = model.title
                // A new child adapter and grid are made on every bind, so a recycled holder never
                // shows an earlier section's items.
                val adapter = OrderByAdapter(context)
                childRecyclerView.adapter = adapter
                childRecyclerView.layoutManager = GridLayoutManager(childRecyclerView.context, 2)
                adapter.loadData(model.childList)
                adapter.setOnClick(object : ItemClickListenCallbacks<CategoriesItem> {
                    override fun onItemClick(position: Int, item: CategoriesItem, action: String) {
                        // The callback is read when the click happens, so one set after binding
                        // still gets it, and a null callback drops the click. The position is the
                        // item's place in the section's grid, and the action string is not passed
                        // on.
                        callback?.onItemClick(position, item)
                    }

                })
            }
        }

    }


}
