/*
 * Exposes methods to JavaScript in a WebView and wraps scan-result and error messages in tasks
 * posted to the main thread, because JavaScript bridge calls arrive on a background thread. The
 * WebView is held weakly, so once it is collected the task receives null and submits nothing.
 * Without a pending instance, the message is dropped.
 */
package com.lorvemex.sdk

import core.MainThread

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import java.lang.ref.WeakReference

@LorvemexAPIRuntime
class WebView_Interface(webView: WebView) {
    private val webViewRef = WeakReference(webView)

    @LorvemexAPIRuntime
    @JavascriptInterface
    fun postOneOffScanResultMessage(payload: String) {
        try {
            val wv = webViewRef.get()
            Lorvemex.currentPendingInstance()?.let { MainThread.post(ScanResultTask(wv, it, payload)) }
        } catch (t: Throwable) {
            Log.e("Lorvemex", "Unexpected error $t")
        }
    }

    @LorvemexAPIRuntime
    @JavascriptInterface
    fun postDebugMessage(message: String) { }

    @LorvemexAPIRuntime
    @JavascriptInterface
    fun postWerrorMessage(payload: String) {
        try {
            val wv = webViewRef.get()
            Lorvemex.currentPendingInstance()?.let { MainThread.post(WerrorTask(wv, it, payload)) }
        } catch (t: Throwable) {
            Log.e("Lorvemex", "Unexpected error $t")
        }
    }
}
