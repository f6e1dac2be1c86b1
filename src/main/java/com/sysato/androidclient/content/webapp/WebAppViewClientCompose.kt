/*
 * Drives a WebView that hosts the web app. After each page loads it can retitle the action bar,
 * and it shows a local error page when the target URL itself fails. When a clicked URL is
 * rewritten by the conversion rules, it is never loaded in place; instead it opens the activity a
 * deep link resolves to, or else a new web-app screen. Unconverted URLs fall through to default
 * WebView loading. onUrlLoaded gets the URL and current page title on every path except a resolved
 * deep link.
 */
package com.sysato.androidclient.content.webapp

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class WebAppViewClientCompose(
    private val activity: AppCompatActivity?,
    private val urlConversionRules: UrlConversionRules,
    private val targetUrl: String,
    private val deepLinkResolverFactory: DeepLinkResolverFactory,
    private val showWebTitle: Boolean,
    private val onUrlLoaded: (url: String?, pageTitle: String?) -> Unit = { _, _ -> },
) : WebViewClientCompat() {

    override fun onPageFinished(view: WebView, url: String?) {
        // Needs both the flag and an action bar; otherwise the title stays unchanged.
        if (showWebTitle && activity?.supportActionBar != null) {
            activity.supportActionBar?.title = view.title
        }
    }

    // HTTP error responses are ignored here, with no tracking and no local error page.
    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat,
    ) {
        val requestUrl = request.url.toString()
        val errorCode = WebviewUtils.getErrorCode(error)
        // Only failures of the main target URL count; errors from any other request, such as page
        // resources, are dropped.
        if (requestUrl == targetUrl) {
            if (trackWithException(errorCode)) {
                WeatherExceptionHandler.trackException(
                    "E: " + errorCode + " | " +
                            WebviewUtils.getErrorDescription(error) + " | " + requestUrl
                )
            }
            // Shown for every main-URL failure, including codes that are excluded from tracking.
            WebviewUtils.showLocalError(view, errorCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(webView: WebView, inputUrl: String?): Boolean {
        val url = urlConversionRules.convert(inputUrl)
        if (url != null) {
            val resolvedIntent = deepLinkResolverFactory.resolveDeeplink(url)

            if (resolvedIntent != null) {
                activity?.startActivity(resolvedIntent)
            } else {
                onUrlLoaded(url, webView.title)

                activity?.startActivity(WebAppContentActivityController.buildWebAppIntent(activity, url))
            }

            // Returning true stops this WebView from loading the URL itself.
            return true
        }

        // Not converted: the WebView loads the URL itself
        onUrlLoaded(inputUrl, webView.title)
        return super.shouldOverrideUrlLoading(webView, inputUrl)
    }

    companion object {
        /**
         * Gives false for six connectivity or transport codes so they are not reported; for
         * example, ERROR_TIMEOUT gives false, while any other code gives true.
         */
        fun trackWithException(errorCode: Int): Boolean {
            // Don't track the following codes as an error:
            return errorCode != WebViewClient.ERROR_TOO_MANY_REQUESTS
                    && errorCode != WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
                    && errorCode != WebViewClient.ERROR_HOST_LOOKUP
                    && errorCode != WebViewClient.ERROR_TIMEOUT
                    && errorCode != WebViewClient.ERROR_IO
                    && errorCode != WebViewClient.ERROR_CONNECT
        }
    }
}
