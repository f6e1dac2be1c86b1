package com.sysato.widget.general.builder.util

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.sysato.androidclient.views.getWeatherIconResId
import com.sysato.shared.imageloader.ImageLoader

@Suppress("DEPRECATION")
fun RemoteViews.setImageViewResourceCompat(context: Context, viewId: Int, resourceId: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setImageViewResource(viewId, resourceId)
    } else {
        // Below API 24 the drawable is resolved here through AppCompat and sent as a bitmap; an
        // unresolvable drawable sets a null bitmap.
        setImageViewBitmap(viewId, AppCompatResources.getDrawable(context, resourceId)?.toBitmap())
    }

fun RemoteViews.setViewGone(viewId: Int, gone: Boolean) =
    setViewVisibility(viewId, if (gone) View.GONE else View.VISIBLE)

fun RemoteViews.setViewInvisible(viewId: Int, invisible: Boolean) =
    setViewVisibility(viewId, if (invisible) View.INVISIBLE else View.VISIBLE)

fun RemoteViews.setImageTint(viewId: Int, @ColorInt color: Int) =
    setInt(viewId, "setColorFilter", color)

/**
 * For callers that pass the remote views as an argument.
 */
object RemoteViewsUtil {
    @JvmStatic
    fun setImageViewResourceCompat(rv: RemoteViews, context: Context, viewId: Int, resourceId: Int) =
        rv.setImageViewResourceCompat(context, viewId, resourceId)

    /**
     * Shows the app's own icon for [weatherCode] (the loading icon for -1, the no-data icon for
     * null). [colorize] tints it with [color], otherwise an earlier tint is cleared. The icon url is
     * not loaded here: no widget id is known to send a later image to.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun setWeatherImage(
        rv: RemoteViews,
        context: Context,
        weatherCode: Int?,
        isNight: Boolean,
        @ColorInt color: Int,
        viewId: Int,
        iconUrl: String?,
        imageLoader: ImageLoader,
        colorize: Boolean,
    ) {
        val iconResId = context.getWeatherIconResId(weatherCode, isNight)
        rv.setImageViewResourceCompat(context, viewId, iconResId)
        rv.setImageTint(viewId, if (colorize) color else 0)
    }
}
