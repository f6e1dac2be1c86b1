package com.sysato.androidclient.content.pollen.newscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place whose pollen forecast [PollenFragment] shows.
 */
@Parcelize
data class PollenFragmentArgs(
    val latitude: Float,
    val longitude: Float,
    val cityName: String?,
    val cityCode: String?,
    val isUserLocation: Boolean,
) : Parcelable
