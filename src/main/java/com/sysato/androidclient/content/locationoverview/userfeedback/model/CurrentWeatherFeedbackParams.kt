package com.sysato.androidclient.content.locationoverview.userfeedback.model

import android.os.Parcelable
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.WeatherState
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Parameters for the current weather feedback page.
 *
 * @property favorite favorite the feedback is given for.
 * @property temperature current temperature.
 * @property weatherState current weather state.
 * @property stateOriginal original weather state.
 * @property weatherDrawableId the drawable rendering the weather state.
 * @property updateTimeString the time when given weather forecast was updated.
 */
@Parcelize
data class CurrentWeatherFeedbackParams(
    val favorite: Favorite,
    val temperature: Int?,
    val weatherState: WeatherState,
    val stateOriginal: WeatherState? = null,
    val weatherDrawableId: Int?,
    val updateTimeString: OffsetDateTime?,
    val fingerprint: String?
) : Parcelable
