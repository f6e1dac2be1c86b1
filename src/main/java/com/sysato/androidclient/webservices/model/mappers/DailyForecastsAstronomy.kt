/*
 * Copies daily sun and moon times into the v2 Astronomy model.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.Astronomy
import com.sysato.data.uimodel.daily.DailyForecastsAstronomy

/**
 * A missing moonphase leaves both the moon phase id and the moon phase text null.
 */
fun DailyForecastsAstronomy.toAstronomyModel(): Astronomy {
    return Astronomy(
        sunrise = sunrise,
        sunset = sunset,
        moonrise = moonrise,
        moonset = moonset,
        moonPhaseId = moonphase?.value,
        moonPhaseText = moonphase?.text
    )
}
