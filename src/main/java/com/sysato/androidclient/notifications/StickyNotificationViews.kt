package com.sysato.androidclient.notifications

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.temperature.Temperature
import com.sysato.androidclient.views.getWeatherIconResId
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
    views.setViewVisibility(R.id.linear_layout_weather_details, View.VISIBLE)
    views.setViewVisibility(R.id.image_view_sticky_notification_refresh, if (isLoading) View.GONE else View.VISIBLE)
    views.setViewVisibility(R.id.progressbar_loading, if (isLoading) View.VISIBLE else View.GONE)
    views.setViewVisibility(R.id.linear_layout_weather_warning, if (payload.hasWarnings == true) View.VISIBLE else View.GONE)
}

/** Fills the collapsed sticky notification with the current weather. */
fun setCollapseContentView(
    views: RemoteViews,
    payload: StickyNotificationInfo,
    context: Context,
    imageLoader: ImageLoader?
) {
    setWeatherViews(views, payload, context, imageLoader)
    views.setViewVisibility(R.id.text_view_warning_title, if (payload.hasWarnings == true) View.VISIBLE else View.GONE)
}

/** Shows [message] in place of the weather, with the try-again button; the expanded view also hides its details, warning and progress. */
fun showErrorViews(views: RemoteViews, message: String, isExpanded: Boolean) {
    views.setTextViewText(R.id.text_view_weather_title, message)
    views.setViewVisibility(R.id.text_view_weather_details_title, View.GONE)
    views.setViewVisibility(R.id.text_view_sticky_notification_try_again, View.VISIBLE)
    if (isExpanded) {
        views.setViewVisibility(R.id.linear_layout_weather_details, View.GONE)
        views.setViewVisibility(R.id.linear_layout_weather_warning, View.GONE)
        views.setViewVisibility(R.id.progressbar_loading, View.GONE)
    } else {
        views.setViewVisibility(R.id.text_view_warning_title, View.GONE)
    }
}

private fun setWeatherViews(views: RemoteViews, payload: StickyNotificationInfo, context: Context, imageLoader: ImageLoader?) {
    views.setViewVisibility(R.id.text_view_sticky_notification_try_again, View.GONE)
    views.setViewVisibility(R.id.text_view_weather_details_title, View.VISIBLE)
    val weatherDataUtils = WeatherDataUtils.getInstance(context)
    views.setTextViewText(
        R.id.text_view_weather_title,
        Temperature(payload.temperature, weatherDataUtils)
            .getValue(TemperatureFormat.TEMPERATURE_WITH_DEGREES, !weatherDataUtils.isUnitCelsius)
    )
    views.setTextViewText(R.id.text_view_weather_details_title, payload.weatherText.orEmpty())
    val iconUrl = payload.iconUrl
    if (imageLoader != null && iconUrl != null) {
        imageLoader.loadImage(iconUrl, {}) { drawable ->
            views.setImageViewBitmap(R.id.image_view_notification, drawable.toBitmap())
        }
    } else {
        // Without an icon URL the weather code picks the bundled icon.
        views.setImageViewResource(R.id.image_view_notification, context.getWeatherIconResId(payload.weatherState, payload.isNight == true))
    }
}
