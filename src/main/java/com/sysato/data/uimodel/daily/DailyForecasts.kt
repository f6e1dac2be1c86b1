/*
 * Holds one day's forecast as an immutable, serializable value with times, astronomy, a summary
 * and a list of spaces. The four part-of-day fields default to spaces.getSpaceByType with the
 * matching type, evaluated once at construction.
 */
package com.sysato.data.uimodel.daily

import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.forecast.ForecastSummary
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class DailyForecasts(
    val date: OffsetDateTime? = null,
    val sunrise: OffsetDateTime? = null,
    val sunset: OffsetDateTime? = null,
    val astronomy: DailyForecastsAstronomy? = null,
    val summary: ForecastSummary? = null,
    val spaces: List<ForecastSpace>,
    val morning: ForecastSpace? = spaces.getSpaceByType(ForecastSpacesType.MORNING),
    val afternoon: ForecastSpace? = spaces.getSpaceByType(ForecastSpacesType.AFTERNOON),
    val evening: ForecastSpace? = spaces.getSpaceByType(ForecastSpacesType.EVENING),
    val night: ForecastSpace? = spaces.getSpaceByType(ForecastSpacesType.NIGHT),
) : Serializable {

    /**
     * Keeps date's offset as the zone. It is null when date is null.
     */
    val dateZoned: ZonedDateTime?
        get() {
            return date?.toZonedDateTime()
        }

    companion object {
        private const val serialVersionUID = 42L
    }
}
