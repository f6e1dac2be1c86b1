/*
 * Holds the inputs for one ad request; @JvmOverloads lets Java callers omit trailing defaulted
 * fields, and only numberOfAdRequest is mutable.
 */
package com.sysato.ads.uimodel

import android.view.View
import com.sysato.ads.AdRequestSource
import com.sysato.data.uimodel.AdSlotType

data class AdRequest @JvmOverloads constructor(
    val requestSource: AdRequestSource,
    val adSlotType: AdSlotType,
    val availableAdPlaceView: View? = null,
    val screenName: String? = null,
    var numberOfAdRequest:Int = 0,
    val weatherCondition: Int = -1,
    val weatherTargetedConditions: Map<String, String>? = null
)
