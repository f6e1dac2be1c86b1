/*
 * Builds the bars for a rain probability diagram from the NCAST and FCAST forecasts. The entry
 * point picks a builder by LocationDetailType, and each builder fills one shared ArrayList through
 * addItem. addItem turns every value into a bar, missing ones included. The daily views take NCAST
 * days first and then add FCAST days to reach 7 or 16 days.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.BarDataObjectImpl
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.safeTake

/**
 * mixes NCAST and FCAST and returns relevant precipitation probabilities
 */
class RainProbabilityListFactoryNcastFcast private constructor() {

    companion object {

        /**
         * Marks a missing probability; addItem stores it as the bar value and flags that bar as
         * not valid.
         */
        private const val INVALID = -1

        /**
         * Returns bars in order: NCAST values first, then FCAST values. The 48-hour view reads
         * only NCAST hourly data and ignores fcast.
         */
        @JvmStatic
        fun createFromNcastFcast(
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType
        ): List<BarDataObject> {
            val list = ArrayList<BarDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(ncast, list)
                }
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(ncast, fcast, list)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(ncast, fcast, list)
                }
            }

            return list
        }

        /**
         * Adds one bar per NCAST hour; a hour with no prec or no probability becomes an INVALID
         * bar.
         */
        private fun createHourlyList(ncast: Ncast, list: ArrayList<BarDataObject>) {
            ncast.hourlyForecasts.forEach { hourlyForecast ->
                val rainProbability = hourlyForecast.prec?.probability?.toInt()
                addItem(rainProbability, list)
            }
        }

        /**
         * Each day gives four slots (morning, afternoon, evening, night), and a missing part still
         * takes up its slot, so bars stay four per day.
         */
        private fun create7DaysList(ncast: Ncast, fcast: Fcast, list: ArrayList<BarDataObject>) {
            val ncastRainProbabilities = ArrayList<Float?>()
            ncast.dailyForecasts.forEach { ncastDailyForecast ->
                val morning = ncastDailyForecast.morning?.prec?.probability
                val afternoon = ncastDailyForecast.afternoon?.prec?.probability
                val evening = ncastDailyForecast.evening?.prec?.probability
                val night = ncastDailyForecast.night?.prec?.probability
                ncastRainProbabilities.addAll(listOf(morning, afternoon, evening, night))
            }
            // Days NCAST leaves open in the 7-day window, e.g. 3 NCAST days gives 7 - 3 = 4 FCAST
            // days, so 3*4 + 4*4 = 28 bars if safeTake yields four days.
            val countOfNeededFcastDays = 7 - ncast.dailyForecasts.size
            val fcastRainProbabilities = ArrayList<Float?>()
            fcast.dailyForecasts.safeTake(countOfNeededFcastDays).forEach { fcastDailyForecast ->
                val morning = fcastDailyForecast.morning?.prec?.probability
                val afternoon = fcastDailyForecast.afternoon?.prec?.probability
                val evening = fcastDailyForecast.evening?.prec?.probability
                val night = fcastDailyForecast.night?.prec?.probability
                fcastRainProbabilities.addAll(listOf(morning, afternoon, evening, night))
            }

            // Joins the NCAST list and the FCAST list, NCAST first. Float probabilities are cut to
            // Int by toInt (37.8 becomes 37) before addItem.
            ncastRainProbabilities
                .plus(fcastRainProbabilities)
                .forEach { prec ->
                    addItem(prec?.toInt(), list)
                }
        }

        /**
         * Like the 7-day view but with one summary value per day, so one bar per day.
         */
        private fun create16DaysList(ncast: Ncast, fcast: Fcast, list: ArrayList<BarDataObject>) {
            val ncastRainProbabilities = ArrayList<Float?>()
            ncast.dailyForecasts.forEach { ncastDailyForecast ->
                ncastRainProbabilities.add(ncastDailyForecast.summary?.prec?.probability)
            }
            // For example, 5 NCAST days leaves 16 - 5 = 11 FCAST days to request.
            val countOfNeededFcastDays = 16 - ncast.dailyForecasts.size
            val fcastRainProbabilities = ArrayList<Float?>()
            fcast.dailyForecasts.safeTake(countOfNeededFcastDays).forEach { fcastDailyForecast ->
                fcastRainProbabilities.add(fcastDailyForecast.summary?.prec?.probability)
            }

            ncastRainProbabilities
                .plus(fcastRainProbabilities)
                .forEach { prec ->
                    addItem(prec?.toInt(), list)
                }
        }

        /**
         * A null probability becomes -1, so the flag is true only for values of 0 or more.
         */
        private fun addItem(rainProbability: Int?, list: ArrayList<BarDataObject>) {
            val value = rainProbability ?: INVALID
            list.add(BarDataObjectImpl(value.toFloat(), value > INVALID))
        }
    }
}
