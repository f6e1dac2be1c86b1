package com.sysato.androidclient.content.webradar

import android.location.Location
import com.sysato.androidclient.content.webradar.RadarWebviewJscriptInterface.Companion.NATIVE_APP_TO_WEBVIEW_BRIDGE

/**
 * JavaScript calls the app sends into the radar page's bridge object.
 */
fun closeLocationsPopup(): String = "${NATIVE_APP_TO_WEBVIEW_BRIDGE}closeLocationsPopup()"

fun refreshData(): String = "${NATIVE_APP_TO_WEBVIEW_BRIDGE}refreshData()"

/**
 * Passes the device position as a JS object literal, e.g. {lat:52.5, lng:13.4}.
 */
fun setRadarUserLocation(location: Location): String =
    "${NATIVE_APP_TO_WEBVIEW_BRIDGE}setUserLocation({lat:${location.latitude}, lng:${location.longitude}})"
