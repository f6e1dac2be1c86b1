/*
 * Filters a list of slot strings of the form width-x-height down to the ad sizes that fit the
 * space of a request's view. requestValidAdSizes reads the view's width, height and left padding,
 * parses each slot with parseRemoteConfigAdSizes, and compares the result in dp with limits that
 * pxToDp derives from those pixel values. Each AdType has its own fit rule.
 */
package com.sysato.ads.util

import android.content.res.Resources
import android.view.View

import com.google.android.gms.ads.AdSize
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.ads.uimodel.WetterAdSize
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.util.LinkedHashSet

@Deprecated(message = "Use AdType.getValidAdSizes function from AdSizesFromAdType.kt file.")
object GoogleAdsUtils {

    /**
     * Separates width from height in a slot string such as "300x250".
     */
    private const val delimiter = "x"

    /**
     * Upper bound in dp on a banner's height. It applies whatever the view's own height is.
     */
    private const val MAX_BANNER_HEIGHT = 100

    @Deprecated(message = "Use AdType.getValidAdSizes function from AdSizesFromAdType.kt file.")
    fun requestValidAdSizes(
        adSlots: List<String>?,
        adType: AdType,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Array<AdSize> {
        // LinkedHashSet keeps insertion order, so the returned array follows the order of adSlots.
        val validSizes = LinkedHashSet<AdSize>()
        // Any failure is logged, and the sizes collected so far are returned. This covers a null
        // view; an unparsable slot string is logged and skipped.
        try {
            val availableAdPlaceView =
                weatherAdsRequestParams.availableAdPlaceView!!
            var width = availableAdPlaceView.width
            val height =
                weatherAdsRequestParams.availableAdPlaceView!!.height
            val padding =
                weatherAdsRequestParams.availableAdPlaceView!!.paddingLeft
            if (adType == AdType.RECTANGLE) {
                // Rectangles are measured against the full screen width instead of the view's
                // width, so they may be wider than the view.
                width = Resources.getSystem().displayMetrics.widthPixels
            }
            adSlots?.forEach { adSize ->
                val parsedAdSize = try {
                    parseRemoteConfigAdSizes(adSize)
                } catch (e: NumberFormatException) {
                    WeatherExceptionHandler.logErrorToCrashlytics(e.message)
                    return@forEach
                }
                // The width limit is the view width plus twice the left padding, all in dp. At
                // density 2, a width of 600 px and padding of 16 px give 300 + 8 * 2 = 316 dp, so
                // a 300x250 slot passes. Rectangles ignore height.
                if (adType == AdType.RECTANGLE && parsedAdSize.width <= pxToDp(width) + pxToDp(padding) * 2) {
                    validSizes.add(
                        AdSize(
                            parsedAdSize.width,
                            parsedAdSize.height
                        )
                    )
                } else if (adType == AdType.BANNER && parsedAdSize.width <= pxToDp(width) + pxToDp(
                        padding
                    ) * 2 && parsedAdSize.height <= MAX_BANNER_HEIGHT
                ) {
                    // Banners must also be at most MAX_BANNER_HEIGHT dp tall.
                    validSizes.add(
                        AdSize(
                            parsedAdSize.width,
                            parsedAdSize.height
                        )
                    )
                } else if (parsedAdSize.width <= pxToDp(width) + pxToDp(padding) * 2 && parsedAdSize.height <= pxToDp(
                        height
                    )
                ) {
                    // Any other type must fit both the width limit and the view's height in dp.
                    validSizes.add(
                        AdSize(
                            parsedAdSize.width,
                            parsedAdSize.height
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            WeatherExceptionHandler.logErrorToCrashlytics(e.message)
        }

        // The array is empty when adSlots is null or no slot fits.
        return validSizes.toTypedArray()
    }

    /**
     * substringBefore and substringAfter both return the whole string when it contains no "x", so
     * "320" parses as 320x320. Non-numeric parts throw NumberFormatException, which the caller
     * logs and skips.
     */
    private fun parseRemoteConfigAdSizes(adSize: String): WetterAdSize {
        val width = adSize.substringBefore(delimiter).trim().toInt()
        val height = adSize.substringAfter(delimiter).trim().toInt()
        return WetterAdSize(width, height)
    }

    @Suppress("SameParameterValue")
    private fun pxToDp(px: Int): Int {
        // Divides by the system display density and truncates, so 601 px at density 2 gives 300
        // dp.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }
}
