/*
 * Turns wind data from several forecast item types into one flat WindObject with speed, degree,
 * direction text, gust value and a significant-wind flag. Each companion factory reads the
 * source's nested wind block through safe calls, so a missing block gives null fields instead of
 * an exception. Hourly sources take speed from wind.speed, while daily spaces and summaries take
 * it from wind.avg. Callers can then use isInvalid to reject objects that lack a usable speed,
 * direction or text.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.data.uimodel.detail.DetailsForecasts
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSummary
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummary
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummary
import com.sysato.data.uimodel.weather.ncast.NcastForecastDetailsInner

/**
 * hasSignificantWind defaults to false only when a constructor call leaves it out; the factories
 * always pass it explicitly, so it can still be null.
 */
class WindObject(
    val speed: Int?,
    val direction: Int?,
    val directionText: String?,
    val gusts: Int?,
    val hasSignificantWind: Boolean? = false
) {

    companion object {
        /**
         * The flag is read from the forecast item itself, not from its wind block, so it keeps the
         * item's value even when wind is null.
         */
        fun fromHourly(rwdsHourlyForecast: DetailsForecasts): WindObject {
            return WindObject(
                speed = rwdsHourlyForecast.wind?.speed,
                direction = rwdsHourlyForecast.wind?.degree,
                directionText = rwdsHourlyForecast.wind?.text,
                gusts = rwdsHourlyForecast.wind?.gusts?.value,
                rwdsHourlyForecast.hasSignificantWind
            )
        }

        /**
         * Unlike the other hourly variant, the flag comes from the wind block and falls back to
         * false when the block or its flag is null, so this result never carries a null flag.
         */
        fun fromHourly(ncastHourlyForecast: NcastForecastDetailsInner): WindObject {
            val wind = ncastHourlyForecast.wind
            return WindObject(
                speed = wind?.speed,
                direction = wind?.degree,
                directionText = wind?.text,
                gusts = wind?.gusts?.value,
                wind?.significationWind ?: false
            )
        }

        /**
         * Speed is the wind average here, and the flag comes from the space item rather than from
         * its wind block.
         */
        fun fromDayWeatherItem(
            dayWeatherItem: ForecastSpace
        ): WindObject {
            return WindObject(
                speed = dayWeatherItem.wind?.avg,
                direction = dayWeatherItem.wind?.degree,
                directionText = dayWeatherItem.wind?.text,
                gusts = dayWeatherItem.wind?.gusts?.value,
                dayWeatherItem.hasSignificantWind
            )
        }

        fun fromDayWeatherItem(
            dayWeatherItem: NcastDailyForecastsSpacesInner?
        ): WindObject {
            // A null item gives an object with every field null, including the flag; isInvalid
            // then returns true because speed is null.
            return dayWeatherItem?.run {
                WindObject(
                    dayWeatherItem.wind?.avg,
                    dayWeatherItem.wind?.degree,
                    dayWeatherItem.wind?.text,
                    dayWeatherItem.wind?.gusts?.value,
                    dayWeatherItem.wind?.significantWind
                )
            } ?: WindObject(null, null, null, null, null)
        }

        fun fromDayWeatherItem(
            dayWeatherItem: FcastDailyForecastsSpacesInner?
        ): WindObject {
            // Same mapping and null fallback as the ncast space variant, applied to the fcast
            // space type.
            return dayWeatherItem?.run {
                WindObject(
                    dayWeatherItem.wind?.avg,
                    dayWeatherItem.wind?.degree,
                    dayWeatherItem.wind?.text,
                    dayWeatherItem.wind?.gusts?.value,
                    dayWeatherItem.wind?.significantWind
                )
            } ?: WindObject(null, null, null, null, null)
        }

        fun fromDayWeatherItem(
            dayWeatherItem: NcastForecastDailyForecastsInnerSummary?
        ): WindObject {
            return dayWeatherItem?.run {
                WindObject(
                    dayWeatherItem.wind?.avg,
                    dayWeatherItem.wind?.degree,
                    dayWeatherItem.wind?.text,
                    dayWeatherItem.wind?.gusts?.value,
                    dayWeatherItem.wind?.significantWind
                )
            } ?: WindObject(null, null, null, null, null)
        }

        fun fromDayWeatherItem(
            dayWeatherItem: FcastForecastDailyForecastsInnerSummary?
        ): WindObject {
            return dayWeatherItem?.run {
                WindObject(
                    dayWeatherItem.wind?.avg,
                    dayWeatherItem.wind?.degree,
                    dayWeatherItem.wind?.text,
                    dayWeatherItem.wind?.gusts?.value,
                    dayWeatherItem.wind?.significantWind
                )
            } ?: WindObject(null, null, null, null, null)
        }

        /**
         * As with ForecastSpace, the flag comes from the summary itself rather than from its wind
         * block.
         */
        fun fromDayWeatherItem(
            dayWeatherItem: ForecastSummary
        ): WindObject {
            return WindObject(
                dayWeatherItem.wind?.avg,
                dayWeatherItem.wind?.degree,
                dayWeatherItem.wind?.text,
                dayWeatherItem.wind?.gusts?.value,
                dayWeatherItem.hasSignificantWind
            )
        }
    }

    /**
     * Gusts and the flag are not checked. For example, speed 0 with direction 270 and non-empty
     * text is valid, while speed -1, or speed 12 with empty text, is invalid.
     */
    fun isInvalid(): Boolean {
        return speed == null || speed < 0 || direction == null || directionText.isNullOrEmpty()
    }
}
