/*
 * Renders the large widget layout from weather data or an error state and pushes it to the
 * AppWidgetManager. buildWidget picks the success or failure path from WidgetData, and each path
 * fills its own views. Both paths then pass through sendWidgetUpdate, which adds the shared
 * buttons, background and colors and hands the RemoteViews to the base class. The two paths toggle
 * the same view groups in opposite directions, so changing one path's visibilities needs the
 * matching change in the other.
 */
package com.sysato.widget.general.builder

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.sysato.data.legacy.WidgetCurrentWeatherData
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.shared.format.WeatherFormatter
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.util.RemoteViewsUtil
import com.sysato.widget.general.error.toWidgetError
import com.sysato.widget.general.error.WidgetErrorState
import com.sysato.widget.general.error.WidgetErrorStateProvider
import com.sysato.widget.switchable.WidgetNextLocationHelper
import com.sysato.widget.update.history.WidgetUpdateInfo
import kotlin.math.roundToInt

internal class WidgetBuilderLarge(
    private val context: Context,
    private val widgetNextLocationHelper: WidgetNextLocationHelper,
    private val weatherFormatter: WeatherFormatter,
    private val errorStateProvider: WidgetErrorStateProvider,
    private val imageLoader: ImageLoader
) : WidgetBuilderAbstract(context) {

    override suspend fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo
    ) {
        // A fresh RemoteViews is built on every call, so each path must set every view state it
        // relies on rather than inherit it from an earlier update.
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_large)
        if (!data.hasError()) {
            updateOnSuccess(remoteViews, widgetInstance, data.rwdsData)
        } else {
            // The error is derived with the widget's favorite city code and its current-location
            // flag, so the provider can tailor the message to how the location is chosen.
            val error = data.toWidgetError(
                widgetInstance.favoriteCityCode,
                widgetInstance.isUseCurrentLocation
            )
            val errorState = errorStateProvider.getErrorState(error, false, widgetInstance.identifier)
            updateOnFailure(remoteViews, widgetInstance, errorState)
        }
    }

    private suspend fun updateOnFailure(
        remoteViews: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        errorState: WidgetErrorState
    ) {
        RvUtils.setCityName(remoteViews, widgetInstance.weatherLocation)
        remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.clockOnClickIntent)
        // On failure the weather icon becomes the no-data drawable, while the city name and the
        // clock tap stay usable.
        RemoteViewsUtil.setImageViewResourceCompat(remoteViews, context, R.id.img_weather, R.drawable.ic_weather_no_data)

        showError(remoteViews, errorState)
        sendWidgetUpdate(widgetInstance, remoteViews)
    }

    private suspend fun updateOnSuccess(
        remoteViews: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        rwdsResponse: WidgetRWDSResponse?
    ) {
        val current: WidgetCurrentWeatherData
        // A null response without an error still renders: the current conditions come from a
        // loading placeholder and the sun times are cleared.
        if (rwdsResponse != null) {
            current = rwdsResponse.current
            val textColor = widgetInstance.appearance.textColor
            RvUtils.setLargeWeatherIcon(context, remoteViews, rwdsResponse, textColor, imageLoader)
            val sunrise = current.sunrise
            val sunset = current.sunset
            RvUtils.setSunriseAndSunset(remoteViews, sunrise, sunset)
        } else {
            current = WidgetCurrentWeatherData.createLoadingPlaceholder()
            RvUtils.setSunriseAndSunsetEmpty(remoteViews)
        }
        // Explicitly shows the sun and weather containers and hides the error text, undoing
        // exactly what showError changes.
        hideErrorLabel(remoteViews)
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, current, context, weatherFormatter)
        RvUtils.setCityName(remoteViews, widgetInstance.weatherLocation)
        RvUtils.setTemperature(remoteViews, current.temperature, weatherFormatter)
        RvUtils.setWeatherDescription(remoteViews, current.weatherDescription)
        RvUtils.setWindSpeedAndDirection(remoteViews, current.windSpeed, current.windDirectionText, weatherFormatter)
        RvUtils.setWidgetOnClickIntent(remoteViews, R.id.container_weather_data, widgetInstance)
        // The clock tap is wired on both the success and failure paths, so it works in either
        // state.
        remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.clockOnClickIntent)
        sendWidgetUpdate(widgetInstance, remoteViews)
    }

    /**
     * Hides the sun data and the weather block so that the error text is the only content, and a
     * tap on it fires the provider's pending intent.
     */
    private fun showError(remoteViews: RemoteViews, errorState: WidgetErrorState) {
        RvUtils.hideSunData(remoteViews)
        RvUtils.setViewVisibility(remoteViews, R.id.container_weather_data, View.GONE)
        RvUtils.setViewVisibility(remoteViews, R.id.txt_error, View.VISIBLE)
        remoteViews.setTextViewText(R.id.txt_error, errorState.errorMessage)
        remoteViews.setOnClickPendingIntent(R.id.txt_error, errorState.onClickPendingIntent)
    }

    private fun hideErrorLabel(rv: RemoteViews) {
        RvUtils.setViewVisibility(rv, R.id.container_sun_data, View.VISIBLE)
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.VISIBLE)
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.GONE)
    }

    /**
     * The common views must be set before the update is sent, because changes made to rv after
     * sendUpdateToWidgetManager do not reach the widget.
     */
    private suspend fun sendWidgetUpdate(widgetInstance: GeneralWidgetInstance, rv: RemoteViews) {
        commonBuildActions(widgetInstance, rv)
        sendUpdateToWidgetManager(rv, widgetInstance.identifier)
    }

    private suspend fun commonBuildActions(widgetInstance: GeneralWidgetInstance, rv: RemoteViews) {
        RvUtils.setGeoIcon(rv, widgetInstance)
        RvUtils.setLoadingIndicatorInvisible(rv)
        // The refresh intent is built from the context on every update, while the settings intent
        // comes ready-made from the instance.
        rv.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context))
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.onSettingsClickIntent)
        // getDimension converts the resource to pixels for the current display. For example, a
        // 110dp value at density 2.0 gives 220.0, which rounds to 220. The background is sized
        // from this minimum height, not from the widget's actual size.
        val heightPixels = context.resources.getDimension(R.dimen.widgetLargeMinHeight).roundToInt()
        RvUtils.setWidgetBackground(rv, widgetInstance, heightPixels)
        setWidgetTextAndDividerColors(rv, widgetInstance)

        // The helper receives both button ids and both icon ids. The icons' tint is handled
        // separately through IMAGES_TO_TINT in setWidgetTextAndDividerColors.
        RvUtils.setButtonPreviousOrNextIntent(
            rv,
            R.id.btn_next,
            R.id.btn_prev,
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            widgetInstance,
            widgetNextLocationHelper
        )
    }

    /**
     * The single appearance text color drives the text views, the dividers (as their background
     * color) and the icons (as a tint), so all three stay in step.
     */
    private fun setWidgetTextAndDividerColors(rv: RemoteViews, widgetInstance: GeneralWidgetInstance) {
        val textColor = widgetInstance.appearance.textColor
        val views = intArrayOf(
            R.id.txt_clock,
            R.id.txt_weekday,
            R.id.txt_date,
            R.id.txt_sunrise,
            R.id.txt_sunset,
            R.id.txt_temperature,
            R.id.txt_unit,
            R.id.txt_description,
            R.id.txt_wind,
            R.id.txt_current_location,
            R.id.txt_error
        )
        RvUtils.setTextColor(rv, views, textColor)
        val dividerImages = intArrayOf(
            R.id.img_divider_horizontal,
            R.id.img_divider_vertical_1,
            R.id.img_divider_vertical_2
        )
        RvUtils.setBackgroundColor(rv, dividerImages, textColor)
        RvUtils.setIconColors(rv, IMAGES_TO_TINT, textColor)
    }

    companion object {
        /**
         * These are image views, so they are tinted rather than given a text color. They include
         * the navigation icons wired in commonBuildActions.
         */
        private val IMAGES_TO_TINT = intArrayOf(
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location,
            R.id.widget_refresh_btn_icon
        )
    }
}
