package com.sysato.androidclient.content.webradar

/**
 * Events of the radar web page that [RadarWebviewJscriptInterface] hands to its screen.
 */
interface RadarJscriptEventListener {
    fun radarLoaded()

    fun locationPopupOpened()

    fun locationPopupClosed()

    fun closeMaps()

    fun geoLocateUserPressed()
}
