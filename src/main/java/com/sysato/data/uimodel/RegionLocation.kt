/*
 * Parcelable location with an optional code and a name that is never null.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionLocation(
    val code: String?,
    val name: String
) : Parcelable
