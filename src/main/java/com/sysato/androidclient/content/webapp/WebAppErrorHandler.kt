/*
 * Handles web app WebView load failures: network errors go to WebviewUtils.showLocalError with the
 * view and error code, while HTTP error responses get no handling.
 */
package com.sysato.androidclient.content.webapp

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository

class WebAppErrorHandler : WebViewErrorHandler {
    override fun handleNetworkErrors(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Only the view and code are used; the description and failing URL are dropped.
        WebviewUtils.showLocalError(view, errorCode)
    }

    /**
     * None of the six arguments is used, so an HTTP error response triggers nothing here.
     */
    override fun handleHttpErrors(
        activity: Activity,
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
        touristRegionFavoriteRepository: TouristRegionFavoriteRepository,
        forecastManager: ForecastManager
    ) {
        // nop
    }
}
