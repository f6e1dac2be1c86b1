package com.sysato.androidclient.navigation.viewmodel.uistate

import android.os.Parcelable
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.WeatherState
import kotlinx.parcelize.Parcelize

/**
 * One saved place in the drawer with its current weather; the temperature is already formatted.
 */
@Parcelize
data class MenuLocationItemState(
    val favorite: Favorite?,
    val autoLocation: Boolean,
    val name: String?,
    val weatherState: WeatherState?,
    val temperature: String?,
) : Parcelable
