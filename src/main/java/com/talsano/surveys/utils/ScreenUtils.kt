/*
 * Reads screen facts for layout choices: wide-screen and landscape flags from boolean resources,
 * and the current window width in pixels.
 */
package com.talsano.surveys.utils

import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import com.talsano.surveys.R

object ScreenUtils {

    @JvmStatic
    fun isWideScreen(resources: Resources): Boolean {
        return resources.getBoolean(R.bool.isWideScreen)
    }

    fun isLandscapeOrientation(resources: Resources) =
        resources.getBoolean(R.bool.isLandscape)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getScreenWidth(windowManager: WindowManager): Int {
        // API 30 and above read the current window bounds. Older versions fall back to the
        // deprecated defaultDisplay and getSize, which is why deprecation warnings are suppressed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            size.x
        }
    }
}
