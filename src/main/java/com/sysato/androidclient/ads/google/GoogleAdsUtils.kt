/*
 * Turns ad sizes configured as width-x-height strings into Google AdSize values that fit the view
 * reserved for the ad. requestValidAdSizes reads the view's width, height and left padding. It
 * parses each configured slot with parseRemoteConfigAdSizes and keeps only the sizes whose dp
 * dimensions fit, with limits that depend on the ad type.
 */
package com.sysato.androidclient.ads.google

import android.content.res.Resources
import com.google.android.gms.ads.AdSize
import com.sysato.androidclient.ads.AdType
import com.sysato.androidclient.ads.WeatherAdsRequestParams
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

object GoogleAdsUtils {
    /**
     * Used to split ad sizes in remote config. (i.e. 336x280)
     */
    const val delimiter = "x"
    private const val MAX_BANNER_HEIGHT = 100

    /**
     * Uses the system display density and truncates the result, e.g. 1000 px at density 2.625
     * gives 380 dp.
     */
    private fun pxToDp(px: Int): Int = (px.div(Resources.getSystem().displayMetrics.density)).toInt()

    /**
     * Parse values received from remote config (i.e. `300x250`)
     */
    fun parseRemoteConfigAdSizes(adSize: String): WetterAdsize = WetterAdsize(
        adSize.substringBefore(delimiter).trim().toInt(),
        adSize.substringAfter(delimiter).trim().toInt()
    )

    fun requestValidAdSizes(
        adSlots: List<String>?,
        adType: AdType,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Array<AdSize> {
        val adSizes = mutableSetOf<AdSize>()
        // Any failure, such as a null view, is logged and the sizes collected so far are returned,
        // possibly none. A non-numeric entry is logged and skipped.
        try {
            with(weatherAdsRequestParams.availableAdPlaceView!!) {
                var availableWidth = this.width
                val availableHeight = this.height
                val horizontalMargin = this.paddingLeft

                if (adType == AdType.RECTANGLE) {
                    // rectangles are measured against the full screen width
                    availableWidth = Resources.getSystem().displayMetrics.widthPixels
                }

                adSlots?.forEach {
                    val adSize = try {
                        parseRemoteConfigAdSizes(it)
                    } catch (e: NumberFormatException) {
                        WeatherExceptionHandler.logErrorToCrashlytics(e.message)
                        return@forEach
                    }
                    // The width limit is the view width plus twice the left padding, both in dp,
                    // e.g. 360 + 2*16 = 392 admits 336. Rectangles skip any height check, banners
                    // need height at most 100, and other types must fit the view height.
                    if (adType == AdType.RECTANGLE &&
                        adSize.width <= pxToDp(availableWidth) + pxToDp(horizontalMargin) * 2
                    ) {
                        adSizes.add(AdSize(adSize.width, adSize.height))
                    } else if (adType == AdType.BANNER && adSize.width <= pxToDp(availableWidth) + pxToDp(horizontalMargin) * 2 && adSize.height <= MAX_BANNER_HEIGHT) {
                        adSizes.add(AdSize(adSize.width, adSize.height))
                    } else if (adSize.width <= pxToDp(availableWidth) + pxToDp(horizontalMargin) * 2 && adSize.height <= pxToDp(
                            availableHeight
                        )
                    ) {
                        adSizes.add(AdSize(adSize.width, adSize.height))
                    }
                }
            }
        } catch (e: Throwable) {
            WeatherExceptionHandler.logErrorToCrashlytics(e.message)
        }
        // May be empty, since failures only log.
        return adSizes.toTypedArray()
    }
}
