/*
 * Carries JavaScript calls from the webview to native code. The page passes JSON to sendEvent,
 * which Gson parses and routes by type to the listener. The page pulls the config and session data
 * through the getters. NATIVE_APP_TO_WEBVIEW_BRIDGE is the prefix setUserLocation puts before its
 * call.
 */
package com.sysato.androidclient.content.webapp

import android.webkit.JavascriptInterface
import com.google.gson.Gson

class WebviewJscriptInterface(
    private val configData: BridgeInitialConfig?,
    private val userSessionData: String?,
    private val jscriptEventListener: JavaScriptEventListener,
) {

    companion object {
        const val NAME = "webviewToNativeAppBridge"
        const val NATIVE_APP_TO_WEBVIEW_BRIDGE = "nativeAppToWebviewBridge."
    }

    @JavascriptInterface
    fun sendEvent(events: String) {
        val data = Gson().fromJson(events, WebviewJsEventData::class.java)
        // A type that matches none of these four branches is ignored.
        when (data.type) {
            EventDataType.WEBVIEW_LOADED.type -> jscriptEventListener.webviewLoaded()
            EventDataType.GEO_LOCATE_USER.type -> jscriptEventListener.geoLocateUser()
            EventDataType.SKIAREA_DATA.type -> jscriptEventListener.isSponsored(data.data.sponsoring.isSponsored)
            EventDataType.NAVIGATE.type -> jscriptEventListener.processSkiAreaDeepLink(data)
        }
    }

    @JavascriptInterface
    fun getInitialConfig(): String? {
        return configData?.toJsonString()
    }

    @JavascriptInterface
    fun getUsercentricsUserSessionData(): String {
        // A null session turns into the string "null", not a null return.
        return userSessionData.toString()
    }
}
