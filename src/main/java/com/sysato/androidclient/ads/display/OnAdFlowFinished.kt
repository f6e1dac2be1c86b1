/*
 * Logs the screen name and resets the params' request counter to zero, so later counting starts
 * afresh.
 */
package com.sysato.androidclient.ads.display

import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun onAdFlowFinished(
    collector: FlowCollector<DisplayAd>,
    e: Throwable?,
    requestParams: WeatherAdsRequestParams
) {
    Timber.tag("AD_FLOW").d("Flow finish ${requestParams.screenName}")
    requestParams.numberOfAdRequest = 0
}
