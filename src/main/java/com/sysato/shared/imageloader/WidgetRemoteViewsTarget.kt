package com.sysato.shared.imageloader

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes
import coil3.Image
import coil3.target.Target
import coil3.toBitmap

/**
 * Puts a loaded image (or the placeholder/error image) into [viewId] of an app widget's
 * RemoteViews and pushes that change to the widget.
 */
class WidgetRemoteViewsTarget(
    private val context: Context,
    private val remoteViews: RemoteViews,
    @IdRes private val viewId: Int,
    private val appWidgetId: Int,
) : Target {

    override fun onStart(placeholder: Image?) = show(placeholder)

    override fun onError(error: Image?) = show(error)

    override fun onSuccess(result: Image) = show(result)

    private fun show(image: Image?) {
        if (image == null) return
        remoteViews.setImageViewBitmap(viewId, image.toBitmap())
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews)
    }
}
