/*
 * Holds one forecast day as a parcelable value and picks its morning, afternoon, evening and night
 * entries out of the spaces list once, at construction.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class FcastForecastDailyForecastsInner(
    val date: OffsetDateTime? = null,
    val sunrise: OffsetDateTime? = null,
    val sunset: OffsetDateTime? = null,
    val astronomy: FcastForecastDailyForecastsInnerAstronomy? = null,
    val summary: FcastForecastDailyForecastsInnerSummary? = null,
    val spaces: List<FcastDailyForecastsSpacesInner>? = null
) : Parcelable {

    /**
     * These body properties are not written to the Parcel and are not part of equals; each run of
     * the constructor rebuilds them from spaces, including after unparceling.
     */
    val morning = if (spaces != null) getSpaceByType(spaces, ForecastSpacesType.MORNING) else null
    val afternoon = if (spaces != null) getSpaceByType(spaces, ForecastSpacesType.AFTERNOON) else null
    val evening = if (spaces != null) getSpaceByType(spaces, ForecastSpacesType.EVENING) else null
    val night = if (spaces != null) getSpaceByType(spaces, ForecastSpacesType.NIGHT) else null

    /**
     * Returns the first matching entry, so later duplicates of the same type are ignored; no match
     * gives null.
     */
    private fun getSpaceByType(
        spaces: List<FcastDailyForecastsSpacesInner>,
        spaceType: ForecastSpacesType
    ): FcastDailyForecastsSpacesInner? = spaces.firstOrNull { spaceType.isEqualTo(it.type) }
}
