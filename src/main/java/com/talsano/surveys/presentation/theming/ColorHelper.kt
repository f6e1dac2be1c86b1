/*
 * Derives colors from a base ARGB int. One function keeps the RGB channels and sets a new alpha
 * from a 0 to 1 opacity. The other picks black or white text for a background from a weighted
 * brightness score.
 */
package com.talsano.surveys.presentation.theming

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

internal object ColorHelper {

    /**
     * Weights sum to 1000, so brightness runs from 0 to 255; only scores strictly above 130 count
     * as light, so a score of exactly 130 still gets white text.
     */
    private const val contrastThreshold = 130.0
    private const val redBrightness = 299
    private const val greenBrightness = 587
    private const val blueBrightness = 114

    @JvmStatic
    fun getArgbValue(
        @ColorInt fromColor: Int,
        @FloatRange(from = 0.0, to = 1.0) opacity: Float
    ): Int {
        val redValue: Int = Color.red(fromColor)
        val greenValue: Int = Color.green(fromColor)
        val blueValue: Int = Color.blue(fromColor)
        // The alpha of fromColor is dropped and replaced by opacity scaled to 0 to 255 and
        // rounded, e.g. 0.5 gives 127.5, which rounds to 128.
        return Color.argb(
            (opacity * 255).roundToInt(),
            redValue,
            greenValue,
            blueValue
        )
    }

    @ColorInt
    fun getContrastColor(
        @ColorInt forColor: Int
    ): Int {
        val red = Color.red(forColor)
        val green = Color.green(forColor)
        val blue = Color.blue(forColor)
        // Pure red scores 76.2 and gets white text; pure green scores 149.7 and gets black text.
        val brightness = (red * redBrightness + green * greenBrightness + blue * blueBrightness) / 1000.0

        val isLightBackground = brightness > contrastThreshold

        return when {
            isLightBackground -> Color.BLACK
            else -> Color.WHITE
        }
    }
}
