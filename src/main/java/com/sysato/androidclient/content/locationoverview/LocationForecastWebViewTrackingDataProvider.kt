/*
 * Builds WebViewTracking data for web views from the URL, the page title and the optional
 * favorite. The class carries no fields, so parceling writes nothing and reading back just yields
 * a fresh instance. This lets a provider travel inside a Bundle or Intent without any state.
 */
package com.sysato.androidclient.content.locationoverview

import android.os.Parcel
import android.os.Parcelable

import com.sysato.androidclient.content.webapp.WebViewTrackingDataProvider
import com.sysato.androidclient.content.webviews.WebViewTracking
import com.sysato.data.uimodel.Favorite

class LocationForecastWebViewTrackingDataProvider() :
    WebViewTrackingDataProvider {

    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing.
     */
    constructor(parcel: Parcel) : this()

    override fun buildViewTrackingData(
        url: String?,
        pageTitle: String?,
        favorite: Favorite?
    ): WebViewTracking {
        // The screen name is taken from the URL, while the other arguments are passed through
        // unchanged.
        return WebViewTracking(
            WebViewTracking.getWebViewTrackingScreenName(
                url
            ), false, url, pageTitle, favorite
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationForecastWebViewTrackingDataProvider> {
            override fun createFromParcel(parcel: Parcel): LocationForecastWebViewTrackingDataProvider {
                return LocationForecastWebViewTrackingDataProvider(parcel)
            }

            override fun newArray(size: Int): Array<LocationForecastWebViewTrackingDataProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
