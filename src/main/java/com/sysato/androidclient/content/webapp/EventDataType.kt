/*
 * Maps each web-app event kind to the string value it carries.
 */
package com.sysato.androidclient.content.webapp

enum class EventDataType(val type: String) {
    WEBVIEW_LOADED("webviewLoaded"),
    GEO_LOCATE_USER("geolocateUser"),
    SKIAREA_DATA("skiArea:data"),
    NAVIGATE("navigate")
}
