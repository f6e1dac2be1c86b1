/*
 * Replaces a failed tourist-region page in a WebView with a locally built error page. Network
 * errors pick the message by error code. HTTP errors are handled only for the main frame, and a
 * 404 also shows a hint whose action deletes the region favorite with the external id given at
 * construction. Both paths render the HTML from getHtmlData. That HTML is loaded against the app's
 * asset folder, so its relative stylesheet and image links resolve to bundled files.
 */
package com.sysato.androidclient.content.tourist

import android.app.Activity
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.Error404HintViewLayout
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.androidclient.content.webapp.WebViewErrorHandler
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository
import com.sysato.shared.theme.ThemeHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TouristRegionWebViewErrorHandler(private val id: String) : WebViewErrorHandler {
    override fun handleNetworkErrors(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Host lookup failures get the general network message; every other error code gets the
        // tourist-region message.
        val errorMsg = if (errorCode == ERROR_HOST_LOOKUP) view.context.getString(R.string.webapp_network_error) else view.context
                .getString(R.string.tourist_region_webapp_error)
        // The asset base URL is what makes the relative href and src values in the generated HTML
        // point into the bundled assets.
        view.loadDataWithBaseURL("file:///android_asset/", getHtmlData(view.context, errorMsg), "text/html",
                "UTF-8", null)
    }

    override fun handleHttpErrors(
            activity: Activity,
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse,
            touristRegionFavoriteRepository: TouristRegionFavoriteRepository,
            forecastManager: ForecastManager
    ) {
        // Errors for subresources such as images or scripts are ignored, so one broken resource
        // does not replace the whole page.
        if (request.isForMainFrame) {
            if (errorResponse.statusCode == HTTP_404) {
                forecastManager.showHintEvent(
                        Error404HintViewLayout.create {
                            // The delete is launched in GlobalScope, so it is not cancelled when
                            // the activity or view goes away.
                            GlobalScope.launch {
                                touristRegionFavoriteRepository.deleteByExternalId(id)
                            }
                        }
                )
            }
            // Every main-frame HTTP error, a 404 included, ends with the page replaced by the
            // error HTML; a 404 additionally gets the hint.
            val errorMsg = view.context.getString(R.string.tourist_region_webapp_error)
            view.loadDataWithBaseURL("file:///android_asset/", getHtmlData(view.context, errorMsg), "text/html",
                    "UTF-8", null)
        }
    }

    private fun getHtmlData(context: Context, errorMsg: String): String {
        val builder = StringBuilder()
        // The stylesheet follows the chosen theme, and both variants share the same markup below.
        if (ThemeHelper.isChosenThemeClassic(context)) {
            builder.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"generic_style_classic.css\" />")
        } else {
            builder.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"generic_style_modern.css\" />")
        }
        builder.append("<div class=\"contentWithMargin\">")
                .append("<center>")
                .append("<img src=\"webapp_error.png\"/>")
                .append("<h2>")
                .append(errorMsg)
                .append("</h2>")
                .append("</center>")
                .append("</div>")
        return builder.toString()
    }

    companion object {
        private const val HTTP_404 = 404
    }
}
