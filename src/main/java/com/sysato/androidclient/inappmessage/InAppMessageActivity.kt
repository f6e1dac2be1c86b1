/*
 * Shows a remotely configured in-app message page in a WebView, then sends the user on to the next
 * entry screen. On create it starts toasting connectivity changes and installs a client that hands
 * every followed link to an external app. It then either loads the configured URL or shows a local
 * error page. The hasError flag is shared by loadUrl and showError: while it is set, touching the
 * web view retries the load once the device is online. A missing URL or a tap on the skip button
 * asks the entry navigation manager for the next screen, starts it and finishes this activity.
 */
package com.sysato.androidclient.inappmessage

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewClientCompat
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ActivityInAppMessageBinding
import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.entry.EntryScreen
import com.sysato.androidclient.entry.getEntryScreenIntent
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.preferences.InAppMessagePreferences
import com.sysato.data.service.remoteconfig.inappmessage.InAppMessageConfigService
import com.sysato.shared.system.NetworkConnectionManager
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.shared.util.showToast
import com.sysato.tracking.db.ViewTrackingDataBase
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class InAppMessageActivity : BaseVBActivity<ActivityInAppMessageBinding>() {

    private val trackingManager by inject<TrackingManager>()

    private val adFreeRepository by inject<AdFreeRepository>()

    private val inAppMessageConfigService by inject<InAppMessageConfigService>()

    private val inAppMessagePreferences by inject<InAppMessagePreferences>()

    private val connectionManager by inject<NetworkConnectionManager>()

    private val appLocaleManager by inject<AppLocaleManager>()
    private val appEntryNavigationManager by inject<AppEntryNavigationManager>()

    private var hasError = false
    /**
     * Read once, when the activity object is constructed, so a later config change does not show
     * or hide the button on this instance; a null flag counts as allowed.
     */
    private val isAllowSkip = inAppMessageConfigService.config.isAllowSkip ?: true
    private val skipButtonTitle: String
        get() {
            // Example: type "accept" gives the accept label. For "custom" the configured title is
            // used, and a null title falls back to the understood label, as does any unknown type.
            val title = when (inAppMessageConfigService.config.skipButtonType) {
                SkipButtonType.UNDERSTOOD.value -> getString(R.string.in_app_message_skip_understood_label)
                SkipButtonType.ACCEPT.value -> getString(R.string.in_app_message_skip_accept_label)
                SkipButtonType.CUSTOM.value -> inAppMessageConfigService.config.skipButtonTitle
                else -> null
            }

            return title ?: getString(R.string.in_app_message_skip_understood_label)
        }

    override val bindingInflater: (LayoutInflater) -> ActivityInAppMessageBinding = ActivityInAppMessageBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // drop(1) discards the first emitted value so only later changes produce a toast; launchIn
        // ties collection to the activity lifecycle.
        connectionManager.connectionStateFlow
            .drop(1)
            .onEach { isOnline ->
                showToast(
                    if (isOnline) R.string.connection_info_online else R.string.connection_info_offline,
                    isLong = false
                )
            }
            .launchIn(lifecycleScope)
        binding.inAppMessageWebView.webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Set internal title by actual webpage title
                supportActionBar?.title = view.title
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // If no app handles the link, the exception is swallowed and the tap has no
                // visible effect.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so it is not opened.
                }
                return true // the link is opened by an external app instead of the web view
            }
        }

        // When offline at start, the error page is shown, and a later touch retries the load once
        // a connection exists.
        if (connectionManager.connected) {
            loadUrl()
        } else {
            showError()
        }

        supportActionBar?.title = getString(R.string.in_app_message_title)

        // The button text and listener below are set only when it is visible.
        binding.inAppMessageSkip.visibility = if (!isAllowSkip) View.GONE else View.VISIBLE

        if (isAllowSkip) {
            binding.inAppMessageSkip.text = skipButtonTitle
            binding.inAppMessageSkip.setOnClickListener { navigateToNextScreen() }
        }
    }

    private fun loadUrl() {
        // Cleared before loading so the touch listener installed by showError stops triggering
        // reloads.
        hasError = false
        val url = inAppMessageConfigService.config.url
        if (url != null) {
            binding.inAppMessageWebView.loadUrl(
                WebviewUtils.buildUrlWithQueryParameters(
                    context = this,
                    url = url,
                    adFree = adFreeRepository.isAdFree(),
                    language = appLocaleManager.language
                )
            )
        } else {
            // In case the InAppMessage activity is active, and the url is null, we can skip
            // the InAppMessage screen.
            navigateToNextScreen()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showError(errorCode: Int = WebViewClient.ERROR_CONNECT) {
        hasError = true
        WebviewUtils.showLocalError(binding.inAppMessageWebView, errorCode)
        // Returning false lets the web view still handle the touch normally. The listener stays
        // attached after a successful retry but does nothing while hasError is false.
        binding.inAppMessageWebView.setOnTouchListener { _, event ->
            if (hasError && event.action == MotionEvent.ACTION_DOWN && connectionManager.connected) {
                loadUrl()
            }
            false
        }
    }

    private fun navigateToNextScreen() {
        // Runs in lifecycleScope, so nothing is started if the activity is destroyed first. finish
        // removes this screen so Back does not return to it.
        lifecycleScope.launch {
            val nextEntryScreen = appEntryNavigationManager.getNextScreen(EntryScreen.InAppMessage)
            startActivity(getEntryScreenIntent(entryScreen = nextEntryScreen, context = this@InAppMessageActivity))
            finish()
        }
    }

    override fun onPause() {
        // Pauses the web view's work before the activity itself pauses.
        binding.inAppMessageWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the web view before the activity's own teardown.
        binding.inAppMessageWebView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.inAppMessageWebView.onResume()
        // Recorded on every resume, so returning from the background counts as another view.
        trackingManager.trackView(ViewTrackingDataBase("in-app-message"))
    }

    override fun onStart() {
        super.onStart()
        // Counted on every start, including each return from the background, not once per
        // creation.
        inAppMessagePreferences.increaseDisplayCounter()
    }

    /**
     * The value strings are what skipButtonTitle compares against the configured skipButtonType.
     */
    enum class SkipButtonType(val value: String) {
        UNDERSTOOD("understood"),
        ACCEPT("accept"),
        CUSTOM("custom")
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, InAppMessageActivity::class.java)
    }
}
