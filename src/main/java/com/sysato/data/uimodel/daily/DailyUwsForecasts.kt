/*
 * Carries one day's forecast as a serializable value: times, astronomy, summary, optional text and
 * a list of day-part spaces. Unless they are passed explicitly, the morning, afternoon, evening
 * and night fields are filled from that list through getSpaceByType.
 */
package com.sysato.data.uimodel.daily

import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.forecast.ForecastUwsSpace
import com.sysato.data.uimodel.forecast.ForecastUwsSummary
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

data class DailyUwsForecasts(
        val date: OffsetDateTime? = null,
        val sunrise: OffsetDateTime? = null,
        val sunset: OffsetDateTime? = null,
        val astronomy: DailyUwsForecastsAstronomy? = null,
        val summary: ForecastUwsSummary? = null,
        val spaces: List<ForecastUwsSpace>,
        val morning: ForecastUwsSpace? = spaces.getSpaceByType(ForecastSpacesType.MORNING),
        val afternoon: ForecastUwsSpace? = spaces.getSpaceByType(ForecastSpacesType.AFTERNOON),
        val evening: ForecastUwsSpace? = spaces.getSpaceByType(ForecastSpacesType.EVENING),
        val night: ForecastUwsSpace? = spaces.getSpaceByType(ForecastSpacesType.NIGHT),
        val forecastText: String? = null) : Serializable {
    val dateZoned: ZonedDateTime?
        get() = date?.toZonedDateTime()

    companion object {
        private const val serialVersionUID = 42L
    }
}

/**
 * Returns the first match, so if a type appears more than once the later spaces are ignored.
 */
fun List<ForecastUwsSpace>.getSpaceByType(spaceType: ForecastSpacesType): ForecastUwsSpace? = firstOrNull { spaceType == it.type }
