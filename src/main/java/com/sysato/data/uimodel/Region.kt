/*
 * Parcelable region whose code and location may both be null.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Region(
    val code: String?,
    val location: RegionLocation?,
) : Parcelable
