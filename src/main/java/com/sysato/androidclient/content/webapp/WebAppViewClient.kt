package com.sysato.androidclient.content.webapp

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Web view client of [WebAppFragment]: shows the loading view while a page loads, opens links the
 * app knows as its own screens (mail links in the mail app) and hands errors to the page's
 * [WebViewErrorHandler].
 */
class WebAppViewClient(
    private val activity: FragmentActivity,
    private val loadingView: View,
    private val urlConversionRules: UrlConversionRules,
    @Suppress("UNUSED_PARAMETER") trackingManager: TrackingManager,
    private val errorHandler: WebViewErrorHandler,
    private val touristRegionFavoriteRepository: TouristRegionFavoriteRepository,
    private val targetUrl: String,
    private val deepLinkResolverFactory: DeepLinkResolverFactory,
    private val showWebTitle: Boolean,
    private val mailUtils: MailUtils,
    private val forecastManager: ForecastManager,
) : WebViewClientCompat() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        loadingView.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        loadingView.visibility = View.GONE
        if (showWebTitle) {
            (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.title = view.title
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        errorHandler.handleHttpErrors(activity, view, request, errorResponse, touristRegionFavoriteRepository, forecastManager)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        val requestUrl = request.url.toString()
        // Only failures of the page itself count; failed subresources are ignored.
        if (requestUrl == targetUrl || request.isForMainFrame) {
            val errorCode = WebviewUtils.getErrorCode(error)
            val description = WebviewUtils.getErrorDescription(error)
            if (trackWithException(errorCode)) {
                WeatherExceptionHandler.trackException("E: $errorCode | $description | $requestUrl")
            }
            loadingView.visibility = View.GONE
            errorHandler.handleNetworkErrors(view, errorCode, description, requestUrl)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(webView: WebView, inputUrl: String?): Boolean {
        if (inputUrl?.startsWith(MAILTO) == true) {
            mailUtils.launchEmailTo(inputUrl)
            return true
        }
        // A converted URL is one the app shows itself: its own screen for a deep link, else a new
        // web-app screen.
        val url = urlConversionRules.convert(inputUrl) ?: return super.shouldOverrideUrlLoading(webView, inputUrl)
        val resolvedIntent = deepLinkResolverFactory.resolveDeeplink(url)
        activity.startActivity(resolvedIntent ?: WebAppContentActivityController.buildWebAppIntent(activity, url))
        return true
    }

    companion object {
        private const val MAILTO = "mailto:"

        /**
         * False for rate-limit, SSL handshake, host lookup, timeout, IO and connect failures, so
         * these are never reported.
         */
        @JvmStatic
        fun trackWithException(errorCode: Int): Boolean = WebAppViewClientCompose.trackWithException(errorCode)
    }
}
