/*
 * A stateless Parcelable factory that the web view code can carry in a parcel and ask for tracking
 * data. The page title is ignored, so only the url and the favorite reach
 * TouristRegionViewTrackingData. With no fields, writeToParcel writes nothing, and CREATOR builds
 * a fresh instance without reading the parcel.
 */
package com.sysato.androidclient.content.tourist

import android.os.Parcel
import android.os.Parcelable

import com.sysato.androidclient.content.webapp.WebViewTrackingDataProvider
import com.sysato.data.uimodel.Favorite

class TouristRegionWebViewTrackingDataProvider : WebViewTrackingDataProvider {
    override fun buildViewTrackingData(url: String?, pageTitle: String?, favorite: Favorite?): TouristRegionViewTrackingData =
            TouristRegionViewTrackingData(url, favorite)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TouristRegionWebViewTrackingDataProvider> {
            override fun createFromParcel(source: Parcel): TouristRegionWebViewTrackingDataProvider {
                return TouristRegionWebViewTrackingDataProvider()
            }

            override fun newArray(size: Int): Array<TouristRegionWebViewTrackingDataProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
