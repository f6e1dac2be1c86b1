/*
 * Builds the small home-screen weather widget as RemoteViews and sends it to the widget manager.
 * buildWidget inflates widget_small, then takes one of two paths. If the data carries no error it
 * goes to updateOnSuccess. Otherwise it goes to updateOnFailure with an error state built from the
 * favorite city code and the current-location mode. Both paths set the location name and content
 * description, switch between the temperature views and the error label, and end in
 * sendWidgetUpdate, which applies the shared styling and button intents before sending. Each call
 * builds a fresh RemoteViews, so every path sets its visible state explicitly.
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
import com.sysato.widget.general.builder.RvUtils.setButtonPreviousOrNextIntent
import com.sysato.widget.general.builder.RvUtils.setCityName
import com.sysato.widget.general.builder.RvUtils.setCurrentAsContentDescription
import com.sysato.widget.general.builder.RvUtils.setGeoIcon
import com.sysato.widget.general.builder.RvUtils.setIconColors
import com.sysato.widget.general.builder.RvUtils.setLargeWeatherIcon
import com.sysato.widget.general.builder.RvUtils.setLoadingIndicatorInvisible
import com.sysato.widget.general.builder.RvUtils.setTemperature
import com.sysato.widget.general.builder.RvUtils.setTextColor
import com.sysato.widget.general.builder.RvUtils.setViewVisibility
import com.sysato.widget.general.builder.RvUtils.setWidgetBackground
import com.sysato.widget.general.builder.RvUtils.setWidgetOnClickIntent
import com.sysato.widget.general.builder.util.RemoteViewsUtil
import com.sysato.widget.general.error.WidgetErrorState
import com.sysato.widget.general.error.WidgetErrorStateProvider
import com.sysato.widget.general.error.toWidgetError
import com.sysato.widget.switchable.WidgetNextLocationHelper
import com.sysato.widget.update.history.WidgetUpdateInfo
import kotlin.math.roundToInt

class WidgetBuilderSmall(
    private val context: Context,
    private val widgetNextLocationHelper: WidgetNextLocationHelper,
    private val weatherFormatter: WeatherFormatter,
    private val errorStateProvider: WidgetErrorStateProvider,
    private val imageLoader: ImageLoader
) :
    WidgetBuilderAbstract(context) {

    /**
     * The path is chosen only by data.hasError(). A response with no error but a null rwdsData
     * still takes the success path and renders a placeholder.
     */
    internal override suspend fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_small)

        if (!data.hasError()) {
            updateOnSuccess(views, widgetInstance, data.rwdsData)
        } else {
            val widgetError = data.toWidgetError(
                widgetInstance.favoriteCityCode,
                widgetInstance.isUseCurrentLocation
            )
            // Asks for the short form of the error message, which showError then places in
            // txt_error.
            val widgetErrorState =
                errorStateProvider.getErrorState(error = widgetError, shortMessage = true, widgetInstance.identifier)
            updateOnFailure(views, widgetInstance, widgetErrorState)
        }
    }

    private suspend fun updateOnFailure(
        remoteViews: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        errorState: WidgetErrorState
    ) {
        // No current weather is available here, so the content description is built with null and
        // the weather image is set to the no-data drawable.
        RvUtils.setCityName(remoteViews, widgetInstance.weatherLocation)
        RvUtils.setCurrentAsContentDescription(
            remoteViews,
            widgetInstance,
            null,
            context,
            weatherFormatter
        )
        RemoteViewsUtil.setImageViewResourceCompat(
            remoteViews,
            context,
            R.id.img_weather,
            R.drawable.ic_weather_no_data
        )
        showError(remoteViews, errorState)
        // Unlike the success path, no click intent is set on widget_content; taps on the error
        // label use the pending intent carried by errorState.
        sendWidgetUpdate(widgetInstance, remoteViews)
    }

    private suspend fun updateOnSuccess(
        remoteViews: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        data: WidgetRWDSResponse?
    ) {
        // With a null response, a loading placeholder supplies the temperature and the
        // description. The large weather icon is set only when real data exists.
        val currentWeather: WidgetCurrentWeatherData =
            if (data != null) data.current else WidgetCurrentWeatherData.createLoadingPlaceholder()
        data?.let {
            setLargeWeatherIcon(context, remoteViews, it, widgetInstance.appearance.textColor, imageLoader)
        }
        // Does the opposite of showError: it shows the temperature, unit and image and hides the
        // error label. Hiding the loading spinner is left to commonBuildActions.
        hideErrorLabel(remoteViews)
        setCurrentAsContentDescription(
            remoteViews,
            widgetInstance,
            currentWeather,
            context,
            weatherFormatter,
        )
        setCityName(remoteViews, widgetInstance.weatherLocation)
        setTemperature(remoteViews, currentWeather.temperature, weatherFormatter)

        // The whole-content click intent is set only when weather is shown.
        setWidgetOnClickIntent(remoteViews, R.id.widget_content, widgetInstance)

        sendWidgetUpdate(widgetInstance, remoteViews)
    }

    /**
     * Hides the temperature, unit, spinner and weather image and shows the error text. Its click
     * action comes from errorState.
     */
    private fun showError(rv: RemoteViews, errorState: WidgetErrorState) {
        setViewVisibility(rv, R.id.txt_unit, View.GONE)
        setViewVisibility(rv, R.id.txt_temperature, View.GONE)
        setViewVisibility(rv, R.id.loading_spinner_progress, View.GONE)
        setViewVisibility(rv, R.id.img_weather, View.GONE)
        setViewVisibility(rv, R.id.txt_error, View.VISIBLE)

        rv.setTextViewText(R.id.txt_error, errorState.errorMessage)
        rv.setOnClickPendingIntent(R.id.txt_error, errorState.onClickPendingIntent)
    }

    /**
     * The shared styling runs before the send, so both paths deliver the same RemoteViews object
     * with its background, colors and button intents already applied.
     */
    private suspend fun sendWidgetUpdate(
        widgetInstance: GeneralWidgetInstance,
        rv: RemoteViews
    ) {
        commonBuildActions(widgetInstance, rv)
        sendUpdateToWidgetManager(rv, widgetInstance.identifier)
    }

    private fun hideErrorLabel(rv: RemoteViews) {
        setViewVisibility(rv, R.id.txt_temperature, View.VISIBLE)
        setViewVisibility(rv, R.id.txt_unit, View.VISIBLE)
        setViewVisibility(rv, R.id.img_weather, View.VISIBLE)
        setViewVisibility(rv, R.id.txt_error, View.GONE)
    }

    /**
     * Every call here only changes rv, and nothing reaches the launcher until
     * sendUpdateToWidgetManager. The background height is the widgetSmallMinHeight dimension in
     * pixels, rounded to an integer; for example, 110.4 becomes 110.
     */
    private suspend fun commonBuildActions(
        widgetInstance: GeneralWidgetInstance,
        rv: RemoteViews
    ) {
        setGeoIcon(rv, widgetInstance)
        setLoadingIndicatorInvisible(rv)
        setWidgetBackground(
            rv,
            widgetInstance,
            context.resources.getDimension(R.dimen.widgetSmallMinHeight).roundToInt()
        )
        setWidgetTextAndDividerColors(rv, widgetInstance)
        rv.setOnClickPendingIntent(
            R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context)
        )
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.onSettingsClickIntent)
        // Only the next-location button and its icon are wired here; widgetNextLocationHelper
        // supplies what they act on.
        setButtonPreviousOrNextIntent(
            rv,
            R.id.btn_next,
            0,
            R.id.btn_next_icon,
            0,
            widgetInstance,
            widgetNextLocationHelper
        )
    }

    /**
     * Applies the appearance text color to the four text views and tints the icons in
     * IMAGES_TO_TINT with the same color, so text and icons always match.
     */
    private fun setWidgetTextAndDividerColors(
        rv: RemoteViews,
        widgetInstance: GeneralWidgetInstance
    ) {
        val textColor = widgetInstance.appearance.textColor
        setTextColor(
            rv,
            intArrayOf(R.id.txt_current_location, R.id.txt_temperature, R.id.txt_unit, R.id.txt_error),
            textColor
        )
        setIconColors(rv, IMAGES_TO_TINT, textColor)
    }

    companion object {
        /**
         * Image view ids tinted with the text color. Add an id here when a new icon must follow
         * the appearance color.
         */
        private val IMAGES_TO_TINT = intArrayOf(
            R.id.btn_next_icon,
            R.id.img_current_location,
            R.id.widget_refresh_btn_icon
        )
    }
}
