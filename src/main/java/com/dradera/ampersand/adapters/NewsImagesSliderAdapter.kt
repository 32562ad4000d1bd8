/*
 * Backs a ViewPager image slider. Each page is an inflated layout whose ImageView gets an image
 * that Coil loads from a URL built as base plus relative path. The page view itself serves as the
 * page key, so instantiateItem, isViewFromObject and destroyItem all work on that one object.
 * loadData sets the paths and the base together and then notifies. No pager state is saved, so
 * pages are rebuilt from the current list.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dradera.ampersand.R
import javax.inject.Inject

class NewsImagesSliderAdapter @Inject constructor(
    context: Context
) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)
    private var listUrls = listOf<String>()
    private var baseUrlNews = ""

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the page view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView(obj as View)
    }

    override fun getCount() = listUrls.size

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val sliderView = inflater.inflate(R.layout.view_image_slider_layout, view, false)
        val imageView = sliderView.findViewById<ImageView>(R.id.image)

        // Plain concatenation with no separator added. Base "img/" and path "a.jpg" give
        // "img/a.jpg", but base "img" would give "imga.jpg".
        val url = baseUrlNews + listUrls[position]

        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {
                placeholder(R.drawable.image_placeholder)
                transformations(RoundedCornersTransformation())
            }
            .build()
        // Loading runs asynchronously. The placeholder shows until the image arrives, and the
        // image then gets rounded corners.
        imageLoader.enqueue(request)

        view.addView(sliderView, 0)
        return sliderView
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    // Pages shown before loadData are built again, so they show the new images.
    override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE

    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * There is nothing to restore, which matches saveState returning null.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    fun loadData(list: List<String>, baseUrl: String) {
        listUrls = list
        baseUrlNews = baseUrl

        notifyDataSetChanged()
    }
}
