/*
 * Builds JavaScript call strings that push a device location into the webview. A missing location
 * or coordinate is written as null.
 */
package com.sysato.androidclient.content.webapp

fun setUserLocation(location: BridgeDeviceLocation?): String =
    "${WebviewJscriptInterface.NATIVE_APP_TO_WEBVIEW_BRIDGE}setUserLocation(${location?.toJSPosition()})"

fun BridgeDeviceLocation.toJSPosition() = createJSPosition(
    lat = this.location?.latitude,
    lng = this.location?.longitude,
)

private fun createJSPosition(lat: Double?, lng: Double?) = "{lat:$lat, lng:$lng}"
