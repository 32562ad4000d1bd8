/*
 * Shows an info menu whose buttons each set a toolbar title and load a page into an embedded
 * WebView, swapping the menu layout for the web layout. Progress reports from MyWebChromeClient
 * drive the progress bar. Back and the back button return from the web layout to the menu. From
 * the menu, back or the close button destroys the WebView and then finishes with a slide-up
 * transition. onCreate inflates the binding before initView and clickListeners, which both use it.
 */
package com.dradera.ampersand.ui.activities

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dradera.ampersand.R
import com.dradera.ampersand.databinding.ActivityMoreInfoBinding
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.isVisible
import com.dradera.ampersand.utils.visible

class MoreInfoActivity : AppCompatActivity() {

    lateinit var binding: ActivityMoreInfoBinding

    fun initView() {
        // Enables JavaScript. Overview mode together with a wide viewport and initial scale 1 lets
        // pages zoom out to fit the screen width. LOAD_NO_CACHE fetches every page from the
        // network.
        binding.webView.webChromeClient = MyWebChromeClient()
        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.setInitialScale(1)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun clickListeners() {
        binding.btnCross.setOnClickListener {
            destroyWebView()
            finish()
            overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit)
        }

        binding.btnBack.setOnClickListener {
            // Switches layouts only; the WebView keeps the page it had loaded.
            showInfoLayout()
        }

        binding.btnAboutUs.setOnClickListener {
            binding.toolBarText.text = getString(R.string.about_us_without_mark)
            loadUrl("https://www.shop.example/en/aboutus/team")
        }

        binding.btnContact.setOnClickListener {
            binding.toolBarText.text = getString(R.string.contact)
            loadUrl("https://www.shop.example/en/contact")
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            binding.toolBarText.text = getString(R.string.privacy_policy)
            loadUrl("https://www.shop.example/nl/privacypolicy")
        }

        binding.btnCloseAccount.setOnClickListener {
            binding.toolBarText.text = getString(R.string.close_account)
            loadUrl("https://www.shop.example/en/contact")
        }
    }

    private fun showInfoLayout() {
        binding.layoutInfo.visible()
        binding.layoutWebView.gone()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back has two levels: from a page it returns to the menu, and from the menu it closes the
        // screen.
        if (binding.layoutWebView.isVisible()) {
            showInfoLayout()
        } else {
            // The WebView is destroyed before finish, here and on the close button.
            destroyWebView()
            finish()
            overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        clickListeners()
    }

    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Every progress report from the page goes to setProgressBar.
            setProgressBar(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            title.contains("html")
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    fun setProgressBar(newProgress: Int) {
        // Example: 40 shows the bar with value 40; 100 hides it and leaves the value where it was.
        if (newProgress == 100) {
            binding.progress.gone()
        } else {
            if (!binding.progress.isVisible()) {
                binding.progress.visible()
            }
            binding.progress.progress = newProgress
        }
    }

    private fun loadUrl(url: String) {
        // The menu is hidden and the progress bar is shown before loading starts, so the bar is
        // visible before the first progress callback arrives.
        binding.layoutInfo.gone()
        binding.progress.visible()
        binding.layoutWebView.visible()
        try {
            binding.webView.loadUrl(url)
        } catch (e: Exception) {
        }
    }

    fun addJavascriptInterface(jsInterface: Any) {
        // Exposes the given object to page JavaScript under the fixed name shown; this relies on
        // the JavaScript setting from initView.
        binding.webView.addJavascriptInterface(jsInterface, "SSDJsBirdge")
    }

    fun reload() {
        binding.webView.reload()
    }

    fun canGoBack(): Boolean {
        // Goes back one page when there is history and reports whether it did; false means nothing
        // changed.
        val canGoBack = binding.webView.canGoBack()
        if (canGoBack) binding.webView.goBack()
        return canGoBack
    }

    private fun destroyWebView() {
        // Called before finish on both exit paths; once destroyed, the WebView must not be used
        // again.
        try {
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }
}
