package com.sysato.androidclient.tracking.analytics.userproperties

import android.content.Context
import com.sysato.androidclient.user.UserPropertyProvider
import com.sysato.tracking.userproperties.GtmUserProperty

class WebViewVersion(private val context: Context) : GtmUserProperty {
    /**
     * A new UserPropertyProvider is created for every read of the value.
     */
    override fun getValue(): String = UserPropertyProvider(context).getWebViewVersion()

    override fun getKey() = "webview"
}
