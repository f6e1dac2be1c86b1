/*
 * Lets scripts in the radar web view show short Android toasts.
 */
package com.sysato.androidclient.content.settings.advanced.radar

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class RadarWebviewJscriptInterface constructor(private val context: Context) {

    /**
     * Only methods with this annotation can be called from page scripts.
     */
    @JavascriptInterface
    fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val NAME = "WcomRadarBridge"
    }
}
