/*
 * Builds the bar list and its largest value for a rain-volume diagram from a Forecast.
 * createFromRWDSObject picks hourly, part-of-day or daily entries by the detail type and lets one
 * helper fill a shared list. Each helper sends every precipitation sum through addItem, which
 * writes -1 for a missing value and marks that bar invalid. The filled list and its maximum then
 * go into the private constructor.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.forecast.Forecast
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from createFromRWDSObject, which keeps
 * maxRainVolume in step with barDataObjects; both properties override those of the base class.
 */
class RainVolumeListFactory private constructor(
    override val barDataObjects: List<BarDataObject>,
    override val maxRainVolume: Float
) : BaseRainVolumeListFactory(barDataObjects, maxRainVolume) {

    companion object {

        @JvmStatic
        fun createFromRWDSObject(
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType,
            weatherDataUtils: WeatherDataUtils
        ): RainVolumeListFactory {

            val barDataObjectList = ArrayList<BarDataObject>()

            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(
                        forecastWeather = forecastWeather,
                        items = barDataObjectList,
                        weatherDataUtils = weatherDataUtils
                    )
                }

                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(
                        forecastWeather = forecastWeather,
                        items = barDataObjectList,
                        weatherDataUtils = weatherDataUtils
                    )
                }

                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(
                        forecastWeather = forecastWeather,
                        items = barDataObjectList,
                        weatherDataUtils = weatherDataUtils
                    )
                }
            }

            // Invalid bars hold -1, so they never beat a real value: values [-1, 2.5, 0.4] give
            // 2.5, while an empty list or one where every value is missing gives -1.
            val maxRainVolume: Float = barDataObjectList.maxByOrNull { it.value }?.value ?: -1f

            return RainVolumeListFactory(barDataObjects = barDataObjectList, maxRainVolume = maxRainVolume)
        }

        private fun createHourlyList(
            forecastWeather: Forecast,
            items: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            // Each hourly forecast yields exactly one bar, even when prec or its sum is null, so
            // the bar index matches the hour index.
            for (hourlyForecast in forecastWeather.hourlyForecasts) {
                addItem(
                    rainVolume = hourlyForecast.prec?.sum,
                    items = items,
                    weatherDataUtils = weatherDataUtils
                )
            }
        }

        private fun create7DaysList(
            forecastWeather: Forecast,
            items: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            // Each day adds up to four bars in the order morning, afternoon, evening, night. A
            // part of the day that is null adds no bar, while a part that is present but lacks
            // prec adds an invalid bar; a day with only morning and evening gives 2 bars.
            for (forecast in forecastWeather.forecasts) {
                forecast.morning?.let {
                    addItem(
                        rainVolume = it.prec?.sum,
                        items = items,
                        weatherDataUtils = weatherDataUtils
                    )
                }
                forecast.afternoon?.let {
                    addItem(
                        rainVolume = it.prec?.sum,
                        items = items,
                        weatherDataUtils = weatherDataUtils
                    )
                }
                forecast.evening?.let {
                    addItem(
                        rainVolume = it.prec?.sum,
                        items = items,
                        weatherDataUtils = weatherDataUtils
                    )
                }
                forecast.night?.let {
                    addItem(
                        rainVolume = it.prec?.sum,
                        items = items,
                        weatherDataUtils = weatherDataUtils
                    )
                }
            }
        }

        private fun create16DaysList(
            forecastWeather: Forecast,
            items: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            // A day without a summary adds no bar, so the bar count can be lower than the number
            // of daily forecasts.
            for (dailyForecast in forecastWeather.dailyForecasts) {
                dailyForecast.summary?.let {
                    addItem(
                        rainVolume = it.prec?.sum,
                        items = items,
                        weatherDataUtils = weatherDataUtils
                    )
                }
            }
        }

        private fun addItem(
            rainVolume: Float?,
            items: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            // getRainVolume is called only for a present sum; the -1 fallback doubles as the
            // invalid marker.
            val value =
                rainVolume?.let { weatherDataUtils.getRainVolume(it) }
                    ?: -1f
            // The validity flag is true only for values above -1, so a converted value of -1 or
            // below would also count as invalid.
            items.add(BarDataObjectImpl(value, value > -1f))

        }
    }
}
