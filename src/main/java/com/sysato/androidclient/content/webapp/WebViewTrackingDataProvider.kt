package com.sysato.androidclient.content.webapp

import android.os.Parcelable

import com.sysato.data.uimodel.Favorite
import com.sysato.tracking.db.ViewTrackingDataBase

/**
 * Builds the view tracking data of a web page; handed to [WebAppFragment] in its arguments.
 */
interface WebViewTrackingDataProvider : Parcelable {
    fun buildViewTrackingData(url: String?, pageTitle: String?, favorite: Favorite?): ViewTrackingDataBase
}
