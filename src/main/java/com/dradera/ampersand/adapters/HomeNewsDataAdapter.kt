/*
 * Shows news entries in a RecyclerView as a title plus the first image of each entry. The image
 * URL is imageBaseUrl followed by that image's name. loadData sets the base URL and the items
 * together and then redraws every row, so rows bound before the first loadData would use an empty
 * base. Taps pass the position and the entry to an optional callback.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.databinding.ItemHomeNewsBinding
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import javax.inject.Inject

class HomeNewsDataAdapter @Inject constructor(private val context: Context) :
    RecyclerView.Adapter<HomeNewsDataAdapter.ViewHolder>() {

    var list: MutableList<HomeNewsSubModel> = mutableListOf()

    var callback: ItemClickListenCallbacks<HomeNewsSubModel>? = null

    inner class ViewHolder(val binding: ItemHomeNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: HomeNewsSubModel) {
            binding.run {
                title.text = model.title
                // image
                image.load(imageBaseUrl + (model.images?.firstOrNull() ?: "")) {
                    crossfade(true)
                    placeholder(R.drawable.image_placeholder)
                }

                // item click
                binding.parentItem.setOnClickListener {
                    // The position comes from adapterPosition at tap time and is -1 if the holder
                    // is detached.
                    callback?.onItemClick(
                        adapterPosition,
                        model
                    )
                }
            }
        }
    }

    /**
     * Empty until loadData runs; it is read again each time a row is bound.
     */
    var imageBaseUrl: String = ""

    fun loadData(listData: List<HomeNewsSubModel>, url: String) {
        imageBaseUrl = url
        list.clear()
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not shown.
        list.addAll(listData)
        notifyDataSetChanged()
    }

    fun setOnClick(click: ItemClickListenCallbacks<HomeNewsSubModel>) {
        callback = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHomeNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
