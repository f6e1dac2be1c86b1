package com.sysato.androidclient.content.basic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sysato.androidclient.R

/**
 * Basic screen for showing a webview frame for the desired URL.
 */
class BasicWebViewActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var errorText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_webview)

        webView = findViewById(R.id.basic_webview)
        webView?.settings?.javaScriptEnabled = true
        errorText = findViewById(R.id.basic_webview_error_text)

        val intent = intent
        val extras = intent.extras
        // With no URL extra, the web view is hidden and the error text is shown. An extra holding
        // null loads nothing and shows no error.
        if (extras != null && extras.containsKey(WEB_URL_EXTRA)) {
            val url: String? = extras.getString(WEB_URL_EXTRA)
            // A plain WebViewClient keeps followed links inside this web view instead of handing
            // them to another app.
            webView?.webViewClient = WebViewClient()
            if (url != null) {
                webView?.loadUrl(url)
            }
        } else {
            showMissingURLError()
        }
    }

    override fun onResume() {
        super.onResume()

        // This repeats the lookup from onCreate; the page is loaded only when the web view has
        // not loaded one yet.
        webView = findViewById(R.id.basic_webview)
        errorText = findViewById(R.id.basic_webview_error_text)

        val intent = intent
        val extras = intent.extras
        if (extras != null && extras.containsKey(WEB_URL_EXTRA)) {
            val url: String? = extras.getString(WEB_URL_EXTRA)
            webView?.webViewClient = WebViewClient()
            if (url != null && webView?.url == null) {
                webView?.loadUrl(url)
            }
        } else {
            showMissingURLError()
        }
    }

    private fun showMissingURLError() {
        webView?.visibility = View.GONE
        errorText?.visibility = View.VISIBLE
    }

    companion object {

        const val WEB_URL_EXTRA = "WEB_URL_EXTRA"

        /**
         * Creates an intent for displaying a website in a webview.
         *
         * @param context Is used for creating the intent.
         * @param url     Is the URL of the website that is to be shown.
         */
        fun createIntent(context: Context, url: String): Intent {
            // The URL is stored under WEB_URL_EXTRA, the key that onCreate and onResume read back.
            val intent = Intent(context, BasicWebViewActivity::class.java)
            intent.putExtra(WEB_URL_EXTRA, url)
            return intent
        }
    }
}
