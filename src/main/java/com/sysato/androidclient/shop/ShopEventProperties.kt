/*
 * Packs a shop event's screen name and SKU into a Bundle exposed as TrackingData; a null
 * screenName is still stored under "ScreenName".
 */
package com.sysato.androidclient.shop

import android.os.Bundle
import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.trackingData

class ShopEventProperties(screenName: String? = null, sku: String) : TrackingData by trackingData(
    Bundle().apply {
        putString("ScreenName", screenName)
        putString("sku", sku)
    }
)
