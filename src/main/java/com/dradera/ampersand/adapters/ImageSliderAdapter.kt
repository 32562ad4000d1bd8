/*
 * Pages through a fixed list of images in a ViewPager, one zoomable TouchImageView per image. Each
 * image is loaded from a URL built from its uid. The view itself is the page object, which is why
 * isViewFromObject compares the view with that object and destroyItem removes it from the
 * container.
 */
package com.dradera.ampersand.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.lots.Image
import com.dradera.ampersand.utils.makeImageUrl
import com.ortiz.touchview.TouchImageView

class ImageSliderAdapter(val context: Context, private val sliderModel: List<Image>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return sliderModel.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // The root of item_image_slider has to be a TouchImageView, or this cast throws
        // ClassCastException.
        val layout = inflater.inflate(
            R.layout.item_image_slider, collection, false
        ) as TouchImageView
        layout.load(makeImageUrl(sliderModel[position].uid, context)) {
            crossfade(true)
            placeholder(R.drawable.image_placeholder)
        }
        // Allows pinch zoom up to eight times the base scale.
        layout.setMaxZoom(8f)
        // The view is added here, inside the pager's container, because inflate was called with
        // attachToRoot set to false.
        collection.addView(layout)
        return layout
    }


    override fun destroyItem(collection: ViewGroup, position: Int, `object`: Any) {
        collection.removeView(`object` as View)
    }
}
