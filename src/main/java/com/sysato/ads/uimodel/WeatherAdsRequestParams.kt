/*
 * Bundles an ad request with its slot type, the optional view offering space, a screen name and a
 * mutable request count.
 */
package com.sysato.ads.uimodel

import android.view.View

import com.sysato.ads.WeatherAdRequest
import com.sysato.data.uimodel.AdSlotType

data class WeatherAdsRequestParams @JvmOverloads constructor(
    val request: WeatherAdRequest,
    val adSlotType: AdSlotType,
    val availableAdPlaceView: View? = null,
    val screenName: String? = null,
    var numberOfAdRequest: Int = 0
)
