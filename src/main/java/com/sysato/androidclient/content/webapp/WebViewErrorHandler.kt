/*
 * Contract for Serializable objects that react to WebView failures. HTTP error handling receives
 * the activity, the failing request and response, a tourist region favorite repository and a
 * forecast manager. Network error handling gets only the view, the numeric code, a description and
 * the failing URL.
 */
package com.sysato.androidclient.content.webapp

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository

import java.io.Serializable

/**
 * Implementation of this interface is used to handle any error for WebView
 */

interface WebViewErrorHandler : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }

    /**
     * Handles http errors
     */
    fun handleHttpErrors(
        activity: Activity,
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
        touristRegionFavoriteRepository: TouristRegionFavoriteRepository,
        forecastManager: ForecastManager
    )

    /**
     * Handles network errors
     */
    fun handleNetworkErrors(view: WebView, errorCode: Int, description: String, failingUrl: String)
}
