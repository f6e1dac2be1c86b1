/*
 * Turns a MediaTeaserSize choice into pixel dimensions from the display width that DeviceManager
 * reports. getTeaserSize hands each size to a helper. The full-width case uses the whole width,
 * and the others scale it by a factor, which BIG and SMALL first cut to a third on landscape
 * tablets. Every height is the width divided by 1.7.
 */
package com.sysato.shared.content.media

import android.graphics.Point
import com.sysato.shared.util.DeviceManager
import kotlin.math.roundToInt

class MediaTeaserSizeCalculator(private val deviceManager: DeviceManager) {
    companion object {
        const val RATIO_TEASER = 1.7f
    }

    fun getTeaserSize(mediaTeaserSize: MediaTeaserSize): Point {
        return when (mediaTeaserSize) {
            MediaTeaserSize.DISPLAY_WIDTH -> getDisplayWidthTeaserSize()
            MediaTeaserSize.HALF_OF_DISPLAY_WIDTH -> getHalfOfDisplayWidthTeaserSize()
            MediaTeaserSize.BIG -> getBigTeaserSize()
            MediaTeaserSize.SMALL -> getSmallTeaserSize()
            MediaTeaserSize.TINY -> getTinyTeaserSize()
        }
    }

    private fun getDisplayWidthTeaserSize(): Point =
        deviceManager.displayWidth.let { width ->
            val teaserWidth = width
            // Height truncates toward zero, so a 1080 px width gives 1080 / 1.7 ≈ 635.3, which
            // becomes 635.
            val teaserHeight = (width / RATIO_TEASER).toInt()
            Point(teaserWidth, teaserHeight)
        }

    /**
     * HALF_OF_DISPLAY_WIDTH and TINY ignore the device type, so they scale the full width even on
     * landscape tablets.
     */
    private fun getHalfOfDisplayWidthTeaserSize(): Point = getTeaserSize(factor = 0.5f, shouldReduceDisplayWidth = false)

    private fun getBigTeaserSize(): Point = getTeaserSize(factor = 0.8f, shouldReduceDisplayWidth = true)

    private fun getSmallTeaserSize(): Point = getTeaserSize(factor = 0.6f, shouldReduceDisplayWidth = true)

    private fun getTinyTeaserSize(): Point = getTeaserSize(factor = 0.3f, shouldReduceDisplayWidth = false)

    /**
     * @see getDisplayWidthTeaserSize
     */
    private fun getTeaserSize(
        factor: Float,
        shouldReduceDisplayWidth: Boolean,
    ): Point =
        with(deviceManager) {
            val baseWidth = displayWidth.toFloat()
            // On a landscape tablet 1800 px wide, BIG starts from 600 px and ends 480 px wide
            // after the 0.8 factor.
            val reducedWidth = if (shouldReduceDisplayWidth && isTablet && isLandscape) baseWidth / 3 else baseWidth
            val teaserWidth = (reducedWidth * factor)
            val teaserHeight = teaserWidth / RATIO_TEASER
            // Width rounds but height truncates, so a 480 px width gets height 282 from 282.35.
            Point(teaserWidth.roundToInt(), teaserHeight.toInt())
        }
}
