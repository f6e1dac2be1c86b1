/*
 * Filters remotely configured ad size strings such as "320x50" down to the AdSize values that fit
 * a given view. Each entry is parsed into a Size, then checked by a rule chosen by the AdType.
 * RECTANGLE checks width only, BANNER also caps height at MAX_BANNER_HEIGHT, and other types also
 * compare against the view height. Entries that fail the check come back as null and are dropped.
 */
package com.sysato.ads.util

import android.content.res.Resources
import android.util.Size
import android.view.View
import com.google.android.gms.ads.AdSize
import com.sysato.ads.uimodel.AdType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.pixelToDp
import com.sysato.shared.util.runCatchingWithNull

private const val AD_SIZE_DELIMITER = "x"
/**
 * Compared directly with the parsed ad height, with no pixelToDp conversion.
 */
private const val MAX_BANNER_HEIGHT = 100

/**
 * A null adSlots list yields an empty array.
 */
fun AdType.getValidAdSizes(adSlots: List<String>?, adPlaceView: View) = adSlots?.mapNotNull {
    runCatchingWithNull({ WeatherExceptionHandler.logErrorToCrashlytics(it.message) }) {
        val adSize = it.parseRemoteConfigAdSizes()
        val validAdSize = AdSize(adSize.width, adSize.height)
        // RECTANGLE measures against the full system display width instead of the view's own
        // width.
        val frameWidth = if (this == AdType.RECTANGLE) Resources.getSystem().displayMetrics.widthPixels else adPlaceView.width
        if (isAdSizeOk(adSize, frameWidth, adPlaceView.height, adPlaceView.paddingLeft)) {
            validAdSize
        } else {
            null
        }
    }
}.orEmpty().toTypedArray()

private fun AdType.isAdSizeOk(adSize: Size, adWidth: Int, adHeight: Int, adPadding: Int) =
    when (this) {
        AdType.RECTANGLE -> adSize.isRectangleAdSizeOk(adWidth, adPadding)
        AdType.BANNER -> adSize.isBannerAdSizeOk(adWidth, adPadding)
        else -> adSize.isOtherAdSizeOk(adWidth, adHeight, adPadding)
    }

/**
 * The allowed width is the frame width plus twice the left padding, after pixelToDp. For example,
 * a 300 frame with 10 padding accepts widths up to 320.
 */
private fun Size.isRectangleAdSizeOk(width: Int, padding: Int) = this.width <= width.pixelToDp() + 2 * padding.pixelToDp()

private fun Size.isBannerAdSizeOk(width: Int, padding: Int) =
    this.width <= width.pixelToDp() + 2 * padding.pixelToDp() &&
        this.height <= MAX_BANNER_HEIGHT

private fun Size.isOtherAdSizeOk(width: Int, height: Int, padding: Int) =
    this.width <= width.pixelToDp() + 2 * padding.pixelToDp() &&
        this.height <= height.pixelToDp()

/**
 * " 300 x 250 " gives Size(300, 250). Without an "x", both substring calls return the whole
 * string, so "300" gives Size(300, 300). toInt throws NumberFormatException on non-numeric parts.
 */
private fun String.parseRemoteConfigAdSizes(): Size = Size(
    substringBefore(AD_SIZE_DELIMITER).trim().toInt(),
    substringAfter(AD_SIZE_DELIMITER).trim().toInt()
)
