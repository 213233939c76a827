/*
 * Shows one web page in a WebView under a toolbar title, both passed as intent extras that the
 * companion's getIntent builds. onCreate reads the extras and configures the WebView. It installs
 * clients that switch to an error view when a load fails and that hide the progress indicator late
 * in loading, and it registers a download handler. Loading starts only when the view model reports
 * a connection. startLoadingWebpage and showInternetError switch between the WebView and the error
 * view, and the error view's retry button calls the same start path.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.ActivityWebViewBinding
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse

class AdcbBankWebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {
    var URL_TO_LOAD = "url_to_load"
    var WEBPAGE_TITLE = "title"

    override fun getLayoutRes(): Int {
        return R.layout.activity_web_view
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_WEB_CONTENT.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Callers must supply the URL extra; without it this stays null and the !! at load time
        // throws.
        var webpageToLoad: String? = null
        val extras = intent.extras
        // The title is optional; without it the toolbar keeps the text from its layout.
        if (extras != null && extras.containsKey(BaseWebViewActivity.WEBPAGE_TITLE)) {
            val title = extras.getString(BaseWebViewActivity.WEBPAGE_TITLE)
            binding.tbTitle.text = title
        }
        if (extras != null && extras.containsKey(BaseWebViewActivity.URL_TO_LOAD)) {
            webpageToLoad = extras.getString(BaseWebViewActivity.URL_TO_LOAD)
        }
        binding.webview.settings.javaScriptEnabled = true
        errorViewHelper.setErrorViewVisibility(View.GONE)
        binding.webview.settings.setPluginState(WebSettings.PluginState.ON)
        binding.webview.settings.allowFileAccess = false
        binding.webview.settings.allowContentAccess = false
        // Lets page scripts call window.open without a user gesture.
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Online, host lookup and connection failures show the error view, an unsupported
                // scheme steps back in history, and other codes are ignored. Offline, every error
                // shows the error view.
                if (viewModel.isConnectedToInternet) {
                    when (error.errorCode) {
                        ERROR_HOST_LOOKUP, -6  // host lookup or connection failed
                        -> showInternetError()
                        ERROR_UNSUPPORTED_SCHEME
                        -> binding.webview.goBack()
                        else -> {
                        }
                    }
                } else {
                    showInternetError()
                }
            }

            // Intentionally empty: the progress indicator is hidden by onProgressChanged, not at
            // page end.
            override fun onPageFinished(view: WebView, url: String) {
            }
        })
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The indicator goes away at 81 percent, before loading completes; later progress
                // calls repeat hideProgress.
                if (newProgress > 80) {
                    hideProgress()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        })
        // Connectivity is checked only at this point; later drops surface through onReceivedError.
        if (viewModel.isConnectedToInternet) startLoadingWebpage(webpageToLoad!!) else showInternetError()
        // Files offered by the page are saved to the app's external downloads folder
        binding.webview.setDownloadListener(DownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long ->
            val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val request = DownloadManager.Request(Uri.parse(url))
            // Downloads may use Wi-Fi or mobile data but not roaming, and the notification stays
            // after completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverRoaming(false)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Files land in this app's own external files area, under its Downloads directory.
            request.setDestinationInExternalFilesDir(this@AdcbBankWebViewActivity, Environment.DIRECTORY_DOWNLOADS, filename)
            (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        })

        // Leaves the screen through the superclass back handling instead of stepping back through
        // WebView history.
        binding.ivBack.setOnClickListener(
                View.OnClickListener { super.onBackPressed() })
        errorViewHelper.setActionButtonListener(
                View.OnClickListener {
                    // Retry reloads the same URL read from the extras in onCreate.
                    if (viewModel.isConnectedToInternet) startLoadingWebpage(webpageToLoad!!) else showInternetError() })
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume apply mirrored slide animations for leaving and entering.
        exitTransition()
    }

    override fun onResume() {
        super.onResume()
        openingTransition()
    }

    fun openingTransition() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    fun exitTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Used both when offline and when a load fails; the WebView is hidden so only the error view
     * shows.
     */
    fun showInternetError() {
        val errorResponse = ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build()
        errorViewHelper.setError(this@AdcbBankWebViewActivity, errorResponse)
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        binding.webview.visibility = View.GONE
    }

    fun startLoadingWebpage(url: String) {
        // The progress shown here is hidden by onProgressChanged once progress passes 80.
        showProgress()
        binding.webview.loadUrl(url)
        errorViewHelper.setErrorViewVisibility(View.GONE)
        binding.webview.visibility = View.VISIBLE
    }

    companion object {
        fun open(homeActivity: Activity, title: String?, url: String?) {
            val intent = getIntent(homeActivity, title, url)
            // Starts the screen only when getIntent produced an intent.
            if (intent != null) homeActivity.startActivity(intent)
        }

        fun getIntent(activity: Activity?, title: String?, url: String?): Intent? {
            // A null title or url is stored as a null extra; a caught ClassNotFoundException makes
            // this return null.
            return try {
                val intent = Intent(activity, AdcbBankWebViewActivity::class.java)
                intent.putExtra(BaseWebViewActivity.URL_TO_LOAD, url)
                intent.putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title)
                intent
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                null
            }
        }
    }
}
