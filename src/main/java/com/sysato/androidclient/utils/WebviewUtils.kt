/*
 * Builds the query-string URLs that the web views load, and renders a themed offline error page
 * from app assets when a load fails. It also reads WebView error details only where the WebView
 * supports them, looks up the current process name, and turns mailto and tel links into Intents.
 * The Context overload of buildUrlWithQueryParameters reads the theme and hands off to the
 * overload that takes an explicit theme flag. The WebView.showLocalError extension feeds
 * getHtmlData into loadDataWithBaseURL.
 */
package com.sysato.androidclient.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewFeature
import com.sysato.androidclient.R
import com.sysato.shared.theme.ThemeHelper

object WebviewUtils {

    const val LOCAL_URL = "file:///android_asset/"
    private const val URL_PARAM_LANGUAGE = "language"
    private const val URL_PARAM_REGION = "region"
    private const val URL_PARAM_CITY = "city"
    private const val URL_PARAM_STYLE = "style"
    private const val URL_PARAM_STYLE_VALUE = "android"
    private const val URL_PARAM_DARK = "dark"
    private const val URL_PARAM_ADFREE = "adfree"
    private const val URL_PARAM_UV_DAY_PREFIX = "#uv-"
    const val CONTENT_TYPE_TEXT = "text/html"
    const val ENCODING = "UTF-8"
    private const val TEL_PREFIX = "tel:"
    private const val EMAIL_PREFIX = "mailto:"
    const val GENERIC_STYLE_SHEET_CLASSIC =
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"generic_style_classic.css\" />"
    const val GENERIC_STYLE_SHEET_MODERN =
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"generic_style_modern.css\" />"

    const val USER_AGENT: String = "weather.example app (A, 1515275905)"

    @Suppress("FunctionParameterNaming")
    @JvmOverloads
    @JvmStatic
    fun buildUrlWithQueryParameters(
        context: Context,
        url: String,
        adFree: Boolean,
        language: String,
        adm2: String? = null,
        cityCode: String? = null,
        uvDayParameter: String? = null
    ): String {
        // Reads the chosen theme from ThemeHelper, then delegates to the overload that takes the
        // flag directly.
        val isClassicTheme = ThemeHelper.isChosenThemeClassic(context)
        return buildUrlWithQueryParameters(url, isClassicTheme, adFree, language, adm2, cityCode, uvDayParameter)
    }

    /**
     * Needs no Context, so the theme flag comes from the caller; adm2, cityCode and uvDayParameter
     * are optional.
     */
    fun buildUrlWithQueryParameters(
        url: String,
        isChosenThemeClassic: Boolean,
        isAdFree: Boolean,
        language: String,
        adm2: String? = null,
        cityCode: String? = null,
        uvDayParameter: String? = null
    ): String {
        // buildUpon keeps any query already in url; appendQueryParameter adds and percent-encodes
        // each value.
        val builder = Uri.parse(url).buildUpon()
        builder.appendQueryParameter(URL_PARAM_LANGUAGE, language)
        builder.appendQueryParameter(URL_PARAM_STYLE, URL_PARAM_STYLE_VALUE)
        builder.appendQueryParameter(URL_PARAM_DARK, isChosenThemeClassic.toString())
        builder.appendQueryParameter(URL_PARAM_ADFREE, isAdFree.toString())

        // Region and city are appended only when non-null; an empty string is still appended.
        adm2?.let { builder.appendQueryParameter(URL_PARAM_REGION, it) }
        cityCode?.let { builder.appendQueryParameter(URL_PARAM_CITY, it) }

        return builder.build().toString() + if (uvDayParameter != null) URL_PARAM_UV_DAY_PREFIX + uvDayParameter else ""
    }

    /**
     * Shows the local error page for [errorCode] in [webView]; for callers outside a WebView scope.
     */
    @JvmStatic
    @JvmName("showLocalErrorIn")
    fun showLocalError(webView: WebView, errorCode: Int) = webView.showLocalError(errorCode)

    /**
     * Display a generic error page, in case the server cannot be reached
     * or there is no internet connectivity.
     */
    fun WebView.showLocalError(errorCode: Int = WebViewClient.ERROR_CONNECT) {
        // Uses the WebView's own context, which getHtmlData needs for the theme and strings.
        val context = context
        // With LOCAL_URL as the base, the relative stylesheet and image paths in the HTML resolve
        // to app assets; the history URL is null.
        loadDataWithBaseURL(
            LOCAL_URL,
            getHtmlData(context, errorCode),
            CONTENT_TYPE_TEXT,
            ENCODING,
            null
        )
    }

    /**
     * Create the desired HTML content based on the current theme.
     *
     * @param context   calling [Context].
     * @param errorCode current error code.
     * @return HTML to be loaded into the `WebView`.
     */
    private fun getHtmlData(context: Context, errorCode: Int): String {
        val stringBuilder = StringBuilder()
        if (ThemeHelper.isChosenThemeClassic(context)) {
            stringBuilder.append(GENERIC_STYLE_SHEET_CLASSIC)
        } else {
            stringBuilder.append(GENERIC_STYLE_SHEET_MODERN)
        }
        stringBuilder.append("<div class=\"contentWithMargin\">")
            .append("<center><img src=\"webapp_error.png\"/>")
            .append("<h2>")
        // Connect, host-lookup and timeout errors show the network message; every other code,
        // including -1, shows the generic one.
        stringBuilder.append(
            when (errorCode) {
                WebViewClient.ERROR_CONNECT,
                WebViewClient.ERROR_HOST_LOOKUP,
                WebViewClient.ERROR_TIMEOUT -> context.getString(R.string.webapp_network_error)
                else -> context.getString(R.string.webapp_error)
            }
        )
        stringBuilder.append("</h2>")
            .append("</center></div>")
        return stringBuilder.toString()
    }

    /**
     * Returns the error code if the WebView supports reading it, -1 otherwise.
     */
    @JvmStatic
    fun getErrorCode(error: WebResourceErrorCompat): Int {
        // -1 is returned when the installed WebView cannot report the code.
        var errorCode = -1

        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
            errorCode = error.errorCode
        }

        return errorCode
    }

    @JvmStatic
    fun getErrorDescription(error: WebResourceErrorCompat): String {
        // The compat getters may only be called when the WebView reports the feature, so the check
        // comes first.
        return if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION)) {
            error.description.toString()
        } else {
            "DESCRIPTION NOT SUPPORTED"
        }
    }

    /**
     * Looks up the name of the running process with the current pid.
     */
    fun retrieveCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        // Returns null when the ActivityManager is unavailable, the process list is null, or no
        // entry matches the pid.
        return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * The match is on case-sensitive prefixes: mailto opens ACTION_VIEW and tel opens ACTION_DIAL
     * with the same Uri. Any other URL yields null.
     */
    fun handleOverrideUrlIntents(request: WebResourceRequest): Intent? {
        val url: String = request.url.toString()
        return when {
            url.startsWith(EMAIL_PREFIX) -> Intent(Intent.ACTION_VIEW, request.url)
            url.startsWith(TEL_PREFIX) -> Intent(Intent.ACTION_DIAL, request.url)
            else -> null
        }
    }
}
