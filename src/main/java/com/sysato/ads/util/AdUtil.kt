/*
 * Maps ad slots to fixed AdSize values and adds a 16 pixel bottom label height to them, so a
 * banner is 66 high and a rectangle 266.
 */
package com.sysato.ads.util

import com.google.android.gms.ads.AdSize
import com.sysato.data.uimodel.AdSlotType

private const val BOTTOM_LABEL_HEIGHT: Int = 16

val RECTANGLE_AD_SIZE: AdSize = AdSize(300, 250)
val BANNER_AD_SIZE: AdSize = AdSize(320, 50)

fun AdSlotType.getAdSizeBySlot(): AdSize = when (this) {
    // Callers must not pass INTERSTITIAL, because error throws IllegalStateException.
    AdSlotType.INTERSTITIAL -> error("No AdSize for interstitial")

    AdSlotType.RECTANGLE_1, AdSlotType.RECTANGLE_2, AdSlotType.RECTANGLE_3 -> RECTANGLE_AD_SIZE
    AdSlotType.BANNER_1 -> BANNER_AD_SIZE
}

val bannerHeightWithLabel: Int get() = BANNER_AD_SIZE.height + BOTTOM_LABEL_HEIGHT
val rectangleHeightWithLabel: Int get() = RECTANGLE_AD_SIZE.height + BOTTOM_LABEL_HEIGHT
