/*
 * Maps survey display settings to their JSON keys for Moshi; toString prints the fields via
 * reflection.
 */
package com.talsano.surveys.entities

import com.squareup.moshi.Json
import com.talsano.surveys.utils.reflectionToString

class SurveySettings {
    @Json(name = "recurring")
    var recurring = false

    @Json(name = "recurring_period")
    var recurringPeriod = 0

    /**
     * Nullable, so it can hold a JSON null; its starting value is 0.0.
     */
    @Json(name = "display_percentage")
    var percentage: Double? = 0.0

    @Json(name = "display_not_engaged")
    var displayNotEngaged: Boolean? = false

    override fun toString(): String {
        return reflectionToString(this)
    }

}
