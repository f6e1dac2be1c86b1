package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * City of a location: its name and the city code the API knows it by.
 */
@Parcelize
data class City(
    val name: String,
    val code: String,
) : Parcelable
