package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class holding coordinates for the current location.
 */
@Parcelize
data class ForecastUwsCollectionLocationCoordinates(
    val latitude: Double ? = null,
    val longitude: Double ? = null,
    val elevation: Int? = null
) : Parcelable
