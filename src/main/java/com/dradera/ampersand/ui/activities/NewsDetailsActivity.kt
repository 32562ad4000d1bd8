/*
 * Shows one news item passed in through the launching Intent: the Serializable "news" extra fills
 * the title, the HTML description and an image slider, and the optional "baseUrl" string is handed
 * to the slider adapter. onCreate must inflate the binding before initViews and clickListeners
 * run, because both use it.
 */
package com.dradera.ampersand.ui.activities

import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.dradera.ampersand.R
import com.dradera.ampersand.adapters.NewsImagesSliderAdapter
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.databinding.ActivityNewsDetailsBinding

class NewsDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityNewsDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the "news" extra is missing or is not a HomeNewsSubModel.
        val data = intent.getSerializableExtra("news") as HomeNewsSubModel
        initViews(data, intent.getStringExtra("baseUrl"))
        clickListeners()
    }

    /***************CLICK LISTENERS****************/
    private fun clickListeners() {
        binding.btnCross.setOnClickListener {
            finish()
            // Called after finish() so that the closing uses these slide animations instead of the
            // default transition.
            overridePendingTransition(
                R.anim.animate_slide_up_enter,
                R.anim.animate_slide_up_exit
            );
        }
    }


    /*****************INIT VIEWS*****************/
    private fun initViews(newsData: HomeNewsSubModel, baseUrl: String?) {
        binding.tvTitle.text = newsData.title
        // Parses the description as HTML so its markup shows as styled text; the compact mode
        // separates block elements with single line breaks.
        binding.tvDescription.text = Html.fromHtml(newsData.description, Html.FROM_HTML_MODE_COMPACT)
        // With no images the slider never gets an adapter.
        newsData.images?.let {
            initSlider(it, baseUrl)
        }
    }

    /*******************INIT IMAGES SLIDER**********************/
    private fun initSlider(list: List<String>, baseUrl: String?) {
        val newsImagesSliderAdapter = NewsImagesSliderAdapter(this).apply {
            // With a null baseUrl the adapter is still attached, but it gets no data.
            baseUrl?.let {
                loadData(list, it)
            }
        }
        binding.carImage.adapter = newsImagesSliderAdapter
        // Runs after the adapter is set, so the indicator can read the page count.
        binding.dotsIndicator.setViewPager(binding.carImage)
    }
}
