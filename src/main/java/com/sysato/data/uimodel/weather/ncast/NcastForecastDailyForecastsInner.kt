/*
 * Holds one day of a forecast as a parcelable value: date, sun times, astronomy, summary and a
 * list of day-part spaces. The morning, afternoon, evening and night properties are picked out of
 * that list once, at construction, by matching each entry's type.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomy
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Unparcelling calls the constructor with the parcelled fields, so the four day-part properties
 * are computed again from spaces; a null spaces list leaves all four null.
 */
@Parcelize
public data class NcastForecastDailyForecastsInner(

    public val date: OffsetDateTime? = null,

    public val sunrise: OffsetDateTime? = null,

    public val sunset: OffsetDateTime? = null,

    public val astronomy: FcastForecastDailyForecastsInnerAstronomy? = null,

    public val summary: NcastForecastDailyForecastsInnerSummary? = null,

    public val spaces: List<NcastDailyForecastsSpacesInner>? = null
) : Parcelable {

    // Derived from spaces, so not written to the parcel
    @IgnoredOnParcel
    public val morning: NcastDailyForecastsSpacesInner? = spaces?.getSpaceByType(
        ForecastSpacesType.MORNING,
    )
    @IgnoredOnParcel
    public val afternoon: NcastDailyForecastsSpacesInner? = spaces?.getSpaceByType(
        ForecastSpacesType.AFTERNOON
    )
    @IgnoredOnParcel
    public val evening: NcastDailyForecastsSpacesInner? = spaces?.getSpaceByType(
        ForecastSpacesType.EVENING
    )
    @IgnoredOnParcel
    public val night: NcastDailyForecastsSpacesInner? = spaces?.getSpaceByType(
        ForecastSpacesType.NIGHT
    )

    private fun List<NcastDailyForecastsSpacesInner>.getSpaceByType(
        spaceType: ForecastSpacesType,
    ): NcastDailyForecastsSpacesInner? {
        // The first entry whose type matches wins, later entries of the same type are ignored, and
        // no match gives null.
        return firstOrNull { spaceType.isEqualTo(it.type) }
    }
}
