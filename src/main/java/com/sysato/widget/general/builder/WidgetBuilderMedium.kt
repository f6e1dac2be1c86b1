/*
 * Renders the medium home-screen widget into a fresh RemoteViews built from the widget_medium
 * layout. buildWidget picks one of two paths from WidgetData: the success path fills in the
 * current weather, and the failure path swaps the weather block for an error message. Both paths
 * end in sendWidgetUpdate. It adds the shared pieces (buttons, background, colors, the
 * previous/next location controls) and then hands the views to the widget manager. No state is
 * kept between builds apart from the injected helpers.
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

/**
 * Builds the RemoteViews of the medium widget layout.
 */
internal class WidgetBuilderMedium(
    private val context: Context,
    private val widgetNextLocationHelper: WidgetNextLocationHelper,
    private val weatherFormatter: WeatherFormatter,
    private val errorStateProvider: WidgetErrorStateProvider,
    private val imageLoader: ImageLoader
) : WidgetBuilderAbstract(context) {

    /**
     * Entry point for one widget instance. Because a new RemoteViews is created on every call, the
     * chosen path must set everything the widget shows.
     */
    override suspend fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo
    ) {
        val rv = RemoteViews(context.packageName, R.layout.widget_medium)
        if (!data.hasError()) { // no error
            updateOnSuccess(rv, widgetInstance, data.rwdsData)
        } else {
            // The error is built from the instance's favorite city code and current-location flag.
            // The provider then turns it into the text and click action that are shown.
            val error = data.toWidgetError(widgetInstance.favoriteCityCode, widgetInstance.isUseCurrentLocation)
            updateOnFailure(rv, widgetInstance, errorStateProvider.getErrorState(error, true, widgetInstance.identifier))
        }
    }

    /**
     * Keeps the city name and clock click on the error screen, and shows the no-data drawable in
     * the weather icon slot.
     */
    private suspend fun updateOnFailure(
        remoteViews: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        errorState: WidgetErrorState
    ) {
        RvUtils.setCityName(remoteViews, widgetInstance.weatherLocation)
        remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.clockOnClickIntent)
        RemoteViewsUtil.setImageViewResourceCompat(remoteViews, context, R.id.img_weather, R.drawable.ic_weather_no_data)
        showError(remoteViews, errorState)
        sendWidgetUpdate(widgetInstance, remoteViews)
    }

    /**
     * Runs whenever WidgetData reports no error, even when rwdsResponse is null.
     */
    private suspend fun updateOnSuccess(
        remoteViews: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        rwdsResponse: WidgetRWDSResponse?
    ) {
        // The large icon is only set when a response exists. A null response instead renders the
        // loading placeholder's temperature and description.
        val current = if (rwdsResponse != null) {
            RvUtils.setLargeWeatherIcon(context, remoteViews, rwdsResponse, widgetInstance.appearance.textColor, imageLoader)
            rwdsResponse.current
        } else {
            WidgetCurrentWeatherData.createLoadingPlaceholder()
        }
        // Must run on this path so that the weather container is visible and the error text is
        // hidden.
        hideErrorLabel(remoteViews)
        RvUtils.setCityName(remoteViews, widgetInstance.weatherLocation)
        RvUtils.setTemperature(remoteViews, current.temperature, weatherFormatter)
        RvUtils.setWeatherDescription(remoteViews, current.weatherDescription)
        // Also derives the content description from the current data, so the success screen has it
        // for the placeholder as well.
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, current, context, weatherFormatter)
        RvUtils.setWidgetOnClickIntent(remoteViews, R.id.container_weather_data, widgetInstance)
        remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.clockOnClickIntent)
        sendWidgetUpdate(widgetInstance, remoteViews)
    }

    /**
     * Hides the whole weather data container, so a tap on the error text triggers the error
     * state's own intent instead of the widget click intent.
     */
    private fun showError(remoteViews: RemoteViews, errorState: WidgetErrorState) {
        RvUtils.setViewVisibility(remoteViews, R.id.container_weather_data, View.GONE)
        RvUtils.setViewVisibility(remoteViews, R.id.txt_error, View.VISIBLE)
        remoteViews.setTextViewText(R.id.txt_error, errorState.errorMessage)
        remoteViews.setOnClickPendingIntent(R.id.txt_error, errorState.onClickPendingIntent)
    }

    /**
     * Mirror of showError: the same two views with their visibilities reversed.
     */
    private fun hideErrorLabel(rv: RemoteViews) {
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.VISIBLE)
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.GONE)
    }

    /**
     * Setup shared by both paths, always run just before the update is sent.
     */
    private suspend fun commonBuildActions(widgetInstance: GeneralWidgetInstance, rv: RemoteViews) {
        RvUtils.setGeoIcon(rv, widgetInstance)
        RvUtils.setLoadingIndicatorInvisible(rv)
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.onSettingsClickIntent)
        rv.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context))
        // getDimension returns a pixel value that is rounded to an int, for example 110.4 becomes
        // 110.
        RvUtils.setWidgetBackground(
            rv,
            widgetInstance,
            context.resources.getDimension(R.dimen.widgetMediumMinHeight).roundToInt()
        )
        rv.setWidgetTextAndDividerColors(widgetInstance)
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
     * Text, divider lines and tinted icons all take the appearance's text color. The dividers get
     * it as their background, so they match the text.
     */
    private fun RemoteViews.setWidgetTextAndDividerColors(widgetSettings: GeneralWidgetInstance) {
        val textColor = widgetSettings.appearance.textColor
        val textViews = intArrayOf(
            R.id.txt_clock,
            R.id.txt_date,
            R.id.txt_temperature,
            R.id.txt_unit,
            R.id.txt_description,
            R.id.txt_current_location,
            R.id.txt_error,
        )
        RvUtils.setTextColor(this, textViews, textColor)
        val backgroundColor = intArrayOf(
            R.id.img_divider_horizontal,
            R.id.img_divider_vertical_1,
            R.id.img_divider_vertical_2
        )
        RvUtils.setBackgroundColor(this, backgroundColor, textColor)
        RvUtils.setIconColors(this, IMAGES_TO_TINT, textColor)
    }

    /**
     * Every path funnels through here, so the common actions are applied exactly once per build,
     * after the path-specific views.
     */
    private suspend fun sendWidgetUpdate(widgetInstance: GeneralWidgetInstance, rv: RemoteViews) {
        commonBuildActions(widgetInstance, rv)
        sendUpdateToWidgetManager(rv, widgetInstance.identifier)
    }

    /**
     * Ids of the icons tinted with the text color, held once instead of allocated on every build.
     */
    companion object {
        private val IMAGES_TO_TINT = intArrayOf(
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location,
            R.id.widget_refresh_btn_icon,
        )
    }
}
