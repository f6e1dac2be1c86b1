package com.sysato.tracking

import android.webkit.WebView

/**
 * The version of the system WebView the app's web pages run in, or "unknown".
 */
fun getWebViewVersion(): String = WebView.getCurrentWebViewPackage()?.versionName ?: "unknown"
