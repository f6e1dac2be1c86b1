package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.Debug
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Represents the current weather of a nowcast.
 *
 * @property debug Debug information.
 * @property date The date and time of the nowcast.
 * @property temperature The temperature.
 * @property weatherState The [WeatherState] of the nowcast.
 * @property hasWarnings True if there are any warnings.
 */
@Parcelize
public data class NcastNowcast(
    val debug: Debug? = null,
    val date: OffsetDateTime? = null,
    val temperature: Int? = null,
    val weatherState: WeatherState,
    val hasWarnings: Boolean? = null,
) : Parcelable
