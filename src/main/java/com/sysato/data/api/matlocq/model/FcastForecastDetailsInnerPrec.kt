package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Objekt der Richtung Niederschlag
 * 
 * @param sum       Niederschlagssumme
 * @param rain       Regen
 * @param snow       Schnee
 * @param probability       Niederschlagswahrscheinlichkeit
 */
data class FcastForecastDetailsInnerPrec (

    @Json(name = "sum")
    val sum: Float? = null,

    @Json(name = "rain")
    val rain: Float? = null,

    @Json(name = "snow")
    val snow: Float? = null,

    @Json(name = "probability")
    val probability: Int? = null
)
