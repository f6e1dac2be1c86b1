/*
 * Writes weather, location, colours, visibility and click targets into a RemoteViews that the
 * caller owns, using a stateless object of static helpers. Size-dependent methods compare the
 * widget's minimum width and height in pixels with column and row dimension resources, and use the
 * result to pick child layouts, item counts and line limits. Methods that fill containers such as
 * container_weather_data, container_info_data and container_date_time_weather only append
 * children, so the matching remove or clear step has to run before each rebuild. Every effect is
 * recorded in the RemoteViews passed in, and nothing is kept between calls.
 */
package com.sysato.widget.general.builder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.database.common.WidgetType
import com.sysato.data.legacy.WidgetCurrentWeatherData
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.legacy.WidgetWeatherData
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.debug.analysis.QualityMarker
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.format.WeatherFormatter
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.UtmParams
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetNavigator
import com.sysato.widget.general.builder.util.RemoteViewsUtil
import com.sysato.widget.general.builder.util.generateBackground
import com.sysato.widget.switchable.WidgetNextLocationHelper
import com.sysato.widget.utils.toPendingIntent

import kotlin.math.min

object RvUtils {

    /**
     * Puts the text built by buildAccessibilityInfo on the widget_content view as its content
     * description.
     */
    @JvmStatic
    internal fun setCurrentAsContentDescription(
        rv: RemoteViews,
        widgetInstance: GeneralWidgetInstance,
        current: WidgetCurrentWeatherData?,
        context: Context,
        weatherFormatter: WeatherFormatter
    ) {
        val description = buildAccessibilityInfo(
            instance = widgetInstance,
            currentWeatherData = current,
            context = context,
            weatherFormatter = weatherFormatter
        )
        rv.setContentDescription(R.id.widget_content, description)
    }

    /**
     * For example, location "Paris", description "Cloudy" and formatted temperature "12°" give
     * "Paris, Cloudy, 12°". With null weather data the result is "Paris, " followed by the no-data
     * string.
     */
    private fun buildAccessibilityInfo(
        instance: GeneralWidgetInstance?,
        currentWeatherData: WidgetCurrentWeatherData?,
        context: Context,
        weatherFormatter: WeatherFormatter
    ): String {
        // With no instance or no location the text starts with ", ". The description and the
        // temperature are joined with ", ".
        var text = instance?.weatherLocation ?: ""
        text += if (currentWeatherData == null) {
            ", " + context.getString(R.string.widget_no_data)
        } else {
            val temp = weatherFormatter.getFormattedTemperature(
                temperature = currentWeatherData.temperature,
                format = TemperatureFormat.TEMPERATURE_WITH_DEGREES
            )
            ", " + currentWeatherData.weatherDescription + ", " + temp
        }

        return text
    }

    @JvmStatic
    fun hideSunData(rv: RemoteViews) {
        // GONE takes the sun container out of the layout. setSunriseAndSunset and
        // setSunriseAndSunsetEmpty set it VISIBLE again.
        rv.setViewVisibility(R.id.container_sun_data, View.GONE)
    }

    @JvmStatic
    fun setLargeWeatherIcon(
        context: Context,
        rv: RemoteViews,
        widgetRWDSResponse: WidgetRWDSResponse,
        @ColorRes colorRes: Int,
        imageLoader: ImageLoader
    ) {
        // The !! throws NullPointerException when the response has no current part, so callers
        // must only pass a response whose current weather is present.
        val current = widgetRWDSResponse.current!!

        RemoteViewsUtil.setWeatherImage(
            rv,
            context,
            current.weatherCode,
            current.isNight,
            colorRes,
            R.id.img_weather,
            current.iconUrl,
            imageLoader,
            false
        )
    }

    @JvmStatic
    fun setBackgroundColor(rv: RemoteViews, viewIds: IntArray, color: Int) {
        for (viewId in viewIds) {
            // RemoteViews calls setBackgroundColor by name on each view when the views are
            // applied. An empty array changes nothing.
            rv.setInt(viewId, "setBackgroundColor", color)
        }
    }

    @JvmStatic
    fun setCityName(rv: RemoteViews, newCityName: String?) {
        // Null and empty names both show "?", so the location text is never left blank by this
        // call.
        val cityName = if (newCityName.isNullOrEmpty()) {
            "?"
        } else {
            newCityName
        }
        rv.setTextViewText(R.id.txt_current_location, cityName)
    }

    @JvmStatic
    internal fun setGeoIcon(rv: RemoteViews, widgetSettings: GeneralWidgetInstance) {
        // Only the isUseCurrentLocation flag decides here: img_current_location is shown when it
        // is set and removed from the layout (GONE) when it is not.
        if (widgetSettings.isUseCurrentLocation) {
            rv.setViewVisibility(R.id.img_current_location, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.img_current_location, View.GONE)
        }
    }

    @JvmStatic
    fun setIconColors(rv: RemoteViews, viewIds: IntArray, color: Int) {
        // A colour of 0 is passed on as 0, because forcing its alpha would turn it into opaque
        // black (0xFF000000). Any other colour keeps its RGB and gets full alpha, so 0x80FF0000
        // becomes 0xFFFF0000.
        val colorFilter = if (color == 0x0) {
            0x0
        } else {
            // filter colour is always fully opaque
            Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
        }
        for (viewId in viewIds) {
            // setInt calls setColorFilter(int) by name on each listed view with the same filter
            // value.
            rv.setInt(viewId, "setColorFilter", colorFilter)
        }
    }

    @JvmStatic
    fun setLoadingIndicatorInvisible(rv: RemoteViews) {
        // Hides the spinner and shows the location text in one step, so the name set by
        // setCityName becomes visible once loading ends.
        rv.setViewVisibility(R.id.loading_spinner_progress, View.GONE)
        rv.setViewVisibility(R.id.txt_current_location, View.VISIBLE)
    }

    @JvmStatic
    fun setSunriseAndSunset(rv: RemoteViews, sunrise: String, sunset: String) {
        rv.setTextViewText(R.id.txt_sunrise, sunrise)
        rv.setTextViewText(R.id.txt_sunset, sunset)
        // Sets the container back to VISIBLE because hideSunData may have removed it during an
        // earlier update of the same views.
        rv.setViewVisibility(R.id.container_sun_data, View.VISIBLE)
    }

    @JvmStatic
    fun setSunriseAndSunsetEmpty(rv: RemoteViews) {
        // Dashes fill both fields when no times are known, but the container is still shown,
        // unlike hideSunData, which removes it.
        rv.setTextViewText(R.id.txt_sunrise, "-")
        rv.setTextViewText(R.id.txt_sunset, "-")
        rv.setViewVisibility(R.id.container_sun_data, View.VISIBLE)
    }

    @JvmStatic
    fun setTemperature(rv: RemoteViews, temperature: Float?, weatherFormatter: WeatherFormatter) {
        // A null temperature is handed to the formatter as is; this method does no null check of
        // its own. The value and the unit go to two separate text views.
        val formattedTemperature = weatherFormatter.getFormattedTemperature(
            temperature,
            TemperatureFormat.TEMPERATURE_PLAIN
        )
        rv.setTextViewText(R.id.txt_temperature, formattedTemperature)
        rv.setTextViewText(R.id.txt_unit, weatherFormatter.getTemperatureUnit())
    }

    @JvmStatic
    fun setTextColor(rv: RemoteViews, viewIds: IntArray, color: Int) {
        for (viewId in viewIds) {
            rv.setTextColor(viewId, color)
        }
    }

    @JvmStatic
    fun setViewVisibility(rv: RemoteViews, viewId: Int, visibility: Int) {
        rv.setViewVisibility(viewId, visibility)
    }

    @JvmStatic
    fun setWeatherDescription(rv: RemoteViews, weatherDescription: String?) {
        // Null or empty text makes the view INVISIBLE rather than GONE, so it keeps its space and
        // the views around it do not shift. The old text is not cleared, only hidden.
        if (weatherDescription.isNullOrEmpty()) {
            setViewVisibility(rv, R.id.txt_description, View.INVISIBLE)
        } else {
            rv.setTextViewText(R.id.txt_description, weatherDescription)
            setViewVisibility(rv, R.id.txt_description, View.VISIBLE)
        }
    }

    @JvmStatic
    internal fun setWidgetBackground(rv: RemoteViews, widgetInstance: GeneralWidgetInstance, height: Int) {
        // The bitmap is built from the instance's appearance for the given height and replaces the
        // image of R.id.background on each call.
        val background = generateBackground(widgetInstance.appearance, height)
        rv.setImageViewBitmap(R.id.background, background)
    }

    @JvmStatic
    internal fun setWidgetOnClickIntent(
        rv: RemoteViews,
        @IdRes viewId: Int,
        instance: GeneralWidgetInstance
    ) {
        // With no pending intent on the instance, nothing is registered for viewId by this call.
        instance.onClickPendingIntent?.let { pendingIntent ->
            rv.setOnClickPendingIntent(viewId, pendingIntent)
        }
    }

    @JvmStatic
    fun setWindSpeedAndDirection(
        rv: RemoteViews,
        windSpeed: Float?,
        windDirectionShort: String?,
        weatherFormatter: WeatherFormatter
    ) {
        // The speed is always formatted, but it is shown only when a short direction is given and
        // the formatter returns a non-empty long name. For example, a long name "North" and a
        // speed of "10 km/h" give "North, 10 km/h".
        val formattedWindSpeed = weatherFormatter.getFormattedWindSpeed(windSpeed)
        var windDirectionLong: String? = null
        windDirectionShort?.let {
            windDirectionLong = weatherFormatter.getWindDirectionLong(it)
        }
        if (windDirectionLong.isNullOrEmpty()) {
            // The text is cleared as well as hidden, so no stale value remains if the view is made
            // visible later.
            rv.setTextViewText(R.id.txt_wind, "")
            rv.setViewVisibility(R.id.txt_wind, View.GONE)
        } else {
            rv.setTextViewText(R.id.txt_wind, "$windDirectionLong, $formattedWindSpeed")
            rv.setViewVisibility(R.id.txt_wind, View.VISIBLE)
        }
    }

    fun hideInfoItems(rv: RemoteViews) {
        // setInfoItems and showLoadingInfo both make this container VISIBLE again.
        rv.setViewVisibility(R.id.container_info_data, View.GONE)
    }

    internal fun setInfoItems(
        context: Context,
        rv: RemoteViews,
        infoItems: List<NcastInfoItemsCollection>?,
        textColor: Int,
        minWidthPx: Float,
        minHeightPx: Float,
        widgetInstance: GeneralWidgetInstance
    ) {
        // Existing children are removed first because addView only appends; without this, each
        // update would stack another set of items under the last. A null list leaves the container
        // visible and empty.
        rv.removeAllViews(R.id.container_info_data)
        rv.setViewVisibility(R.id.container_info_data, View.VISIBLE)

        if (infoItems != null) {
            val minWidth3Columns = context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns)
            val minWidth4Columns = context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns)
            val minHeight4Rows = context.resources.getDimension(R.dimen.widgetResizableMinHeight4Rows)
            val minHeight3Rows = context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
            // The first matching branch wins. A size of at least 3 columns and 4 rows, or 4
            // columns and 3 rows, allows 3 items. Two items need at least 2 rows of height plus
            // one of these: 2 columns with 4 rows, 3 columns with 3 rows, or 4 columns. Every
            // other size gets 1 item.
            val maxItems = when {
                minWidthPx >= minWidth3Columns && minHeightPx >= minHeight4Rows -> 3
                minWidthPx >= minWidth4Columns && minHeightPx >= minHeight3Rows -> 3
                (minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) && minHeightPx >= minHeight4Rows ||
                    minWidthPx >= minWidth3Columns && minHeightPx >= minHeight3Rows ||
                    minWidthPx >= minWidth4Columns) && minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) -> 2
                else -> 1
            }
            // min keeps the loop inside the list: with 5 items and maxItems 3, only the first
            // three are shown; with 1 item, only that one; with an empty list, none.
            for (i in 0 until min(infoItems.size, maxItems)) {
                // From 2 rows of height up, each item is preceded by a divider tinted with the
                // text colour. Three items therefore appear as divider, item, divider, item,
                // divider, item.
                if (minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)) {
                    val dividerRemoteView = RemoteViews(context.packageName, R.layout.widget_divider)
                    dividerRemoteView.setInt(R.id.widget_divider, "setBackgroundColor", textColor)
                    rv.addView(R.id.container_info_data, dividerRemoteView)
                }

                val infoItem = infoItems[i]
                val infoItemRemoteView = RemoteViews(context.packageName, R.layout.widget_info_item)
                // Narrower widgets give the title more lines: at least 4 columns wide allows 1
                // line, at least 3 columns allows 2, and anything narrower allows 3.
                val maxLines = if (minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns)) {
                    1
                } else if (minWidthPx >= context.resources
                        .getDimension(R.dimen.widgetResizableMinWidth3Columns)
                ) {
                    2
                } else {
                    3
                }

                infoItemRemoteView.setInt(R.id.info_text, "setMaxLines", maxLines)
                // Each item may carry its own click target. Items without one get no click handler
                // on info_item_layout.
                val pendingIntent = widgetInstance.getOnClickPendingIntent(infoItem)
                if (pendingIntent != null) {
                    infoItemRemoteView.setOnClickPendingIntent(R.id.info_item_layout, pendingIntent)
                }
                val infoIconId = R.id.info_icon
                // widget does not need to load the bitmap, it works with resources
                val icon = getInfoItemIcon(context, infoItem)
                // getInfoItemIcon falls back to R.drawable.attention on every failure, so this
                // call never receives id 0.
                RemoteViewsUtil.setImageViewResourceCompat(infoItemRemoteView, context, infoIconId, icon)
                infoItemRemoteView.setTextViewText(R.id.info_text, infoItem.title)
                // The tint goes through setIconColors, so a text colour of 0 leaves the filter at
                // 0 and any other colour is applied fully opaque.
                setIconColors(infoItemRemoteView, intArrayOf(infoIconId), textColor)
                infoItemRemoteView.setTextColor(R.id.info_text, textColor)
                rv.addView(R.id.container_info_data, infoItemRemoteView)
            }
        }
    }

    /**
     * Maps an icon URL to a bundled drawable by its file name. The part between the last '/' and
     * the last '.' is looked up as a drawable in this package, so "a/b/sun.png" looks up "sun".
     */
    @DrawableRes
    fun getInfoItemIcon(context: Context, infoItem: NcastInfoItemsCollection): Int {
        // A missing URL is reported, and the attention drawable is returned at once without any
        // lookup.
        val url = infoItem.iconUrl ?: run {
            WeatherExceptionHandler.trackException(
                "\n    The info item icon url is null.\n    Title: ${infoItem.title}\n                ".trimIndent()
            )
            return R.drawable.attention
        }
        return try {
            // With no '/', startIndex is 0 and everything before the dot is used. With no '.', or
            // a dot before the last '/', endIndex is smaller than startIndex and substring throws;
            // the catch reports this and yields 0.
            val startIndex = url.lastIndexOf('/') + 1
            val endIndex = url.lastIndexOf('.')
            val drawableResourceName = url.substring(startIndex, endIndex)
            val resId = context.resources.getIdentifier(drawableResourceName, "drawable", context.packageName)
            // getIdentifier returns 0 when no drawable has that name. The name is marked as a
            // missing resource, and the 0 falls through to the fallback below.
            if (resId == 0) {
                QualityMarker.MISSING_RESOURCE.mark(drawableResourceName)
            }
            resId
        } catch (ex: Exception) {
            WeatherExceptionHandler.trackException(
                ("\n" +
                    "    Something is wrong with the info item icon url.\n" +
                    "    Title: ${infoItem.title}\n" +
                    "    Url: $url\n" +
                    "                        ").trimIndent()
            )
            0
        }.run {
            // A failed lookup and a caught exception both arrive here as 0, so every failure path
            // ends on R.drawable.attention.
            if (this == 0) {
                R.drawable.attention
            } else {
                this
            }
        }
    }

    private fun removeWeatherData(rv: RemoteViews) {
        // Only container_weather_data is cleared here. removeDateTimeAndWeatherData also clears
        // the date-time container and row 1.
        rv.removeAllViews(R.id.container_weather_data)
    }

    @JvmStatic
    fun setWeatherData(
        context: Context,
        rv: RemoteViews,
        currentWeatherData: WidgetCurrentWeatherData,
        todayWeatherData: WidgetWeatherData,
        tomorrowWeatherData: WidgetWeatherData,
        widgetAppearance: WidgetAppearance,
        minWidthPx: Float,
        minHeightPx: Float,
        weatherFormatter: WeatherFormatter,
        imageLoader: ImageLoader

    ) {
        // small layouts show only the current weather, without today and tomorrow
        val isCurrentFullView: Boolean
        // The first matching branch wins. The flag assigned in each branch is read again below to
        // decide whether spacers and the day rows are added.
        val currentRv = when {
            minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                minHeightPx < context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) -> {
                isCurrentFullView = true
                RemoteViews(context.packageName, R.layout.widget_weather_layout_vertical_small)
            }

            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minHeightPx < context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) -> {
                isCurrentFullView = true
                RemoteViews(context.packageName, R.layout.widget_weather_layout_horizontal_small)
            }

            // && binds tighter than ||, so this branch covers two separate cases: 3 to under 4
            // columns wide with less than 2 rows of height, or at least 4 columns wide with less
            // than 1 row.
            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeightPx < context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
                minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeightPx < context.resources.getDimension(R.dimen.widgetResizableMinHeight1Rows) -> {
                isCurrentFullView = true
                RemoteViews(context.packageName, R.layout.widget_weather_layout_horizontal_small_medium_icon)
            }

            else -> {
                isCurrentFullView = false
                // This is the same test setTodayTomorrowData uses, so the current row and the day
                // rows below it share the vertical or horizontal layout.
                if (minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                    minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) ||
                    minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                    minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) ||
                    minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                    minWidthPx <= context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                    minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2RowsBig)
                ) {
                    RemoteViews(context.packageName, R.layout.widget_weather_layout_vertical)
                } else {
                    RemoteViews(context.packageName, R.layout.widget_weather_layout_horizontal)
                }
            }
        }

        // Only the current row passes isNight from the data; the day rows always pass false.
        RemoteViewsUtil.setWeatherImage(
            currentRv,
            context,
            currentWeatherData.weatherCode,
            currentWeatherData.isNight,
            widgetAppearance.textColor,
            R.id.img_weather,
            currentWeatherData.iconUrl,
            imageLoader,
            true
        )

        currentRv.setTextViewText(R.id.txt_day, context.getString(R.string.current))
        currentRv.setTextColor(R.id.txt_day, widgetAppearance.textColor)

        val txtCurrentTemperature = weatherFormatter.getFormattedTemperature(
            currentWeatherData.temperature,
            TemperatureFormat.TEMPERATURE_FULL
        )
        currentRv.setTextViewText(R.id.txt_current_temperature, txtCurrentTemperature)
        currentRv.setTextColor(R.id.txt_current_temperature, widgetAppearance.textColor)
        currentRv.setViewVisibility(R.id.txt_current_temperature, View.VISIBLE)
        // The current row shows the single full temperature text and hides group_temperature.
        currentRv.setViewVisibility(R.id.group_temperature, View.GONE)

        // The addView order is the on-screen order in container_weather_data: an optional spacer,
        // the current row, an optional spacer and divider, then today's spacer and row, an
        // optional spacer and divider, tomorrow's spacer and row, and a trailing spacer.
        if (minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight1Rows) && !isCurrentFullView) {
            rv.addView(
                R.id.container_weather_data,
                RemoteViews(context.packageName, R.layout.widget_space_view)
            )
        }
        // The same row is added to two containers, so removeDateTimeAndWeatherData has to clear
        // both before the next build.
        rv.addView(R.id.container_date_time_weather, currentRv)
        rv.addView(R.id.container_weather_data, currentRv)

        // A widget narrower than 3 columns and at least 3 rows high gets a spacer and a divider
        // under the current row.
        if (minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
        ) {
            rv.addView(
                R.id.container_weather_data,
                RemoteViews(context.packageName, R.layout.widget_space_view)
            )
            rv.addView(
                R.id.container_weather_data,
                RemoteViews(context.packageName, R.layout.widget_divider)
            )
        }

        // Today is added whenever the height reaches 1 row and the current layout is not one of
        // the three small ones.
        if (minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight1Rows) && !isCurrentFullView) {
            setTodayTomorrowData(
                context,
                rv,
                R.string.today,
                widgetAppearance.textColor,
                todayWeatherData,
                minWidthPx,
                minHeightPx,
                weatherFormatter,
                imageLoader
            )

            // Tomorrow also needs one of these: at least 3 rows with at least 2 columns (or 4 rows
            // if narrower than 2 columns); at least 3 columns with the 2RowsBig height; or
            // strictly wider than 4 columns with 1 row of height.
            if ((minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                    minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight4Rows) ||
                    minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns)) &&
                minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) ||
                minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2RowsBig) ||
                minWidthPx > context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight1Rows)
            ) {
                if (minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                    minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
                ) {
                    rv.addView(
                        R.id.container_weather_data,
                        RemoteViews(context.packageName, R.layout.widget_space_view)
                    )
                    rv.addView(
                        R.id.container_weather_data,
                        RemoteViews(context.packageName, R.layout.widget_divider)
                    )
                }
                setTodayTomorrowData(
                    context,
                    rv,
                    R.string.tomorrow,
                    widgetAppearance.textColor,
                    tomorrowWeatherData,
                    minWidthPx,
                    minHeightPx,
                    weatherFormatter,
                    imageLoader
                )
            }
            // A trailing spacer closes the list after today, or after tomorrow when it was added.
            rv.addView(
                R.id.container_weather_data,
                RemoteViews(context.packageName, R.layout.widget_space_view)
            )
        }
    }

    @JvmStatic
    fun removeDateTimeAndWeatherData(rv: RemoteViews) {
        // Clears every container that setDateTimeView and setWeatherData append to. Those methods
        // only add children, so this must run before a rebuild, or the views would appear twice.
        rv.removeAllViews(R.id.container_date_time_weather)
        rv.removeAllViews(R.id.widget_row_1)
        removeWeatherData(rv)
    }

    private fun setTodayTomorrowData(
        context: Context,
        rv: RemoteViews,
        @StringRes dayStringResId: Int,
        textColor: Int,
        weatherData: WidgetWeatherData,
        minWidthPx: Float,
        minHeightPx: Float,
        weatherFormatter: WeatherFormatter,
        imageLoader: ImageLoader
    ) {
        // Each day row gets its own leading spacer in the same container.
        rv.addView(
            R.id.container_weather_data,
            RemoteViews(context.packageName, R.layout.widget_space_view)
        )

        val horizontalRv: RemoteViews
        // The layout is vertical when the widget is narrower than 2 columns with 3 rows, at least
        // 3 columns with 3 rows, or 3 to 4 columns with the 2RowsBig height; otherwise it is
        // horizontal.
        horizontalRv = if (minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) ||
            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows) ||
            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
            minWidthPx <= context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2RowsBig)
        ) {
            RemoteViews(
                context.packageName,
                R.layout.widget_weather_layout_vertical
            )
        } else {
            RemoteViews(
                context.packageName,
                R.layout.widget_weather_layout_horizontal
            )
        }

        // isNight is fixed to false, so the day rows are never drawn in their night variant.
        RemoteViewsUtil.setWeatherImage(
            horizontalRv,
            context,
            weatherData.weatherCode,
            false,
            textColor,
            R.id.img_weather,
            weatherData.iconUrl,
            imageLoader,
            true
        )

        horizontalRv.setTextViewText(R.id.txt_day, context.getString(dayStringResId))
        horizontalRv.setTextColor(R.id.txt_day, textColor)

        // Max and min use the same format and extra flag. txt_slash only gets its colour here; its
        // text is not set by this method.
        val txtMaxTemperature: String = weatherFormatter.getFormattedTemperature(
            weatherData.temperatureMax,
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true
        )
        horizontalRv.setTextViewText(R.id.txt_max_temperature, txtMaxTemperature)
        horizontalRv.setTextColor(R.id.txt_max_temperature, textColor)

        val txtMinTemperature: String = weatherFormatter.getFormattedTemperature(
            weatherData.temperatureMin,
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true
        )
        horizontalRv.setTextViewText(R.id.txt_min_temperature, txtMinTemperature)
        horizontalRv.setTextColor(R.id.txt_min_temperature, textColor)

        horizontalRv.setTextColor(R.id.txt_slash, textColor)
        rv.addView(R.id.container_weather_data, horizontalRv)
    }

    @JvmStatic
    fun hideButtons(rv: RemoteViews) {
        // setButtons shows both views again through showButtons.
        rv.setViewVisibility(R.id.img_divider_buttons, View.GONE)
        rv.setViewVisibility(R.id.widget_layout_buttons, View.GONE)
    }

    private fun showButtons(rv: RemoteViews) {
        rv.setViewVisibility(R.id.img_divider_buttons, View.VISIBLE)
        rv.setViewVisibility(R.id.widget_layout_buttons, View.VISIBLE)
    }

    @JvmStatic
    fun setButtons(
        context: Context,
        rv: RemoteViews,
        appWidgetId: Int,
        minWidthPx: Float,
        widgetNavigator: GeneralWidgetNavigator,
        appLocaleManager: AppLocaleManager
    ) {
        // The buttons are made visible first, so an earlier hideButtons on the same views is
        // undone before the buttons are wired.
        showButtons(rv)

        // Each button's intent data gets UTM parameters with this widget type as content, "widget"
        // and a button-specific value. The intent is then wrapped in a pending intent for this
        // appWidgetId.
        val utmContent = WidgetType.RESIZABLE.identifier
        // radar button
        val radarIntent = widgetNavigator.buildMapsIntent()
        radarIntent.setData(
            UtmParams.appendUtm(
                radarIntent.getData().toString(),
                utmContent,
                "widget",
                "radar"
            )
        )
        val radarOpenLocationIntent =
            radarIntent.toPendingIntent(context, appWidgetId, AppOpenType.WIDGET_WEATHER)
        rv.setOnClickPendingIntent(R.id.widget_layout_radar, radarOpenLocationIntent)

        // The video button is shown only when the app language is German; otherwise it is GONE and
        // gets no click intent from this call.
        if (appLocaleManager.isLanguageGerman) {
            val videoGalleryIntent = widgetNavigator.buildVideoGalleryIntent()
            videoGalleryIntent.setData(
                UtmParams.appendUtm(
                    videoGalleryIntent.getData().toString(),
                    utmContent,
                    "widget",
                    "videos"
                )
            )
            val videosOpenLocationIntent =
                videoGalleryIntent.toPendingIntent(context, appWidgetId, AppOpenType.WIDGET_WEATHER)
            rv.setViewVisibility(R.id.widget_layout_videos, View.VISIBLE)
            rv.setOnClickPendingIntent(R.id.widget_layout_videos, videosOpenLocationIntent)
        } else {
            rv.setViewVisibility(R.id.widget_layout_videos, View.GONE)
        }

        // The radar and livecam buttons are wired in every case; only videos and news depend on
        // language or width.
        val livecamsIntent = widgetNavigator.buildLiveGalleryIntent()
        livecamsIntent.setData(
            UtmParams.appendUtm(
                livecamsIntent.getData().toString(),
                utmContent,
                "widget",
                "livecam"
            )
        )
        val livecamsOpenLocationIntent =
            livecamsIntent.toPendingIntent(context, appWidgetId, AppOpenType.WIDGET_WEATHER)
        rv.setOnClickPendingIntent(R.id.widget_layout_livecams, livecamsOpenLocationIntent)

        // News needs both German and a width of at least 4 columns. Its URL and label come from
        // string resources.
        if (minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
            appLocaleManager.isLanguageGerman
        ) {
            val url = context.getString(R.string.widget_news_url)
            val title = context.getString(R.string.widget_news_label)
            val newsIntent = widgetNavigator.buildWebAppIntent(url, title)
            newsIntent.setData(
                UtmParams.appendUtm(
                    newsIntent.getData().toString(),
                    utmContent,
                    "widget",
                    "news"
                )
            )
            val openLocationIntentNews =
                newsIntent.toPendingIntent(context, appWidgetId, AppOpenType.WIDGET_WEATHER)
            rv.setOnClickPendingIntent(R.id.widget_layout_news, openLocationIntentNews)
            rv.setViewVisibility(R.id.widget_layout_news, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.widget_layout_news, View.GONE)
        }
    }

    /**
     * Set date and time views depending on current width
     *
     * @param context     current context
     * @param rv          parent remote views
     * @param minWidthPx  width of the widget
     * @param minHeightPx height of the widget
     */
    @JvmStatic
    fun setDateTimeView(context: Context, rv: RemoteViews, minWidthPx: Float, minHeightPx: Float) {
        // The small layout is used when the widget is narrower than 2 columns and at least 2 rows
        // high, or at least 2 columns wide and lower than 2 rows.
        val dateTimeRv: RemoteViews = if (minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
            minHeightPx < context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)
        ) {
            RemoteViews(
                context.packageName,
                R.layout.widget_date_time_layout_small
            )
        } else if (minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight4Rows) ||
            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
            minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
            minWidthPx >= context.resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
            minWidthPx < context.resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
            minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)
        ) {
            RemoteViews(
                context.packageName,
                R.layout.widget_date_time_layout_vertical
            )
        } else {
            RemoteViews(
                context.packageName,
                R.layout.widget_date_time_layout_horizontal
            )
        }

        // The same view is appended to both containers, so removeDateTimeAndWeatherData clears
        // both before a rebuild.
        rv.addView(R.id.container_date_time_weather, dateTimeRv)
        rv.addView(R.id.widget_row_1, dateTimeRv)
    }

    @JvmStatic
    internal fun showLoadingInfo(
        context: Context,
        rv: RemoteViews,
        minHeightPx: Float,
        instance: GeneralWidgetInstance
    ) {
        // The info container is cleared as in setInfoItems, so the loading info replaces any info
        // items instead of adding to them.
        rv.removeAllViews(R.id.container_info_data)
        rv.setViewVisibility(R.id.container_info_data, View.VISIBLE)

        val textColor = instance.appearance.textColor

        // From 2 rows of height, a tinted divider and the expired-data box are added, and tapping
        // the box sends the instance's manual refresh intent. Lower widgets get only an empty
        // spacer.
        val innerLayoutRv: RemoteViews = if (minHeightPx >= context.resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)) {
            val dividerRemoteView = RemoteViews(context.packageName, R.layout.widget_divider)
            dividerRemoteView.setInt(R.id.widget_divider, "setBackgroundColor", textColor)
            rv.addView(R.id.container_info_data, dividerRemoteView)

            RemoteViews(
                context.packageName,
                R.layout.widget_data_expired_info
            ).apply {
                setTextColor(R.id.widget_data_loadingTextView, textColor)

                val refreshClickIntent = instance.getManualRefreshIntent(context)
                setOnClickPendingIntent(R.id.data_expired_layout, refreshClickIntent)
            }
        } else {
            RemoteViews(context.packageName, R.layout.widget_space_view)
        }

        rv.addView(R.id.container_info_data, innerLayoutRv)
    }

    @Suppress("LongParameterList")
    internal suspend fun setButtonPreviousOrNextIntent(
        rv: RemoteViews,
        @IdRes btnNext: Int,
        @IdRes btnPrev: Int,
        @IdRes btnNextIcon: Int,
        @IdRes btnPrevIcon: Int,
        widgetInstance: GeneralWidgetInstance,
        widgetNextLocationHelper: WidgetNextLocationHelper
    ) {
        // This method is suspend because the location count is read through the helper, so it must
        // be called from a coroutine.
        val locationCount = widgetNextLocationHelper.getWidgetLocationsCount()
        // With more than one location, both directions get their click intents and visible icons.
        // With one or none, the icons become INVISIBLE and keep their space, and this call sets no
        // click intents.
        if (locationCount > 1) {
            val nextPendingIntent = widgetInstance.nextPendingIntent
            val prevPendingIntent = widgetInstance.prevPendingIntent
            rv.setOnClickPendingIntent(btnNext, nextPendingIntent)
            rv.setOnClickPendingIntent(btnPrev, prevPendingIntent)
            rv.setViewVisibility(btnNextIcon, View.VISIBLE)
            rv.setViewVisibility(btnPrevIcon, View.VISIBLE)
        } else {
            rv.setViewVisibility(btnNextIcon, View.INVISIBLE)
            rv.setViewVisibility(btnPrevIcon, View.INVISIBLE)
        }
    }
}
