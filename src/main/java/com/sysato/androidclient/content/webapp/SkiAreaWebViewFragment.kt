/*
 * Shows a ski area web page in a WebView and links it to the app through a JavaScript bridge.
 * onViewCreated first checks the installed WebView's major version. If it is too old, an update
 * prompt opens the store. Otherwise setupWebView shows the WebView, watches connectivity, and
 * either loads the page or draws a local error page. Loading runs in a coroutine that gathers
 * locale, consent and premium data, passes them to the bridge object and then loads the URL. The
 * page calls back through the JavaScriptEventListener methods, for example to get the position
 * collected from the location flow.
 */
package com.sysato.androidclient.content.webapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat

import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.R
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.FragmentSkiAreaWebViewBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.location.manager.LocationManager
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.util.NetworkConnectionLiveData
import com.sysato.shared.util.ignoreFirst
import com.sysato.shared.util.launchPlayStore
import com.sysato.shared.util.showToast
import com.sysato.shared.util.locale.AppLocaleManager

import org.koin.android.ext.android.inject

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Set once a local error page is shown and checked by its touch handler before retrying. The
 * handler clears it when it starts a retry.
 */
class SkiAreaWebViewFragment : PageFragment<FragmentSkiAreaWebViewBinding>(), JavaScriptEventListener {
    private var hasError: Boolean = false

    /**
     * Stops setupWebView from running twice, for example from onResume right after onViewCreated,
     * which would register a second connectivity observer and reload the page; onDestroyView
     * resets it so a recreated view is set up again.
     */
    private var isWebViewSetUp: Boolean = false

    /**
     * Windows that pages open through onCreateWindow; they are kept only so onDestroyView can
     * destroy them along with the main WebView.
     */
    private val popupWebViews = mutableListOf<WebView>()

    companion object {
        private const val ARG_URL = "webview_fragment_url"
        private const val MIN_SUPPORTED_WEB_VIEW_VERSION = 74
        private const val WEB_VIEW_PACKAGE_NAME = "com.google.android.webview"

        // The literal key matches ARG_URL; when no URL argument is present, loading falls back to
        // the default URL string resource.
        fun create(skiAreaUrl: String): SkiAreaWebViewFragment = SkiAreaWebViewFragment().apply {
            arguments = Bundle().apply {
                putString("webview_fragment_url", skiAreaUrl)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSkiAreaWebViewBinding =
        FragmentSkiAreaWebViewBinding::inflate

    override fun getCurrentFragmentScreenName(): String = "maps"

    private val connectionLiveData: NetworkConnectionLiveData by inject()

    private val premiumRepository: PremiumRepository by inject()

    private val localeManager: AppLocaleManager by inject()

    private val locationManager: LocationManager by inject()

    private val consentManager: ConsentManager by inject()

    private var userLocation: UserLocation? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        setUserLocation()

        // getOrDefault(false) means a failed version lookup never blocks the page; the WebView is
        // used as normal.
        val isVersionInvalid = shouldShowWebviewUpdateView(requireContext()).getOrDefault(false)
        if (isVersionInvalid) {
            binding.webView.gone()
            binding.updateWebviewContainer.visible()
            binding.updateWebView.setOnClickListener {
                requireContext().launchPlayStore(WEB_VIEW_PACKAGE_NAME)
            }
            // Setup is skipped here, but onResume runs the version check again and sets up the
            // WebView if the version is no longer too old.
            return
        } else {
            setupWebView()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showError(errorCode: Int = android.webkit.WebViewClient.ERROR_CONNECT) {
        // Returns before touching the binding once the inherited destroyed flag is set.
        if (destroyed) {
            return
        }

        hasError = true
        WebviewUtils.showLocalError(binding.webView, errorCode)
        // Tapping the local error page retries the load once the network is back
        binding.webView.setOnTouchListener { _, event ->
            if (hasError && event.action == MotionEvent.ACTION_DOWN) {
                if (connectionLiveData.hasActiveNetwork) {
                    hasError = false
                    loadUrl(
                        arguments?.getString(ARG_URL)
                            ?: getString(R.string.prefs_key_experimental_ski_area_details_default_url)
                    )
                }
            }
            // Returning false lets the WebView handle the touch as usual; a tap while offline
            // leaves hasError set, so a later tap can still retry.
            false
        }
    }

    override fun onResume() {
        super.onResume()

        // The WebView is resumed before the version check, so it also happens while the update
        // prompt is shown.
        binding.webView.onResume()
        val shouldShowWebviewUpdateView = shouldShowWebviewUpdateView(requireContext()).getOrDefault(false)
        if (!shouldShowWebviewUpdateView) {
            setupWebView()
        }
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause handling runs.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        isWebViewSetUp = false
        // The main WebView and every popup are destroyed before super.onDestroyView, while the
        // binding is still usable.
        binding.webView.destroy()
        popupWebViews.forEach { it.destroy() }
        popupWebViews.clear()
        super.onDestroyView()
    }

    private fun setupWebView() {
        if (isWebViewSetUp) {
            return
        }
        isWebViewSetUp = true
        binding.updateWebviewContainer.gone()
        binding.webView.visible()

        // This observer only shows a toast; it never reloads the page when the network comes back,
        // which is left to a tap on the error page.
        connectionLiveData.ignoreFirst().observe(viewLifecycleOwner) { isOnline ->
            binding.root.context.showToast(
                if (isOnline) R.string.connection_info_online else R.string.connection_info_offline,
                false,
            )
        }

        if (connectionLiveData.hasActiveNetwork) {
            loadUrl(
                arguments?.getString(ARG_URL)
                    ?: getString(R.string.prefs_key_experimental_ski_area_details_default_url)
            )
        } else {
            // With no network, the local error page is drawn using the default ERROR_CONNECT code.
            showError()
        }
    }

    private fun loadUrl(url: String) {
        (activity as? AppCompatActivity)?.also {
            // Nothing loads if the host is not an AppCompatActivity or if the URL is empty.
            url.takeIf { it.isNotEmpty() }?.let { urlToLoad ->
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so a load still pending when the fragment's
                    // lifecycle ends is dropped.
                    setupWebView(
                        urlToLoad,
                        createConfigData(),
                        consentManager.getUserSessionData(),
                    )
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String, configData: BridgeInitialConfig? = null, userSessionData: String? = null) {
        binding.webView.apply {
            webViewClient = WebViewClient()
            webChromeClient = SkiWebChromeClient()
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
            }

            addJavascriptInterface(
                WebviewJscriptInterface(configData, userSessionData, this@SkiAreaWebViewFragment),
                "webviewToNativeAppBridge",
            )
            loadUrl(url)
        }
    }

    inner class SkiWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            // The new WebView is handed to the requester through the transport and is never added
            // to the layout; it is destroyed with the fragment's view. Returning true tells WebView
            // a window was supplied.
            val newWebView = view?.let { WebView(it.context) }?.also { popupWebViews.add(it) }
            if (resultMsg != null && newWebView != null) {
                val transport = resultMsg.obj
                if (transport is WebView.WebViewTransport) {
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                }
            }
            return true
        }
    }

    inner class WebViewClient : WebViewClientCompat() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat,
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures are forwarded, turned into the older code, description and
            // URL form; failures of images, scripts and other sub-resources stop at the super
            // call.
            if (request.isForMainFrame) {
                onReceivedError(
                    view,
                    WebviewUtils.getErrorCode(error),
                    WebviewUtils.getErrorDescription(error),
                    request.url.toString(),
                )
            }
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * This screen has no ads, no refresh runnable and no custom tracking, so these overrides
     * return null or false or do nothing.
     */
    override fun buildAdRequest(): AdRequestSource? {
        return null
    }

    override fun getRefreshRunnable(context: Context): Runnable? {
        return null
    }

    override fun hasBannerAd(): Boolean {
        return false
    }

    override fun onCreateCustom(savedInstanceState: Bundle?) {
    }

    override fun trackView() {
    }

    private fun createConfigData(): BridgeInitialConfig {
        // For example, language "de" and country "AT" give the locale "de-AT"; use12HourFormat is
        // the reverse of the device's 24-hour setting.
        return BridgeInitialConfig(
            i18nData = I18nData(
                locale = "${localeManager.supportedLanguageOrDefault}-${localeManager.country}",
                use12HourFormat = !DateFormat.is24HourFormat(requireContext()),
            ),
            ucSettingsId = consentManager.consentSettingsId,
            isPay = premiumRepository.isPremium(),
        )
    }

    private fun shouldShowWebviewUpdateView(context: Context): Result<Boolean> {
        return runCatching {
            val currentVersion = WebViewCompat.getCurrentWebViewPackage(context)?.versionName
            // For example, versionName "73.0.3683.90" gives "73", and 73 is below the constant, so
            // the prompt shows; a first segment with letters gives null, and the result is false.
            val majorVersion = currentVersion?.substringBefore(".")?.takeIf(TextUtils::isDigitsOnly)
            currentVersion != null && majorVersion != null && majorVersion.toInt() < MIN_SUPPORTED_WEB_VIEW_VERSION
        }
    }

    private fun setUserLocation() {
        // Only finished lookups that have a location pass; each one overwrites userLocation, so
        // geoLocateUser sends the latest. The flow is collected in the fragment's lifecycleScope,
        // not the view's.
        locationManager.locationSharedFlow.filter {
            !it.isRunning && it.location != null
        }.onEach {
            val location = it.location
            userLocation = UserLocation(
                longitude = location?.longitude,
                latitude = location?.latitude,
            )
        }.launchIn(lifecycleScope)
    }

    override fun webviewLoaded() {
        // The page needs nothing further from the app once it has loaded.
    }

    /**
     * The bridge calls in on a background thread; the last known device position is sent back on
     * the web view's thread.
     */
    override fun geoLocateUser() {
        binding.webView.post {
            // userLocation is still null if no finished lookup has arrived yet; evaluateJavascript
            // runs the returned script with no result callback.
            binding.webView.evaluateJavascript(setUserLocation(BridgeDeviceLocation(userLocation)), null)
        }
    }

    /**
     * Links inside the ski pages are opened as app links, so the app's deep link handling takes them.
     */
    override fun processSkiAreaDeepLink(eventsData: WebviewJsEventData) {
        // An event without a URL is ignored; a detached fragment has no activity, so nothing
        // starts.
        val url = eventsData.url ?: return
        activity?.runOnUiThread { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    override fun isSponsored(isSponsored: Boolean) {
        // This screen shows no banner (hasBannerAd is false), so sponsoring changes nothing here.
    }
}
