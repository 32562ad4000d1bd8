/*
 * Pages through a list of images that can be replaced, in a ViewPager. Each page inflates
 * view_image_slider_layout and loads the image with id "image" from a URL built from the uid. A
 * tap sends the page's position and uid to an optional callback. loadData swaps the list and
 * notifies the pager. Pager state is never saved, so after recreation the pages come only from
 * whatever list loadData has been given.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.lots.Image
import com.dradera.ampersand.interfaces.ItemClickListenCallbacks
import com.dradera.ampersand.utils.makeImageUrl
import javax.inject.Inject

class ImagesSliderAdapter @Inject constructor(private val context: Context) : PagerAdapter() {

    var callback: ItemClickListenCallbacks<String>? = null

    /**
     * Starts empty, so getCount returns 0 until loadData runs.
     */
    private var images: List<Image> = mutableListOf()

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    fun setOnClick(click: ItemClickListenCallbacks<String>) {
        callback = click
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(R.layout.view_image_slider_layout, view, false)
        val imageView: ImageView = imageLayout.findViewById(R.id.image)

        val imagePath = makeImageUrl(images[position].uid, context)

        // Logs the full URL of every page as it is created.
        Log.d("IMAGE_PATH", imagePath)

        imageView.load(imagePath) {
            placeholder(R.drawable.image_placeholder)
            // All four radii are zero, so the corners stay square.
            transformations(
                RoundedCornersTransformation(
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            build()
        }

        imageView.setOnClickListener {
            // position is the index the page was created for. The uid is read from the current
            // images list at the moment of the tap.
            callback?.onItemClick(position, images[position].uid)
        }

        // The page is inserted as the container's first child, and the same view is returned as
        // the page object.
        view.addView(imageLayout, 0)
        return imageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * No pager state is saved or restored. Pages are rebuilt from images.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    fun loadData(list: List<Image>) {
        // The caller's list is kept by reference, not copied.
        images = list
        notifyDataSetChanged()
    }
}
