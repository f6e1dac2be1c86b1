/*
 * Builds a wind value for diagrams from three forecast models (hourly detail, space and summary)
 * and checks whether it has enough data to use. Each factory converts degree and gust values to
 * Float and copies the text and significance flag, with every field null when the source wind is
 * null. The two day-item factories choose between avg and mean by the aggregation flag. isInvalid
 * looks only at speed, direction and direction text.
 */
package com.sysato.androidclient.content.locationdetail.diagram.model

import com.sysato.data.uimodel.detail.DetailForecasts
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSummary

class WindObject(
    val speed: Float?,
    val direction: Float?,
    val directionText: String?,
    val gusts: Float?,
    val hasSignificantWind: Boolean? = false,
) {
    companion object {
        fun fromHourly(rwdsHourlyForecast: DetailForecasts): WindObject {
            return WindObject(
                rwdsHourlyForecast.wind?.avg,
                rwdsHourlyForecast.wind?.degree?.toFloat(),
                rwdsHourlyForecast.wind?.text,
                rwdsHourlyForecast.wind?.gusts?.value?.toFloat(),
                rwdsHourlyForecast.hasSignificantWind
            )
        }

        fun fromDayWeatherItem(
            dayWeatherItem: ForecastSpace,
            isAggregationEnabled: Boolean
        ): WindObject {
            // With aggregation on, avg is used, otherwise mean; for example avg 12 and mean 10
            // give speed 12f when enabled and 10f when disabled.
            val avgWind = if (isAggregationEnabled) {
                dayWeatherItem.wind?.avg?.toFloat()
            } else {
                dayWeatherItem.wind?.mean?.toFloat()
            }
            return WindObject(
                avgWind,
                dayWeatherItem.wind?.degree?.toFloat(),
                dayWeatherItem.wind?.text,
                dayWeatherItem.wind?.gust?.value?.toFloat(),
                dayWeatherItem.hasSignificantWind
            )
        }

        /**
         * Same as the ForecastSpace overload, except gusts come from wind.gusts instead of
         * wind.gust.
         */
        fun fromDayWeatherItem(
            dayWeatherItem: ForecastSummary,
            isAggregationEnabled: Boolean
        ): WindObject {
            val avgWind = if (isAggregationEnabled) {
                dayWeatherItem.wind?.avg?.toFloat()
            } else {
                dayWeatherItem.wind?.mean?.toFloat()
            }
            return WindObject(
                avgWind,
                dayWeatherItem.wind?.degree?.toFloat(),
                dayWeatherItem.wind?.text,
                dayWeatherItem.wind?.gusts?.value?.toFloat(),
                dayWeatherItem.hasSignificantWind
            )
        }
    }

    /**
     * A speed of 0 is valid and only negatives fail; gusts and hasSignificantWind are never
     * checked, so a null gust still counts as valid.
     */
    fun isInvalid(): Boolean {
        return if (speed == null || speed < 0 || direction == null || directionText.isNullOrEmpty()) {
            true
        } else {
            false
        }
    }
}
