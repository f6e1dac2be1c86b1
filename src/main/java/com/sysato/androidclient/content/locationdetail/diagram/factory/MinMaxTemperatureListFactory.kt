/*
 * Builds paired lists of minimum and maximum temperature points from Ncast and Fcast daily
 * forecasts, along with their overall extremes. createFromRWDSObject stores the given
 * WeatherDataUtils in the companion and picks a 7-day or 16-day builder by LocationDetailType.
 * Each builder walks the Ncast days first and then tops up with Fcast days. Every day part or
 * summary feeds one addMinItem and one addMaxItem overload, so both lists grow in step. Missing
 * temperatures are stored as sentinels that cannot win the search for the extremes.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.MinMaxDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummary
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummary
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Instances come only from createFromRWDSObject. Entry i of minObjects and of maxDataObjects comes
 * from the same day part or summary, and the two diagram temperatures are the lowest minimum and
 * the highest maximum among them.
 */
@StabilityInferred(parameters = 0)
class MinMaxTemperatureListFactory private constructor(
    val minObjects: List<MinMaxDataObject>,
    val maxDataObjects: List<MinMaxDataObject>,
    val minDiagramTemperature: Float,
    val maxDiagramTemperature: Float,
) {
    companion object {
        /**
         * Every add helper reads this shared field. Each createFromRWDSObject call replaces it for
         * all later calls, and reading it before the first call would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var weatherDataUtils: WeatherDataUtils

        @JvmStatic
        fun createFromRWDSObject(
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType,
            weatherDataUtils: WeatherDataUtils
        ): MinMaxTemperatureListFactory {
            val itemsMin = ArrayList<MinMaxDataObject>()
            val itemsMax = ArrayList<MinMaxDataObject>()
            // This assignment must come before the builders below, because the add helpers read
            // this field.
            this.weatherDataUtils = weatherDataUtils
            when (locationDetailType) {
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(ncast, fcast, itemsMin, itemsMax)
                }

                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(ncast, fcast, itemsMin, itemsMax)
                }

                else -> {
                    // Other types only log. Both lists stay empty, so the extremes fall back to
                    // Float.MAX_VALUE and -Float.MAX_VALUE, and the minimum ends up above the
                    // maximum.
                    WeatherExceptionHandler.trackException("This type is not supported($locationDetailType).")
                }
            }

            // Missing minima were stored as Float.MAX_VALUE, so they lose unless every entry is
            // missing. For example, values 3, Float.MAX_VALUE and -2 give -2.
            val minDiagramTemperature =
                itemsMin.minByOrNull { it.value }?.value ?: Float.MAX_VALUE
            // This mirrors the minimum search: missing maxima are -Float.MAX_VALUE, so values 12,
            // -Float.MAX_VALUE and 9 give 12.
            val maxDiagramTemperature =
                itemsMax.maxByOrNull { it.value }?.value ?: -Float.MAX_VALUE

            return MinMaxTemperatureListFactory(itemsMin, itemsMax, minDiagramTemperature, maxDiagramTemperature)
        }

        /**
         * Adds up to four points per day, one for each present part, in morning, afternoon,
         * evening, night order. An absent part adds nothing to either list, which keeps the two
         * lists aligned.
         */
        private fun create7DaysList(
            ncast: Ncast,
            fcast: Fcast,
            itemsMin: ArrayList<MinMaxDataObject>,
            itemsMax: ArrayList<MinMaxDataObject>,
        ) {
            ncast.dailyForecasts.forEach {
                it.morning?.let {
                    addMinItem(it, itemsMin)
                    addMaxItem(it, itemsMax)
                }
                it.afternoon?.let {
                    addMinItem(it, itemsMin)
                    addMaxItem(it, itemsMax)
                }
                it.evening?.let {
                    addMinItem(it, itemsMin)
                    addMaxItem(it, itemsMax)
                }
                it.night?.let {
                    addMinItem(it, itemsMin)
                    addMaxItem(it, itemsMax)
                }
            }
            // fcast tops the list up to 7 days. For example, 2 ncast days take the first 5 fcast
            // days.
            val left = ncast.dailyForecasts.let { 7 - it.size }
            // The coercion keeps take from receiving a negative count. For example, 9 Ncast days
            // give left -2, so no Fcast days are added, while the 9 Ncast days themselves are not
            // cut to 7.
            fcast.dailyForecasts.take(left.coerceIn(0, 7)).forEach {
                        it.morning?.let {
                            addMinItem(it, itemsMin)
                            addMaxItem(it, itemsMax)
                        }
                        it.afternoon?.let {
                            addMinItem(it, itemsMin)
                            addMaxItem(it, itemsMax)
                        }
                        it.evening?.let {
                            addMinItem(it, itemsMin)
                            addMaxItem(it, itemsMax)
                        }
                        it.night?.let {
                            addMinItem(it, itemsMin)
                            addMaxItem(it, itemsMax)
                        }
                    }
        }

        /**
         * Uses the same Ncast-then-Fcast top-up as the 7-day builder, but adds only one point per
         * day, taken from its summary, and fills up to 16 days.
         */
        private fun create16DaysList(
            ncast: Ncast,
            fcast: Fcast,
            itemsMin: ArrayList<MinMaxDataObject>,
            itemsMax: ArrayList<MinMaxDataObject>,
        ) {
            ncast.dailyForecasts.forEach {
                it.summary?.let {
                    addMinItem(it, itemsMin)
                    addMaxItem(it, itemsMax)
                }
            }
            // For example, 3 Ncast days take the first 13 Fcast days, while 18 Ncast days give -2,
            // which is coerced to 0.
            val left = ncast.dailyForecasts.let { 16 - it.size }
            fcast.dailyForecasts.take(left.coerceIn(0, 16)).forEach {
                        it.summary?.let {
                            addMinItem(it, itemsMin)
                            addMaxItem(it, itemsMax)
                        }
                    }
        }

        /**
         * A null minimum becomes Float.MAX_VALUE, and the third argument is false only for that
         * fallback.
         */
        private fun addMinItem(
            dayWeatherItem: NcastDailyForecastsSpacesInner,
            items: ArrayList<MinMaxDataObject>,
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.min)
                ?: Float.MAX_VALUE
            // Wind chill stays nullable and is passed on as null when absent.
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.min)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != Float.MAX_VALUE)
            )
        }

        /**
         * Same logic as the Ncast day-part overload, applied to Fcast day parts in the 7-day
         * builder.
         */
        private fun addMinItem(
            dayWeatherItem: FcastDailyForecastsSpacesInner,
            items: ArrayList<MinMaxDataObject>,
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.min)
                ?: Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.min)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != Float.MAX_VALUE)
            )
        }

        /**
         * Summary variant used for Fcast days in the 16-day builder.
         */
        private fun addMinItem(
            dayWeatherItem: FcastForecastDailyForecastsInnerSummary,
            items: ArrayList<MinMaxDataObject>
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.min)
                ?: Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.min)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != Float.MAX_VALUE)
            )
        }

        /**
         * Summary variant used for Ncast days in the 16-day builder.
         */
        private fun addMinItem(
            dayWeatherItem: NcastForecastDailyForecastsInnerSummary,
            items: ArrayList<MinMaxDataObject>
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.min)
                ?: Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.min)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != Float.MAX_VALUE)
            )
        }

        /**
         * A missing maximum becomes -Float.MAX_VALUE, so it never exceeds a real reading, and the
         * third argument is false only for that fallback.
         */
        private fun addMaxItem(
            dayWeatherItem: FcastDailyForecastsSpacesInner,
            items: ArrayList<MinMaxDataObject>,
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.max)
                ?: -Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.max)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != -Float.MAX_VALUE)
            )
        }

        /**
         * Ncast day-part variant that reads temperature.max and windchill.max.
         */
        private fun addMaxItem(
            dayWeatherItem: NcastDailyForecastsSpacesInner,
            items: ArrayList<MinMaxDataObject>,
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.max)
                ?: -Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.max)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != -Float.MAX_VALUE)
            )
        }

        /**
         * Fcast summary variant used by the 16-day builder.
         */
        private fun addMaxItem(
            dayWeatherItem: FcastForecastDailyForecastsInnerSummary,
            items: ArrayList<MinMaxDataObject>,
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.max)
                ?: -Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.max)
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != -Float.MAX_VALUE)
            )
        }

        /**
         * Ncast summary variant used by the 16-day builder.
         */
        private fun addMaxItem(
            dayWeatherItem: NcastForecastDailyForecastsInnerSummary,
            items: ArrayList<MinMaxDataObject>,
        ) {
            val temp = weatherDataUtils.getTemperature(dayWeatherItem.temperature?.max)
                ?: -Float.MAX_VALUE
            val windChill = weatherDataUtils.getTemperature(dayWeatherItem.windchill?.max)
            // This point is appended right after the matching minimum point, so the same index in
            // both lists refers to the same day part or summary.
            items.add(
                MinMaxDataObjectImpl(temp.toFloat(), windChill?.toFloat(), temp != -Float.MAX_VALUE)
            )
        }
    }
}
