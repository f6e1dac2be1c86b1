/*
 * Helpers for the ski views. One works out an item width of 90% of the display, capped by a
 * dimension resource. Others open the URI of a ski area or overview button in a viewing activity,
 * tracking failures instead of throwing them. The object also holds the host and query suffix that
 * SkiArea uses to build links.
 */
package com.sysato.androidclient.snow

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.sysato.androidclient.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.snow.data.area.SkiArea
import com.sysato.androidclient.snow.data.overview.SkiOverviewButton
import com.sysato.androidclient.utils.Device

object SkiUtils {
    private const val WIDTH_SCREEN_PERCENT = 90

    @JvmStatic
    fun getSkiViewWidth(context: Context): Int {
        // Integer arithmetic: a 1080 px display gives 1080 * 90 / 100 = 972. Multiplying first
        // keeps the percentage from truncating to 0.
        val width = Device.getDisplayWidthStatic(context) * WIDTH_SCREEN_PERCENT / 100
        val maxWidth = context.resources.getDimensionPixelSize(R.dimen.ski_area_max_item_width)

        return if (width > maxWidth) maxWidth else width
    }

    @JvmStatic
    fun openUrl(area: SkiArea, context: Context) {
        openUrl(area.getUri(context), context)
    }

    @JvmStatic
    fun openUrl(button: SkiOverviewButton, context: Context) {
        openUrl(button.getUri(context), context)
    }

    private fun openUrl(uri: Uri?, context: Context) {
        // A null URI, such as SkiArea.getUri returns when building fails, is ignored without
        // opening anything.
        if (uri != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (ex: Exception) {
                WeatherExceptionHandler.trackException(ex)
            }
        }
    }

    const val URL = "www.snowthority.com"
    const val URL_POSTFIX = "?&utm_source=android&utm_medium=app&utm_campaign=skiareamodule"
}
