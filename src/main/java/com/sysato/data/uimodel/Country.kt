package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Country of a location: its name and ISO country code, and a flag emoji where one was set.
 */
@Parcelize
data class Country(
    val name: String,
    val code: String,
    val flag: String? = null,
) : Parcelable
