/*
 * Builds the RemoteViews for a resizable weather widget and sends them to the widget manager.
 * buildWidget reads the widget's pixel size and picks one of eight layouts by comparing width and
 * height against column and row dimension thresholds. It then fills that layout with weather data,
 * an error message or a loading placeholder, depending on what WidgetData holds. The same
 * thresholds decide whether the clock, info items, bottom buttons and previous/next buttons
 * appear. sendUpdateToWidgetManager runs last, so every change to rv must happen before it.
 */
package com.sysato.widget.general.builder

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.RemoteViews
import com.sysato.data.legacy.WidgetCurrentWeatherData
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.legacy.WidgetWeatherData
import com.sysato.shared.format.WeatherFormatter
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetNavigator
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.error.WidgetErrorState
import com.sysato.widget.general.error.WidgetErrorStateProvider
import com.sysato.widget.general.error.toWidgetError
import com.sysato.widget.switchable.WidgetNextLocationHelper
import com.sysato.widget.update.history.WidgetUpdateInfo
import java.text.DateFormat
import java.util.Date
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Constructor parameters carry the collaborators used on every build, while AppLocaleManager comes
 * from Koin through KoinComponent.
 */
class WidgetBuilderResizable(
    private val context: Context,
    private val widgetNextLocationHelper: WidgetNextLocationHelper,
    private val weatherFormatter: WeatherFormatter,
    private val errorStateProvider: WidgetErrorStateProvider,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val widgetNavigator: GeneralWidgetNavigator,
    private val imageLoader: ImageLoader,
) :
    WidgetBuilderAbstract(context),
    KoinComponent {
    /**
     * Medium-style time-only formatter, created once per builder in the default locale and reused
     * for every last-update label.
     */
    private val lastUpdatedDateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM)
    /**
     * Resolved lazily from Koin, so the lookup happens on first access, which is only when the
     * bottom buttons are set.
     */
    private val appLocaleManager: AppLocaleManager by inject()

    override suspend fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo,
    ) {
        val widgetId = widgetInstance.identifier.widgetId
        val resources = context.resources
        // With no known size the method returns before building anything, and no update is sent
        // for this widget.
        val widgetSizePx = widgetSizeProvider.getWidgetSizePx(widgetInstance.identifier) ?: return
        val (minWidth, minHeight) = widgetSizePx

        // RvUtils strips the date/time and weather views right after inflation, so the later steps
        // add back only what the current size allows.
        val rv = getRemoteViews(resources, minWidth, minHeight)
        RvUtils.removeDateTimeAndWeatherData(rv)

        // Either condition is enough: a widget narrower than three columns but at least two rows
        // tall still gets the clock.
        if ((minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth3Columns)) ||
            (minHeight >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows))) {
            RvUtils.setDateTimeView(context, rv, minWidth, minHeight)
            rv.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.clockOnClickIntent)
        }

        RvUtils.setCityName(rv, widgetInstance.weatherLocation)
        RvUtils.setWidgetOnClickIntent(rv, R.id.widget_content, widgetInstance)

        // Computed once and shared by the weather-data path and the placeholder path, so both
        // agree on whether info items show.
        val showInfoItems = hasSpaceForInfoItems(minWidth, minHeight, resources)

        // Weather data takes precedence: when rwdsData is present it is shown even if
        // data.hasError() is true. The error view is used only without data, and the placeholder
        // only when there is neither data nor error.
        data.rwdsData?.let { rwdsData ->
            hideError(rv)
            showWeatherData(widgetInstance, rwdsData, minWidth, minHeight, rv, showInfoItems)
        }
            ?: if (data.hasError()) {
                val widgetError =
                    data.toWidgetError(
                        widgetInstance.favoriteCityCode,
                        widgetInstance.isUseCurrentLocation,
                    )
                // The provider takes the opposite flag, so a small widget asks it for a short
                // message.
                val fullErrorMessage = shouldShowFullErrorMessage(minWidth, minHeight)
                val errorState = errorStateProvider.getErrorState(
                    widgetError,
                    !fullErrorMessage,
                    widgetInstance.identifier,
                )
                showError(rv, errorState)
            } else {
                hideError(rv)
                showPlaceholder(widgetInstance, minWidth, minHeight, rv, showInfoItems)
            }

        // Runs on all three paths, so the last successful update time shows even under an error or
        // placeholder.
        showLastUpdateTime(rv, Date(widgetUpdateInfo.lastSuccessfulUpdateTimestamp))

        // Buttons need at least three columns and four rows, and any error hides them. This
        // includes the case where weather data was shown despite an error.
        if (minWidth < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) ||
            minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight4Rows) ||
            data.hasError()) {
            RvUtils.hideButtons(rv)
        } else {
            RvUtils.setButtons(context, rv, widgetId, minWidth, widgetNavigator, appLocaleManager)
        }
        // Previous/next location buttons fit from two columns upward, independent of height.
        commonBuildActions(
            widgetInstance,
            rv,
            minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth2Columns),
        )
        sendUpdateToWidgetManager(rv, widgetInstance.identifier)
    }

    /**
     * Branches are checked in order and the first match wins, so each later branch assumes the
     * earlier ones failed. For example, a widget at least three but under four columns wide and at
     * least three rows tall fails every branch and falls through to widget_resizable_4x4.
     */
    private fun getRemoteViews(resources: Resources, minWidth: Float, minHeight: Float): RemoteViews =
        when {
            minWidth < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_2x1)
            }

            minWidth < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_2x2)
            }

            minWidth < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minHeight >= resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_2x4)
            }

            // Because the first three branches catch every width under three columns, the first
            // half here means three to four columns and under two rows. The second half sends a
            // widget of four or more columns that is under one row tall to the 3x1 layout as well.
            minWidth < resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
                minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight1Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_3x1)
            }

            minWidth < resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_3x2)
            }

            // Reached by widgets of four or more columns under two rows that were not caught by
            // the one-row case above.
            minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_4x1)
            }

            minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeight >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) &&
                minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
            -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_4x2)
            }

            else -> {
                RemoteViews(context.packageName, R.layout.widget_resizable_4x4)
            }
        }

    /**
     * Fills the layout from a real response: content description, sunrise/sunset, then the
     * current, today and tomorrow blocks sized by the widget dimensions.
     */
    private fun showWeatherData(
        widgetInstance: GeneralWidgetInstance,
        rwdsResponse: WidgetRWDSResponse,
        minWidth: Float,
        minHeight: Float,
        rv: RemoteViews,
        showInfoItems: Boolean,
    ) {
        val current = rwdsResponse.current
        RvUtils.setCurrentAsContentDescription(
            rv,
            widgetInstance,
            current,
            context,
            weatherFormatter,
        )

        val today = rwdsResponse.today
        val tomorrow = rwdsResponse.tomorrow

        RvUtils.setSunriseAndSunset(rv, current.sunrise, current.sunset)
        RvUtils.setWeatherData(
            context,
            rv,
            current,
            today,
            tomorrow,
            widgetInstance.appearance,
            minWidth,
            minHeight,
            weatherFormatter,
            imageLoader,
        )

        // Info items that do not fit are hidden explicitly rather than left in whatever state the
        // layout defines.
        if (showInfoItems) {
            RvUtils.setInfoItems(
                context,
                rv,
                rwdsResponse.infoItems,
                widgetInstance.appearance.textColor,
                minWidth,
                minHeight,
                widgetInstance,
            )
        } else {
            RvUtils.hideInfoItems(rv)
        }
    }

    /**
     * The full message needs at least three columns by two rows, or at least two columns by three
     * rows. A two-column, two-row widget fails both, so it gets the short form.
     */
    private fun shouldShowFullErrorMessage(minWidth: Float, minHeight: Float): Boolean =
        (
            minWidth >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minHeight >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
                minWidth >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                minHeight >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
            )

    /**
     * Uses the same setWeatherData call as real data, with loading placeholders, so the
     * placeholder occupies the same views. The content description gets null current weather, and
     * sunrise/sunset are blanked.
     */
    private fun showPlaceholder(
        widgetInstance: GeneralWidgetInstance,
        minWidth: Float,
        minHeight: Float,
        rv: RemoteViews,
        showInfoItems: Boolean,
    ) {
        RvUtils.setCurrentAsContentDescription(
            rv,
            widgetInstance,
            null,
            context,
            weatherFormatter,
        )

        RvUtils.setSunriseAndSunsetEmpty(rv)

        val current = WidgetCurrentWeatherData.createLoadingPlaceholder()
        val today = WidgetWeatherData.createLoadingPlaceholder()
        val tomorrow = WidgetWeatherData.createLoadingPlaceholder()

        RvUtils.setWeatherData(
            context,
            rv,
            current,
            today,
            tomorrow,
            widgetInstance.appearance,
            minWidth,
            minHeight,
            weatherFormatter,
            imageLoader,
        )

        if (showInfoItems) {
            RvUtils.showLoadingInfo(context, rv, minHeight, widgetInstance)
        } else {
            RvUtils.hideInfoItems(rv)
        }
    }

    /**
     * && binds tighter than ||, giving three cases: at least three columns by two rows, at least
     * two columns by four rows, or at least four columns under two rows. For example, a
     * four-column, one-row strip qualifies through the third case, while a two-column, two-row
     * widget qualifies through none.
     */
    private fun hasSpaceForInfoItems(minWidth: Float, minHeight: Float, resources: Resources) =
        minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
            minHeight >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
            minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
            minHeight >= resources.getDimension(R.dimen.widgetResizableMinHeight4Rows) ||
            (
                minWidth >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns)) &&
            minHeight < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)

    /**
     * Hides the sun, date/time, weather and info containers and shows the error text with the
     * provider's click action. The refresh button becomes INVISIBLE rather than GONE when not
     * wanted, so it keeps its space in the layout.
     */
    private fun showError(rv: RemoteViews, errorState: WidgetErrorState) {
        RvUtils.setViewVisibility(rv, R.id.container_sun_data, View.INVISIBLE)
        RvUtils.setViewVisibility(rv, R.id.container_date_time_weather, View.GONE)
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.GONE)
        RvUtils.setViewVisibility(rv, R.id.container_info_data, View.GONE)
        RvUtils.setViewVisibility(rv, R.id.widget_error, View.VISIBLE)
        rv.setTextViewText(R.id.widget_error, errorState.errorMessage)
        rv.setOnClickPendingIntent(R.id.widget_error, errorState.onClickPendingIntent)
        RvUtils.setViewVisibility(rv, R.id.widget_error, View.VISIBLE)
        RvUtils.setViewVisibility(
            rv,
            R.id.widget_refresh_btn,
            if (errorState.showRefreshButton) View.VISIBLE else View.INVISIBLE,
        )
    }

    /**
     * Restores the sun, date/time and weather containers and the refresh button, and removes the
     * error text. It leaves the info container to the info-item calls that follow it.
     */
    private fun hideError(rv: RemoteViews) {
        RvUtils.setViewVisibility(rv, R.id.container_sun_data, View.VISIBLE)
        RvUtils.setViewVisibility(rv, R.id.container_date_time_weather, View.VISIBLE)
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.VISIBLE)
        RvUtils.setViewVisibility(rv, R.id.widget_error, View.GONE)
        RvUtils.setViewVisibility(rv, R.id.widget_refresh_btn, View.VISIBLE)
    }

    /**
     * The timestamp is inserted into a localized string resource as its format argument, using
     * only the time of day.
     */
    private fun showLastUpdateTime(rv: RemoteViews, lastUpdate: Date) {
        val lastUpdatedText =
            context.getString(
                R.string.prefs_widget_summary_update_now,
                lastUpdatedDateFormat.format(lastUpdate),
            )

        rv.setTextViewText(R.id.widget_last_update_time, lastUpdatedText)
    }

    /**
     * Runs after the content is set: refresh and settings clicks, geo icon, hidden loading
     * indicator, background and tint.
     */
    private suspend fun commonBuildActions(
        widgetInstance: GeneralWidgetInstance,
        rv: RemoteViews,
        fitButtonsPrevNext: Boolean,
    ) {
        rv.setOnClickPendingIntent(
            R.id.widget_refresh_btn,
            widgetInstance.getManualRefreshIntent(context),
        )
        RvUtils.setGeoIcon(rv, widgetInstance)
        RvUtils.setLoadingIndicatorInvisible(rv)
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.onSettingsClickIntent)
        // Background height comes from the fixed widgetLargeMinHeight dimension rounded to whole
        // pixels, not from the measured widget height.
        RvUtils.setWidgetBackground(
            rv,
            widgetInstance,
            context.resources.getDimension(R.dimen.widgetLargeMinHeight).roundToInt(),
        )
        setWidgetTextAndDividerColors(rv, widgetInstance)
        // When the widget is too narrow for previous/next, only their icons are set GONE. No click
        // intents are attached.
        if (fitButtonsPrevNext) {
            RvUtils.setButtonPreviousOrNextIntent(
                rv,
                R.id.btn_next,
                R.id.btn_prev,
                R.id.btn_next_icon,
                R.id.btn_prev_icon,
                widgetInstance,
                widgetNextLocationHelper,
            )
        } else {
            RvUtils.setViewVisibility(rv, R.id.btn_next_icon, View.GONE)
            RvUtils.setViewVisibility(rv, R.id.btn_prev_icon, View.GONE)
        }
    }

    /**
     * A single appearance text color is applied three ways: as text color, as the background of
     * dividers and as the tint of icons.
     */
    private fun setWidgetTextAndDividerColors(
        rv: RemoteViews,
        widgetSettings: GeneralWidgetInstance,
    ) {
        val textColor = widgetSettings.appearance.textColor
        RvUtils.setTextColor(rv, TEXT_VIEWS_TO_TINT, textColor)
        RvUtils.setBackgroundColor(rv, DIVIDERS_TO_TINT, textColor)
        RvUtils.setIconColors(rv, IMAGES_TO_TINT, textColor)
    }

    /**
     * View ids tinted by setWidgetTextAndDividerColors. A new text view, icon or divider added to
     * the layouts must be listed here to follow the chosen text color.
     */
    companion object {
        private val IMAGES_TO_TINT =
            intArrayOf(
                R.id.btn_radar_icon,
                R.id.btn_videos_icon,
                R.id.btn_livecams_icon,
                R.id.btn_news_icon,
                R.id.btn_next_icon,
                R.id.btn_prev_icon,
                R.id.img_current_location,
                R.id.widget_refresh_btn_icon,
                R.id.btn_settings_icon,
            )

        private val TEXT_VIEWS_TO_TINT =
            intArrayOf(
                R.id.txt_clock,
                R.id.txt_weekday,
                R.id.txt_date,
                R.id.txt_sunrise,
                R.id.txt_sunset,
                R.id.txt_radar,
                R.id.txt_videos,
                R.id.txt_livecams,
                R.id.txt_news,
                R.id.txt_current_location,
                R.id.txt_error,
                R.id.widget_error,
            )

        private val DIVIDERS_TO_TINT =
            intArrayOf(
                R.id.img_divider_horizontal_1,
                R.id.img_divider_horizontal_2,
                R.id.img_divider_vertical_1,
                R.id.widget_divider,
            )
    }
}
