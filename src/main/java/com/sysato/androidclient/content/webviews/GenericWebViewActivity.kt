/*
 * Shows a URL passed as an intent extra in a WebView with JavaScript on, a fixed user agent and
 * the passed title as subtitle. On start it loads the page if connected, otherwise it shows a
 * local error page. While that error page is up, the first touch-down after the connection returns
 * reloads the page. Later connection changes show an online or offline toast. The WebView is
 * paused, resumed and destroyed along with the activity, and callers build the intent with
 * createIntent.
 */
package com.sysato.androidclient.content.webviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ActivityGenericWebviewBinding
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.base.activity.BaseVBActivity
import com.sysato.shared.system.NetworkConnectionManager
import com.sysato.shared.util.showToast
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class GenericWebViewActivity : BaseVBActivity<ActivityGenericWebviewBinding>() {

  private val adFreeRepository by inject<AdFreeRepository>()
  private val connectionManager by inject<NetworkConnectionManager>()
  private val appLocaleManager by inject<AppLocaleManager>()

  override val bindingInflater: (LayoutInflater) -> ActivityGenericWebviewBinding
    get() = ActivityGenericWebviewBinding::inflate

  /**
   * True only while the local error page is shown, so touches on a loaded page never trigger a
   * reload.
   */
  private var hasError = false

  @SuppressLint("setJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    with(supportActionBar) {
      if (this != null) {
        // The title is blanked so the bar shows only the subtitle, if a title extra was given.
        title = ""
        setDisplayHomeAsUpEnabled(true)
        intent.extras?.getString(EXTRA_PARAM_TITLE, null)?.let {
          subtitle = it
        }
      }
    }

    with(binding.genericWebView) {
      settings.userAgentString = "sysato.com app (A, 1515275905)"
      settings.javaScriptEnabled = true
    }

    // drop(1) skips the first emitted connection state, so no toast appears on open and only later
    // changes are announced while the activity's lifecycle scope is active.
    connectionManager.connectionStateFlow
      .drop(1)
      .onEach { connected ->
        this@GenericWebViewActivity.showToast(
          if (connected) {
            R.string.connection_info_online
          } else {
            R.string.connection_info_offline
          },
          false,
        )
      }
      .launchIn(lifecycleScope)
    if (connectionManager.connected) {
      loadUrl()
    } else {
      showError()
    }
  }

  private fun loadUrl() {
    // Cleared before loading so the touch listener set by showError stops retrying.
    hasError = false
    // The URL gets query parameters from the ad-free state and app language. If there is no URL
    // extra, the activity finishes instead of showing a blank view.
    intent.extras?.getString(EXTRA_PARAM_URL, null)?.let { url ->
      binding.genericWebView.loadUrl(WebviewUtils.buildUrlWithQueryParameters(this, url, adFreeRepository.isAdFree, appLocaleManager.language))
    } ?: finish()
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun showError(errorCode: Int = WebViewClient.ERROR_CONNECT) {
    hasError = true
    WebviewUtils.showLocalError(binding.genericWebView, errorCode)
    // The listener stays attached after a reload but is inert while hasError is false. Returning
    // false lets the WebView still handle every touch.
    binding.genericWebView.setOnTouchListener { _, event ->
      // Retry loading on the first touch once the connection is back
      if (hasError && event.action == MotionEvent.ACTION_DOWN && connectionManager.connected) {
        loadUrl()
      }
      false
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onPause() {
    binding.genericWebView.onPause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    binding.genericWebView.onResume()
  }

  override fun onDestroy() {
    // Frees the WebView when the activity is destroyed.
    binding.genericWebView.destroy()
    super.onDestroy()
  }

  companion object {

    private const val EXTRA_PARAM_URL = "extra_param_url"
    private const val EXTRA_PARAM_TITLE = "extra_param_title"

    /**
     * Fills the private extras that onCreate reads for the subtitle and loadUrl reads for the
     * page.
     */
    fun createIntent(context: Context, url: String, title: String): Intent {
      return Intent(context, GenericWebViewActivity::class.java)
        .putExtra(EXTRA_PARAM_URL, url)
        .putExtra(EXTRA_PARAM_TITLE, title)
    }
  }
}
