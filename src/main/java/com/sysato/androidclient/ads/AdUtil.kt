/*
 * Maps ad slot types to fixed ad sizes and gives slot heights that include a label under the ad.
 */
package com.sysato.androidclient.ads

import com.google.android.gms.ads.AdSize
import com.sysato.data.uimodel.AdSlotType

fun AdSlotType.getAdSizeBySlot(): AdSize = when (this) {
    // Calling this for an interstitial slot throws IllegalStateException, so callers must leave
    // that type out.
    AdSlotType.INTERSTITIAL -> error("No AdSize for interstitial") // no adsize for interstitial
    AdSlotType.RECTANGLE_1, AdSlotType.RECTANGLE_2, AdSlotType.RECTANGLE_3 -> RECTANGLE_AD_SIZE
    AdSlotType.BANNER_1 -> BANNER_AD_SIZE
}

val RECTANGLE_AD_SIZE = AdSize(300, 250)
val BANNER_AD_SIZE = AdSize(320, 50)

/**
 * For example, 50 plus 18 gives 68 for a banner, and 250 plus 18 gives 268 for a rectangle.
 */
fun getBannerHeightWithLabel() = BANNER_AD_SIZE.height + BOTTOM_LABEL_HEIGHT

fun getRectangleHeightWithLabel() = RECTANGLE_AD_SIZE.height + BOTTOM_LABEL_HEIGHT

private const val BOTTOM_LABEL_HEIGHT = 18
