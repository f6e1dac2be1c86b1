/*
 * Builds the bars for a rain volume diagram from the NCAST and FCAST forecasts, plus the largest
 * bar value. The factory method picks a builder by LocationDetailType. Each builder appends to one
 * list through addItem, which converts each sum with WeatherDataUtils. Afterwards the maximum is
 * taken over the finished list and both are passed to the private constructor. Daily views take
 * NCAST days first and then add FCAST days up to 7 or 16.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.BarDataObjectImpl
import com.sysato.androidclient.content.locationdetail.diagram.factory.BaseRainVolumeListFactory
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.safeTake

/**
 * mixes NCAST and FCAST and returns relevant precipitation volumes
 */
class RainVolumeListFactoryNcastFcast private constructor(
    override val barDataObjects: List<BarDataObject>,
    override val maxRainVolume: Float
) : BaseRainVolumeListFactory(barDataObjects, maxRainVolume) {

    companion object {

        /**
         * Only way to get an instance, since the constructor is private. The bars are finished
         * before maxRainVolume is worked out from them.
         */
        @JvmStatic
        fun createFromNcastFcast(
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType,
            weatherDataUtils: WeatherDataUtils
        ): RainVolumeListFactoryNcastFcast {
            val list = ArrayList<BarDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(ncast, list, weatherDataUtils)
                }
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(ncast, fcast, list, weatherDataUtils)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(ncast, fcast, list, weatherDataUtils)
                }
            }

            // Largest bar value, or -1 when the list is empty. Missing values are stored as -1, so
            // a list with no real volumes also yields -1; volumes 0.4, -1, 2.1 give 2.1.
            val maxRainVolume = list.maxByOrNull { it.value }?.value ?: -1.0f
            return RainVolumeListFactoryNcastFcast(list, maxRainVolume)
        }

        /**
         * One bar per NCAST hour from prec.sum; fcast is not used in the 48-hour view.
         */
        private fun createHourlyList(ncast: Ncast, list: ArrayList<BarDataObject>, weatherDataUtils: WeatherDataUtils) {
            ncast.hourlyForecasts.forEach {
                val rainVolume = it.prec?.sum
                addItem(rainVolume, list, weatherDataUtils)
            }
        }

        /**
         * Four bars per day (morning, afternoon, evening, night); a missing part still fills its
         * slot with a -1 bar, so the count stays four per day.
         */
        private fun create7DaysList(
            ncast: Ncast,
            fcast: Fcast,
            list: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            val ncastRainVolumes = ArrayList<Float?>()
            ncast.dailyForecasts.forEach { ncastDailyForecast ->
                val morning = ncastDailyForecast.morning?.prec?.sum
                val afternoon = ncastDailyForecast.afternoon?.prec?.sum
                val evening = ncastDailyForecast.evening?.prec?.sum
                val night = ncastDailyForecast.night?.prec?.sum
                ncastRainVolumes.addAll(listOf(morning, afternoon, evening, night))
            }
            // FCAST days needed to fill the 7-day window; 2 NCAST days asks safeTake for 5 FCAST
            // days, giving 8 + 20 = 28 bars if five are returned.
            val countOfNeededRainVolume = 7 - ncast.dailyForecasts.size
            val fcastRainVolumes = ArrayList<Float?>()
            fcast.dailyForecasts.safeTake(countOfNeededRainVolume).forEach { fcastDailyForecast ->
                val morning = fcastDailyForecast.morning?.prec?.sum
                val afternoon = fcastDailyForecast.afternoon?.prec?.sum
                val evening = fcastDailyForecast.evening?.prec?.sum
                val night = fcastDailyForecast.night?.prec?.sum
                fcastRainVolumes.addAll(listOf(morning, afternoon, evening, night))
            }

            // NCAST volumes come before FCAST volumes, which sets the bar order.
            ncastRainVolumes
                .plus(fcastRainVolumes)
                .forEach { rainVolume ->
                    addItem(rainVolume, list, weatherDataUtils)
                }
        }

        /**
         * One bar per day, built from the day's summary sum rather than from its day parts.
         */
        private fun create16DaysList(
            ncast: Ncast,
            fcast: Fcast,
            list: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            val ncastRainVolumes = ArrayList<Float?>()
            ncast.dailyForecasts.forEach { ncastDailyForecast ->
                ncastRainVolumes.add(ncastDailyForecast.summary?.prec?.sum)
            }
            // With 4 NCAST days, 12 FCAST days are asked for to reach 16.
            val countOfNeededRainVolume = 16 - ncast.dailyForecasts.size
            val fcastRainVolumes = ArrayList<Float?>()
            fcast.dailyForecasts.safeTake(countOfNeededRainVolume).forEach { fcastDailyForecast ->
                fcastRainVolumes.add(fcastDailyForecast.summary?.prec?.sum)
            }

            ncastRainVolumes
                .plus(fcastRainVolumes)
                .forEach { rainVolume ->
                    addItem(rainVolume, list, weatherDataUtils)
                }
        }

        /**
         * Only non-null sums go through weatherDataUtils.getRainVolume; a null sum skips the
         * conversion and becomes -1.
         */
        private fun addItem(
            rainVolume: Float?,
            list: ArrayList<BarDataObject>,
            weatherDataUtils: WeatherDataUtils
        ) {
            val formattedRainVolume = rainVolume?.let { weatherDataUtils.getRainVolume(it) } ?: -1.0f
            // The flag is true only when the converted value is above -1, so a null sum counts as
            // missing, and so does any converted result of -1 or below.
            list.add(
                BarDataObjectImpl(
                    formattedRainVolume,
                    formattedRainVolume > -1.0f
                )
            )
        }
    }
}
