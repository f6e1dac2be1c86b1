/*
 * Binds one outlook forecast cell: min and max temperature, rain probability, sun duration,
 * weather icon, date and weekday. A click reports the item together with the holder's index. Value
 * formatting is handed to the shared weather data helper, and the image view draws the icon
 * through the given loader. A null item gives an empty cell that keeps its space but takes no
 * clicks. The index comes from the constructor, not the adapter position, and it also decides
 * which cells drop their right border.
 */
package com.sysato.androidclient.content.locationoverview.outlook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.OnItemClickListener
import com.sysato.androidclient.content.locationoverview.model.OutlookForecastItem
import com.sysato.androidclient.databinding.ItemOutlookBinding
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.util.DeviceManager

internal class OutlookItemViewHolder(
    parent: ViewGroup,
    private val weatherDataUtils: WeatherDataUtils,
    private val clickListener: OnItemClickListener,
    private val index: Int,
    private val imageLoader: ImageLoader,
) : BaseVBViewHolder<OutlookForecastItem?, ItemOutlookBinding>(
    parent,
    ItemOutlookBinding::inflate
) {
    companion object {
        /**
         * Index values whose cell hides its right border; any other index keeps the border.
         */
        private const val BORDERLESS_POSITION1 = 3
        private const val BORDERLESS_POSITION2 = 7
    }

    override fun bindItem(item: OutlookForecastItem?) {
        // This runs before the null check, so empty cells at index 3 or 7 also lose the border.
        binding.itemOutlookRightBorder.isGone =
            index == BORDERLESS_POSITION1 || index == BORDERLESS_POSITION2

        if (item != null) {
            // Both temperatures use the degrees format with the sign shown.
            weatherDataUtils.setTemperatureOrPlaceholder(
                textView = binding.itemOutlookMinTemperatureTextView,
                temperature = item.temperatureMin,
                temperatureFormat = TemperatureFormat.TEMPERATURE_WITH_DEGREES,
                shouldShowTemperatureSign = true,
            )

            weatherDataUtils.setTemperatureOrPlaceholder(
                textView = binding.itemOutlookMaxTemperatureTextView,
                temperature = item.temperatureMax,
                temperatureFormat = TemperatureFormat.TEMPERATURE_WITH_DEGREES,
                shouldShowTemperatureSign = true,
            )

            weatherDataUtils.setRainProbabilityOrPlaceholder(
                textView = binding.itemOutlookRainProbabilityTextView,
                percentage = item.rainProbability,
            )

            weatherDataUtils.setSunDurationOrPlaceholder(
                textView = binding.itemOutlookSunDurationTextView,
                sunDuration = item.sunDuration,
                shouldShowSunDurationSign = true,
            )

            // The icon is always drawn in day style on a plain background; a missing weather state
            // passes a null code and a null URL.
            binding.itemOutlookWeatherImageView.setWeatherImage(
                weather = item.weatherState?.code,
                isNight = false,
                hasColoredBackground = false,
                iconUrl = item.weatherState?.iconUrl,
                imageLoader = imageLoader,
            )

            setDay(item)

            binding.root.setOnClickListener {
                clickListener.onOutlookItemClicked(item, index)
            }
        } else {
            // INVISIBLE rather than GONE keeps the cell's size in the layout, and removing the
            // click listener means an empty cell reports no clicks.
            binding.itemOutlookContentContainer.visibility = View.INVISIBLE
            binding.root.setOnClickListener(null)
        }
    }

    /**
     * Writes the short date, using the US day format when the device country is US. Writes the
     * short weekday, with the long weekday as its content description. Weekends are colored
     * orange-red; other days are blue-dark under the modern theme and white otherwise. Returns the
     * weekday view.
     */
    private fun setDay(forecast: OutlookForecastItem): TextView {
        val context = binding.root.context
        val format =
            if (DeviceManager(context).isDeviceCountryUS()) WeatherDateFormat.US_Day
            else WeatherDateFormat.Day

        val dateShort = forecast.getDateAs(context, format)
        binding.itemOutlookDayTextView.text = dateShort
        binding.itemOutlookDayTextView.contentDescription = dateShort

        val weekdayShort = forecast.getDateAs(context, WeatherDateFormat.Weekday)
        val weekdayLong = forecast.getDateAs(context, WeatherDateFormat.WeekdayLong)
        val weekdayTextView = binding.itemOutlookWeekdayTextView
        weekdayTextView.text = weekdayShort
        weekdayTextView.contentDescription = weekdayLong

        if (forecast.isWeekend()) {
            weekdayTextView.setTextColor(
                ContextCompat.getColor(context, R.color.orange_red)
            )
        } else {
            if (PreferenceUtils.isChosenThemeModern(context)) {
                weekdayTextView.setTextColor(
                    ContextCompat.getColor(context, R.color.blue_dark)
                )
            } else {
                weekdayTextView.setTextColor(
                    ContextCompat.getColor(context, android.R.color.white)
                )
            }
        }

        return weekdayTextView
    }
}
