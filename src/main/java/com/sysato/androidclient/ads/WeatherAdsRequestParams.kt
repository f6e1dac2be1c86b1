package com.sysato.androidclient.ads

import android.view.View

import com.sysato.data.uimodel.AdSlotType

data class WeatherAdsRequestParams @JvmOverloads constructor(
    val request: WeatherAdRequest,  //holds all configurable params that applies to any ad type
    val adSlotType: AdSlotType,
    val availableAdPlaceView: View? = null, //to show native ad, it optionally takes ad place view
    val screenName: String? = null,
    var numberOfAdRequest: Int = 0,
)
