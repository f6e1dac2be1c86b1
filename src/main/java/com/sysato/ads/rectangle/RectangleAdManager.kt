package com.sysato.ads.rectangle

import androidx.lifecycle.LifecycleOwner

import com.sysato.ads.AdRequestSource
import com.sysato.data.uimodel.AdSlotType

import org.jetbrains.annotations.ApiStatus

/**
 * Loads, manages and launches Rectangle ad on the given [RectangleAd] container MPU.
 */
interface RectangleAdManager {

    /**
     * Launches a new ad request.
     *
     * [RectangleAd] returned from the ad manager is either bound to the instantiated
     * rectangle ad with the correct [RectangleAd.reserveAdSpace] displayed for the newly fetched AdView.
     *
     * Note that this method only **launches a new ad request** instead of awaiting the till the ad is
     * launched. A successful launching is whenever a [RectangleAd] is provided.
     *
     * Therefore, the signature of this method is Unit and no additional error code reasons are
     * provided.
     *
     * Note that launching can be cancelled by calling the [RectangleAdManager.cancel] method.
     */
    fun launch(
        adContainer: RectangleAd,
        request: AdRequestSource,
        adSlotType: AdSlotType,
        screenName: String,
        lifecycleOwner: LifecycleOwner,
    )

    /**
     * Cancels the ad launch of the given [RectangleAd].
     *
     * This method **might** cancel both pending ad request or loaded AdView to reuse it on the
     * next launch.
     */
    @ApiStatus.Experimental
    fun cancel(adContainer: RectangleAd, lifecycleOwner: LifecycleOwner, adSlotType: AdSlotType)
}
