package com.sysato.androidclient.tracking.analytics.userproperties

import android.content.Context
import com.sysato.tracking.getWebViewVersion
import com.sysato.tracking.userproperties.GtmUserProperty

class WebViewVersion(private val context: Context) : GtmUserProperty {
    /**
     * The WebView package is looked up again on every read of the value.
     */
    override fun getValue(): String = getWebViewVersion()

    override fun getKey() = "webview"
}
