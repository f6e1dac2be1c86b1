package com.sysato.androidclient.notifications

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.temperature.Temperature
import com.sysato.data.uimodel.StickyNotificationInfo
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.imageloader.ImageLoader

/** Fills the expanded sticky notification with the current weather; the refresh button gives way to a progress bar while loading. */
fun setExpandedContentView(
    views: RemoteViews,
    payload: StickyNotificationInfo,
    context: Context,
    imageLoader: ImageLoader?,
    isLoading: Boolean
) {
    setWeatherViews(views, payload, context, imageLoader)
    views.setViewVisibility(R.id.image_view_sticky_notification_refresh, if (isLoading) View.GONE else View.VISIBLE)
    views.setViewVisibility(R.id.progress_bar_sticky_notification, if (isLoading) View.VISIBLE else View.GONE)
    views.setViewVisibility(R.id.image_view_sticky_notification_warning, if (payload.hasWarnings == true) View.VISIBLE else View.GONE)
}

/** Fills the collapsed sticky notification with the current weather. */
fun setCollapseContentView(
    views: RemoteViews,
    payload: StickyNotificationInfo,
    context: Context,
    imageLoader: ImageLoader?
) {
    setWeatherViews(views, payload, context, imageLoader)
}

/** Hides the weather and shows [message] with the try-again button; the expanded view also hides its actions. */
fun showErrorViews(views: RemoteViews, message: String, isExpanded: Boolean) {
    views.setViewVisibility(R.id.layout_sticky_notification_weather, View.GONE)
    views.setViewVisibility(R.id.layout_sticky_notification_error, View.VISIBLE)
    views.setTextViewText(R.id.text_view_sticky_notification_error, message)
    if (isExpanded) {
        views.setViewVisibility(R.id.progress_bar_sticky_notification, View.GONE)
        views.setViewVisibility(R.id.image_view_sticky_notification_warning, View.GONE)
    }
}

private fun setWeatherViews(views: RemoteViews, payload: StickyNotificationInfo, context: Context, imageLoader: ImageLoader?) {
    views.setViewVisibility(R.id.layout_sticky_notification_weather, View.VISIBLE)
    views.setViewVisibility(R.id.layout_sticky_notification_error, View.GONE)
    val weatherDataUtils = WeatherDataUtils.getInstance(context)
    views.setTextViewText(
        R.id.text_view_sticky_notification_temperature,
        Temperature(payload.temperature, weatherDataUtils)
            .getValue(TemperatureFormat.TEMPERATURE_WITH_DEGREES, !weatherDataUtils.isUnitCelsius)
    )
    views.setTextViewText(R.id.text_view_sticky_notification_weather_text, payload.weatherText.orEmpty())
    val iconUrl = payload.iconUrl
    if (imageLoader != null && iconUrl != null) {
        imageLoader.loadImage(iconUrl, {}) { drawable ->
            views.setImageViewBitmap(R.id.image_view_sticky_notification_weather_icon, drawable.toBitmap())
        }
    }
}
