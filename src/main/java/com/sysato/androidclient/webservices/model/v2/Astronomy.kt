/*
 * Holds sun and moon rise and set times and the moon phase, mapped from JSON keys through Gson's
 * SerializedName; the four times stay private as OffsetDateTime and are read only through
 * ZonedDateTime getters.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class Astronomy(
    @SerializedName("sunrise") private val sunrise: OffsetDateTime?,
    @SerializedName("sunset") private val sunset: OffsetDateTime?,
    @SerializedName("moonrise") private val moonrise: OffsetDateTime?,
    @SerializedName("moonset") private val moonset: OffsetDateTime?,
    @SerializedName("moonphase") val moonphase: Int?,
    @SerializedName("moonphase_text") val moonphaseText: String?
) : Serializable {
    /**
     * Converted on every read, not cached; the zone is the value's fixed offset, and a null time
     * stays null.
     */
    val sunriseZoned: ZonedDateTime?
        get() = sunrise?.toZonedDateTime()
    val sunsetZoned: ZonedDateTime?
        get() = sunset?.toZonedDateTime()
    val moonriseZoned: ZonedDateTime?
        get() = moonrise?.toZonedDateTime()
    val moonsetZoned: ZonedDateTime?
        get() = moonset?.toZonedDateTime()

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
