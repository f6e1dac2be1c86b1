/*
 * Supplies tracking data for web-app pages and can pass through a Parcel without carrying any
 * state. buildViewTrackingData derives a screen name from the URL, then wraps it with the URL,
 * title and favorite, and it never flags a POI favorite. writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so CREATOR just rebuilds a fresh instance.
 */
package com.sysato.androidclient.content.webapp

import android.os.Parcel
import android.os.Parcelable

import com.sysato.androidclient.content.webviews.WebViewTracking
import com.sysato.data.uimodel.Favorite

import kotlin.jvm.JvmField

class WebAppTrackingDataProvider() : WebViewTrackingDataProvider {
    constructor(parcel: Parcel) : this()

    override fun buildViewTrackingData(
        url: String?,
        pageTitle: String?,
        favorite: Favorite?
    ): WebViewTracking {
        val screenName = WebViewTracking.getWebViewTrackingScreenName(url)
        // Always false here, whatever favorite is passed in.
        val isPoiFavorite = false
        return WebViewTracking(screenName, isPoiFavorite, url, pageTitle, favorite)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAppTrackingDataProvider> =
            object : Parcelable.Creator<WebAppTrackingDataProvider> {
                override fun createFromParcel(parcel: Parcel): WebAppTrackingDataProvider {
                    return WebAppTrackingDataProvider(parcel)
                }

                override fun newArray(size: Int): Array<WebAppTrackingDataProvider?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
