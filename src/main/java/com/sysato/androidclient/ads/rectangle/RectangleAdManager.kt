package com.sysato.androidclient.ads.rectangle

import androidx.lifecycle.LifecycleOwner
import com.sysato.ads.WeatherAdRequest
import com.sysato.ads.rectangle.RectangleAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.ads.views.RectangleAdContainerListItem
import com.sysato.data.uimodel.AdSlotType
import io.reactivex.rxjava3.core.Observable

/**
 * There are two paths. One is the deprecated registerView then display pair, called with the same
 * item and params. The other is launch, which handles registration, the visibility check and
 * loading in one call.
 */
interface RectangleAdManager {

    /**
     * This will register a view for the rectangle ad. Call [display] when the view is actually displayed on the screen.
     */
    @Deprecated("Use launch() instead")
    fun registerView(
        rectangleAdContainerListItem: RectangleAdContainerListItem,
        weatherAdsRequestParams: WeatherAdsRequestParams,
    ): Observable<Boolean>?

    /**
     * This is responsible for actually fetching and showing the ad in the view that was registered in [registerView],
     * but only if the ad is actually wanted and the view visible.
     */
    @Deprecated("Use launch() instead")
    fun display(
        rectangleAdContainerListItem: RectangleAdContainerListItem,
        weatherAdsRequestParams: WeatherAdsRequestParams,
        lifecycleOwner: LifecycleOwner,
    )

    /** Registers, checks, and starts the loading of a given ad at a given [RectangleAd] at a given [adSlotType].
     *  The [RectangleAd] will be connected with its current visibility `StateFlow`.
     *  Will start to track the ad revenue after loading.
     */
    fun launch(
        adContainer: RectangleAd,
        request: WeatherAdRequest,
        adSlotType: AdSlotType,
        screenName: String,
        lifecycleOwner: LifecycleOwner,
    )

}
