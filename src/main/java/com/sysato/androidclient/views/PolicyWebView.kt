/*
 * Shows one legal page in a WebView, and each subclass picks which page through legalType. When
 * inflated, the view turns on JavaScript and DOM storage and installs a client that reports load
 * errors and sends links outside the view. It then registers itself as a lifecycle observer and
 * loads the address from getURL. getURL takes the remote address from the meta URL config when
 * there is a data connection and the offline address otherwise. As a side effect it sets the flag
 * that mutes error reporting for the offline page. onNetworkAvailable loads again through getURL
 * once the config service calls back.
 */
package com.sysato.androidclient.views

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat
import com.sysato.androidclient.content.webapp.WebAppErrorHandler
import com.sysato.androidclient.utils.LegalType
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.url.WetterUrlBuilder
import com.sysato.shared.util.hasDataConnection
import com.sysato.shared.util.locale.AppLocaleManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class PolicyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), LifecycleObserver, KoinComponent {

    private val metaUrlConfigService: MetaUrlConfigService by inject()
    private val appLocaleManager: AppLocaleManager by inject()
    private val wetterUrlBuilder: WetterUrlBuilder by inject()
    private val mailUtils: MailUtils by inject()

    // Set while the offline page is shown, so its load errors are not reported
    private var ignoreNoConnectionError = false

    protected abstract val legalType: LegalType

    protected abstract fun trackView()

    @SuppressLint("SetJavaScriptEnabled", "RequiresFeature")
    override fun onFinishInflate() {
        super.onFinishInflate()

        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        webViewClient = object : WebViewClientCompat() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceErrorCompat
            ) {
                // The flag is read when the error arrives, so it matches whichever URL getURL
                // built last, not necessarily the request that failed.
                if (!ignoreNoConnectionError) {
                    WebAppErrorHandler()
                        .handleNetworkErrors(
                            view = view,
                            errorCode = WebviewUtils.getErrorCode(error),
                            description = WebviewUtils.getErrorDescription(error),
                            failingUrl = request.url.toString()
                        )
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // This always returns true, so no link ever navigates inside the WebView: mailto
                // links go to mailUtils and anything else is handed to an ACTION_VIEW intent.
                if (MailTo.isMailTo(url)) {
                    mailUtils.launchEmailTo(url)
                    return true
                }

                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so it is not opened.
                }
                return true
            }
        }

        (context as? LifecycleOwner)?.lifecycle?.addObserver(this) ?: WeatherExceptionHandler.trackException("The Context is not a LifecycleOwner.")

        // getURL has to run as part of the load because it also sets ignoreNoConnectionError for
        // the page being loaded.
        loadUrl(getURL())

        WebViewCompat.postVisualStateCallback(
            this, 1,
            object : WebViewCompat.VisualStateCallback {
                // Runs once the WebView has drawn content for this load, so the view becomes
                // visible and trackView fires only after that point.
                override fun onComplete(requestId: Long) {
                    visibility = View.VISIBLE
                    trackView()
                }
            }
        )
    }

    fun onNetworkAvailable() {
        metaUrlConfigService.onNetworkAvailable {
            loadUrl(getURL())
        }
    }

    /**
     * With a connection it returns the remote URL and load errors are reported. Without one it
     * returns the offline URL for the app's supported or default language and load errors are
     * ignored. In both cases wetterUrlBuilder appends the style parameters before the URL is
     * returned.
     */
    fun getURL(): String {
        val url = if (context.hasDataConnection()) {
            ignoreNoConnectionError = false
            getRemoteUrl(legalType)
        } else {
            ignoreNoConnectionError = true
            legalType.getOfflineUrl(appLocaleManager.supportedLanguageOrDefault)
        }

        return wetterUrlBuilder.appendStyleParams(url)
    }

    /**
     * Maps each legal type to its URL in the current meta URL config.
     */
    private fun getRemoteUrl(type: LegalType): String =
        when (type) {
            LegalType.PRIVACY -> metaUrlConfigService.config.privacyUrl
            LegalType.IMPRINT -> metaUrlConfigService.config.imprintUrl
            LegalType.EULA -> metaUrlConfigService.config.eulaUrl
            LegalType.COOKIES -> metaUrlConfigService.config.cookiesUrl
        }
}
